package fr.pcsoft.wdjava.ws.values;

import fr.pcsoft.wdjava.ws.model.types.SoapDataType;

// Table de SoapPrimitive.create : le cas de chaque type SOAP
final class b
{
	static final int[] a_2 = new int[SoapDataType.values().length];

	static
	{
		a_2[SoapDataType.INTEGER.ordinal()] = 1;
		a_2[SoapDataType.FLOAT.ordinal()] = 2;
		a_2[SoapDataType.DOUBLE.ordinal()] = 3;
		a_2[SoapDataType.DATE_TIME.ordinal()] = 4;
		a_2[SoapDataType.DATE.ordinal()] = 5;
		a_2[SoapDataType.TIME.ordinal()] = 6;
		a_2[SoapDataType.DECIMAL.ordinal()] = 7;
		a_2[SoapDataType.BOOLEAN.ordinal()] = 8;
		a_2[SoapDataType.BASE64_BINARY.ordinal()] = 9;
		a_2[SoapDataType.HEX_BINARY.ordinal()] = 10;
		a_2[SoapDataType.ANY_URI.ordinal()] = 11;
	}
}

/*
 * Maps each SoapDataType to a fixed case number for a switch. The table is indexed by ordinal, so
 * the numbers do not depend on the enum's declaration order.
 */
package fr.pcsoft.wdjava.ws.values;

import fr.pcsoft.wdjava.ws.model.types.SoapDataType;

// Table de SoapPrimitive.create : le cas de chaque type SOAP
final class SoapDataTypeSwitch
{
	/**
	 * Sized to the enum, so every ordinal is a valid index; STRING is never assigned and keeps 0,
	 * the value for any kind without a case of its own.
	 */
	static final int[] typeOrdinals = new int[SoapDataType.values().length];

	static
	{
		typeOrdinals[SoapDataType.INTEGER.ordinal()] = 1;
		typeOrdinals[SoapDataType.FLOAT.ordinal()] = 2;
		typeOrdinals[SoapDataType.DOUBLE.ordinal()] = 3;
		typeOrdinals[SoapDataType.DATE_TIME.ordinal()] = 4;
		typeOrdinals[SoapDataType.DATE.ordinal()] = 5;
		typeOrdinals[SoapDataType.TIME.ordinal()] = 6;
		typeOrdinals[SoapDataType.DECIMAL.ordinal()] = 7;
		typeOrdinals[SoapDataType.BOOLEAN.ordinal()] = 8;
		typeOrdinals[SoapDataType.BASE64_BINARY.ordinal()] = 9;
		typeOrdinals[SoapDataType.HEX_BINARY.ordinal()] = 10;
		typeOrdinals[SoapDataType.ANY_URI.ordinal()] = 11;
	}
}

/*
 * Base of the scalar SOAP items. It keeps the flag read by isValid, which
 * SoapCompound.getPropertyInfo reports to ksoap2. The flag starts true, and every assignFrom or
 * setFromObject call through this class sets it to false. Subclasses call the base method first
 * and then store their own value. create picks the concrete primitive for a SoapDataType through a
 * table of ordinals.
 */
package fr.pcsoft.wdjava.ws.values;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ws.model.types.SoapDataType;

/**
 * Classe de base des éléments primitifs SOAP.
 * 
 *
 */
public abstract class SoapPrimitive extends SoapItem implements Cloneable
{
	private boolean valid = true;

	protected SoapPrimitive()
	{
	}

	public static final SoapPrimitive create(SoapDataType primitive)
	{
		SoapPrimitive retValue = null;
		
		// The table turns the enum ordinal into a case number. Unmapped numbers fall to the
		// default and become SoapString; cases 2 and 3 both give SoapReal, and 9 and 10 both give
		// SoapBinary.
		switch(SoapDataTypeSwitch.typeOrdinals[primitive.ordinal()])
		{
			case 1:
				retValue = new SoapInteger();
				break;

			case 2:
			case 3:
				retValue = new SoapReal();
				break;

			case 4:
				retValue = new SoapDateTime();
				break;

			case 5:
				retValue = new SoapDate();
				break;

			case 6:
				retValue = new SoapTime();
				break;

			case 7:
				retValue = new SoapDecimal();
				break;

			case 8:
				retValue = new SoapBoolean();
				break;

			case 9:
			case 10:
				retValue = new SoapBinary();
				break;

			case 11:
				retValue = new SoapUri();
				break;

			default:
				retValue = new SoapString();
				break;
		}		

		return retValue;
	}

	/**
	 * @see fr.pcsoft.wdjava.ws.values.SoapItem#assignFrom(fr.pcsoft.wdjava.core.WDObjet)
	 */
	@Override
	public void assignFrom(WDObjet value)
	{
		this.valid = false;
	}

	/**
	 * @see fr.pcsoft.wdjava.ws.values.SoapItem#setFromObject(java.lang.Object)
	 */
	@Override
	public boolean setFromObject(Object inObject)
	{
		this.valid = false;
		// Reports success, and the subclasses here also return true, so conversion problems are
		// not signalled through this result.
		return true;
	}
	
	/**
	 * @see fr.pcsoft.wdjava.ws.values.SoapItem#isScalar()
	 */
	@Override
	public final boolean isScalar()
	{
		return true;
	}
	
	/**
	 * @see fr.pcsoft.wdjava.ws.values.SoapItem#getNamespace()
	 */
	@Override
	public final String getNamespace()
	{
		return "";
	}

	/**
	 * @see fr.pcsoft.wdjava.ws.values.SoapItem#isValid()
	 */
	@Override
	public final boolean isValid()
	{
		return this.valid;
	}

	/**
	 * @see java.lang.Object#clone()
	 */
	@Override
	protected Object clone() throws CloneNotSupportedException
	{
		// Object.clone copies fields shallowly, so an object-valued field such as a byte array is
		// shared with the copy.
		return super.clone();
	}
}

/*
 * Holds a SOAP real as a double. setFromObject maps null and a SoapObject with no properties to 0,
 * and otherwise parses the text form with ConversionUtils.parseDouble. assignFrom reads the double
 * of a WDObjet. The value goes to ksoap2 boxed as a Double and to WLangage as a WDReel; reset sets
 * it back to 0.
 */
package fr.pcsoft.wdjava.ws.values;

import fr.pcsoft.wdjava.core.ConversionUtils;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDReel;

import org.ksoap2.serialization.SoapObject;

/**
 * Classe qui gère un nombre réel en format SOAP.
 *
 * @see fr.pcsoft.wdjava.core.types.WDReel
 */
public final class SoapReal extends SoapPrimitive
{
	private double value = 0;
	
	/**
	 * @see fr.pcsoft.wdjava.ws.values.SoapItem#reset()
	 */
	@Override
	public final void reset()
	{
		this.value = 0;
	}	
	
	/**
	 * @see fr.pcsoft.wdjava.ws.values.SoapItem#assignFrom(fr.pcsoft.wdjava.core.WDObjet)
	 */
	@Override
	public final void assignFrom(WDObjet value)
	{
		super.assignFrom(value);
		this.value = value.getDouble();
	}

	/**
	 * @see fr.pcsoft.wdjava.ws.values.SoapItem#setFromObject(java.lang.Object)
	 */
	@Override
	public final boolean setFromObject(Object inObject)
	{
		super.setFromObject(inObject);
		
		if( inObject instanceof Number )
		{
			this.value = ((Number)inObject).doubleValue();
		}

		// The null test also keeps toString() from being called on null, and an empty SoapObject
		// gives 0 rather than a parse of its text.
		this.value = (((inObject instanceof SoapObject) && ((SoapObject)inObject).getPropertyCount() == 0) || (inObject == null)) ? 0 :  ConversionUtils.parseDouble((inObject.toString()));
		return true;
	}	

	/**
	 * @see fr.pcsoft.wdjava.ws.values.SoapItem#getValue()
	 */
	@Override
	public final Object getValue()
	{
		return Double.valueOf(this.value);
	}

	/**
	 * @see fr.pcsoft.wdjava.ws.values.SoapItem#getValueClass()
	 */
	@Override
	public final Class getValueClass()
	{
		// The value class is Double, which matches the boxed value returned by getValue.
		return Double.class;
	}

	/**
	 * @see fr.pcsoft.wdjava.ws.values.SoapItem#toWDValue()
	 */
	@Override
	public final WDObjet toWDValue()
	{
		return new WDReel( this.value);
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public final String toString()
	{
		return String.valueOf(this.value);
	}
}

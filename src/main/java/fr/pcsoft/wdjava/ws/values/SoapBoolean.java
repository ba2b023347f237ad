/*
 * Holds a SOAP boolean as a Java boolean. setFromObject maps null and a SoapObject with no
 * properties to false, and parses the text form of anything else with
 * ConversionUtils.parseBoolean. assignFrom reads the boolean of a WDObjet. The value goes to
 * ksoap2 as a Boolean of PropertyInfo.BOOLEAN_CLASS and to WLangage as a WDBooleen.
 */
package fr.pcsoft.wdjava.ws.values;

import fr.pcsoft.wdjava.core.ConversionUtils;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;

import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

/**
 * Classe qui gère les types booléen.
 * 
 */
public final class SoapBoolean extends SoapPrimitive
{
	private boolean value = false;
	
	/**
	 * @see fr.pcsoft.wdjava.ws.values.SoapItem#reset()
	 */
	@Override
	public final void reset()
	{
		this.value = false;
	}	
	
	/**
	 * @see fr.pcsoft.wdjava.ws.values.SoapItem#assignFrom(fr.pcsoft.wdjava.core.WDObjet)
	 */
	@Override
	public final void assignFrom(WDObjet value)
	{
		super.assignFrom(value);
		this.value = value.getBoolean();
	}
	
	/**
	 * @see fr.pcsoft.wdjava.ws.values.SoapItem#setFromObject(java.lang.Object)
	 */
	@Override
	public final boolean setFromObject(Object inObject)
	{
		// Clears the validity flag kept by SoapPrimitive before the value is stored.
		super.setFromObject(inObject);		
		if( inObject instanceof Boolean )
		{
			this.value = ((Boolean)inObject).booleanValue();
		}

		// The null test also keeps toString() from being called on null, and an empty SoapObject
		// gives false rather than a parse of its text form.
		this.value = (((inObject instanceof SoapObject) && ((SoapObject)inObject).getPropertyCount() == 0) || inObject == null) ? false :  ConversionUtils.parseBoolean((inObject.toString()));
		return true;
	}	

	/**
	 * @see fr.pcsoft.wdjava.ws.values.SoapItem#getValue()
	 */
	@Override
	public final Object getValue()
	{
		return Boolean.valueOf(this.value);
	}

	/**
	 * @see fr.pcsoft.wdjava.ws.values.SoapItem#release()
	 */
	@Override
	public final void release()
	{
		
	}

	/**
	 * @see fr.pcsoft.wdjava.ws.values.SoapItem#getValueClass()
	 */
	@Override
	public final Class getValueClass()
	{
		return PropertyInfo.BOOLEAN_CLASS;
	}

	/**
	 * @see fr.pcsoft.wdjava.ws.values.SoapItem#toWDValue()
	 */
	@Override
	public final WDObjet toWDValue()
	{
		return new WDBooleen( this.value);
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

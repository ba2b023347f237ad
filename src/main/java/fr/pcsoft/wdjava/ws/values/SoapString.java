/*
 * Holds a SOAP string, filled from a WDObjet or a parsed SOAP object and read back as a WDChaineU;
 * SoapUri reuses it unchanged.
 */
package fr.pcsoft.wdjava.ws.values;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import org.ksoap2.serialization.SoapObject;

/**
 * Classe qui gère une chaîne en format SOAP.
 *
 * @see fr.pcsoft.wdjava.ws.marshal.StringMarshal
 */
public class SoapString extends SoapPrimitive
{
	private String value = "";

	@Override
	public final void reset()
	{
		this.value = "";
	}

	@Override
	public final void assignFrom(WDObjet value)
	{
		super.assignFrom(value);
		this.value = value.getString();
	}

	@Override
	public final boolean setFromObject(Object inObject)
	{
		super.setFromObject(inObject);
		// Null and an empty SoapObject both give the empty string, and the null test keeps
		// toString from being called on null; other objects contribute their toString text.
		this.value = (((inObject instanceof SoapObject) && ((SoapObject)inObject).getPropertyCount() == 0) || (inObject == null)) ? "" : inObject.toString();
		return true;
	}

	@Override
	public final Object getValue()
	{
		return this.value;
	}

	@Override
	public final Class getValueClass()
	{
		return SoapString.class;
	}

	@Override
	public final WDObjet toWDValue()
	{
		return new WDChaineU(this.value);
	}

	@Override
	public final String toString()
	{
		return this.value;
	}
}

/*
 * Holds a SOAP integer as a long, filled from a WDObjet or a parsed SOAP object. It is read back
 * as a WDEntier or as decimal text.
 */
package fr.pcsoft.wdjava.ws.values;

import fr.pcsoft.wdjava.core.ConversionUtils;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;

import org.ksoap2.serialization.SoapObject;

/**
 * Classe qui gère un entier en format SOAP.
 *
 * @see fr.pcsoft.wdjava.core.types.WDEntier
 */
public final class SoapInteger extends SoapPrimitive
{
	private long value = 0;

	@Override
	public final void reset()
	{
		this.value = 0;
	}

	@Override
	public final void assignFrom(WDObjet value)
	{
		super.assignFrom(value);
		this.value = value.getLong();
	}

	@Override
	public final boolean setFromObject(Object inObject)
	{
		super.setFromObject(inObject);
		if( inObject instanceof Number )
		{
			// longValue truncates fractions, so a Double 3.9 gives 3.
			this.value = ((Number)inObject).longValue();
		}
		else
		{
			// Null or an empty SoapObject gives 0; other text is parsed as a double and then cast,
			// so "-2.5" gives -2 and values beyond the long range saturate.
			this.value = (((inObject instanceof SoapObject) && ((SoapObject)inObject).getPropertyCount() == 0) || (inObject == null)) ? 0 : (long)ConversionUtils.parseDouble(inObject.toString());
		}
		return true;
	}

	@Override
	public final Object getValue()
	{
		return Long.valueOf(this.value);
	}

	@Override
	public final Class getValueClass()
	{
		return Long.class;
	}

	@Override
	public final WDObjet toWDValue()
	{
		return new WDEntier(this.value);
	}

	@Override
	public final String toString()
	{
		return String.valueOf(this.value);
	}
}

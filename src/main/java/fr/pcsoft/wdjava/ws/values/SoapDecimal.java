/*
 * Holds a SOAP decimal as a BigDecimal, filled from a WDObjet or from a parsed SOAP object. It is
 * read back as a WDReel or as plain text without exponent.
 */
package fr.pcsoft.wdjava.ws.values;

import fr.pcsoft.wdjava.core.ConversionUtils;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDReel;

import java.math.BigDecimal;

import org.ksoap2.serialization.SoapObject;

/**
 * Classe qui gère un nombre décimal en format SOAP : il s'écrit sans exposant.
 *
 * @see fr.pcsoft.wdjava.core.types.WDReel
 */
public final class SoapDecimal extends SoapPrimitive
{
	private BigDecimal value = BigDecimal.ZERO;

	@Override
	public final void reset()
	{
		this.value = BigDecimal.ZERO;
	}

	@Override
	public final void assignFrom(WDObjet value)
	{
		super.assignFrom(value);
		// valueOf goes through the double's shortest text, so 0.1 stays 0.1 rather than becoming
		// its long binary expansion.
		this.value = BigDecimal.valueOf(value.getDouble());
	}

	@Override
	public final boolean setFromObject(Object inObject)
	{
		super.setFromObject(inObject);
		if( inObject instanceof Number )
		{
			// Rebuilding from the number's text keeps its exact digits; a Double 1.0E10 gives
			// 1.0E+10, which toString writes out as 10000000000.
			this.value = new BigDecimal(inObject.toString());
		}
		else
		{
			// An empty SoapObject or null means zero, and the null test keeps toString from being
			// called on null; any other object is parsed as a double.
			this.value = (((inObject instanceof SoapObject) && ((SoapObject)inObject).getPropertyCount() == 0) || (inObject == null)) ? BigDecimal.ZERO : BigDecimal.valueOf(ConversionUtils.parseDouble(inObject.toString()));
		}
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
		return BigDecimal.class;
	}

	@Override
	public final WDObjet toWDValue()
	{
		return new WDReel(this.value.doubleValue());
	}

	@Override
	public final String toString()
	{
		return this.value.toPlainString();
	}
}

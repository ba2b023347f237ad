/*
 * Holds a SOAP date-time as a WDDateHeure. setFromObject converts a java.util.Date, maps a
 * SoapObject with no properties to an empty WDDateHeure, and parses the text of anything else.
 * assignFrom clones a WDDateHeure or converts another WDObjet. getValue returns the formatted text
 * sent to ksoap2.
 */
package fr.pcsoft.wdjava.ws.values;

import fr.pcsoft.wdjava.core.ConversionUtils;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDDateHeure;

import java.util.Date;

import org.ksoap2.serialization.SoapObject;

/**
 * Classe qui gère un dateheure en format SOAP.
 *
 * @see fr.pcsoft.wdjava.core.types.WDDateHeure
 */
public class SoapDateTime extends SoapWdValue
{
	/**
	 * @see fr.pcsoft.wdjava.ws.values.SoapItem#assignFrom(fr.pcsoft.wdjava.core.WDObjet)
	 */
	@Override
	public final void assignFrom(WDObjet value)
	{
		super.assignFrom(value);
		WDDateHeure jDateTime = (WDDateHeure)value.checkType(WDDateHeure.class);
		if(jDateTime == null)
		{
			this.value = ConversionUtils.toDateTime(value);
		}
		else
		{
			// The clone keeps this item independent of the caller's value, which release() would
			// otherwise release.
			this.value = jDateTime.getClone();
		}
	}	
	
	/**
	 * @see fr.pcsoft.wdjava.ws.values.SoapItem#setFromObject(java.lang.Object)
	 */
	@Override
	public final boolean setFromObject(Object inObject)
	{
		super.setFromObject(inObject);
		// Unlike SoapDate and SoapTime, null input leaves no value, so getValue then sends an
		// empty string and toWDValue returns null.
		if(inObject == null)
		{
			this.value = null;
		}
		else
		{
			if( inObject instanceof Date)
			{
				this.value = new WDDateHeure( ConversionUtils.dateTimeFromJava((Date)inObject) );
			}
			else if( (inObject instanceof SoapObject) && ((SoapObject)inObject).getPropertyCount() == 0 )
			{
				this.value = new WDDateHeure();
			}			
			else
			{
				WDDateHeure dateValue = new WDDateHeure();
				this.value = ConversionUtils.parseDateTime(( inObject.toString()), dateValue);
			}
		}
		return true;
	}

	/**
	 * @see fr.pcsoft.wdjava.ws.values.SoapItem#getValue()
	 */
	@Override
	public final Object getValue()
	{
		return this.value != null ? ConversionUtils.formatDateTime((WDDateHeure)this.value) : "";
	}
}

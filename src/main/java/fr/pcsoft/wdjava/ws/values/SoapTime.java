/*
 * Holds a SOAP time as a WDHeure. setFromObject converts a java.util.Date, maps a SoapObject with
 * no properties to an empty WDHeure, and parses the text of anything else, reading null as an
 * empty string. assignFrom clones a WDHeure or converts another WDObjet. getValue returns the
 * formatted time sent to ksoap2, or an empty string after reset or release.
 */
package fr.pcsoft.wdjava.ws.values;

import fr.pcsoft.wdjava.core.ConversionUtils;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDHeure;

import java.util.Date;

import org.ksoap2.serialization.SoapObject;

/**
 * Classe qui gère une heure en format SOAP.
 *
 * @see fr.pcsoft.wdjava.core.types.WDHeure
 */
public class SoapTime extends SoapWdValue
{
	/**
	 * @see fr.pcsoft.wdjava.ws.values.SoapItem#assignFrom(fr.pcsoft.wdjava.core.WDObjet)
	 */
	@Override
	public final void assignFrom(WDObjet value)
	{
		super.assignFrom(value);
		WDHeure time = (WDHeure)value.checkType(WDHeure.class);
		if( time == null)
		{
			this.value = ConversionUtils.toTime(value);
		}
		else
		{
			// The clone keeps this item independent of the caller's value, which release() would
			// otherwise release.
			this.value = time.getClone();
		}
	}	

	/**
	 * @see fr.pcsoft.wdjava.ws.values.SoapItem#setFromObject(java.lang.Object)
	 */
	@Override
	public final boolean setFromObject(Object inObject)
	{
		super.setFromObject(inObject);
		if( inObject instanceof Date)
		{
			this.value = new WDHeure( ConversionUtils.timeFromJava((Date)inObject) );
		}
		else if( (inObject instanceof SoapObject) && ((SoapObject)inObject).getPropertyCount() == 0 )
		{
			this.value = new WDHeure();
		}
		else
		{
			WDHeure dateValue = new WDHeure();				
			// A fresh WDHeure is passed to parseTime with the text form, and null is parsed as an
			// empty string instead of failing.
			this.value = ConversionUtils.parseTime((inObject != null ? inObject.toString() : ""), dateValue);
		}
		return true;
	}

	/**
	 * @see fr.pcsoft.wdjava.ws.values.SoapItem#getValue()
	 */
	@Override
	public final Object getValue()
	{
		return this.value != null ? ConversionUtils.formatTime((WDHeure)this.value) : "";
	}
}

/*
 * Holds a SOAP date as a WDDate. setFromObject converts a java.util.Date, maps a SoapObject with
 * no properties to an empty WDDate, and parses the text of anything else, reading null as an empty
 * string. assignFrom clones a WDDate or converts another WDObjet. getValue returns the formatted
 * date text sent to ksoap2, or an empty string once the value is reset or released.
 */
package fr.pcsoft.wdjava.ws.values;

import fr.pcsoft.wdjava.core.ConversionUtils;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDDate;

import java.util.Date;

import org.ksoap2.serialization.SoapObject;

/**
 * Classe qui gère une date en format SOAP.
 *
 * @see fr.pcsoft.wdjava.core.types.WDDate
 */
public class SoapDate extends SoapWdValue
{
	/**
	 * @see fr.pcsoft.wdjava.ws.values.SoapItem#assignFrom(fr.pcsoft.wdjava.core.WDObjet)
	 */
	@Override
	public final void assignFrom(WDObjet value)
	{
		super.assignFrom(value);
		WDDate date = (WDDate)value.checkType(WDDate.class);
		if(date == null)
		{
			this.value = ConversionUtils.toDate(value);
		}
		else
		{
			// The clone keeps this item independent of later changes to the caller's date, and of
			// the value.release() done by release().
			this.value = date.getClone();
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
			this.value = new WDDate(ConversionUtils.dateFromJava((Date)inObject));
		}
		else if( (inObject instanceof SoapObject) && ((SoapObject)inObject).getPropertyCount() == 0 )
		{
			this.value = new WDDate();
		}		
		else
		{
			WDDate dateValue = new WDDate();
	    	this.value= ConversionUtils.parseDate((inObject != null ? inObject.toString() : ""), dateValue);
		}
		return true;
	}

	/**
	 * @see fr.pcsoft.wdjava.ws.values.SoapItem#getValue()
	 */
	@Override
	public final Object getValue()
	{
		return this.value != null ? ConversionUtils.formatDate((WDDate)this.value) : "";
	}
}

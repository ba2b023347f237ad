package fr.pcsoft.wdjava.ws.values;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Classe de base des éléments primitifs dont la valeur est conservée sous forme de WDObjet.
 *
 */
public abstract class SoapWdValue extends SoapPrimitive
{
	protected WDObjet value = null;

	/**
	 * @see fr.pcsoft.wdjava.ws.values.SoapItem#reset()
	 */
	@Override
	public final void reset()
	{
		this.value = null;
	}	
	
	/**
	 * @see fr.pcsoft.wdjava.ws.values.SoapItem#release()
	 */
	@Override
	public final void release()
	{
		if( this.value != null )
		{
			this.value.release();
			this.value = null;
		}
	}

	/**
	 * @see fr.pcsoft.wdjava.ws.values.SoapItem#getValueClass()
	 */
	@Override
	public final Class getValueClass()
	{
		return getClass();
	}

	/**
	 * @see fr.pcsoft.wdjava.ws.values.SoapItem#toWDValue()
	 */
	@Override
	public final WDObjet toWDValue()
	{
		return this.value;
	}

	/**
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		return getValue().toString();
	}
}

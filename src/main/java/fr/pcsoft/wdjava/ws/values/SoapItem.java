/*
 * Base of every SOAP value: a name that is never null, plus the reset, conversion and validity
 * operations that each kind implements.
 */
package fr.pcsoft.wdjava.ws.values;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Classe de base des valeurs SOAP : un élément nommé, qui peut être lui-même une structure.
 *
 */
public abstract class SoapItem
{
	private String name = "";

	protected SoapItem()
	{
	}

	public final String getName()
	{
		return this.name;
	}

	public final void setName(String name)
	{
		this.name = (name == null ? "" : name);
	}

	public final SoapItem duplicate()
	{
		try
		{
			// Object.clone makes a shallow copy and throws unless the runtime class implements
			// Cloneable; in that case null is returned.
			return (SoapItem)clone();
		}
		catch(CloneNotSupportedException e)
		{
			return null;
		}
	}

	public abstract void reset();

	public abstract void assignFrom(WDObjet value);

	public abstract boolean setFromObject(Object inObject);

	public abstract Object getValue();

	public abstract Class getValueClass();

	public abstract WDObjet toWDValue();

	public abstract boolean isScalar();

	public abstract String getNamespace();

	public abstract boolean isValid();

	public void release()
	{
	}
}

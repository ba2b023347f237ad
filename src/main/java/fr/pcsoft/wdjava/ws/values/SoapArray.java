/*
 * Fills a SOAP array from a value returned by ksoap2. The old items are first released and
 * dropped. A new list is then built by asking the subclass's createItem() for one item per input
 * element and keeping only the items whose setFromObject accepted the element. Another
 * SoapCompound is copied through the parent class, a KvmSerializable is read either as one item or
 * property by property, and a Vector is read element by element. Any other input asserts and
 * returns false.
 */
package fr.pcsoft.wdjava.ws.values;

import fr.pcsoft.wdjava.core.debug.DebugAssert;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

/**
 * Classe de base des tableaux SOAP
 *
 */
public abstract class SoapArray extends SoapCompound implements Cloneable, KvmSerializable
{
	/**
	 * Text passed to DebugAssert.fail when setFromObject receives an unsupported input; it is
	 * built once by the static block below.
	 */
	private static final String message;

	// Déchiffrement du message
	static
	{
		char[] chars = "".toCharArray();
		if( chars.length == 1 )
		{
			chars[0] ^= 0x74;
		}
		for( int i = 0, length = chars.length; i < length; i++ )
		{
			int key;
			switch( i % 5 )
			{
				case 0:
					key = 80;
					break;
				case 1:
					key = 75;
					break;
				case 2:
					key = 95;
					break;
				case 3:
					key = 56;
					break;
				default:
					key = 116;
					break;
			}
			chars[i] = (char)(key ^ chars[i]);
		}
		message = new String(chars).intern();
	}

	public SoapArray()
	{
		// A fixed size of 0 gives an unsized list, and SoapCompound.reset() then removes every
		// item instead of keeping any.
		super(0);
	}

	/**
	 * @see fr.pcsoft.wdjava.ws.values.SoapCompound#setFromObject(java.lang.Object)
	 */
	@Override
	public final boolean setFromObject(Object inObject)
	{
		boolean bResult = true;
		// Every call starts from an empty array: old items are released, and items is left null
		// until a branch below recreates it.
		if(this.items != null)
		{
			for(SoapItem item : this.items)
			{
				item.release();
			}
			this.items.clear();
			this.items = null;
		}
		
		if(inObject instanceof SoapCompound)
		{
			bResult = super.setFromObject(inObject);
		}
		else
		{
			if(inObject instanceof KvmSerializable)
			{
				KvmSerializable props = (KvmSerializable)inObject;
				// Dans le cas où un seul élément (dont la valeur est correcte) existe dans un objet composé
				// on utilise directement cet objet comme source des données du tableau
				if( props.getPropertyCount() == 1 && props.getProperty(0) instanceof Vector<?>)
				{
					return setFromObject( props.getProperty(0));
				}
				if(this.items == null)
				{
					this.items = new ArrayList<SoapItem>();
				}				
				SoapItem item = createItem();				
				// The whole object is first offered to a single item; if that item accepts it, the
				// array holds just that one element, otherwise each property becomes a candidate
				// element.
				if(!item.setFromObject(inObject))
				{
					for(int i = 0,nCount = props.getPropertyCount();i < nCount;i++)
					{
						SoapItem JSoapItem = createItem();
						if(JSoapItem.setFromObject(props.getProperty(i)))						
						{
							this.items.add(JSoapItem);
						}					
					}
				}
				else
				{
					this.items.add(item);
				}
			}
			else if(inObject instanceof Vector<?>)
			{
				Vector vValues = (Vector)inObject;
				if( this.items == null )
				{
					this.items = new ArrayList<SoapItem>();
				}
				for(Iterator iterator = vValues.iterator();iterator.hasNext();)
				{
					Object value = iterator.next();
					SoapItem JSoapItem = createItem();
					// Elements the item type rejects are skipped without failing the call, so the
					// array can end up shorter than the Vector, or empty, while the method still
					// returns true.
					if(JSoapItem.setFromObject(value))
					{
						this.items.add(JSoapItem);
					}
				}
			}
			else
			{
				DebugAssert.fail(message);
				bResult = false;
			}
		}
		return bResult;
	}

	/**
	 * Returns a blank item of the element type; it is called once per candidate element, plus once
	 * for the whole-object attempt on a KvmSerializable.
	 */
	protected abstract SoapItem createItem();
	
	/**
	 * @see fr.pcsoft.wdjava.ws.values.SoapCompound#getValueClass()
	 */
	@Override
	public final Class getValueClass()
	{
		return PropertyInfo.OBJECT_CLASS;
	}	
}

/*
 * Represents a SOAP structure as an ordered list of named SoapItem children and exposes it to
 * ksoap2 through KvmSerializable, where each child's name, value class, validity and the
 * structure's namespace describe one property. setFromObject fills the children from a parsed
 * response by matching property names, assignFrom fills them from a WDObjet, and clone copies the
 * whole tree. fixedSize is the number of leading children that reset() keeps and clears; children
 * beyond it, such as those appended for repeated names, are removed. release() frees every child
 * and leaves items null, after which methods that read items without a null check fail.
 */
package fr.pcsoft.wdjava.ws.values;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.debug.DebugAssert;
import fr.pcsoft.wdjava.core.tableau.WDTableau;
import fr.pcsoft.wdjava.core.types.WDChaine;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;

/**
 * Classe de gestion d'une structure SOAP.
 */
public class SoapCompound extends SoapItem implements Cloneable, KvmSerializable
{
	/**
	 * Assertion texts: index 0 for an unnamed child, 1 for a bad position or empty structure, 2
	 * for an unsupported input to setFromObject.
	 */
	private static final String[] messages = {
		decode(prepareChars("")),
		decode(prepareChars("")),
		decode(prepareChars(""))
	};
	private final static Class<SoapCompound> ownClass = SoapCompound.class;
	
	protected ArrayList<SoapItem> items = null;
	protected String namespace = null;	
	// Nombre d'éléments conservés par reset()
	private int fixedSize = 0;

	public SoapCompound(int maxSize)
	{
		// A maxSize of 0 uses the default capacity; any other value presizes the list. In both
		// cases maxSize also becomes fixedSize.
		if( maxSize == 0)
		{
			this.items = new ArrayList<SoapItem>();
		}
		else
		{
			this.items = new ArrayList<SoapItem>(maxSize);
		}
		this.fixedSize = maxSize;
	}	
	
	// Déchiffrement des messages
	private static String decode(char[] chars)
	{
		for( int i = 0, length = chars.length; i < length; i++ )
		{
			int key;
			switch( i % 5 )
			{
				case 0:
					key = 8;
					break;
				case 1:
					key = 29;
					break;
				case 2:
					key = 109;
					break;
				case 3:
					key = 77;
					break;
				default:
					key = 41;
					break;
			}
			chars[i] = (char)(key ^ chars[i]);
		}
		return new String(chars).intern();
	}
	
	private static char[] prepareChars(String str)
	{
		char[] chars = str.toCharArray();
		if( chars.length == 1 )
		{
			chars[0] ^= 0x29;
		}
		return chars;
	}
	
	/**
	 * Linear scan from startIndex for the first child with exactly this name, returning -1 if
	 * there is none. Calling it again from the found index plus one walks through repeated names,
	 * as countByName and setFromObject do.
	 */
	public final int indexOfName(String name, int startIndex)
	{
		int result = -1;
		for( int i = startIndex, nCount = this.items.size(); i < nCount; i++ )
		{
			if( this.items.get(i).getName().equals(name))
			{
				result = i;
				break;
			}
		}
		return result;
	}

	/**
	 * @see fr.pcsoft.wdjava.ws.values.SoapItem#getValueClass()
	 */
	@Override
	public Class getValueClass()
	{
		return SoapCompound.ownClass;
	}
	
	public final SoapItem getItem( int nPos)
	{
		SoapItem result = null;
		// A bad position or a released structure asserts and returns null instead of throwing.
		if(this.items == null || nPos < 0 || nPos >= this.items.size())
		{
			DebugAssert.fail(messages[1]);
		}
		else
		{
			result = this.items.get(nPos);
		}
		return result;
	}	
	
	/**
	 * @see fr.pcsoft.wdjava.ws.values.SoapItem#reset()
	 */
	@Override
	public final void reset()
	{
		if( this.items != null )
		{
			int i = 0;
			ArrayList<SoapItem> itemList = this.items;			
			// Example with fixedSize 2 and four children: children 0 and 1 are reset in place,
			// while 2 and 3 are removed through the iterator, which allows removal during the
			// loop.
			for(Iterator<SoapItem> it = itemList.iterator();it.hasNext();i++)
			{
				SoapItem item = it.next();
				if( i < this.fixedSize )
				{
					item.reset();
				}
				else
				{
					it.remove();
				}
			}
		}
	}

	/**
	 * @see fr.pcsoft.wdjava.ws.values.SoapItem#assignFrom(fr.pcsoft.wdjava.core.WDObjet)
	 */
	@Override
	public final void assignFrom(WDObjet value)
	{
		WDTableau tab = value.checkType(WDTableau.class);
		if( tab != null)
		{
			// Only a structure with exactly one child is filled. For an array of n elements the
			// child takes element 0 and, when scalar, n-1 duplicates are appended holding elements
			// 1 to n-1, each made from the previous one. For example, 3 elements give 3 children
			// with the same name.
			if(getPropertyCount() == 1 && tab.getCount() > 0 )
			{
				SoapItem item = getItem(0);
				item.assignFrom(tab.getElement(0));
				if( item != null && item.isScalar() )
				{
					for(int nIndex = 1; nIndex < tab.getCount();nIndex++)
					{
						item = item.duplicate();
						item.assignFrom(tab.getElement(nIndex));
						add(item);
					}
				}
			}
		}
		else
		{
			// A plain value is copied only into a single scalar child; structures with several
			// children or a compound child are left unchanged.
			if(getPropertyCount() == 1)
			{
				SoapItem item = getItem(0);
				if( item != null && item.isScalar() )
				{
					item.assignFrom(value);
				}
			}
		}
	}

	public final void add(SoapItem JSoapItem)
	{
		// Children must be named because setFromObject and the name lookups match on name; the
		// assertion does not stop the add.
		DebugAssert.check(!JSoapItem.getName().equals(""), messages[0]);
		this.items.add(JSoapItem);
	}

	public final void insert(SoapItem JSoapItem, int nPos)
	{
		DebugAssert.check(!JSoapItem.getName().equals(""), messages[0]);
		// Out-of-range positions are clamped: -3 inserts at the front, and a position past the end
		// appends.
		nPos = Math.max(0, Math.min(nPos, this.items.size()));
		this.items.add(nPos, JSoapItem);
	}
	
	/**
	 * @see fr.pcsoft.wdjava.ws.values.SoapItem#setFromObject(java.lang.Object)
	 */
	@Override
	public boolean setFromObject(Object inObject)
	{
		boolean result = true;
		if(inObject instanceof SoapCompound)
		{
			// copies of the items, as clone() makes them: the source may be reset or released later
			this.items = ((SoapCompound)((SoapCompound)inObject).duplicate()).items;
		}
		else if(inObject instanceof KvmSerializable)
		{
			KvmSerializable props = (KvmSerializable)inObject;
			// valList marks the children already filled in this call, so a name repeated in the
			// response goes to the next child with that name instead of overwriting the first. It
			// covers only the children present before the loop.
			boolean[] valList = new boolean[this.items.size()];
			SoapItem JSoapItem = null;
			PropertyInfo info = new PropertyInfo();			
			int iProperty = 0;
			for(int nCount = props.getPropertyCount();iProperty < nCount;iProperty++)
			{
				props.getPropertyInfo(iProperty, info);
				JSoapItem = null;
				
				int iFound = indexOfName(info.getName(), 0);
				if( iFound >= 0 )
				{
					int nIndex = iFound;
					// Skips locked children and children appended during this call (index at or
					// past valList.length) until a free child with the same name is found or the
					// search returns -1.
					while( nIndex >= 0  && (nIndex >= valList.length || valList[nIndex] == true/* lock */) )
					{
						nIndex = indexOfName(info.getName(), ++nIndex);
					}
					if(nIndex >= 0)
					{
						JSoapItem = getItem(nIndex);
						if( nIndex < valList.length )
						{
							// Verouille la valeur pour ne pas la réutiliser
							valList[nIndex] = true;
						}							
					}
					else
					{
						// All same-named children are taken, so a new one is copied from the first
						// match, cleared and appended. A structure with one child x, read from a
						// response with three x properties, ends with three children.
						JSoapItem = getItem(iFound).duplicate();												
						JSoapItem.reset();
						add(JSoapItem);						
					}
				}
				if( JSoapItem != null )
				{
					JSoapItem.setFromObject(props.getProperty(iProperty));
				}
				else if(nCount == 1)// Cas ou la tâche ksoap2 ne prépare qu'une seul propriété avec
				{
					// A lone property whose name matches no child is read as a wrapper, and its
					// value is used as this structure's content.
					return setFromObject( props.getProperty(0));
				}
			}
		}
		else if(inObject instanceof Vector<?>)
		{
			Vector vValues = (Vector)inObject;
			// Only the first element of a Vector is used; an empty Vector leaves the children as
			// they are and returns false.
			if( !vValues.isEmpty() )
			{
				result = setFromObject(vValues.get(0));
			}
			else
			{
				result = false;
			}
		}
		else
		{
			DebugAssert.fail(messages[2]);
			result = false;
		}
		return result;
	}

	public final SoapItem findByName(String strName)
	{
		SoapItem result = null;
		SoapCompound cur = this;
		// Searches this level by name, then descends into the first child while it is a compound,
		// so only the chain of first children is searched; the result is null if the name is not
		// found.
		while( true )
		{
			int nPos = cur.indexOfName(strName, 0);
			if( nPos >= 0 )
			{
				result = cur.getItem(nPos);				
				break;
			}
			if( cur.items.isEmpty() )
			{
				break;
			}				
			SoapItem it = cur.items.get(0);
			if( it instanceof SoapCompound )
			{
				cur = (SoapCompound)it;
			}
			else
			{
				break;
			}
		}
		return result;
	}	
	
	/**
	 * @see fr.pcsoft.wdjava.ws.values.SoapItem#getNamespace()
	 */
	@Override
	public final String getNamespace()
	{
		return this.namespace;
	}
	
	public final void setFirst(SoapItem JSoapItem)
	{
		if( this.items != null && this.items.size() > 0)
		{
			// An unnamed replacement takes the name of the child it replaces, so the first
			// property keeps its name for ksoap2.
			if( JSoapItem.getName().equals(""))
			{
				JSoapItem.setName(this.items.get(0).getName());
			}
			this.items.set(0, JSoapItem);
		}
		else
		{
			DebugAssert.fail(messages[1]);
		}
	}
	
	public final void setNamespace(String str)
	{
		this.namespace = str;
	}
	
	/**
	 * @see fr.pcsoft.wdjava.ws.values.SoapItem#isValid()
	 */
	@Override
	public final boolean isValid()
	{
		boolean result = true;
		// An empty or released structure is not valid, and one invalid child makes the whole
		// structure invalid.
		if(this.items == null || this.items.isEmpty())
		{
			result = false;
		}
		else
		{			
			for(int i = 0,nCount = this.items.size();i < nCount;i++)
			{
				if(!this.items.get(i).isValid())
				{
					result = false;
					break;
				}
			}
		}
		return result;
	}

	/**
	 * @see java.lang.Object#clone()
	 */
	@Override
	public Object clone() throws CloneNotSupportedException
	{
		SoapCompound clonedObject = (SoapCompound)super.clone();
		if(this.items != null)
		{			
			// The list clone is shallow, so each slot is then replaced by a duplicate of its child
			// to give the copy its own tree.
			clonedObject.items = (ArrayList<SoapItem>)this.items.clone();
			for(int i = 0,nCount = this.items.size();i < nCount;i++)
			{
				clonedObject.items.set(i, this.items.get(i).duplicate());
			}
		}
		return clonedObject;
	}

	public final void removeByName(String strName)
	{
		// Walks backwards so that removals do not shift the indices still to be visited.
		for(int i = this.items.size() - 1;i >= 0;i--)
		{
			if(this.items.get(i).getName().equals(strName))
			{
				this.items.remove(i);
			}
		}
	}
	
	/**
	 * @see fr.pcsoft.wdjava.ws.values.SoapItem#isScalar()
	 */
	@Override
	public final boolean isScalar()
	{
		return false;
	}
	
	public final int countByName(String strName)
	{
		int result = 0;
		// Each hit restarts the scan just after it; for children a, b, a the count for a is 2.
		for( int nIndex = indexOfName(strName, 0); nIndex >= 0; nIndex = indexOfName(strName, ++nIndex))
		{
			result++;
		}
		return result;
	}

	/**
	 * @see fr.pcsoft.wdjava.ws.values.SoapItem#getValue()
	 */
	@Override
	public final Object getValue()
	{
		return this;
	}

	/**
	 * @see fr.pcsoft.wdjava.ws.values.SoapItem#release()
	 */
	@Override
	public final void release()
	{
		super.release();
		if(this.items != null)
		{
			for(SoapItem item  : this.items)
			{
				item.release();
			}
			this.items.clear();
			this.items = null;
		}
	}

	/**
	 * @see org.ksoap2.serialization.KvmSerializable#getProperty(int)
	 */
	@Override
	public final Object getProperty( int nIndex)
	{
		// Returns the child's ksoap2 value, so nested compounds appear as themselves and
		// primitives as their Java value.
		return this.items != null ? this.items.get(nIndex).getValue() : null;
	}

	/**
	 * @see org.ksoap2.serialization.KvmSerializable#getPropertyCount()
	 */
	@Override
	public final int getPropertyCount()
	{
		return this.items != null ? this.items.size() : 0;
	}

	/**
	 * @see org.ksoap2.serialization.KvmSerializable
	 */
	@Override
	public final void getPropertyInfo( int nIndex, PropertyInfo info)
	{
		if( this.items != null && nIndex >= 0 && nIndex < this.items.size())
		{
			SoapItem item = this.items.get(nIndex);
			info.name = item.getName();
			info.type = item.getValueClass();
			// The structure's namespace applies to every child property; without one, info keeps
			// whatever namespace it already held from earlier use.
			if(this.namespace != null)
			{
				info.namespace = this.namespace;
			}
			// Bit 1 of flags follows the child's isValid result: it is set when the child is valid
			// and cleared with the mask -2 otherwise.
			if(item.isValid())
			{
				info.flags |= 1;
			}
			else
			{
				info.flags &= -2;
			}
		}
	}

	/**
	 * @see fr.pcsoft.wdjava.ws.values.SoapItem#toWDValue()
	 */
	@Override
	public final WDObjet toWDValue()
	{
		// Si transformation en WLangage il faut que :
		// - la structure soit non vide
		// - la structure ne possede qu'un seul membre
		return this.items.size() == 1 ? items.get(0).toWDValue() : (new WDChaine());
	}

	/**
	 * @see org.ksoap2.serialization.KvmSerializable#setProperty(int, java.lang.Object)
	 */
	@Override
	public final void setProperty( int nIndex, Object objVal)
	{
		// Out-of-range indices are ignored, and the value must be a SoapItem or the cast throws.
		if(this.items != null && nIndex >= 0 && nIndex < this.items.size())
		{
			this.items.set(nIndex, (SoapItem)objVal);
		}
	}
}

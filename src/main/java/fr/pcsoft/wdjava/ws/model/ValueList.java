/*
 * Parallel arrays of value names and DataTypes, one slot per message value, indexed together.
 */
package fr.pcsoft.wdjava.ws.model;

import fr.pcsoft.wdjava.ws.model.types.DataType;

public final class ValueList
{
  public String[] names;
  DataType[] types;
  
  public ValueList(int size)
  {
    // For a size of zero or less both arrays stay null, so size reports 0 and get returns null for
    // any index.
    if (size > 0)
    {
      this.names = new String[size];
      this.types = new DataType[size];
    }
  }
  
  public final int size()
  {
    return this.names == null ? 0 : this.names.length;
  }
  
  /**
   * An index outside the array throws ArrayIndexOutOfBoundsException once the arrays exist.
   */
  public final DataType get(int index)
  {
    return this.types == null ? null : this.types[index];
  }
}

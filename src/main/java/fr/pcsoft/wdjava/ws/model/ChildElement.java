/*
 * Holds one child of a SchemaElement: its local name and a qualified type name set later by
 * package code. WsMessage reads that qualified name through getQName to resolve the child's type.
 * setQName keeps only the first non-null value it receives.
 */
package fr.pcsoft.wdjava.ws.model;

import fr.pcsoft.wdjava.core.debug.DebugAssert;
import fr.pcsoft.wdjava.xml.XmlName;

public final class ChildElement
{
  private static final String ASSERT_MESSAGE;
  private SchemaElement owner = null;
  private String name = "";
  /**
   * Null until setQName runs; callers of getQName must allow for a child whose type was never set.
   */
  private XmlName qualifiedName = null;
  
  // Restores a constant string stored in XOR-scrambled form
  static
  {
    char[] c = "".toCharArray();
    if (c.length == 1) {
      c[0] = ((char)(c[0] ^ 0xB));
    }
    int i = c.length;
    for (int j = 0; j < i; j++) {
      switch (j % 5)
      {
      case 0: 
        c[j] = ((char)(c[j] ^ 0x34));
        break;
      case 1: 
        c[j] = ((char)(c[j] ^ 0x1E));
        break;
      case 2: 
        c[j] = ((char)(c[j] ^ 0x15));
        break;
      case 3: 
        c[j] = ((char)(c[j] ^ 0x41));
        break;
      default: 
        c[j] = ((char)(c[j] ^ 0xB));
      }
    }
    ASSERT_MESSAGE = new String(c).intern();
  }
  
  public ChildElement(String name)
  {
    // Null becomes an empty string, so getName never returns null.
    this.name = (name == null ? "" : name);
  }
  
  public final String getName()
  {
    return this.name;
  }
  
  public final XmlName getQName()
  {
    return this.qualifiedName;
  }
  
  final void setOwner(SchemaElement owner)
  {
    this.owner = owner;
  }
  
  final void setQName(XmlName qualifiedName)
  {
    // A second call trips the debug check and is ignored, keeping the first value; a first call
    // with null leaves the slot open for a later one.
    DebugAssert.check(this.qualifiedName == null, ASSERT_MESSAGE);
    if (this.qualifiedName == null) {
      this.qualifiedName = qualifiedName;
    }
  }
}

/*
 * Holds an element under its qualified name, with a child list left null until filled;
 * getChildCount reports 0 while the list is null.
 */
package fr.pcsoft.wdjava.ws.model;

import fr.pcsoft.wdjava.xml.XmlName;

import java.util.List;

public final class SchemaElement
{
  NamespaceScope scope = null;
  final XmlName qualifiedName;
  List<ChildElement> children = null;
  // named by a reference before the document declares it
  boolean forward = false;
  
  SchemaElement(XmlName qualifiedName)
  {
    this.qualifiedName = qualifiedName;
  }
  
  public final int getChildCount()
  {
    return this.children == null ? 0 : this.children.size();
  }
}

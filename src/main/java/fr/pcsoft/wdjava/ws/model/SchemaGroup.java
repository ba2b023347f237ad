/*
 * Holds a named group and its references; the list stays null until something fills it.
 */
package fr.pcsoft.wdjava.ws.model;

import fr.pcsoft.wdjava.xml.XmlName;

import java.util.LinkedList;

public final class SchemaGroup
{
  NamespaceScope scope = null;
  final XmlName qualifiedName;
  LinkedList<Reference> items = null;
  
  SchemaGroup(XmlName qualifiedName)
  {
    this.qualifiedName = qualifiedName;
  }
}

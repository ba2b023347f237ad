/*
 * Holds the namespace scope of the types section and the schemas read from it.
 */
package fr.pcsoft.wdjava.ws.model;

import fr.pcsoft.wdjava.ws.model.types.Schema;

import java.util.LinkedList;

public final class SchemaRoot
{
  public NamespaceScope scope = null;
  // the schemas of the types section, in document order
  LinkedList<Schema> schemas = null;
}

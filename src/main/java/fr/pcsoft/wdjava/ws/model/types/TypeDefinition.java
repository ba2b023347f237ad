/*
 * Base of a named type definition that can report its underlying DataType.
 */
package fr.pcsoft.wdjava.ws.model.types;

public abstract class TypeDefinition
{
  public abstract String getName();
  
  public abstract DataType getDataType();
}

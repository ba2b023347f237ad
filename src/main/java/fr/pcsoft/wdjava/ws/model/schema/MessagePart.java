/*
 * Gives each schema type its schema and a name that is never null, a null name being stored as
 * empty; subclasses supply the data type.
 */
package fr.pcsoft.wdjava.ws.model.schema;

import fr.pcsoft.wdjava.ws.model.types.TypeDefinition;

// A type of a schema
public abstract class MessagePart
  extends TypeDefinition
{
  final BindingOperation schema;
  private final String name;
  
  MessagePart(BindingOperation schema, String name)
  {
    this.schema = schema;
    this.name = (name == null ? "" : name);
  }
  
  @Override
  public final String getName()
  {
    return this.name;
  }
}

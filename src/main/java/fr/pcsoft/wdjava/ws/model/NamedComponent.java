/*
 * Base for schema components that carry a name and an optional SchemaElement; setName turns null
 * into an empty string, so getName never returns null.
 */
package fr.pcsoft.wdjava.ws.model;

public abstract class NamedComponent
{
  String name = null;
  public SchemaElement element = null;
  
  public NamedComponent(String name)
  {
    setName(name);
  }
  
  final void setName(String name)
  {
    this.name = (name == null ? "" : name);
  }
  
  public final String getName()
  {
    return this.name;
  }
}

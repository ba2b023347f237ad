/*
 * Base for message parts holding a name and a package-visible SchemaElement; null names are stored
 * as empty strings.
 */
package fr.pcsoft.wdjava.ws.model;

public abstract class NamedPart
{
  String name = null;
  SchemaElement element = null;
  
  final void setName(String name)
  {
    this.name = (name == null ? "" : name);
  }
  
  public final String getName()
  {
    return this.name;
  }
  
  public NamedPart(String name)
  {
    setName(name);
  }
}

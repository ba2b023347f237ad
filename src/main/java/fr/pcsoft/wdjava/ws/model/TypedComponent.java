/*
 * A NamedComponent that declares Typed and starts with an empty name.
 */
package fr.pcsoft.wdjava.ws.model;

public class TypedComponent
  extends NamedComponent
  implements Typed
{
  public TypedComponent()
  {
    this("");
  }
  
  private TypedComponent(String string)
  {
    super(string);
  }
}

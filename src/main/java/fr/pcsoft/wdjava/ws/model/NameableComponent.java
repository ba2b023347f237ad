/*
 * A NamedComponent that also declares Nameable, met by the inherited getName.
 */
package fr.pcsoft.wdjava.ws.model;

public class NameableComponent
  extends NamedComponent
  implements Nameable
{
  public NameableComponent()
  {
    this("");
  }
  
  private NameableComponent(String string)
  {
    super(string);
  }
}

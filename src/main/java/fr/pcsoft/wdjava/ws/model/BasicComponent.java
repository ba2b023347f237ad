/*
 * A concrete NamedComponent that starts with an empty name.
 */
package fr.pcsoft.wdjava.ws.model;

public class BasicComponent
  extends NamedComponent
{
  public BasicComponent()
  {
    this("");
  }
  
  private BasicComponent(String string)
  {
    super(string);
  }
}

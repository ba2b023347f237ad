/*
 * A concrete NamedPart that starts with an empty name.
 */
package fr.pcsoft.wdjava.ws.model;

public class BasicPart
  extends NamedPart
{
  public BasicPart()
  {
    this("");
  }
  
  private BasicPart(String string)
  {
    super(string);
  }
}

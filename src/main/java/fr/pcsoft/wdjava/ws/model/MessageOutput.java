/*
 * A named output part of a message; the no-argument constructor gives it an empty name.
 */
package fr.pcsoft.wdjava.ws.model;

public class MessageOutput
  extends NamedPart
{
  public MessageOutput()
  {
    this("");
  }
  
  public MessageOutput(String name)
  {
    super(name);
  }
}

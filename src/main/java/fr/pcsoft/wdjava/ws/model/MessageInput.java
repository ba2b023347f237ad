/*
 * A named input part of a message; the no-argument constructor gives it an empty name.
 */
package fr.pcsoft.wdjava.ws.model;

public class MessageInput
  extends NamedPart
{
  public MessageInput()
  {
    this("");
  }
  
  public MessageInput(String name)
  {
    super(name);
  }
}

/*
 * Keeps the messages declared under one qualified name, in declaration order, and finds one by its
 * name and the names of its input and output. addMessage links each new message back to this
 * definition before storing it. The two lookups differ only in the types they accept for input and
 * output.
 */
package fr.pcsoft.wdjava.ws.model;

import fr.pcsoft.wdjava.xml.XmlName;

import java.util.Iterator;
import java.util.LinkedList;

public final class SchemaAttribute
{
  NamespaceScope scope = null;
  final XmlName qualifiedName;
  // named by a reference before the document declares it
  boolean global = false;
  /**
   * Created on the first addMessage, so it is null while there are no messages, and find then
   * returns null.
   */
  private LinkedList<WsMessage> messages = null;
  
  SchemaAttribute(XmlName qualifiedName)
  {
    this.qualifiedName = qualifiedName;
  }
  
  final WsMessage addMessage(String name)
  {
    WsMessage message = new WsMessage(name);
    message.setDefinition(this);
    if (this.messages == null) {
      this.messages = new LinkedList<WsMessage>();
    }
    this.messages.add(message);
    return message;
  }
  
  final WsMessage findMessage(String name, TypedComponent input, NameableComponent output)
  {
    return find(name, input != null ? input.getName() : null, output != null ? output.getName() : null);
  }
  
  final WsMessage messageFor(String name, MessageInput input, MessageOutput output)
  {
    return find(name, input != null ? input.getName() : null, output != null ? output.getName() : null);
  }
  
  // the message of that name whose input and output carry those names (null: any)
  private WsMessage find(String name, String inputName, String outputName)
  {
    Iterator<WsMessage> it = this.messages != null ? this.messages.iterator() : null;
    while (it != null && it.hasNext())
    {
      WsMessage m = it.next();
      // For example, with messages a (input X) and a (input Y), find("a", "Y", null) skips the
      // first and returns the second. When several match, the first added wins.
      if (m.getName().equals(name)
        && (inputName == null || (m.getTypeInfo() != null && m.getTypeInfo().getName().equals(inputName)))
        && (outputName == null || (m.getMapping() != null && m.getMapping().getName().equals(outputName)))) {
        return m;
      }
    }
    return null;
  }
}

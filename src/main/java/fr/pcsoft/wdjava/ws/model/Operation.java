/*
 * Records one operation of its owner type: its name, SOAP action, style, input, output, faults and
 * message, each set through a setter while the document is read. The owner is fixed at creation
 * and supplies definition(), which returns whatever the owner holds at the time of the call.
 */
package fr.pcsoft.wdjava.ws.model;

import java.util.LinkedList;

public final class Operation
{
  private final SimpleType owner;
  private String name = "";
  /**
   * Unlike name, these stay null until their setter runs.
   */
  private String soapAction = null;
  private String style = null;
  private TypedComponent input = null;
  private NameableComponent output = null;
  private LinkedList<BasicComponent> faults = null;
  private WsMessage message = null;
  
  Operation(SimpleType owner, String name)
  {
    this.owner = owner;
    this.name = (name == null ? "" : name);
  }
  
  final SchemaAttribute definition()
  {
    return this.owner.definition();
  }
  
  final void setSoapAction(String action)
  {
    this.soapAction = action;
  }
  
  final void setStyle(String style)
  {
    this.style = style;
  }
  
  final void setInput(TypedComponent input)
  {
    this.input = input;
  }
  
  final void setOutput(NameableComponent output)
  {
    this.output = output;
  }
  
  final void setFaults(LinkedList<BasicComponent> faults)
  {
    this.faults = faults;
  }
  
  final void setMessage(WsMessage message)
  {
    this.message = message;
  }
}

/*
 * Keeps a derivation's base type name, its attributes and its elements; RequestPart.resolve reads
 * the base name and the elements.
 */
package fr.pcsoft.wdjava.ws.model.schema;

import fr.pcsoft.wdjava.xml.XmlName;

import java.util.LinkedList;

// A derivation of a type: its base type, attributes and elements
public abstract class OperationIO
  implements OperationContainer
{
  public XmlName message = null;
  public LinkedList<SoapHeader> headers = null;
  /**
   * Created up front, unlike headers, so addOperation and resolve can use it without a null check.
   */
  final LinkedList<OperationSpec> elements = new LinkedList<OperationSpec>();
  
  @Override
  public final void addOperation(OperationSpec operation)
  {
    this.elements.add(operation);
  }
}

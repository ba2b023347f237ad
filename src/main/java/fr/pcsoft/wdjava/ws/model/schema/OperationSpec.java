/*
 * Holds a schema element: its name, occurrence bounds, attributes, and the type it names or holds
 * itself. getDataType prefers the named type, looked up across the whole service through the
 * schema. If no name is set it falls back to the held part, and with neither it returns null.
 */
package fr.pcsoft.wdjava.ws.model.schema;

import fr.pcsoft.wdjava.ws.model.types.DataType;
import fr.pcsoft.wdjava.ws.model.types.ElementType;
import fr.pcsoft.wdjava.xml.XmlName;

import java.util.Map;

// An element of a schema
public final class OperationSpec
  extends ElementType
{
  private final BindingOperation schema;
  private final String name;
  // the type named by the element, null when the element holds its own
  private XmlName qualifiedName = null;
  private boolean oneWay = false;
  /**
   * Both bounds start at 1, meaning the element occurs exactly once unless set otherwise.
   */
  private int minOccurs = 1;
  private int maxOccurs = 1;
  private MessagePart part = null;
  private Map<XmlName, XmlName> attributes = null;
  
  OperationSpec(BindingOperation schema, String name)
  {
    this.schema = schema;
    this.name = (name == null ? "" : name);
  }
  
  @Override
  public final String getName()
  {
    return this.name;
  }
  
  @Override
  public final DataType getDataType()
  {
    // This lookup goes through service(), so the schema must have its owner set before the call.
    if (this.qualifiedName != null) {
      return this.schema.service().findDataType(this.qualifiedName);
    }
    // For example, an element holding an anonymous RequestPart returns that part's own DataType.
    return this.part != null ? this.part.getDataType() : null;
  }
  
  public final void setQName(XmlName qualifiedName)
  {
    this.qualifiedName = qualifiedName;
  }
  
  public final void setOneWay(boolean oneWay)
  {
    this.oneWay = oneWay;
  }
  
  public final void setMinOccurs(int minOccurs)
  {
    this.minOccurs = minOccurs;
  }
  
  public final void setMaxOccurs(int maxOccurs)
  {
    this.maxOccurs = maxOccurs;
  }
  
  public final MessagePart getPart()
  {
    return this.part;
  }
  
  public final void setPart(MessagePart part)
  {
    this.part = part;
  }
  
  public final void setAttributes(Map<XmlName, XmlName> attributes)
  {
    this.attributes = attributes;
  }
}

/*
 * Holds a simple type whose data type is that of the type it is made from, looked up across the
 * service by qualified name on each call. With no base name set it returns null.
 */
package fr.pcsoft.wdjava.ws.model.schema;

import fr.pcsoft.wdjava.ws.model.types.DataType;
import fr.pcsoft.wdjava.xml.XmlName;

// A simple type, with the type it is made from
public final class ResponsePart
  extends MessagePart
{
  private XmlName qualifiedName = null;
  
  ResponsePart(BindingOperation schema, String name)
  {
    super(schema, name);
  }
  
  public final void setQName(XmlName qualifiedName)
  {
    this.qualifiedName = qualifiedName;
  }
  
  @Override
  public final DataType getDataType()
  {
    return this.qualifiedName != null ? this.schema.service().findDataType(this.qualifiedName) : null;
  }
}

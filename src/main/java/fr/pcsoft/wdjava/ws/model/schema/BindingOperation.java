/*
 * Indexes one schema's global elements and named types by local name, and answers lookups only for
 * names in its own namespace. The reader creates elements and types through the add methods, which
 * register only the global and named ones. Local and anonymous ones are still returned, but are
 * reached only through their container. setOwner must come before any data-type lookup of the
 * parts, because service() goes through the owner's scope.
 */
package fr.pcsoft.wdjava.ws.model.schema;

import fr.pcsoft.wdjava.ws.model.SchemaRoot;
import fr.pcsoft.wdjava.ws.model.ServiceDefinition;
import fr.pcsoft.wdjava.ws.model.types.DataType;
import fr.pcsoft.wdjava.ws.model.types.Schema;
import fr.pcsoft.wdjava.ws.model.types.TypeDefinition;
import fr.pcsoft.wdjava.xml.XmlName;

import java.util.HashMap;

// A schema: its global elements and types, by local name
public final class BindingOperation
  implements Schema
{
  // the location of the document that holds the schema
  private final String location;
  /**
   * Kept empty rather than null, so the lookups can call equals on it.
   */
  private String namespace = "";
  private String documentation = null;
  private SchemaRoot owner = null;
  /**
   * Elements and types are kept in separate maps, so an element and a type may share a local name.
   */
  private final HashMap<String, OperationSpec> operations = new HashMap<String, OperationSpec>();
  private final HashMap<String, MessagePart> parts = new HashMap<String, MessagePart>();
  
  public BindingOperation(String location)
  {
    this.location = location;
  }
  
  public final void setOwner(SchemaRoot owner)
  {
    this.owner = owner;
  }
  
  public final void setBinding(String namespace)
  {
    this.namespace = (namespace == null ? "" : namespace);
  }
  
  public final void setDocumentation(String documentation)
  {
    this.documentation = documentation;
  }
  
  @Override
  public final String getNamespace()
  {
    return this.namespace;
  }
  
  // a global element is kept by name, a local one only by its container
  public final OperationSpec addOperation(String name, boolean global)
  {
    OperationSpec operation = new OperationSpec(this, name);
    if (global) {
      // A second global element with the same name replaces the first in the map.
      this.operations.put(operation.getName(), operation);
    }
    return operation;
  }
  
  // an anonymous type belongs to its element only
  public final RequestPart addRequestPart(String name, boolean anonymous)
  {
    RequestPart part = new RequestPart(this, name);
    if (!anonymous) {
      this.parts.put(part.getName(), part);
    }
    return part;
  }
  
  public final ResponsePart addResponsePart(String name, boolean anonymous)
  {
    ResponsePart part = new ResponsePart(this, name);
    if (!anonymous) {
      this.parts.put(part.getName(), part);
    }
    return part;
  }
  
  @Override
  public final DataType findDataType(XmlName name)
  {
    // A name in another namespace gives null without searching, even if a type with that local
    // name exists here.
    MessagePart part = this.namespace.equals(name.namespaceUri) ? this.parts.get(name.localName) : null;
    return part != null ? part.getDataType() : null;
  }
  
  @Override
  public final TypeDefinition findTypeDefinition(XmlName name)
  {
    if (!this.namespace.equals(name.namespaceUri)) {
      return null;
    }
    // Elements are searched before types, so when both are named T, the element is returned.
    TypeDefinition definition = this.operations.get(name.localName);
    return definition != null ? definition : this.parts.get(name.localName);
  }
  
  final ServiceDefinition service()
  {
    // Needs setOwner to have run and the owner's scope to be set; otherwise this throws
    // NullPointerException.
    return this.owner.scope.getOwner();
  }
}

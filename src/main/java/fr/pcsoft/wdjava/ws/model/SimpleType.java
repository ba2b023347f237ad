/*
 * Holds a named type with its definition, its operations, a SOAP version and a namespace.
 * operation() creates each operation with this type as owner and appends it, so operations keep
 * the order they were added in. Each operation reaches the definition through this type.
 */
package fr.pcsoft.wdjava.ws.model;

import fr.pcsoft.wdjava.ws.soap.SoapVersion;
import fr.pcsoft.wdjava.xml.XmlName;

import java.util.LinkedList;

public final class SimpleType
{
  NamespaceScope scope = null;
  final XmlName qualifiedName;
  private SchemaAttribute definition = null;
  private LinkedList<Operation> operations = null;
  // named by a port before the document declares it
  private boolean pending = false;
  /**
   * SOAP 1.1 unless setVersion says otherwise.
   */
  private SoapVersion version = SoapVersion.VERSION_11;
  private String namespace = "";
  
  SimpleType(XmlName qualifiedName)
  {
    this.qualifiedName = qualifiedName;
  }
  
  final Operation operation(String name)
  {
    Operation operation = new Operation(this, name);
    if (this.operations == null) {
      this.operations = new LinkedList<Operation>();
    }
    this.operations.add(operation);
    return operation;
  }
  
  final SchemaAttribute definition()
  {
    return this.definition;
  }
  
  final void setDefinition(SchemaAttribute definition)
  {
    this.definition = definition;
  }
  
  final void setPending(boolean pending)
  {
    this.pending = pending;
  }
  
  final void setVersion(SoapVersion version)
  {
    this.version = version;
  }
  
  final void setNamespace(String namespace)
  {
    // A null namespace is stored as empty, so the field is never null.
    this.namespace = (namespace == null ? "" : namespace);
  }
}

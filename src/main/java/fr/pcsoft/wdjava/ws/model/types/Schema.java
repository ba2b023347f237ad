/*
 * Looks up a namespace's data types and type definitions by their qualified XML names.
 */
package fr.pcsoft.wdjava.ws.model.types;

import fr.pcsoft.wdjava.xml.XmlName;

public interface Schema
{
  String getNamespace();
  
  DataType findDataType(XmlName name);
  
  TypeDefinition findTypeDefinition(XmlName name);
}

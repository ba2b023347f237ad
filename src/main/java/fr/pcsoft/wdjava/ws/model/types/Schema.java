package fr.pcsoft.wdjava.ws.model.types;

import fr.pcsoft.wdjava.xml.XmlName;

public abstract interface Schema
{
  public abstract String getNamespace();
  
  public abstract DataType findDataType(XmlName name);
  
  public abstract TypeDefinition findTypeDefinition(XmlName name);
}

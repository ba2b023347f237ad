/*
 * Pairs a type name, which is never null because null becomes empty, with its SOAP primitive kind.
 */
package fr.pcsoft.wdjava.ws.model.types;

public class DataType
{
  public final String name;
  // null for a compound type
  public final SoapDataType soapType;
  
  public DataType(String name, SoapDataType soapType)
  {
    this.name = (name == null ? "" : name);
    this.soapType = soapType;
  }
}

/*
 * Maps the local names of XML Schema's own types to data types, built once when the class loads.
 * isBuiltin tells whether a name is in the XML Schema namespace, and get then gives its data type.
 * Any name missing from the table is treated as text.
 */
package fr.pcsoft.wdjava.ws.model.types;

import fr.pcsoft.wdjava.xml.XmlName;

import java.util.HashMap;

// The types of XML Schema itself
public final class BuiltinTypes
{
  /**
   * A name counts as builtin only when its namespace matches this string exactly.
   */
  private static final String NAMESPACE = "http://www.w3.org/2001/XMLSchema";
  private static final HashMap<String, DataType> types = new HashMap<String, DataType>();
  
  static
  {
    // All thirteen integer types share one SOAP type, each stored under its own name.
    add(SoapDataType.INTEGER, new String[] { "int", "integer", "long", "short", "byte", "nonNegativeInteger", "positiveInteger", "nonPositiveInteger", "negativeInteger", "unsignedLong", "unsignedInt", "unsignedShort", "unsignedByte" });
    add(SoapDataType.FLOAT, new String[] { "float" });
    add(SoapDataType.DOUBLE, new String[] { "double" });
    add(SoapDataType.DATE_TIME, new String[] { "dateTime" });
    add(SoapDataType.DATE, new String[] { "date" });
    add(SoapDataType.TIME, new String[] { "time" });
    add(SoapDataType.DECIMAL, new String[] { "decimal" });
    add(SoapDataType.BOOLEAN, new String[] { "boolean" });
    add(SoapDataType.BASE64_BINARY, new String[] { "base64Binary" });
    add(SoapDataType.HEX_BINARY, new String[] { "hexBinary" });
    add(SoapDataType.ANY_URI, new String[] { "anyURI" });
  }
  
  private static void add(SoapDataType soapType, String[] names)
  {
    for (int i = 0; i < names.length; i++) {
      // A name listed twice would keep only the last entry.
      types.put(names[i], new DataType(names[i], soapType));
    }
  }
  
  public static final boolean isBuiltin(XmlName name)
  {
    // A null name gives false.
    return name != null && NAMESPACE.equals(name.namespaceUri);
  }
  
  // every other type of XML Schema travels as text
  public static final DataType get(String name)
  {
    DataType type = types.get(name);
    // For example, get("token") finds no entry and builds a new text type, so each call for a
    // missing name returns a different object.
    return type != null ? type : new DataType(name, SoapDataType.STRING);
  }
}

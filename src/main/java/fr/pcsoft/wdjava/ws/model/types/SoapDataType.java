/*
 * Lists the primitive kinds; SoapDataTypeSwitch keys its case table on the ordinals of these
 * constants.
 */
package fr.pcsoft.wdjava.ws.model.types;

// The SOAP primitive types, each read and written by its own value class
public enum SoapDataType
{
  STRING,  INTEGER,  FLOAT,  DOUBLE,  DATE_TIME,  DATE,  TIME,  DECIMAL,  BOOLEAN,  BASE64_BINARY,  HEX_BINARY,  ANY_URI;
}

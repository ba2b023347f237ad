/*
 * Holds one attribute entry's own attributes as a map from name to name, null until set.
 */
package fr.pcsoft.wdjava.ws.model.schema;

import fr.pcsoft.wdjava.xml.XmlName;

import java.util.Map;

// An attribute of a derivation, by its own attributes
public final class SoapHeader
{
  private Map<XmlName, XmlName> attributes = null;
  
  public final void setAttributes(Map<XmlName, XmlName> attributes)
  {
    this.attributes = attributes;
  }
}

// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): the name XmlObjectLoader
// gives XmlHelper; it only forwards to it.
package fr.pcsoft.wdjava.xml;

import fr.pcsoft.wdjava.core.WDObjet;

import javax.xml.parsers.DocumentBuilder;

import org.w3c.dom.Document;

public final class XmlUtils
{
   public static DocumentBuilder newDocumentBuilder() { return XmlHelper.newDocumentBuilder(); }

   public static Document parseDocument(DocumentBuilder builder, WDObjet source, String encodage) throws XmlException
   {
      return XmlHelper.parseDocument(builder, source, encodage);
   }
}

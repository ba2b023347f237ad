// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): a qualified XML name.
package fr.pcsoft.wdjava.xml;

/** A namespace and a local name; no namespace is "". */
public final class XmlName
{
   public final String namespaceUri;
   public final String localName;

   public XmlName(String namespaceUri, String localName)
   {
      this.namespaceUri = namespaceUri == null ? "" : namespaceUri;
      this.localName = localName == null ? "" : localName;
   }

   @Override
   public boolean equals(Object o)
   {
      return o instanceof XmlName && ((XmlName) o).namespaceUri.equals(namespaceUri) && ((XmlName) o).localName.equals(localName);
   }

   @Override
   public int hashCode() { return 31 * namespaceUri.hashCode() + localName.hashCode(); }
}

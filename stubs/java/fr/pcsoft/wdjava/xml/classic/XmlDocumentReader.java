// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served).
package fr.pcsoft.wdjava.xml.classic;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/** Reads a parsed document; start() puts the cursor on its root element. */
public class XmlDocumentReader extends XmlReader
{
   public XmlDocumentReader(String nom, Document document)
   {
      ajoute(document.getDocumentElement());
   }

   private void ajoute(Node n)
   {
      noeuds.add(n);
      for (Node f = n.getFirstChild(); f != null; f = f.getNextSibling()) ajoute(f);
   }

   public void start() { position = 0; }
   public String getName() { return noeud().getNodeName(); }
   public int getNodeType() { return noeud().getNodeType(); }

   public boolean moveToFirstChild() { return moveTo(noeud().getFirstChild()); }
   public boolean moveToNext() { return moveTo(noeud().getNextSibling()); }

   private boolean moveTo(Node n)
   {
      if (n == null) return false;
      position = noeuds.indexOf(n);
      return true;
   }
}

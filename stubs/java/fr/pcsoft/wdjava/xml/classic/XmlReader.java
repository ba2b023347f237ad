// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served).
package fr.pcsoft.wdjava.xml.classic;

import fr.pcsoft.wdjava.xml.XmlException;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** A cursor over the nodes of a document, in document order; a position is a node's index. */
public abstract class XmlReader
{
   protected final List<Node> noeuds = new ArrayList<Node>();
   protected int position;
   private final Deque<Integer> entrees = new ArrayDeque<Integer>();

   protected final Node noeud() { return noeuds.get(position); }

   public int getPosition() { return position; }
   public void setPosition(int position) { this.position = position; }

   /** Moves to the first child element of that name of the current node. */
   public void enterElement(String nom) throws XmlException
   {
      for (Node n = noeud().getFirstChild(); n != null; n = n.getNextSibling())
      {
         if (n.getNodeType() == Node.ELEMENT_NODE && n.getNodeName().equals(nom))
         {
            entrees.push(position);
            position = noeuds.indexOf(n);
            return;
         }
      }
      throw new XmlException("Élément <" + nom + "> absent de <" + noeud().getNodeName() + ">", 0);
   }

   /** Back to the node the last enterElement left. */
   public void exitElement() { position = entrees.pop(); }

   /** true when the current element carries that attribute (any attribute for null). */
   public boolean isReference(String attribut)
   {
      Node n = noeud();
      if (!(n instanceof Element)) return false;
      return attribut == null ? n.hasAttributes() : ((Element) n).hasAttribute(attribut);
   }

   /** The text of the current node. */
   public String getValue() { return noeud().getTextContent(); }
}

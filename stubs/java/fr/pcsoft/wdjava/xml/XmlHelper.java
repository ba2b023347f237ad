// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): XML helpers.
package fr.pcsoft.wdjava.xml;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

public final class XmlHelper
{
   /** A namespace-aware DOM builder. */
   public static DocumentBuilder newDocumentBuilder()
   {
      DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
      f.setNamespaceAware(true);
      try
      {
         return f.newDocumentBuilder();
      }
      catch (ParserConfigurationException e)
      {
         throw new IllegalStateException(e);
      }
   }

   /** The document held by a value: its text, or its bytes (in that encoding, else as declared). */
   public static Document parseDocument(DocumentBuilder builder, WDObjet source, String encodage) throws XmlException
   {
      InputSource in = source.isMemoBinaire()
         ? new InputSource(new ByteArrayInputStream(source.getDonneeBinaire()))
         : new InputSource(new StringReader(source.getString()));
      if (encodage != null) in.setEncoding(encodage);
      try
      {
         return builder.parse(in);
      }
      catch (Exception e)
      {
         throw new XmlException(e.getMessage(), 0);
      }
   }

   /**
    * The document at a URI: the raw resource the project associates with it, else the file of
    * that path, else the URL.
    */
   public static Document parseDocument(DocumentBuilder builder, String uri) throws XmlException
   {
      WDProjet projet = WDProjet.getInstance();
      int id = projet != null ? projet.getIdFichierAssocie(uri) : 0;
      try
      {
         if (id != 0)
         {
            try (InputStream in = WDAppManager.getContext().getResources().openRawResource(id))
            {
               return builder.parse(in, uri);
            }
         }
         return new File(uri).isFile() ? builder.parse(new File(uri)) : builder.parse(uri);
      }
      catch (Exception e)
      {
         throw new XmlException(e.toString(), 0);
      }
   }

   /** The first child, or the next sibling, that is of that class (Element.class: an element), or null. */
   public static <T> T getFirstChild(Node node, Class<T> classe) { return premier(node.getFirstChild(), classe); }
   public static <T> T getNextSibling(Node node, Class<T> classe) { return premier(node.getNextSibling(), classe); }

   private static <T> T premier(Node node, Class<T> classe)
   {
      while (node != null && !classe.isInstance(node)) node = node.getNextSibling();
      return classe.cast(node);
   }

   public static XmlName getQualifiedName(Node node)
   {
      return new XmlName(node.getNamespaceURI(), node.getLocalName() != null ? node.getLocalName() : node.getNodeName());
   }

   /** The value of an attribute of that name and namespace (null: none), null when there is none. */
   public static String getAttribute(String nom, String namespace, Element element)
   {
      Attr attribut = element.getAttributeNodeNS(namespace, nom);
      return attribut != null ? attribut.getValue() : null;
   }

   /**
    * The name an attribute's value gives: "prefix:local" with the namespace the prefix has on the
    * element; without a prefix, the default namespace there, else the one given. null when the
    * element has no such attribute.
    */
   public static XmlName getQNameAttribute(Element element, String nom, String namespaceParDefaut, String namespaceAttribut)
   {
      String valeur = getAttribute(nom, namespaceAttribut, element);
      if (valeur == null) return null;
      int i = valeur.indexOf(':');
      String namespace = element.lookupNamespaceURI(i < 0 ? null : valeur.substring(0, i));
      return new XmlName(namespace == null && i < 0 ? namespaceParDefaut : namespace, valeur.substring(i + 1));
   }
}

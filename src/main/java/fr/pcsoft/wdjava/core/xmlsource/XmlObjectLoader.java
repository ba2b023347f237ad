/*
 * Loads an object graph from an XML document held in a WDObjet into a Deserializable target plus
 * extra class instances. deserializeStream checks the root element, registers the target at the
 * first child element, and creates one registered instance per later sibling element whose name
 * loads a ClassInstance subclass. It then positions the shared reader at each registered element
 * in turn and fills that object. The maps objects and objectIndexes share keys (name to instance,
 * name to element position). readObject runs during that filling and resolves reference values to
 * objects already registered, so every instance exists before any is filled.
 */
package fr.pcsoft.wdjava.core.xmlsource;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.poo.ClassInstance;
import fr.pcsoft.wdjava.core.poo.ReflectionUtils;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.serialization.Deserializable;
import fr.pcsoft.wdjava.core.serialization.SerializationException;
import fr.pcsoft.wdjava.xml.XmlException;
import fr.pcsoft.wdjava.xml.XmlHelper;
import fr.pcsoft.wdjava.xml.classic.XmlDocumentReader;
import fr.pcsoft.wdjava.xml.classic.XmlReader;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;

import javax.xml.parsers.DocumentBuilder;

import org.w3c.dom.Node;

public final class XmlObjectLoader implements XmlSource {
   /**
    * Entry 1 is the message key for every error; 0 names the element readObject enters, 2 prefixes
    * object keys, 3 is the required root name, 4 is prepended to element names for class loading,
    * and 5 is the first argument to XmlDocumentReader.
    */
   private static final String[] strings = { decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")), decode(prepareChars("")) };
   /**
    * Insertion order fixes the order of filling: the target first, then created instances in
    * document order.
    */
   public LinkedHashMap objects;
   /**
    * Same keys as objects, each mapped to the reader position of that object's element.
    */
   public HashMap objectIndexes;
   /**
    * Stays null until deserializeStream parses a document, so getReader returns null before then.
    */
   private XmlDocumentReader xmlReader;
   private DocumentBuilder documentBuilder;

   public XmlObjectLoader() {
      this.objects = new LinkedHashMap();
      this.objectIndexes = new HashMap();
      this.xmlReader = null;
      this.documentBuilder = XmlHelper.newDocumentBuilder();
   }

   @Override
   public final WDObjet getObject(String name) {
      // Returns null for a name that was never registered.
      return (WDObjet)this.objects.get(name);
   }

   @Override
   public final XmlReader getReader() {
      return this.xmlReader;
   }

   @Override
   public final Object readObject(XmlReader reader) throws SerializationException, XmlException {
      Object value;
      // The position is saved and restored so that the caller's reader is left where it was after
      // the value is read.
      int n = reader.getPosition();
      reader.enterElement(strings[0]);
      // A reference value is a key into objects and must already be registered; otherwise the
      // element's text is returned as a String.
      if (reader.isReference(null)) {
         String key = reader.getValue();
         value = ((WDObjet)this.objects.get(key));
         if (value == null) {
            throw new SerializationException(Messages.get(strings[1]));
         }
      } else {
         value = reader.getValue();
      }
      reader.exitElement();
      reader.setPosition(n);
      return value;
   }

   @Override
   public final void deserializeStream(WDObjet object, Deserializable target) throws SerializationException {
      try {
         this.xmlReader = new XmlDocumentReader(strings[5], XmlHelper.parseDocument(this.documentBuilder, object, null));
         this.xmlReader.start();
         if (!this.xmlReader.getName().equals(strings[3])) {
            throw new SerializationException(Messages.get(strings[1]));
         } else if (this.xmlReader.getNodeType() != Node.ELEMENT_NODE || !this.xmlReader.moveToFirstChild()) {
            throw new SerializationException(Messages.get(strings[1]));
         } else {
            // Non-element children such as text are skipped; if no element child remains, loading
            // fails.
            while (this.xmlReader.getNodeType() != Node.ELEMENT_NODE) {
               if (!this.xmlReader.moveToNext()) {
                  throw new SerializationException(Messages.get(strings[1]));
               }
            }
            this.xmlReader.getName();
            // This first child element's position becomes the target's position.
            int i = this.xmlReader.getPosition();
            int nIndex = 0;
            String objectName = "";
            // A class instance at the root takes the first numbered key
            if (((WDObjet)target).checkType(ClassInstance.class) != null) {
               // Example: with a class-instance root, the target takes the bare prefix and
               // siblings get prefix+"1", prefix+"2"; otherwise the target uses "" and siblings
               // start at prefix+"0".
               objectName = strings[2];
               nIndex = 1;
            }
            this.objects.put(objectName, target);
            this.objectIndexes.put(objectName, new Integer(i));

            // Create one instance for each sibling element naming a known class
            while(this.xmlReader.moveToNext()){
               if(this.xmlReader.getNodeType()!= Node.ELEMENT_NODE){
                  continue;
               }
               String className = this.xmlReader.getName();
               Class aClass = null;
               try {
                  // An element whose name does not load a class leaves aClass null and is skipped
                  // below.
                  aClass = ReflectionUtils.loadClass(strings[4] + className);
               } catch (ClassNotFoundException e) {
                  // unknown classes are skipped
               }
               if (aClass != null && ClassInstance.class.isAssignableFrom(aClass)) {
                  Constructor constructor = null;
                  try {
                     constructor = ReflectionUtils.getConstructor(ReflectionUtils.resolveClass(aClass));
                  } catch (NoSuchMethodException e) {
                     // A class found without a usable constructor aborts the whole load, unlike a
                     // failed instantiation.
                     throw new SerializationException(Messages.get(strings[1]));
                  }
                  try {
                     // If newInstance throws, the error is reported and nIndex is not advanced, so
                     // the keys stay consecutive.
                     Object instance = constructor.newInstance();
                     int k = this.xmlReader.getPosition();
                     String key = strings[2] + nIndex++;
                     this.objects.put(key, instance);
                     this.objectIndexes.put(key, new Integer(k));
                  } catch (Exception e) {
                     WDErreurManager.reportError(e.getMessage(), e.getStackTrace());
                  }
               }
            }

            // Fill each registered object from its recorded position
            Iterator iterator = this.objects.keySet().iterator();
            while (iterator.hasNext()) {
               String key = iterator.next().toString();
               Integer objectIndex = (Integer)this.objectIndexes.get(key);
               if (objectIndex != null) {
                  // The reader is moved to each object's own element before it is filled, so each
                  // deserialize call starts at its own element.
                  this.xmlReader.setPosition(objectIndex);
                  ((Deserializable)this.objects.get(key)).deserialize(this);
               }
            }
         }
      } catch (XmlException e) {
         // Parse and navigation failures become the same generic SerializationException.
         throw new SerializationException(Messages.get(strings[1]));
      }
   }

   /**
    * XORs each char with one of five fixed values chosen by position mod 5, in place, and interns
    * the result.
    */
   private static String decode(char[] chars){
      int i = chars.length;
      for (int i2 = 0; i > i2; i2++) {
         char c = chars[i2];
         int tmp = i2 % 5;
         int c2 = 0;
         switch (tmp) {
            case 0:
               c2 = 89;
               break;
            case 1:
               c2 = 87;
               break;
            case 2:
               c2 = 84;
               break;
            case 3:
               c2 = 9;
               break;
            default:
               c2 = 38;
         }
         chars[i2] = (char)(c2 ^ c);
      }
      return new String(chars).intern();
   }

   /**
    * A single-char input is XORed with 38 before decode; longer inputs are returned unchanged.
    */
   private static char[] prepareChars(String source) {
      char[] chars = source.toCharArray();
         if (chars.length == 1) {
            chars[0] = (char)(chars[0] ^ 38);
         }
         return chars;

   }
}

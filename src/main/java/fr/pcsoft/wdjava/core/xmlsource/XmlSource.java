/*
 * Deserializer contract for XML input: it exposes the current reader, looks up registered objects
 * by name, and reads values that may refer to them.
 */
package fr.pcsoft.wdjava.core.xmlsource;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.serialization.Deserializer;
import fr.pcsoft.wdjava.core.serialization.SerializationException;
import fr.pcsoft.wdjava.xml.XmlException;
import fr.pcsoft.wdjava.xml.classic.XmlReader;

public interface XmlSource extends Deserializer {
   WDObjet getObject(String name);
   XmlReader getReader();
   /**
    * Returns either an already registered object, when the value is a reference, or the element's
    * text.
    */
   Object readObject(XmlReader reader) throws SerializationException, XmlException;
}

// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served).
package fr.pcsoft.wdjava.core.serialization;

import fr.pcsoft.wdjava.core.WDObjet;

/** Reads a source (text or buffer) into an object that fills itself from this reader. */
public interface Deserializer
{
   void deserializeStream(WDObjet source, Deserializable cible) throws SerializationException;
}

// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served).
package fr.pcsoft.wdjava.core.serialization;

/** An object (structure, class, array) that fills itself from a reader. */
public interface Deserializable
{
   void deserialize(Deserializer lecteur) throws SerializationException;
}

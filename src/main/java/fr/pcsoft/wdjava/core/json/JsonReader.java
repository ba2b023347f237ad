/*
 * Read-side contract that Deserializable objects use on JSON input: a count and index access for
 * arrays, and lookup by key for objects.
 */
package fr.pcsoft.wdjava.core.json;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.serialization.Deserializer;
import fr.pcsoft.wdjava.core.serialization.SerializationException;

public interface JsonReader extends Deserializer {

   int size() throws SerializationException;

   void deserializeIndex(int index, WDObjet wdObj) throws SerializationException;

   void deserializeKey(String keyName, WDObjet wdObj) throws SerializationException;
}

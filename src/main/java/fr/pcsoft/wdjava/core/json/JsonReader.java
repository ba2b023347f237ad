package fr.pcsoft.wdjava.core.json;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.serialization.Deserializer;
import fr.pcsoft.wdjava.core.serialization.SerializationException;

public interface JsonReader extends Deserializer {

   public abstract int size() throws SerializationException;

   public abstract void deserializeIndex(int index, WDObjet wdObj) throws SerializationException;

   public abstract void deserializeKey(String keyName, WDObjet wdObj) throws SerializationException;
}

/*
 * Reads JSON text held in a WDObjet and fills a Deserializable from it, which calls back into this
 * reader to pull values by key or by index. The text comes either from a binary memo converted to
 * a string or from the object's string value. It is parsed into a tree, and the root is pushed
 * onto a stack whose head is always the container being read. A nested value whose target is
 * itself Deserializable is pushed, filled by a recursive callback, then popped. peekObject and
 * peekArray require the head to be the expected kind, and parse or lookup errors surface as
 * SerializationException.
 */
package fr.pcsoft.wdjava.core.json;

import fr.pcsoft.wdjava.core.StringConverter;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.DynamicObject;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.serialization.Deserializable;
import fr.pcsoft.wdjava.core.serialization.SerializationException;
import fr.pcsoft.wdjava.core.types.WDNull;

import java.util.LinkedList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class JsonObjectReader implements JsonReader {
   /**
    * Built once at class load: entry 0 is the message key used for every wrapped JSON error, and
    * entry 1 is the second argument to StringConverter.fromBytes.
    */
   private static final String[] strings = { decode(prepareChars("")), decode(prepareChars("")) };
   /**
    * Head is the current JSON container; deserializeStream pushes the root and deserializeValue
    * pushes and pops nested containers around recursion.
    */
   private LinkedList stack = new LinkedList();

   public JsonObjectReader() {
   }

   @Override
   public final int size() throws SerializationException {
      // Valid only while a Deserializable is being filled from an array; if the head is an object
      // or the stack is empty, peekArray throws.
      return this.peekArray().length();
   }

   @Override
   public final void deserializeIndex(int nIndex, WDObjet wdObj) throws SerializationException {
      try {
         // JSONArray.get throws JSONException when there is no value at nIndex, so an out-of-range
         // index becomes a SerializationException.
         deserializeValue(this.peekArray().get(nIndex), wdObj);
      } catch (JSONException je) {
         throw new SerializationException(Messages.format(strings[0], je.getMessage()));
      }
   }

   @Override
   public final void deserializeStream(WDObjet wdObj, Deserializable target) throws SerializationException {
      try {
         String source;
         // A binary memo holds bytes, so it is converted to text before the tokenizer sees it.
         if (wdObj.isMemoBinaire()) {
            source = StringConverter.fromBytes(wdObj.getDonneeBinaire(), strings[1]);
         } else {
            source = wdObj.getString();
         }
         JSONTokener tokener = new JSONTokener(source);
         // The root is pushed before target.deserialize so that the target's
         // size/deserializeKey/deserializeIndex callbacks find it at the head.
         this.stack.addFirst(tokener.nextValue());
         target.deserialize(this);
         return;
      } catch (JSONException je) {
         throw new SerializationException(Messages.get(strings[0]), je.getMessage());
      }
   }

   @Override
   public final void deserializeKey(String name, WDObjet wdObj) throws SerializationException {
      try {
         JSONObject object = this.peekObject();
         // A missing key is not an error: wdObj keeps its current value.
         if (object.has(name)) {
            deserializeValue(object.get(name), wdObj);
         }
         return;
      } catch (JSONException je) {
         throw new SerializationException(Messages.format(strings[0], je.getMessage()));
      }
   }

   /**
    * JSON null clears wdObj to WDNull; a Deserializable wdObj must receive an object or array and
    * is filled recursively; any other wdObj gets the value's text through setJSONValue.
    */
   private final void deserializeValue(Object value, WDObjet wdObj) throws SerializationException {
      if (value == JSONObject.NULL) {
         wdObj.setValeur(WDNull.getInstance());
      } else {
         DynamicObject array = wdObj.checkType(DynamicObject.class);
         // An unallocated DynamicObject is allocated first so that the checkType call below and
         // the recursive fill have an instance to work on.
         if (array != null && !array.isAlloue()) {
            array.allocate();
         }

         Deserializable target = wdObj.checkType(Deserializable.class);
         if (target != null) {
            // A scalar such as 5 or "x" cannot fill a structured target, so it is rejected instead
            // of being pushed.
            if (!(value instanceof JSONArray) && !(value instanceof JSONObject)) {
               throw new SerializationException(Messages.get(strings[0]));
            } else {
               // Push, fill, pop keeps the stack balanced: for {"a":{"b":1}}, reading key "a"
               // pushes {"b":1}, the target reads "b" from it, and the pop restores the outer
               // object as head.
               this.stack.addFirst(value);
               target.deserialize(this);
               this.stack.removeFirst();
            }
         } else {
            // For a number 12 this passes "12"; for a nested object it passes that object's JSON
            // text.
            wdObj.setJSONValue(value.toString());
         }
      }
   }

   private JSONObject peekObject() throws SerializationException {
      if (this.stack != null && !this.stack.isEmpty()) {
         Object value = this.stack.peek();
         if (value instanceof JSONObject) {
            return (JSONObject)value;
         }
      }
      throw new SerializationException("");
   }

   private JSONArray peekArray() throws SerializationException {
      if (this.stack != null && !this.stack.isEmpty()) {
         Object value = this.stack.peek();
         if (value instanceof JSONArray) {
            return (JSONArray)value;
         }
      }

      throw new SerializationException("");
   }

   /**
    * XORs each char with one of five fixed values chosen by its position mod 5, in place, and
    * returns the interned result.
    */
   private static String decode(char[] chars){
      int i = chars.length;
      for (int i2 = 0; i > i2; i2++) {
         char c = chars[i2];
         int tmp = i2 % 5;
         int c2 = 0;
         switch (tmp) {
            case 0:
               c2 = 4;
               break;
            case 1:
               c2 = 56;
               break;
            case 2:
               c2 = 117;
               break;
            case 3:
               c2 = 19;
               break;
            default:
               c2 = 50;
         }
         chars[i2] = (char)(c2 ^ c);
      }
      return new String(chars).intern();
   }

   /**
    * A single-char input is XORed with 50 before decode; longer inputs are passed through
    * unchanged.
    */
   private static char[] prepareChars(String source) {
      char[] chars = source.toCharArray();
         if (chars.length == 1) {
            chars[0] = (char)(chars[0] ^ 50);
         }
         return chars;

   }
}

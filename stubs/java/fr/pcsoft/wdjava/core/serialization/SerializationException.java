// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served).
package fr.pcsoft.wdjava.core.serialization;

/** A source that can't be read into its object; the second text is the cause's detail. */
public class SerializationException extends Exception
{
   public SerializationException(String message) { super(message); }
   public SerializationException(String message, String detail) { super((message + " " + detail).trim()); }
}

// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served).
package fr.pcsoft.wdjava.xml;

/** A document that can't be read, with the runtime's error code. */
public class XmlException extends Exception
{
   private final int codeErreur;

   public XmlException(String message, int codeErreur)
   {
      super(message);
      this.codeErreur = codeErreur;
   }

   public int getErrorCode() { return codeErreur; }
}

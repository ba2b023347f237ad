// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): an error of the web-service layer.
package fr.pcsoft.wdjava.ws;

public class WsException extends Exception
{
   private final int codeErreur;

   public WsException(String message) { this(message, 0); }

   public WsException(String message, int codeErreur)
   {
      super(message);
      this.codeErreur = codeErreur;
   }

   public int getErrorCode() { return codeErreur; }
}

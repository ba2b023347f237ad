// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): an error of the language.
package fr.pcsoft.wdjava.core.erreur;

/** Raised by a runtime call that fails; its message is kept for ExceptionInfo until reset. */
public class WDException extends RuntimeException
{
   private static volatile String derniere = "";

   public WDException(String message)
   {
      super(message);
      derniere = message;
   }

   /** The message of the last error, "" when there is none. */
   public static String getDerniere() { return derniere; }

   public static void reset() { derniere = ""; }
}

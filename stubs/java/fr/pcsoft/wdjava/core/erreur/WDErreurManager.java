// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): the runtime's error reports.
package fr.pcsoft.wdjava.core.erreur;

import android.util.Log;

public final class WDErreurManager
{
   /** Reports an error without stopping the caller: it goes to the log with its stack. */
   public static void reportError(String message, StackTraceElement[] pile)
   {
      Throwable t = new Throwable(message);
      t.setStackTrace(pile);
      Log.e("WDErreurManager", String.valueOf(message), t);
   }

   /** Reports an error made of several texts (blank ones skipped) without stopping the caller. */
   public static void reportError(String[] messages) { Log.e("WDErreurManager", texte(messages)); }

   /**
    * Raises a non-fatal error of the language: the caller goes on with its own answer (a failure
    * value); the error, with its code and texts (blank ones skipped), goes to the log.
    */
   public static void raiseError(int code, String[] messages) { Log.e("WDErreurManager", "#" + code + " " + texte(messages)); }

   private static String texte(String[] messages)
   {
      StringBuilder sb = new StringBuilder();
      for (String m : messages) if (m != null && !m.trim().isEmpty()) sb.append(sb.length() > 0 ? "\n" : "").append(m);
      return sb.toString();
   }
}

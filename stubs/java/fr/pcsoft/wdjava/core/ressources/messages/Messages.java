// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): the runtime's message texts.
package fr.pcsoft.wdjava.core.ressources.messages;

/** The stand-in holds no message table: a key is its own text, %1, %2… take the arguments. */
public final class Messages
{
   public static String getMessage(String cle) { return cle == null ? "" : cle; }
   public static String get(String cle) { return getMessage(cle); }

   public static String format(String cle, String... arguments)
   {
      String s = getMessage(cle);
      for (int i = arguments.length; i >= 1; i--) s = s.replace("%" + i, String.valueOf(arguments[i - 1]));
      return s;
   }
}

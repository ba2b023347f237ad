// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served).
package fr.pcsoft.wdjava.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class StringConverter
{
   /** The text of the bytes in that charset; a blank charset means UTF-8. */
   public static String fromBytes(byte[] octets, String charset)
   {
      return new String(octets, charset == null || charset.isEmpty() ? StandardCharsets.UTF_8 : Charset.forName(charset));
   }
}

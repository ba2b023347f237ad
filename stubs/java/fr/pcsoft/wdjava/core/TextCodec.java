// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): base64 over the runtime's
// binary strings, which hold one byte per character.
package fr.pcsoft.wdjava.core;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public final class TextCodec
{
   /** Line breaks in the base64 text are skipped. */
   public static String decode(String base64) { return new String(Base64.getMimeDecoder().decode(base64), StandardCharsets.ISO_8859_1); }
   public static String encode(String binaire) { return Base64.getEncoder().encodeToString(binaire.getBytes(StandardCharsets.ISO_8859_1)); }
}

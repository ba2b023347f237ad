// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): base64.
package fr.pcsoft.wdjava.core.codec;

import java.util.Base64;

public final class BinaryCodec
{
   /** The bytes of a base64 text; line breaks and spaces are skipped. */
   public static byte[] decode(String base64) { return Base64.getMimeDecoder().decode(base64); }
}

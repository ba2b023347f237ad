// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): between bytes and the
// runtime's binary strings, which hold one byte per character.
package fr.pcsoft.wdjava.core.binary;

import java.nio.charset.StandardCharsets;

public final class BinaryConverter
{
   public static byte[] toBytes(String binaire) { return binaire.getBytes(StandardCharsets.ISO_8859_1); }
   public static String fromBytes(byte[] octets) { return new String(octets, StandardCharsets.ISO_8859_1); }
}

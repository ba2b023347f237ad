/*
 * Converts byte arrays to and from the text content of a SOAP element for the ksoap2 serializer.
 * register binds byteArrayClass to the two type names in TYPE_NAMES, so the envelope sends
 * matching elements to readInstance and byte[] values to writeInstance. Reading passes the element
 * text through TextCodec.decode and then BinaryConverter.toBytes. Writing runs the reverse chain,
 * BinaryConverter.fromBytes and then TextCodec.encode. The static initializer fills TYPE_NAMES and
 * byteArrayClass, so both are set before any instance can register.
 */
package fr.pcsoft.wdjava.ws.marshal;

import fr.pcsoft.wdjava.core.TextCodec;
import fr.pcsoft.wdjava.core.binary.BinaryConverter;

import java.io.IOException;

import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public final class BinaryMarshal
  implements Marshal
{
  /**
   * Two type names, both mapped to byteArrayClass by register and filled once in the static
   * initializer.
   */
  private static final String[] TYPE_NAMES;
  public static Class byteArrayClass;
  
  // Restores a constant string stored in XOR-scrambled form
  private static final String decode(char[] chars)
  {
    int i = chars.length;
    for (int j = 0; j < i; j++) {
      switch (j % 5)
      {
      case 0: 
        chars[j] = ((char)(chars[j] ^ 0x9));
        break;
      case 1: 
        chars[j] = ((char)(chars[j] ^ 0x55));
        break;
      case 2: 
        chars[j] = ((char)(chars[j] ^ 0x12));
        break;
      case 3: 
        chars[j] = ((char)(chars[j] ^ 0x5E));
        break;
      default: 
        chars[j] = ((char)(chars[j] ^ 0x66));
      }
    }
    return new String(chars).intern();
  }
  
  /**
   * A one-character string is XORed here and again by decode, so its single char takes two keys;
   * longer strings come back as plain char arrays.
   */
  private static final char[] prepareChars(String string)
  {
    char[] chars = string.toCharArray();
    if (chars.length == 1) {
      chars[0] = ((char)(chars[0] ^ 0x66));
    }
    return chars;
  }
  
  @Override
  public final Object readInstance(XmlPullParser parser, String name)
    throws IOException, XmlPullParserException
  {
    // nextText leaves the parser on the element's end tag; the name argument plays no part, so
    // every mapped type decodes the same way.
    return BinaryConverter.toBytes(TextCodec.decode(parser.nextText()));
  }
  
  @Override
  public final void register(SoapSerializationEnvelope soapSerializationEnvelope)
  {
    // Each call adds one name-to-class mapping with this object as marshal, so incoming elements
    // of either name are read as byte[].
    soapSerializationEnvelope.addMapping(soapSerializationEnvelope.xsd, TYPE_NAMES[1], byteArrayClass, this);
    soapSerializationEnvelope.addMapping(soapSerializationEnvelope.xsd, TYPE_NAMES[0], byteArrayClass, this);
  }
  
  @Override
  public final void writeInstance(XmlSerializer serializer, Object instance)
    throws IOException
  {
    // The cast relies on register having tied this marshal to byte[]; an instance of any other
    // class throws ClassCastException here.
    serializer.text(TextCodec.encode(BinaryConverter.fromBytes((byte[])instance)));
  }
  
  static
  {
    String[] encoded = { "", "" };
    for (int i = 0; i < encoded.length; i++) {
      encoded[i] = decode(prepareChars(encoded[i]));
    }
    TYPE_NAMES = encoded;
    byteArrayClass = byte[].class;
  }
}

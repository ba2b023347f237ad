/*
 * Ties one type name to SoapString in a ksoap2 envelope and passes element text through unchanged
 * in both directions. The static initializer sets TYPE_NAME before register can use it;
 * readInstance returns the raw text and writeInstance writes the value's toString.
 */
package fr.pcsoft.wdjava.ws.marshal;

import fr.pcsoft.wdjava.ws.values.SoapString;

import java.io.IOException;

import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public final class StringMarshal
  implements Marshal
{
  private static final String TYPE_NAME;
  
  // Restores a constant string stored in XOR-scrambled form
  static
  {
    // A one-character constant gets one XOR here and another in the loop below; longer constants
    // only go through the loop.
    char[] c = "".toCharArray();
    if (c.length == 1) {
      c[0] = ((char)(c[0] ^ 0x76));
    }
    int i = c.length;
    for (int j = 0; j < i; j++) {
      switch (j % 5)
      {
      case 0: 
        c[j] = ((char)(c[j] ^ 0x3E));
        break;
      case 1: 
        c[j] = ((char)(c[j] ^ 0x33));
        break;
      case 2: 
        c[j] = ((char)(c[j] ^ 0x7E));
        break;
      case 3: 
        c[j] = ((char)(c[j] ^ 0x1A));
        break;
      default: 
        c[j] = ((char)(c[j] ^ 0x76));
      }
    }
    TYPE_NAME = new String(c).intern();
  }
  
  @Override
  public final Object readInstance(XmlPullParser parser, String name)
    throws IOException, XmlPullParserException
  {
    // The result is a plain String rather than a SoapString, and the parser is left on the
    // element's end tag.
    return parser.nextText();
  }
  
  @Override
  public final void register(SoapSerializationEnvelope soapSerializationEnvelope)
  {
    soapSerializationEnvelope.addMapping(soapSerializationEnvelope.xsd, TYPE_NAME, SoapString.class, this);
  }
  
  @Override
  public final void writeInstance(XmlSerializer serializer, Object instance)
    throws IOException
  {
    // Any object works here, since only its toString is written.
    serializer.text(instance.toString());
  }
}

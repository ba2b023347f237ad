/*
 * Lets a ksoap2 envelope read and write date and time values through three type names mapped to
 * SoapDate, SoapTime and SoapDateTime. Reading parses the element text with IsoDate.stringToDate
 * and returns that result whichever of the three names matched. Writing emits the value's
 * toString, so each of the three value classes decides its own wire text. The static initializer
 * builds TYPE_NAMES before register can index it.
 */
package fr.pcsoft.wdjava.ws.marshal;

import fr.pcsoft.wdjava.ws.values.SoapDate;
import fr.pcsoft.wdjava.ws.values.SoapDateTime;
import fr.pcsoft.wdjava.ws.values.SoapTime;

import java.io.IOException;

import org.kobjects.isodate.IsoDate;
import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public final class DateMarshal
  implements Marshal
{
  /**
   * Three type names indexed by register: index 2 pairs with SoapDate, 1 with SoapTime and 0 with
   * SoapDateTime.
   */
  private static final String[] TYPE_NAMES;
  
  // Restores a constant string stored in XOR-scrambled form
  private static final String decode(char[] chars)
  {
    int i = chars.length;
    for (int j = 0; j < i; j++) {
      switch (j % 5)
      {
      case 0: 
        chars[j] = ((char)(chars[j] ^ 0x1F));
        break;
      case 1: 
        chars[j] = ((char)(chars[j] ^ 0x1E));
        break;
      case 2: 
        chars[j] = ((char)(chars[j] ^ 0x70));
        break;
      case 3: 
        chars[j] = ((char)(chars[j] ^ 0x2E));
        break;
      default: 
        chars[j] = ((char)(chars[j] ^ 0x2E));
      }
    }
    return new String(chars).intern();
  }
  
  private static final char[] prepareChars(String string)
  {
    char[] chars = string.toCharArray();
    if (chars.length == 1) {
      chars[0] = ((char)(chars[0] ^ 0x2E));
    }
    return chars;
  }
  
  @Override
  public final Object readInstance(XmlPullParser parser, String name)
    throws IOException, XmlPullParserException
  {
    // The name argument is not used; date, time and date-time elements all go through the same ISO
    // parse.
    return IsoDate.stringToDate(parser.nextText());
  }
  
  @Override
  public final void register(SoapSerializationEnvelope soapSerializationEnvelope)
  {
    soapSerializationEnvelope.addMapping(soapSerializationEnvelope.xsd, TYPE_NAMES[2], SoapDate.class, this);
    soapSerializationEnvelope.addMapping(soapSerializationEnvelope.xsd, TYPE_NAMES[1], SoapTime.class, this);
    soapSerializationEnvelope.addMapping(soapSerializationEnvelope.xsd, TYPE_NAMES[0], SoapDateTime.class, this);
  }
  
  @Override
  public final void writeInstance(XmlSerializer serializer, Object instance)
    throws IOException
  {
    // No formatting happens here; the XML text is exactly what the value's toString returns.
    serializer.text(instance.toString());
  }
  
  static
  {
    String[] encoded = { "", "", "" };
    for (int i = 0; i < encoded.length; i++) {
      encoded[i] = decode(prepareChars(encoded[i]));
    }
    TYPE_NAMES = encoded;
  }
}

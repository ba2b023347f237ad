/*
 * Tests the date, binary and string marshals against a ksoap2 SoapSerializationEnvelope: first
 * their registration, then reading and writing. lit wraps the text in a v element and gives
 * readInstance a parser already on its start tag. ecrit serializes one value with writeInstance
 * and returns only the written text, with no element around it.
 */
package fr.pcsoft.wdjava.ws.marshal;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import fr.pcsoft.wdjava.ws.values.SoapDate;
import fr.pcsoft.wdjava.ws.values.SoapDateTime;
import fr.pcsoft.wdjava.ws.values.SoapString;
import fr.pcsoft.wdjava.ws.values.SoapTime;

import java.io.StringReader;
import java.io.StringWriter;
import java.time.Instant;
import java.util.Date;

import org.junit.Test;
import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;
import org.xmlpull.v1.XmlSerializer;

/** The marshals of dates, binaries and strings. */
public class MarshalTest
{
   static Object lit(Marshal marshal, String texte) throws Exception
   {
      XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
      parser.setInput(new StringReader("<v>" + texte + "</v>"));
      // nextTag moves the parser onto the v start tag, where readInstance expects to begin.
      parser.nextTag();
      return marshal.readInstance(parser, "v");
   }

   static String ecrit(Marshal marshal, Object valeur) throws Exception
   {
      XmlSerializer serializer = XmlPullParserFactory.newInstance().newSerializer();
      StringWriter sortie = new StringWriter();
      serializer.setOutput(sortie);
      marshal.writeInstance(serializer, valeur);
      // flush pushes any buffered output into the StringWriter before it is read.
      serializer.flush();
      return sortie.toString();
   }

   /** Each marshal maps its classes to XML Schema types in the envelope, reads the element's text into its value and writes the value as text. */
   @Test public void marshalsRegisterReadAndWrite() throws Exception
   {
      // 110 is ksoap2's SOAP 1.1 envelope version.
      SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(110);
      DateMarshal dates = new DateMarshal();
      BinaryMarshal binaires = new BinaryMarshal();
      StringMarshal chaines = new StringMarshal();
      dates.register(envelope);
      binaires.register(envelope);
      chaines.register(envelope);
      // getInfo returns a class's mapping: index 3 holds its marshal and index 0 its namespace,
      // which is the envelope's xsd for strings.
      for (Class c : new Class[] { SoapDate.class, SoapTime.class, SoapDateTime.class }) assertSame(dates, envelope.getInfo(c, null)[3]);
      assertSame(binaires, envelope.getInfo(byte[].class, null)[3]);
      assertSame(chaines, envelope.getInfo(SoapString.class, null)[3]);
      assertEquals(envelope.xsd, envelope.getInfo(SoapString.class, null)[0]);

      // The +02:00 offset is applied, so 08:30:15.25 local time becomes 06:30:15.250 UTC.
      assertEquals(Date.from(Instant.parse("2024-05-17T06:30:15.250Z")), lit(dates, "2024-05-17T08:30:15.25+02:00"));
      // Base64 "AAH/" decodes to the bytes 0, 1 and 0xFF, and writing those bytes gives the same
      // text back.
      assertArrayEquals(new byte[] { 0, 1, (byte) 0xFF }, (byte[]) lit(binaires, "AAH/"));
      // Entities are decoded on read and escaped again on write.
      assertEquals("a<b", lit(chaines, "a&lt;b"));

      assertEquals("AAH/", ecrit(binaires, new byte[] { 0, 1, (byte) 0xFF }));
      assertEquals("a&lt;b", ecrit(chaines, "a<b"));

      // a date read, then written as its SOAP value gives it
      SoapDate date = new SoapDate();
      // setFromObject takes the Date read from "2024-05-17", and getValue yields a value that the
      // date marshal writes back as that same text.
      date.setFromObject(lit(dates, "2024-05-17"));
      assertEquals("2024-05-17", ecrit(dates, date.getValue()));
   }
}

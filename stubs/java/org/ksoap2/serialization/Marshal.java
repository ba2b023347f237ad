// Stand-in for ksoap2 (outside code: the build the runtime uses is not served): a reader and writer of one XML Schema type.
package org.ksoap2.serialization;

import java.io.IOException;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlSerializer;

public interface Marshal
{
   /** The value of the element the parser is on. */
   Object readInstance(XmlPullParser parser, String name) throws IOException, XmlPullParserException;

   void writeInstance(XmlSerializer writer, Object instance) throws IOException;

   /** Declares the types it handles to the envelope. */
   void register(SoapSerializationEnvelope envelope);
}

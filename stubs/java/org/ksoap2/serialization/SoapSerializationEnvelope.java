// Stand-in for ksoap2 (outside code: the build the runtime uses is not served): the type mappings of a SOAP envelope.
package org.ksoap2.serialization;

import java.util.Hashtable;

public class SoapSerializationEnvelope
{
   public final int version;
   public String xsd = "http://www.w3.org/2001/XMLSchema";
   private final Hashtable<Class, Object[]> classToQName = new Hashtable<Class, Object[]>();

   public SoapSerializationEnvelope(int version) { this.version = version; }

   /** Values of that class travel as that XML type, through that marshal. */
   public void addMapping(String namespace, String name, Class clazz, Marshal marshal)
   {
      classToQName.put(clazz, new Object[] { namespace, name, null, marshal });
   }

   /** { namespace, name, null, marshal } of the type a class is mapped to, or null. */
   public Object[] getInfo(Object type, Object instance)
   {
      // An unmapped class gives null here; ksoap2 returns its xsd anyType entry instead.
      return classToQName.get(type != null ? type : instance.getClass());
   }
}

// Stand-in for ksoap2 (outside code: the build the runtime uses is not served): a compound value read from a SOAP message.
package org.ksoap2.serialization;

import java.util.Vector;

public class SoapObject implements KvmSerializable
{
   protected final String namespace;
   protected final String name;
   private final Vector<PropertyInfo> properties = new Vector<PropertyInfo>();

   public SoapObject(String namespace, String name)
   {
      this.namespace = namespace;
      this.name = name;
   }

   public SoapObject addProperty(String name, Object value)
   {
      PropertyInfo info = new PropertyInfo();
      info.name = name;
      info.value = value;
      info.type = value == null ? PropertyInfo.OBJECT_CLASS : value.getClass();
      properties.add(info);
      return this;
   }

   public Object getProperty(int index) { return properties.get(index).value; }

   public int getPropertyCount() { return properties.size(); }

   public void getPropertyInfo(int index, PropertyInfo info)
   {
      PropertyInfo p = properties.get(index);
      info.name = p.name;
      info.namespace = p.namespace;
      info.flags = p.flags;
      info.type = p.type;
   }

   public void setProperty(int index, Object value) { properties.get(index).value = value; }
}

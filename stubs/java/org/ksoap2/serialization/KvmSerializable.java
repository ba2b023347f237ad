// Stand-in for ksoap2 (outside code: the build the runtime uses is not served): an object made of numbered properties.
package org.ksoap2.serialization;

public interface KvmSerializable
{
   Object getProperty(int index);

   int getPropertyCount();

   /** Fills info with the name, namespace, type and flags of a property. */
   void getPropertyInfo(int index, PropertyInfo info);

   void setProperty(int index, Object value);
}

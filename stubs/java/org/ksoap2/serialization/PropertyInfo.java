// Stand-in for ksoap2 (outside code: the build the runtime uses is not served): what describes a property.
package org.ksoap2.serialization;

public class PropertyInfo
{
   public static final Class OBJECT_CLASS = Object.class;
   public static final Class BOOLEAN_CLASS = Boolean.class;

   public String name;
   public String namespace;
   public int flags;
   public Object type = OBJECT_CLASS;
   public Object value;

   public String getName() { return name; }
}

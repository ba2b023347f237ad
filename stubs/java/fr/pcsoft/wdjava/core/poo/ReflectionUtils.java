// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served).
package fr.pcsoft.wdjava.core.poo;

import java.lang.reflect.Constructor;

public final class ReflectionUtils
{
   public static Class loadClass(String nom) throws ClassNotFoundException { return Class.forName(nom); }

   /** The class whose instances are made for that class: itself. */
   public static Class resolveClass(Class classe) { return classe; }

   /** The no-argument constructor, made callable even when the class is package-private. */
   public static Constructor getConstructor(Class classe) throws NoSuchMethodException
   {
      Constructor c = classe.getDeclaredConstructor();
      c.setAccessible(true);
      return c;
   }
}

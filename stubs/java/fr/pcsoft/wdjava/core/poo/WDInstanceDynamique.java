// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): a dynamic object variable.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

/** Holds no object until it is allocated (allocate() runs the class's constructor). */
public class WDInstanceDynamique extends WDInstance implements DynamicObject
{
   private final Class classe;

   public WDInstanceDynamique(Class classe)
   {
      super(null);
      this.classe = classe;
   }

   public void allocate()
   {
      try
      {
         java.lang.reflect.Constructor c = classe.getDeclaredConstructor();
         c.setAccessible(true);
         objet = (WDObjet) c.newInstance();
      }
      catch (ReflectiveOperationException e)
      {
         throw new WDException("Allocation impossible de " + classe.getSimpleName() + " : " + e);
      }
   }

   public boolean isAlloue() { return objet != null; }
}

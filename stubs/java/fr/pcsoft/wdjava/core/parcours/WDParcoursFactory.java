// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): FOR ALL over an array.
package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.tableau.WDTableau;

public final class WDParcoursFactory
{
   /** The loop variable: it refers to the current element. */
   public static WDObjet creerVariableParcours(WDObjet tableau)
   {
      return new WDInstance(null);
   }

   /** Goes through the elements from the first, reading the count at each step. */
   public static IWDParcours pourTout(final WDObjet tableau, final WDObjet variable, Object o1, Object o2, Object o3, int nOptions)
   {
      final WDTableau t = (WDTableau) tableau.getValeur();
      return new IWDParcours()
      {
         private int position = -1;

         public boolean testParcours()
         {
            position++;
            if (position >= t.getCount()) return false;
            variable.setValeur(t.getElement(position));
            return true;
         }

         public WDObjet getVariableParcours() { return variable; }

         public void finParcours() { position = Integer.MAX_VALUE - 1; }
      };
   }
}

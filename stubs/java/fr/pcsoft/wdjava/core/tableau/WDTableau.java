// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): an array, elements 1 to n.
package fr.pcsoft.wdjava.core.tableau;

import fr.pcsoft.wdjava.core.WDObjet;

public abstract class WDTableau extends WDObjet
{
   public abstract int getCount();

   /** The element at a 0-based position. */
   public abstract WDObjet getElement(int nPosition);
}

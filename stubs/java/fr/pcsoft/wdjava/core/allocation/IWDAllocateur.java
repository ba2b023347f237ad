// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served).
package fr.pcsoft.wdjava.core.allocation;

import fr.pcsoft.wdjava.core.WDObjet;

/** Makes the elements of an array. */
public interface IWDAllocateur
{
   WDObjet creerInstance();
   Class getClasseWD();
   int getTypeWL();
   boolean isDynamique();
}

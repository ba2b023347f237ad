// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): a FOR ALL loop.
package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;

public interface IWDParcours
{
   /** Moves to the next element; false once past the last. */
   boolean testParcours();
   WDObjet getVariableParcours();
   void finParcours();
}

// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): procedure parameters.
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

public final class WDParametre
{
   /** The parameter as the procedure receives it (by reference). */
   public static WDObjet traiterParametre(WDObjet parametre, int nRang, boolean bLocal, int nType)
   {
      if (parametre == null) throw new WDException("Paramètre " + nRang + " absent");
      return parametre;
   }

   public static WDObjet traiterParametreTableau(WDObjet parametre, int nRang, boolean bLocal, int[] dimensions, int nType, Class classe)
   {
      return traiterParametre(parametre, nRang, bLocal, nType);
   }
}

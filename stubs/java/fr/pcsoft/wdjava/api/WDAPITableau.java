// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): array functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.tableau.WDTableauSimple;

public final class WDAPITableau
{
   public static void tableauAjoute(WDObjet tableau, WDObjet valeur) { ((WDTableauSimple) tableau.getValeur()).ajoute(valeur); }

   public static void tableauSupprimeTout(WDObjet tableau) { ((WDTableauSimple) tableau.getValeur()).supprimeTout(); }

   /** The index of the first element whose member (args[0]) has the value args[1], or -1. */
   public static WDObjet tableauCherche(WDObjet tableau, int nMode, WDObjet[] args)
   {
      // nMode is ignored here; in the runtime it picks the search method.
      return new WDEntier(((WDTableauSimple) tableau.getValeur()).cherche(args[0].getString(), args[1]));
   }
}

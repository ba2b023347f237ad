// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): persistent parameters.
package fr.pcsoft.wdjava.api;

import android.content.Context;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/** Kept in the app's SharedPreferences. */
public final class WDAPIPersist
{
   public static final String PREFERENCES = "WDParametres";

   public static WDObjet chargeParametre(String nom, String defaut)
   {
      return new WDChaineU(WDAppManager.getContext().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(nom, defaut));
   }
}

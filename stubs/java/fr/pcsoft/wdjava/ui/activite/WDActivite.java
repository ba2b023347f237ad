// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): the activity of a window.
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.os.Bundle;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** Shows its window; the window's parameters come as the String[] extra PARAMETRES. */
public abstract class WDActivite extends Activity
{
   public static final String PARAMETRES = "fr.pcsoft.wdjava.PARAMETRES";

   protected abstract WDFenetre getFenetre();

   @Override
   protected void onCreate(Bundle etat)
   {
      WDAppManager.getContext();
      super.onCreate(etat);
      String[] extras = getIntent().getStringArrayExtra(PARAMETRES);
      WDObjet[] parametres = null;
      if (extras != null)
      {
         parametres = new WDObjet[extras.length];
         for (int i = 0; i < extras.length; i++) parametres[i] = new WDChaineU(extras[i]);
      }
      getFenetre().ouvrir(this, parametres);
   }

   @Override
   protected void onDestroy()
   {
      super.onDestroy();
      getFenetre().fermer(this);
   }
}

// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): window functions.
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

public final class WDAPIFenetre
{
   /** Opens a window: starts its activity, its parameters as text extras. */
   public static void ouvreFille(WDFenetre fenetre, WDObjet... parametres)
   {
      Activity courante = WDAppManager.getActiviteEnCours();
      Context context = courante != null ? courante : WDAppManager.getContext();
      try
      {
         Intent intent = new Intent(context, Class.forName(fenetre.getClass().getName() + "$WDActiviteFenetre"));
         if (courante == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
         if (parametres.length > 0)
         {
            String[] textes = new String[parametres.length];
            for (int i = 0; i < textes.length; i++) textes[i] = parametres[i].getString();
            intent.putExtra(WDActivite.PARAMETRES, textes);
         }
         context.startActivity(intent);
      }
      catch (ClassNotFoundException e)
      {
         throw new WDException("Fenêtre sans activité : " + fenetre.getNom());
      }
   }

   public static void ouvreSoeur(WDFenetre fenetre, WDObjet... parametres) { ouvreFille(fenetre, parametres); }

   /** Closes the window in front. */
   public static void ferme()
   {
      Activity courante = WDAppManager.getActiviteEnCours();
      if (courante != null) courante.finish();
   }

   /** 1 for an open window, 8 for one that is not open. */
   public static WDObjet fenEtat(WDFenetre fenetre) { return new WDEntier(fenetre.isOuverte() ? 1 : 8); }
}

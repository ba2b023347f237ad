// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): dialog functions.
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.util.Log;

import fr.pcsoft.wdjava.core.application.WDAppManager;

public final class WDAPIDialogue
{
   /** Shows an error dialog on the window in front. */
   public static void erreur(String message)
   {
      Activity a = WDAppManager.getActiviteEnCours();
      Log.e("WDErreur", message);
      if (a != null) new AlertDialog.Builder(a).setMessage(message).setPositiveButton(android.R.string.ok, null).show();
   }
}

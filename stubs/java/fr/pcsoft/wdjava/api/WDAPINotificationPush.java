// Stand-in for the push notification service (a server that can't be had): plain, on the device.
package fr.pcsoft.wdjava.api;

import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.util.UUID;

/**
 * Activation answers at once by calling the activation procedure with a token made on the
 * device; a push handed to recoitNotification calls the reception procedure.
 */
public final class WDAPINotificationPush
{
   private static String procedureReception;

   public static void notifPushActive(WDObjet procedure)
   {
      String id = Settings.Secure.getString(WDAppManager.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
      final WDObjet jeton = new WDChaineU(UUID.nameUUIDFromBytes(String.valueOf(id).getBytes()).toString());
      final String nom = procedure.getString();
      new Handler(Looper.getMainLooper()).post(new Runnable()
      {
         public void run()
         {
            try
            {
               WDProjet.getInstance().getProcedure(nom, jeton, new WDChaineU("")).call();
            }
            catch (Exception e)
            {
               android.util.Log.e("WDErreur", "notifPushActive", e);
            }
         }
      });
   }

   public static void notifPushProcedure(WDObjet procedure) { procedureReception = procedure.getString(); }

   /** A push arrives: the reception procedure gets the notification. */
   public static void recoitNotification(WDObjet notification) throws Exception
   {
      if (procedureReception != null) WDProjet.getInstance().getProcedure(procedureReception, notification).call();
   }
}

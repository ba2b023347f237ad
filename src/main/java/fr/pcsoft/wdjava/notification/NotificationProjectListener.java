/*
 * Reacts to project events for the notification code. When the project closes, it cancels every
 * notification the app posted and unregisters the shared receiver; title changes and low memory
 * are ignored.
 */
package fr.pcsoft.wdjava.notification;

import fr.pcsoft.wdjava.core.application.EcouteurProjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;

final class NotificationProjectListener implements EcouteurProjet
{
   @Override
   public final void onChangementTitre(String p_nouveauTitre)
   {
   }
   
   @Override
   public final void onFermetureProjet()
   {
      try
      {
         NotificationHelper.getManager().cancelAll();
      }
      catch (WDNotificationException e)
      {
         // no notification manager: nothing to cancel
      }
      if(NotificationHelper.receiver!=null)
      {
         WDAppManager.getContext().unregisterReceiver(NotificationHelper.receiver);
         // Reset so that a later close does not unregister the same receiver a second time.
         NotificationHelper.receiver=null;
      }
   }

   @Override
   public final void onLowMemory()
   {
   }
}

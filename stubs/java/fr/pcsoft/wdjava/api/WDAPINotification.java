// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): notification functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.notification.NotificationHelper;
import fr.pcsoft.wdjava.notification.WDNotification;
import fr.pcsoft.wdjava.notification.WDNotificationException;

public final class WDAPINotification
{
   /** Shows a notification. */
   public static void notifAjoute(WDObjet notification)
   {
      try
      {
         NotificationHelper.show((WDNotification) notification.getValeur());
      }
      catch (WDNotificationException e)
      {
         throw new WDException(e.getMessage());
      }
   }
}

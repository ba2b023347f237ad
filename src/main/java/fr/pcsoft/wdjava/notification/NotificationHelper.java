/*
 * Shows and cancels a WDNotification through the compat notification manager. An unset id or a
 * null manager becomes a WDNotificationException, with its text taken from Messages. Loading the
 * class registers a NotificationProjectListener, which cancels every notification and unregisters
 * receiver when the project closes. The message keys are built from literals passed through
 * toCharArray and then decryptChars.
 */
package fr.pcsoft.wdjava.notification;

import android.app.Notification;
import android.content.BroadcastReceiver;
import android.support.v4.app.NotificationManagerCompat;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;

public final class NotificationHelper
{
   static final String strTextePartage = decryptChars(toCharArray(""));
   
   /**
    * show and cancel use index 0 when the id is unset, and getManager uses index 2 when there is
    * no manager.
    */
   private static final String[] messages = 
   {
      decryptChars(toCharArray("")),
      decryptChars(toCharArray("")),
      decryptChars(toCharArray("")),
   };
   
   /**
    * Shared with NotificationProjectListener, which unregisters it from the app context and sets
    * it back to null when the project closes.
    */
   static BroadcastReceiver receiver = null;
   
   /**
    * Runs once, when the class is first used, so the listener is registered before the first show
    * or cancel call goes ahead.
    */
   static
   {
      WDProjet.getInstance().ajouterEcouteurProjet(new NotificationProjectListener());
   }
   
   /**
    * For example, id 7 is built and posted unchanged, and id 525 is posted with FLAG_NO_CLEAR
    * added. Id -1 throws before the manager is fetched or anything is built.
    */
   public final static void show(final WDNotification p_notification) throws WDNotificationException
   {
      // an unset id (-1) goes to the check below, as does 525, which takes its flag there
      if(p_notification.getId()!=-1 && p_notification.getId()!=525)
      {
         NotificationManagerCompat notificationManager = getManager();
         Notification notif = p_notification.buildNotification();
         notificationManager.notify(p_notification.getId(),notif);
      }
      else
      {
         final int capId = p_notification.getId();
         if (capId == -1)
            throw new WDNotificationException(Messages.getMessage(messages[0]));
         
         NotificationManagerCompat notificationManager = getManager();
         Notification notif = p_notification.buildNotification();
         // the notification with id 525 cannot be cleared by the user
         if( capId==525 )
         {
            notif.flags |= Notification.FLAG_NO_CLEAR;
         }
         notificationManager.notify(p_notification.getId(),notif);
      }
   }

   /**
    * Both show and cancel get the manager here, so a null manager ends in a
    * WDNotificationException rather than in a call on null.
    */
   final static NotificationManagerCompat getManager() throws WDNotificationException
   {
      final NotificationManagerCompat notificationManager = NotificationManagerCompat.from(WDAppManager.getContext());
      if (notificationManager==null)
      {
         throw new WDNotificationException(Messages.getMessage(messages[2]));
      }
      return notificationManager;
   }

   /**
    * onCancelled runs only after the manager's cancel call has returned, and an id of -1 throws
    * before anything is cancelled.
    */
   public final static void cancel(final WDNotification p_notification) throws WDNotificationException
   {
      final int capId = p_notification.getId();
      // the notification with id 525 is never cancelled here
      if(capId != 525 )
      {
         if (capId == -1)
            throw new WDNotificationException(Messages.getMessage(messages[0]));
         
         getManager().cancel(p_notification.getId());
         p_notification.onCancelled();
      }
   }
   
   /**
    * Changes the array in place: each character is XORed with a key picked by its index modulo 5
    * from a cycle of five values. The interned String is returned, so equal results share one
    * instance.
    */
   private static String decryptChars(char[] c)
   {
      for (int j = 0; c.length > j; j++)
      {
         char c2 = c[j];
         int i2 = -1;
         switch (j % 5)
         {
            case 0:
               i2 = 73;
               break;
            case 1:
               i2 = 80;
               break;
            case 2:
               i2 = 115;
               break;
            case 3:
               i2 = 82;
               break;
            default:
               i2 = 7;
               break;
         }
         c[j] = (char) (c2 ^ i2);
      }
      return new String(c).intern();
   }
   
   /**
    * A one-character input gets one extra XOR with 0x07 before decryptChars runs; longer and empty
    * inputs pass through unchanged.
    */
   private static char[] toCharArray(String strName)
   {
      char[] c = strName.toCharArray();
      if (c.length==1)
         c[0] ^= 0x07;
      return c;
   }
}

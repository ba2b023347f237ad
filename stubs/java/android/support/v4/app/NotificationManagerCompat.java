// Stand-in for android.support.v4.app.NotificationManagerCompat (served only as an AAR): over NotificationManager.
package android.support.v4.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

public final class NotificationManagerCompat
{
   private final NotificationManager manager;

   private NotificationManagerCompat(NotificationManager manager) { this.manager = manager; }

   public static NotificationManagerCompat from(Context context)
   {
      return new NotificationManagerCompat((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
   }

   /**
    * Always posts straight to NotificationManager, unlike the support library, which can send
    * side-channel notifications elsewhere.
    */
   public void notify(int id, Notification notification) { manager.notify(id, notification); }
   public void cancel(int id) { manager.cancel(id); }
   public void cancelAll() { manager.cancelAll(); }
}

/*
 * Drives the app inside Robolectric: it follows the launcher intent, then the first activity that
 * the launcher started, and reports the resulting screen. launch builds each activity and idles
 * the main looper so that work posted during startup runs before anything is read. dump walks the
 * content view tree recursively and prints one line per view.
 */
package com.pritalor.app_BAM_emploi_investissement;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Not a test (its name does not match surefire's *Test pattern): starts the app the way a
 * launcher does, then the window that the launcher opened, prints what the screen shows and
 * saves a screenshot.
 *   mvn -q test -Dtest=RunApp            (screenshot path: -Dshot=/path/file.png)
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RunApp
{
   @Test
   @SuppressWarnings("unchecked")
   public void launch() throws Exception
   {
      Context app = RuntimeEnvironment.getApplication();
      // The package manager's launch intent names the launcher activity; its class is loaded by
      // name, so no activity type is fixed in this code.
      Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
      System.out.println("launcher: " + launch.getComponent().flattenToShortString());
      Activity activity = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(launch.getComponent().getClassName()), launch).setup().get();
      // Idling runs the messages the launcher posted, so any activity it starts is recorded before
      // the next line looks for it.
      shadowOf(Looper.getMainLooper()).idle();
      // Null when the launcher opened nothing; in that case the launcher itself is the screen
      // reported below.
      Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
      if (opened != null)
      {
         System.out.println("opened: " + opened.getComponent().flattenToShortString());
         activity = Robolectric.buildActivity((Class<? extends Activity>) Class.forName(opened.getComponent().getClassName()), opened).setup().get();
         shadowOf(Looper.getMainLooper()).idle();
      }

      View root = activity.getWindow().getDecorView();
      System.out.println("screen " + root.getWidth() + "x" + root.getHeight() + ", title=" + activity.getTitle());
      // Only the app's content frame is dumped, not the whole decor view.
      dump(activity.findViewById(android.R.id.content), "  ");
      System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
      NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
      for (Notification n : shadowOf(nm).getAllNotifications())
         System.out.println("notification: " + n.extras.getCharSequence(Notification.EXTRA_TITLE) + " / " + n.extras.getCharSequence(Notification.EXTRA_TEXT));

      // The decor view's size sets the bitmap size so that the screenshot covers the whole window;
      // NATIVE graphics mode lets draw render real pixels into it.
      Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
      root.draw(new Canvas(bmp));
      // The shot system property chooses the file; the default name resolves against the working
      // directory.
      File shot = new File(System.getProperty("shot", "shot.png")).getAbsoluteFile();
      try (FileOutputStream out = new FileOutputStream(shot))
      {
         bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      System.out.println("screenshot: " + shot);
   }

   /**
    * Prints the class name, any TextView text, left and top within the parent, and the size.
    * Invisible and gone views are marked hidden, and children are indented two more spaces.
    */
   private static void dump(View v, String indent)
   {
      StringBuilder line = new StringBuilder(indent).append(v.getClass().getSimpleName());
      if (v instanceof TextView) line.append(" \"").append(((TextView) v).getText()).append('"');
      line.append(" [").append(v.getLeft()).append(',').append(v.getTop()).append(' ')
         .append(v.getWidth()).append('x').append(v.getHeight()).append(']');
      if (v.getVisibility() != View.VISIBLE) line.append(" hidden");
      System.out.println(line);
      if (v instanceof ViewGroup)
      {
         ViewGroup g = (ViewGroup) v;
         for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
      }
   }
}

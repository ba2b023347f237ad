// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): the app's context.
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Gives the Context and follows the app's activities: the one in front, and when the last one
 * stops (the app goes to the background) the project's desactivationApplication runs.
 */
public final class WDAppManager
{
   private static Application application;
   private static Activity activiteEnCours;
   private static int nbDemarrees;
   private static final List<Activity> activites = new ArrayList<Activity>();

   public static Context getContext()
   {
      Application app = ActivityThread.currentApplication();
      if (app != null && app != application)
      {
         application = app;
         activiteEnCours = null;
         nbDemarrees = 0;
         activites.clear();
         app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks()
         {
            public void onActivityCreated(Activity a, Bundle b) { activiteEnCours = a; activites.add(a); }
            public void onActivityStarted(Activity a) { nbDemarrees++; }
            public void onActivityResumed(Activity a) { activiteEnCours = a; }
            public void onActivityPaused(Activity a) { }
            public void onActivityStopped(Activity a)
            {
               if (--nbDemarrees == 0 && !a.isChangingConfigurations() && WDProjet.getInstance() != null)
                  WDProjet.getInstance().desactivationApplication();
            }
            public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            public void onActivityDestroyed(Activity a) { activites.remove(a); if (activiteEnCours == a) activiteEnCours = null; }
         });
      }
      return app;
   }

   /** The activity in front (the last created or resumed), or null. */
   public static Activity getActiviteEnCours()
   {
      getContext();
      return activiteEnCours;
   }

   /** The app's activities that are not destroyed. */
   public static List<Activity> getActivites()
   {
      getContext();
      return new ArrayList<Activity>(activites);
   }
}

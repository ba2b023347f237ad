// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): the launcher activity.
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.os.Bundle;

/** Runs the project's init then run (which opens the first window), and closes itself. */
public abstract class WDAbstractLanceur extends Activity
{
   @Override
   protected void onCreate(Bundle etat)
   {
      WDAppManager.getContext();
      super.onCreate(etat);
      try
      {
         init();
         run();
      }
      catch (WDFinProgramme fin)
      {
         // the program ended: finProgramme closed the windows
      }
      finally
      {
         finish();
      }
   }

   public abstract void init();

   public abstract void run();
}

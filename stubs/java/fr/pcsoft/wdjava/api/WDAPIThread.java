// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): threads.
package fr.pcsoft.wdjava.api;

import android.util.Log;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;

import java.util.concurrent.Callable;

public final class WDAPIThread
{
   /** Runs a procedure (resolved now: a method of the object that asks) on a new thread of that name. */
   public static void threadExecute(String nom, int nMode, WDObjet procedure)
   {
      // nMode is ignored here; in the runtime it sets the thread's options.
      final Callable<Object> appel = WDProjet.getInstance().getProcedure(procedure.getString());
      new Thread(new Runnable()
      {
         public void run()
         {
            try
            {
               appel.call();
            }
            catch (Exception e)
            {
               Log.e("WDErreur", "thread", e);
            }
         }
      }, nom).start();
   }
}

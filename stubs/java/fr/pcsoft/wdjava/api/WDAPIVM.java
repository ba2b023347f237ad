// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): execution functions.
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDFinProgramme;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.util.concurrent.Callable;

/**
 * In this stub exceptionInfo ignores nInfo and always gives the message, where the runtime returns
 * the information nInfo asks for; enModeSimulateur is always false, where the runtime's is true in
 * the simulator.
 */
public final class WDAPIVM
{
   /** Waits |n| hundredths of a second. */
   public static void multitache(int n)
   {
      try
      {
         Thread.sleep(Math.abs(n) * 10L);
      }
      catch (InterruptedException e)
      {
         Thread.currentThread().interrupt();
      }
   }

   /** Runs a procedure (resolved now, on this thread) on the main thread. */
   public static void executeThreadPrincipal(WDObjet procedure, WDObjet[] parametres)
   {
      final Callable<Object> appel = WDProjet.getInstance().getProcedure(procedure.getString(), (Object[]) parametres);
      new Handler(Looper.getMainLooper()).post(new Runnable()
      {
         public void run()
         {
            try
            {
               appel.call();
            }
            catch (Exception e)
            {
               Log.e("WDErreur", "executeThreadPrincipal", e);
            }
         }
      });
   }

   /** The message of the last error, "" if there is none. */
   public static WDObjet exceptionInfo(int nInfo) { return new WDChaineU(WDException.getDerniere()); }

   /** The app runs as on a device. */
   public static WDObjet enModeSimulateur() { return new WDBooleen(false); }

   /** Ends the program: closes the windows, tells the project's listeners, and stops the code here. */
   public static void finProgramme()
   {
      for (Activity a : WDAppManager.getActivites()) a.finish();
      WDProjet.getInstance().fermerProjet();
      throw new WDFinProgramme();
   }
}

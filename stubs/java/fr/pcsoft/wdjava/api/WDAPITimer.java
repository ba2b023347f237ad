// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): system timers.
package fr.pcsoft.wdjava.api;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

public final class WDAPITimer
{
   private static final Map<Long, Runnable> timers = new HashMap<Long, Runnable>();

   /** Runs a procedure every n hundredths of a second on the main thread; a timer of the same id is replaced. */
   public static synchronized void timerSys(WDObjet procedure, int nDuree, long nId)
   {
      final Handler handler = new Handler(Looper.getMainLooper());
      final long delai = nDuree * 10L;
      final Callable<Object> appel = WDProjet.getInstance().getProcedure(procedure.getString());
      Runnable ancien = timers.remove(nId);
      if (ancien != null) handler.removeCallbacks(ancien);
      Runnable tache = new Runnable()
      {
         public void run()
         {
            try
            {
               appel.call();
            }
            catch (Exception e)
            {
               Log.e("WDErreur", "timer", e);
            }
            handler.postDelayed(this, delai);
         }
      };
      timers.put(nId, tache);
      handler.postDelayed(tache, delai);
   }
}

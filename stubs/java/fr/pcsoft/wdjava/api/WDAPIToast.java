// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): toast functions.
package fr.pcsoft.wdjava.api;

import android.os.Handler;
import android.os.Looper;

import fr.pcsoft.wdjava.toast.ToastRunnable;

public final class WDAPIToast
{
   /** Shows a toast, horizontally centred, from the main thread. */
   public static void toastAffiche(String message, int nDuree, int nCadrageVertical)
   {
      new Handler(Looper.getMainLooper()).post(new ToastRunnable(message, nDuree, nCadrageVertical, 1));
   }
}

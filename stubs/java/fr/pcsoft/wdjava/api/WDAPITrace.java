// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): trace goes to the Android log.
package fr.pcsoft.wdjava.api;

import android.util.Log;

import fr.pcsoft.wdjava.core.WDObjet;

public final class WDAPITrace
{
   public static void trace(String message) { Log.i("WDTrace", message); }

   public static void trace(WDObjet message) { trace(message.getString()); }
}

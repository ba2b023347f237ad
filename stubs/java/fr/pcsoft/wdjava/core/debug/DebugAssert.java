// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): the runtime's debug checks.
package fr.pcsoft.wdjava.core.debug;

import android.util.Log;

/** The app runs as released: a check that fails does not stop it, it goes to the log. */
public final class DebugAssert
{
   public static void check(boolean condition, String message) { if (!condition) fail(message); }
   public static void fail(String message) { Log.w("DebugAssert", String.valueOf(message)); }
   public static void logError(String message, Exception e) { Log.e("DebugAssert", String.valueOf(message), e); }
}

// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): HTML control functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.ui.champs.html.WDChampHTML;

public final class WDAPIHTML
{
   /** 0 back, 1 forward, 3 reload. */
   public static void htmlNavigue(WDChampHTML champ, int nAction) { champ.naviguer(nAction); }
}

// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): multimedia functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.ui.champs.multimedia.WDMultimedia;

public final class WDAPIMediaPlayer
{
   /** Plays a file (a language path) in a multimedia control. */
   public static void multimediaJoue(WDMultimedia champ, String chemin, int nMode)
   {
      champ.jouer(WDAPIFichier.resoudre(chemin).getPath());
   }
}

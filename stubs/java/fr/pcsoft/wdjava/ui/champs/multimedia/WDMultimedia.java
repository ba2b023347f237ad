// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): a multimedia control, a VideoView.
package fr.pcsoft.wdjava.ui.champs.multimedia;

import android.content.Context;
import android.view.View;
import android.widget.VideoView;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

public class WDMultimedia extends WDChamp
{
   @Override
   protected View creerVue(Context context) { return new VideoView(context); }

   /** Plays a file of the device. */
   public void jouer(String chemin)
   {
      VideoView v = (VideoView) vue;
      v.setVideoPath(chemin);
      v.start();
   }
}

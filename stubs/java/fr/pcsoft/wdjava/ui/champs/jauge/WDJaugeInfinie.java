// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): an infinite gauge.
package fr.pcsoft.wdjava.ui.champs.jauge;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

/** An indeterminate ProgressBar. */
public class WDJaugeInfinie extends WDJauge
{
   @Override
   protected View creerVue(Context context)
   {
      ProgressBar p = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
      p.setIndeterminate(true);
      return p;
   }
}

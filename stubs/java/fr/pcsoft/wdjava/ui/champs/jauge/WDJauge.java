// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): a gauge, a horizontal ProgressBar.
package fr.pcsoft.wdjava.ui.champs.jauge;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Its value is the position between 0 and its maximum. */
public class WDJauge extends WDChamp
{
   private long max = 100, valeur;

   protected int getTypeJauge() { return 0; }

   @Override
   protected View creerVue(Context context)
   {
      ProgressBar p = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
      p.setMax((int) max);
      p.setProgress((int) valeur);
      return p;
   }

   public void setBorneMax(WDObjet borne)
   {
      max = borne.getLong();
      if (vue != null) ((ProgressBar) vue).setMax((int) max);
   }

   @Override public boolean isNumerique() { return true; }
   @Override public double getDouble() { return valeur; }
   @Override public String getString() { return String.valueOf(valeur); }

   @Override
   public void setValeur(WDObjet v)
   {
      valeur = v.getLong();
      if (vue != null) ((ProgressBar) vue).setProgress((int) valeur);
   }
}

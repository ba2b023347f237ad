// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): a font.
package fr.pcsoft.wdjava.ui.font;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.application.WDProjet;

/** A family (a font the project declares, or the system's) and a size in points. */
public final class WDPolice
{
   private final String nom;
   private final float taille;

   public WDPolice(String nom, double taille)
   {
      this.nom = nom;
      this.taille = (float) Math.abs(taille);
   }

   public void appliquer(TextView vue)
   {
      vue.setTypeface(WDProjet.getInstance() != null ? WDProjet.getInstance().getPolice(nom) : Typeface.create(nom, Typeface.NORMAL));
      if (taille > 0) vue.setTextSize(TypedValue.COMPLEX_UNIT_PT, taille);
   }
}

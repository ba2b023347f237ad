// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): a label, a TextView.
package fr.pcsoft.wdjava.ui.champs.libelle;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.font.WDPolice;

public class WDLibelle extends WDChamp
{
   private int gravite = Gravity.LEFT | Gravity.TOP;

   public void setTypeSaisie(int type) { }
   public void setMasqueSaisie(WDChaineU masque) { }
   public void setEllipse(int ellipse) { }
   public void setCadrageHorizontal(int cadrage) { gravite = (gravite & Gravity.VERTICAL_GRAVITY_MASK) | (cadrage == 1 ? Gravity.CENTER_HORIZONTAL : cadrage == 2 ? Gravity.RIGHT : Gravity.LEFT); }
   public void setCadrageVertical(int cadrage) { gravite = (gravite & Gravity.HORIZONTAL_GRAVITY_MASK) | (cadrage == 1 ? Gravity.CENTER_VERTICAL : cadrage == 2 ? Gravity.BOTTOM : Gravity.TOP); }
   public void setStyleLibelle(int couleur, int fond, WDPolice police, int options) { setStyleLibelle(couleur, police, fond); }

   @Override
   protected View creerVue(Context context)
   {
      TextView t = new TextView(context);
      t.setText(libelle);
      t.setGravity(gravite);
      return t;
   }
}

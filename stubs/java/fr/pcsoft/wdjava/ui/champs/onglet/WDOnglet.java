// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): a tab control.
package fr.pcsoft.wdjava.ui.champs.onglet;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

import java.util.ArrayList;
import java.util.List;

/** Its value is its current pane (from 1); only the controls of that pane show. */
public class WDOnglet extends WDChamp
{
   private final List<Object[]> champs = new ArrayList<Object[]>();
   private int volet = 1;

   @Override
   protected View creerVue(Context context) { return new FrameLayout(context); }

   /** Adds a control of a pane to the window. */
   public void ajouterChamp(int nVolet, WDChamp champ)
   {
      champs.add(new Object[] { nVolet, champ });
      fenetre.ajouter(champ.getNom(), champ);
      if (nVolet != volet) champ.setVisible(false);
   }

   @Override public boolean isNumerique() { return true; }
   @Override public double getDouble() { return volet; }
   @Override public String getString() { return String.valueOf(volet); }

   @Override
   public void setValeur(WDObjet valeur)
   {
      volet = valeur.getInt();
      for (Object[] c : champs) ((WDChamp) c[1]).setVisible((Integer) c[0] == volet);
   }
}

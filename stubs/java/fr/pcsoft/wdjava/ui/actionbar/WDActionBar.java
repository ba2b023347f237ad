// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): the window's title bar.
package fr.pcsoft.wdjava.ui.actionbar;

import android.app.ActionBar;
import android.graphics.drawable.ColorDrawable;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** The activity's action bar, in the background colour of its style. */
public class WDActionBar
{
   private WDFenetre fenetre;
   private int couleurFond = -1;

   public void initialiserObjet() { }
   public void setFenetre(WDFenetre fenetre) { this.fenetre = fenetre; }
   public void setNom(String nom) { }
   public void setNote(String note) { }
   public void setParamBoutonGauche(boolean visible, int a, String b, String c) { }
   public void setParamBoutonDroit(boolean visible, int a, String b, String c) { }
   public void setStyleActionBar(int couleurTexte, int couleurFond, boolean b) { this.couleurFond = couleurFond; }
   public void setImageFond(String image) { }

   public void terminerInitialisation()
   {
      ActionBar barre = fenetre.getActivite().getActionBar();
      if (barre != null && couleurFond != -1)
         barre.setBackgroundDrawable(new ColorDrawable(fr.pcsoft.wdjava.ui.champs.WDChamp.couleur(couleurFond)));
   }
}

// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): a button.
package fr.pcsoft.wdjava.ui.champs.bouton;

import android.content.Context;
import android.view.View;
import android.widget.Button;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.font.WDPolice;

/** A Button whose background is its image; a click runs clicSurBoutonGauche once activerEcouteurClic was called. */
public class WDBouton extends WDChamp
{
   private String imageFond = "";
   private boolean ecouteClic;

   public void setImageEtat(int etat) { }
   public void setImageFondEtat(int etat) { }
   public void setNumTab(int n) { }
   public void setLettreAppel(int lettre) { }
   public void setTypeBouton(int type) { }
   public void setTypeActionPredefinie(int type) { }
   public void setBoutonOnOff(boolean b) { }
   public void setLibelleVAlign(int a) { }
   public void setLibelleHAlign(int a) { }
   public void setImage(String image, int a, int b) { }
   public void setStyleLibelleRepos(int couleur, WDPolice police) { setStyleLibelle(couleur, police, -1); }
   public void setStyleLibelleSurvol(int couleur, WDPolice police) { }
   public void setStyleLibelleEnfonce(int couleur, WDPolice police) { }
   public void setStyleCadreRepos(int a, int b, int c, int d, int e, int f) { }
   public void setStyleCadreSurvol(int a, int b, int c, int d, int e, int f) { }
   public void setStyleCadreEnfonce(int a, int b, int c, int d, int e, int f) { }
   public void setImageFond(String image, int mode, int a, int b, int c) { imageFond = image; }
   public void activerEcouteurClic() { ecouteClic = true; }
   public void clicSurBoutonGauche() { }

   @Override
   protected View creerVue(Context context)
   {
      Button b = new Button(context);
      b.setText(libelle);
      int id = WDProjet.getInstance().getIdFichierAssocie(imageFond);
      if (id != 0) b.setBackgroundResource(id);
      if (ecouteClic)
      {
         b.setOnClickListener(new View.OnClickListener()
         {
            public void onClick(View v) { clicSurBoutonGauche(); }
         });
      }
      return b;
   }
}

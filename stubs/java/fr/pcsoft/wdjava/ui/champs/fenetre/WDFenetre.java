// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): a window.
package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.actionbar.WDActionBar;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * A window is shown by its activity (WDActivite): opening it makes its controls (creerChamps,
 * initialiserObjet), takes its parameters (declarerGlobale), then runs its init. It is open
 * while that activity lives.
 */
public abstract class WDFenetre extends WDChamp
{
   private Activity activite;
   private FrameLayout racine;
   private String titre = "";
   private int couleurFond = -1;

   protected void creerChamps() { }
   public void init() { }
   public void declarerGlobale(WDObjet[] parametres) { }
   public void fermetureFenetre() { }
   public int getModeActionBar() { return 0; }
   public boolean isMaximisee() { return true; }
   public boolean isAvecBarreDeTitre() { return true; }
   public int getModeBarreSysteme() { return 0; }
   public boolean isAvecAscenseurAuto() { return false; }
   public boolean isThemeDark() { return false; }
   public String getNomGabarit() { return ""; }

   public void setCouleur(int couleur) { }
   public void setCouleurFond(int couleur) { couleurFond = couleur; }
   public void setTitre(String titre) { this.titre = titre; }
   public void setPersistant(boolean b) { }
   public void setGFI(boolean b) { }
   public void setAnimationFenetre(int animation) { }
   public void setImageFond(String image, int a, int b, int c) { }
   public void ajouterVariableGlobale(String nom, WDObjet valeur) { }
   public WDFenetre getWDFenetreThis() { return this; }
   public Activity getActivite() { return activite; }

   /** Puts a control's view in the window. */
   public void ajouter(String nom, WDChamp champ) { racine.addView(champ.getVue()); }

   public void ajouterActionBar(WDActionBar barre) { }

   @Override
   public void terminerInitialisation()
   {
      if (couleurFond != -1) racine.setBackgroundColor(couleur(couleurFond));
      activite.setTitle(titre);
   }

   @Override
   protected View creerVue(Context context) { return racine; }

   /** Opens the window in its activity, with the parameters it was given (null for none). */
   public void ouvrir(Activity activite, WDObjet[] parametres)
   {
      this.activite = activite;
      if (!isAvecBarreDeTitre()) activite.requestWindowFeature(Window.FEATURE_NO_TITLE);
      racine = new FrameLayout(activite);
      racine.setBackgroundColor(Color.WHITE);
      creerChamps();
      initialiserObjet();
      activite.setContentView(racine);
      declarerGlobale(parametres);
      init();
   }

   /** The activity of the window is gone. */
   public void fermer(Activity activite)
   {
      if (this.activite != activite) return;
      fermetureFenetre();
      this.activite = null;
   }

   public boolean isOuverte()
   {
      return activite != null && !activite.isFinishing() && !activite.isDestroyed()
         && activite.getApplication() == WDAppManager.getContext();
   }

   public void verifierOuverte()
   {
      if (!isOuverte()) throw new WDException("La fenêtre " + nom + " n'est pas ouverte.");
   }

   public void erreurPassageParametreFenetre(int nRecus, int nAttendus)
   {
      throw new WDException("La fenêtre " + nom + " attend " + nAttendus + " paramètre(s) et en a reçu " + nRecus + ".");
   }
}

// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): base of the controls.
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.font.WDPolice;

/**
 * A control is a plain Android view, made by terminerInitialisation and placed at its initial
 * position and size (in dp). The design-only properties (anchors, frames, checksums…) are
 * taken and not used.
 */
public abstract class WDChamp extends WDObjet
{
   protected WDFenetre fenetre;
   protected String nom = "";
   protected String libelle = "";
   protected int x, y, largeur = -2, hauteur = -2;
   protected boolean visible = true;
   protected WDPolice police;
   protected int couleurTexte = -1;
   protected View vue;

   public void initialiserObjet() { }
   public void activerEcoute() { }
   public void setFenetre(WDFenetre fenetre) { this.fenetre = fenetre; }
   public void setQuid(long quid) { }
   public void setChecksum(String checksum) { }
   public void setNom(String nom) { this.nom = nom; }
   public String getNom() { return nom; }
   public void setType(int type) { }
   public void setLibelle(String libelle) { this.libelle = libelle; }
   public void setNote(String note) { }
   public void setEtatInitial(int etat) { }
   public void setPositionInitiale(int x, int y) { this.x = x; this.y = y; }
   public void setTailleInitiale(int largeur, int hauteur) { this.largeur = largeur; this.hauteur = hauteur; }
   public void setPlan(int plan) { }
   public void setTailleMin(int l, int h) { }
   public void setTailleMax(int l, int h) { }
   public void setVisibleInitial(boolean visible) { this.visible = visible; }
   public void setAltitude(int altitude) { }
   public void setAncrageInitial(int a, int b, int c, int d, int e) { }
   public void setPresenceLibelle(boolean presence) { }
   public void setMenuContextuelSysteme() { }
   public void setNavigable(boolean navigable) { }
   public void setCadreExterieur(int a, int b, int c, int d, int e, int f) { }
   public void setStyleLibelle(int couleur, WDPolice police, int fond) { this.couleurTexte = couleur; this.police = police; }
   public WDPolice creerPolice(String nom, double taille, int style) { return new WDPolice(nom, taille); }

   /** The view of the control, on the window's activity. */
   protected abstract View creerVue(Context context);

   public View getVue() { return vue; }

   public void terminerInitialisation()
   {
      vue = creerVue(fenetre.getActivite());
      if (vue instanceof TextView)
      {
         if (police != null) police.appliquer((TextView) vue);
         if (couleurTexte != -1) ((TextView) vue).setTextColor(couleur(couleurTexte));
      }
      FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(dp(largeur), dp(hauteur), Gravity.TOP | Gravity.LEFT);
      lp.leftMargin = dp(x);
      lp.topMargin = dp(y);
      vue.setLayoutParams(lp);
      vue.setVisibility(visible ? View.VISIBLE : View.GONE);
   }

   public void setVisible(boolean visible)
   {
      this.visible = visible;
      if (vue != null) vue.setVisibility(visible ? View.VISIBLE : View.GONE);
   }

   /** The control's text (its caption). */
   @Override public String getString() { return libelle; }
   @Override public void setValeur(WDObjet valeur) { setValeur(valeur.getValeur().getString()); }
   @Override
   public void setValeur(String valeur)
   {
      libelle = valeur;
      if (vue instanceof TextView) ((TextView) vue).setText(valeur);
   }

   protected int dp(int valeur)
   {
      return valeur < 0 ? valeur : Math.round(valeur * fenetre.getActivite().getResources().getDisplayMetrics().density);
   }

   /** An Android colour from a colour of the language (0xBBGGRR). */
   public static int couleur(int couleurWL)
   {
      return Color.rgb(couleurWL & 0xFF, (couleurWL >> 8) & 0xFF, (couleurWL >> 16) & 0xFF);
   }
}

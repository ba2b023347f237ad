// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): an image control, an ImageView.
package fr.pcsoft.wdjava.ui.champs.image;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Its value is the path of its image, shown from the drawable that the project associates with that path. */
public class WDChampImage extends WDChamp
{
   private String image = "";

   public void setValeurInitiale(String chemin) { image = chemin; }
   public void setTransparence(int transparence) { }
   public void setParamImage(int mode, int a, boolean b, int c) { }
   public void setSymetrie(int symetrie) { }
   public void setZoneClicage(boolean b) { }
   public void setPCodeMultitouch(boolean b) { }
   public void setChargementEnTacheDeFond(boolean b) { }
   public void setOrientationExif(boolean b) { }
   public void setParamAnimation(boolean a, int b, boolean c, boolean d) { }
   public void setAnimationInitiale(boolean b) { }

   @Override
   protected View creerVue(Context context)
   {
      ImageView v = new ImageView(context);
      v.setScaleType(ImageView.ScaleType.FIT_CENTER);
      afficher(v);
      return v;
   }

   private void afficher(ImageView v)
   {
      int id = WDProjet.getInstance().getIdFichierAssocie(image);
      if (id != 0) v.setImageResource(id);
      else v.setImageDrawable(null);
   }

   @Override public String getString() { return image; }

   /** Takes a path, or the image of another image control. */
   @Override
   public void setValeur(WDObjet valeur)
   {
      WDObjet v = valeur.getValeur();
      image = v.getString();
      if (vue != null) afficher((ImageView) vue);
   }

   @Override public void setValeur(String valeur) { image = valeur; if (vue != null) afficher((ImageView) vue); }
}

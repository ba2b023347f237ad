// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): an HTML control, a WebView.
package fr.pcsoft.wdjava.ui.champs.html;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** Its value is the HTML text it shows. */
public class WDChampHTML extends WDChamp
{
   private String html = "";

   public void setValeurInitiale(String valeur) { html = valeur; }
   public void setSecuriteHTML(boolean b) { }
   public void setParamZoom(boolean b) { }

   @Override
   protected View creerVue(Context context)
   {
      WebView w = new WebView(context);
      if (!html.isEmpty()) w.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
      return w;
   }

   @Override public String getString() { return html; }

   @Override
   public void setValeur(WDObjet valeur)
   {
      html = valeur.getValeur().getString();
      if (vue != null) ((WebView) vue).loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
   }

   /** 0 goes back, 1 goes forward, 3 reloads. */
   public void naviguer(int action)
   {
      WebView w = (WebView) vue;
      if (action == 0) w.goBack();
      else if (action == 1) w.goForward();
      else if (action == 3) w.reload();
   }
}

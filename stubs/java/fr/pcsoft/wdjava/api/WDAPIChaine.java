// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): string functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.util.Locale;

public final class WDAPIChaine
{
   /** The format with %1, %2… replaced by the arguments. */
   public static WDObjet chaineConstruit(WDObjet format, Object... arguments)
   {
      String s = format.getString();
      for (int i = arguments.length; i >= 1; i--) s = s.replace("%" + i, String.valueOf(arguments[i - 1]));
      return new WDChaineU(s);
   }

   /** A size in bytes as text: "512 o", "1,5 Ko", "2 Mo"… */
   public static WDObjet tailleVersChaine(long taille)
   {
      String[] unites = { "o", "Ko", "Mo", "Go", "To" };
      double t = taille;
      int u = 0;
      while (Math.abs(t) >= 1024 && u < unites.length - 1)
      {
         t /= 1024;
         u++;
      }
      String nombre = String.format(Locale.FRANCE, "%.2f", t).replaceAll(",?0+$", "");
      return new WDChaineU(nombre + " " + unites[u]);
   }
}

// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): a date and time.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Held as the language's text form YYYYMMDDHHMMSSCC; ISO 8601 text (2024-05-17T08:30:15.250)
 * is read too. An empty value is "".
 */
public class WDDateHeure extends WDObjet
{
   private volatile String valeur = "";

   public WDDateHeure() { }
   public WDDateHeure(String valeur) { setValeur(valeur); }

   /** The digits of a date/time text, ISO or compact, padded to the 16 of YYYYMMDDHHMMSSCC. */
   static String chiffres(String texte)
   {
      StringBuilder sb = new StringBuilder();
      String s = texte == null ? "" : texte.trim();
      int i = s.indexOf('.');
      String fraction = "";
      if (i >= 0 && (s.indexOf('-') >= 0 || s.indexOf(':') >= 0))
      {
         fraction = s.substring(i + 1).replaceAll("[^0-9].*$", "");
         s = s.substring(0, i);
      }
      for (char c : s.toCharArray())
      {
         if (c >= '0' && c <= '9') sb.append(c);
         else if (c == '+' || c == 'Z' || (c == '-' && sb.length() >= 14)) break;
      }
      if (!fraction.isEmpty()) sb.append((fraction + "00").substring(0, 2));
      return sb.toString();
   }

   @Override public String getString() { return valeur; }
   @Override public void setValeur(WDObjet v) { setValeur(v.getValeur().getString()); }
   @Override public void setValeur(String v)
   {
      String c = chiffres(v);
      valeur = c.isEmpty() ? "" : (c + "0000000000000000").substring(0, 16);
   }
   @Override public WDObjet getClone() { return new WDDateHeure(valeur); }
}

// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): a time of day.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** Held as HHMMSSCC; ISO 8601 text (08:30:15.250) is read too. */
public class WDHeure extends WDObjet
{
   private volatile String valeur = "";

   public WDHeure() { }
   public WDHeure(String valeur) { setValeur(valeur); }

   @Override public String getString() { return valeur; }
   @Override public void setValeur(WDObjet v) { setValeur(v.getValeur().getString()); }
   @Override public void setValeur(String v)
   {
      String s = v == null ? "" : v.trim();
      if (s.indexOf('T') >= 0) s = s.substring(s.indexOf('T') + 1);
      String c = WDDateHeure.chiffres(s);
      valeur = c.isEmpty() ? "" : (c + "00000000").substring(0, 8);
   }
   @Override public WDObjet getClone() { return new WDHeure(valeur); }
}

// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): a date.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** Held as YYYYMMDD; ISO 8601 text (2024-05-17, or a date-time, whose date is kept) is read too. */
public class WDDate extends WDObjet
{
   private volatile String valeur = "";

   public WDDate() { }
   public WDDate(String valeur) { setValeur(valeur); }

   @Override public String getString() { return valeur; }
   @Override public void setValeur(WDObjet v) { setValeur(v.getValeur().getString()); }
   @Override public void setValeur(String v)
   {
      String c = WDDateHeure.chiffres(v);
      valeur = c.length() < 8 ? "" : c.substring(0, 8);
   }
   @Override public WDObjet getClone() { return new WDDate(valeur); }
}

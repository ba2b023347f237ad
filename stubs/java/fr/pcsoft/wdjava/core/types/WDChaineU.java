// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): a Unicode string.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDChaineU extends WDObjet
{
   private volatile String valeur = "";

   public WDChaineU() { }
   public WDChaineU(String valeur) { setValeur(valeur); }

   @Override public String getString() { return valeur; }
   @Override public void setValeur(WDObjet v) { valeur = v.getValeur().getString(); }
   @Override public void setValeur(String v) { valeur = v == null ? "" : v; }
}

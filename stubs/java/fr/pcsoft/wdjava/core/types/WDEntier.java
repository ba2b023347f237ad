// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): an integer.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDEntier extends WDObjet
{
   private volatile long valeur;

   public WDEntier() { }
   public WDEntier(long valeur) { this.valeur = valeur; }

   @Override public boolean isNumerique() { return true; }
   @Override public String getString() { return String.valueOf(valeur); }
   @Override public long getLong() { return valeur; }
   @Override public double getDouble() { return valeur; }
   @Override public boolean getBoolean() { return valeur != 0; }
   @Override public void setValeur(WDObjet v) { WDObjet o = v.getValeur(); valeur = o.isNumerique() ? (long) o.getDouble() : new WDChaineU(o.getString()).getLong(); }
   @Override public void setValeur(long v) { valeur = v; }
   @Override public void setValeur(int v) { valeur = v; }
}

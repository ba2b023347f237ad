// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): a boolean, 1 or 0 as a number.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDBooleen extends WDObjet
{
   private volatile boolean valeur;

   public WDBooleen() { }
   public WDBooleen(boolean valeur) { this.valeur = valeur; }

   @Override public boolean isNumerique() { return true; }
   @Override public String getString() { return valeur ? "1" : "0"; }
   @Override public boolean getBoolean() { return valeur; }
   @Override public double getDouble() { return valeur ? 1 : 0; }
   @Override public void setValeur(WDObjet v) { valeur = v.getValeur().getBoolean(); }
   @Override public void setValeur(boolean v) { valeur = v; }
}

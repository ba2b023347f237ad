// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): a real number.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

public class WDReel extends WDObjet
{
   private volatile double valeur;

   public WDReel() { }
   public WDReel(double valeur) { this.valeur = valeur; }

   @Override public boolean isNumerique() { return true; }
   @Override public String getString() { return valeur == Math.rint(valeur) && Math.abs(valeur) < 1e15 ? String.valueOf((long) valeur) : String.valueOf(valeur); }
   @Override public double getDouble() { return valeur; }
   @Override public boolean getBoolean() { return valeur != 0; }
   @Override public void setValeur(WDObjet v) { valeur = v.getValeur().getDouble(); }
   @Override public void setValeur(double v) { valeur = v; }
}

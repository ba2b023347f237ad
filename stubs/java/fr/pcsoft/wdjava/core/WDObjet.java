// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): base of every value.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;

import java.nio.charset.StandardCharsets;

/**
 * A value of the language. Strings, numbers and booleans compare and add across types: a
 * string beside a number is compared as a number when it reads as one, and "+" concatenates as
 * soon as one side is a string.
 */
public class WDObjet
{
   public WDObjet getValeur() { return this; }
   public WDObjet getOccurrence() { throw new WDException("Cette valeur n'est pas un tableau"); }
   public WDObjet get(int nIndice) { throw new WDException("Cette valeur n'est pas un tableau"); }
   public WDObjet get(WDObjet indice) { return get(indice.getInt()); }

   public String getString() { return ""; }
   public boolean getBoolean()
   {
      String s = getString().trim();
      if (s.equalsIgnoreCase("true") || s.equalsIgnoreCase("vrai")) return true;
      Double d = lireNombre(s);
      return d != null && d != 0;
   }
   public int getInt() { return (int) getLong(); }
   public long getLong() { return (long) getDouble(); }
   public double getDouble() { Double d = lireNombre(getString()); return d == null ? 0 : d; }
   public byte[] getDonneeBinaire() { return getString().getBytes(StandardCharsets.UTF_8); }
   public boolean isMemoBinaire() { return false; }
   /** true for the numeric types (integer, real, boolean), which compare and add as numbers. */
   public boolean isNumerique() { return false; }

   public void setValeur(WDObjet valeur) { throw new WDException("Affectation impossible"); }
   public void setValeur(String valeur) { setValeur(new WDChaineU(valeur)); }
   public void setValeur(int valeur) { setValeur(new WDEntier(valeur)); }
   public void setValeur(long valeur) { setValeur(new WDEntier(valeur)); }
   public void setValeur(double valeur) { setValeur(new WDReel(valeur)); }
   public void setValeur(boolean valeur) { setValeur(new fr.pcsoft.wdjava.core.types.WDBooleen(valeur)); }
   public void setJSONValue(String valeur) { setValeur(valeur); }
   public void setProp(EWDPropriete prop, WDObjet valeur) { throw new WDException("Propriété " + prop + " inconnue"); }
   public void setProp(EWDPropriete prop, String valeur) { setProp(prop, new WDChaineU(valeur)); }
   public void setProp(EWDPropriete prop, int valeur) { setProp(prop, new WDEntier(valeur)); }
   public void setProp(EWDPropriete prop, boolean valeur) { setProp(prop, new fr.pcsoft.wdjava.core.types.WDBooleen(valeur)); }

   @SuppressWarnings("unchecked")
   public <T> T checkType(Class<T> classe) { return classe.isInstance(this) ? (T) this : null; }
   public WDObjet getClone() { throw new WDException("Copie impossible"); }
   public void release() { }

   /** Negative, zero or positive, as this value is below, equal to or above the other. */
   public int compare(WDObjet autre)
   {
      WDObjet a = getValeur(), b = autre.getValeur();
      if (a.isNumerique() || b.isNumerique())
      {
         Double x = a.isNumerique() ? (Double) a.getDouble() : lireNombre(a.getString());
         Double y = b.isNumerique() ? (Double) b.getDouble() : lireNombre(b.getString());
         if (x != null && y != null) return Double.compare(x, y);
      }
      return a.getString().compareTo(b.getString());
   }

   public boolean opEgal(WDObjet o) { return compare(o) == 0; }
   public boolean opEgal(int n) { return opEgal(new WDEntier(n)); }
   public boolean opEgal(boolean b) { return opEgal(new fr.pcsoft.wdjava.core.types.WDBooleen(b)); }
   public boolean opEgal(String s) { return opEgal(new WDChaineU(s)); }
   public boolean opDiff(WDObjet o) { return !opEgal(o); }
   public boolean opDiff(int n) { return !opEgal(n); }
   public boolean opDiff(String s) { return !opEgal(s); }
   public boolean opSup(WDObjet o) { return compare(o) > 0; }
   public boolean opSup(int n) { return opSup(new WDEntier(n)); }
   public boolean opSupEgal(WDObjet o) { return compare(o) >= 0; }

   public WDObjet opPlus(WDObjet o)
   {
      WDObjet a = getValeur(), b = o.getValeur();
      if (a.isNumerique() && b.isNumerique()) return nombre(a.getDouble() + b.getDouble(), a, b);
      return new WDChaineU(a.getString() + b.getString());
   }
   public WDObjet opPlus(String s) { return opPlus(new WDChaineU(s)); }
   public WDObjet opMult(int n) { return nombre(getDouble() * n, getValeur(), new WDEntier(n)); }
   public WDObjet opDiv(WDObjet o) { return new WDReel(getDouble() / o.getDouble()); }
   public synchronized void opInc() { setValeur(getLong() + 1); }
   public synchronized void opDec() { setValeur(getLong() - 1); }

   private static WDObjet nombre(double d, WDObjet a, WDObjet b)
   {
      return (a instanceof WDReel || b instanceof WDReel) ? new WDReel(d) : new WDEntier((long) d);
   }

   /** The number a text reads as, or null. */
   public static Double lireNombre(String s)
   {
      try
      {
         return s.trim().isEmpty() ? null : Double.valueOf(s.trim().replace(',', '.'));
      }
      catch (NumberFormatException e)
      {
         return null;
      }
   }

   @Override
   public String toString() { return getString(); }
}

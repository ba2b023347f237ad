// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): a reference to an object.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

/** Refers to an object; reading and writing go to that object, assignment makes it refer to another. */
public class WDInstance extends WDObjet
{
   protected volatile WDObjet objet;

   public WDInstance(WDObjet objet) { this.objet = objet; }

   protected WDObjet cible()
   {
      if (objet == null) throw new WDException("L'objet n'est pas alloué");
      return objet;
   }

   @Override public WDObjet getValeur() { return objet == null ? null : objet.getValeur(); }
   @Override public void setValeur(WDObjet valeur) { objet = valeur == null ? null : valeur.getValeur(); }
   @Override public String getString() { return cible().getString(); }
   @Override public boolean getBoolean() { return cible().getBoolean(); }
   @Override public double getDouble() { return cible().getDouble(); }
   @Override public long getLong() { return cible().getLong(); }
   @Override public boolean isNumerique() { return objet != null && objet.isNumerique(); }
   @Override public WDObjet getOccurrence() { return cible().getOccurrence(); }
   @Override public WDObjet get(int nIndice) { return cible().get(nIndice); }
   @Override public void setProp(EWDPropriete prop, WDObjet valeur) { cible().setProp(prop, valeur); }

   @Override
   public <T> T checkType(Class<T> classe)
   {
      T t = super.checkType(classe);
      return t != null || objet == null ? t : objet.checkType(classe);
   }

   @Override public void release() { objet = null; }
}

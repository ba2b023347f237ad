// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): a one-dimension array.
package fr.pcsoft.wdjava.core.types.tableau;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.json.JsonReader;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.serialization.Deserializable;
import fr.pcsoft.wdjava.core.serialization.Deserializer;
import fr.pcsoft.wdjava.core.serialization.SerializationException;
import fr.pcsoft.wdjava.core.tableau.WDTableau;
import fr.pcsoft.wdjava.core.types.WDEntier;

import java.util.ArrayList;
import java.util.List;

/**
 * Elements are numbered from 1. An object of a class or structure is held by reference; any
 * other value is copied into a new element made by the allocator. Read from a JSON array, it
 * takes one new element per item.
 */
public class WDTableauSimple extends WDTableau implements Deserializable
{
   private final List<WDObjet> elements = new ArrayList<WDObjet>();
   private final IWDAllocateur allocateur;

   public WDTableauSimple(int[] dimensions, IWDAllocateur allocateur)
   {
      this.allocateur = allocateur;
      for (int i = 0; dimensions != null && dimensions.length > 0 && i < dimensions[0]; i++)
         elements.add(allocateur.creerInstance());
   }

   @Override public synchronized int getCount() { return elements.size(); }
   @Override public synchronized WDObjet getElement(int nPosition) { return elements.get(nPosition); }
   @Override public WDObjet getOccurrence() { return new WDEntier(getCount()); }

   @Override
   public synchronized WDObjet get(int nIndice)
   {
      if (nIndice < 1 || nIndice > elements.size())
         throw new WDException("Indice " + nIndice + " hors du tableau (" + elements.size() + " éléments)");
      return elements.get(nIndice - 1);
   }

   /** A new element made by the allocator (its structure, class or type). */
   public WDObjet creerElement() { return allocateur.creerInstance(); }

   public synchronized void ajoute(WDObjet valeur)
   {
      WDObjet v = valeur.getValeur();
      if (v instanceof WDClasse)
      {
         elements.add(v);
      }
      else
      {
         WDObjet e = allocateur.creerInstance();
         e.setValeur(v);
         elements.add(e);
      }
   }

   public synchronized void deserialize(Deserializer lecteur) throws SerializationException
   {
      if (!(lecteur instanceof JsonReader)) return;
      JsonReader json = (JsonReader) lecteur;
      int n = json.size();
      elements.clear();
      for (int i = 0; i < n; i++)
      {
         WDObjet e = creerElement();
         json.deserializeIndex(i, e);
         elements.add(e);
      }
   }

   public synchronized void supprimeTout() { elements.clear(); }

   /** The index of the first element whose member has the value, or -1. */
   public synchronized int cherche(String nomMembre, WDObjet valeur)
   {
      for (int i = 0; i < elements.size(); i++)
      {
         WDObjet e = elements.get(i).getValeur();
         WDObjet m = (e instanceof WDClasse) ? ((WDClasse) e).getMembre(nomMembre) : e;
         if (m != null && m.opEgal(valeur)) return i + 1;
      }
      return -1;
   }

   /** Assignment copies the array (the project copies arrays on assignment). */
   @Override
   public void setValeur(WDObjet valeur)
   {
      WDObjet v = valeur.getValeur();
      if (!(v instanceof WDTableauSimple)) throw new WDException("Affectation d'un tableau par une valeur qui n'en est pas un");
      List<WDObjet> copie;
      synchronized (v) { copie = new ArrayList<WDObjet>(((WDTableauSimple) v).elements); }
      synchronized (this) { elements.clear(); elements.addAll(copie); }
   }
}

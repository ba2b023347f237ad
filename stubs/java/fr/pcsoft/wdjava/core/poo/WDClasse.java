// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): base of the project's classes.
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.json.JsonReader;
import fr.pcsoft.wdjava.core.serialization.Deserializable;
import fr.pcsoft.wdjava.core.serialization.Deserializer;
import fr.pcsoft.wdjava.core.serialization.SerializationException;

import java.text.Normalizer;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Iterator;

/**
 * Members are found by their lower-case name and by index. Each thread keeps the stack of the
 * objects whose method or constructor runs, so that a procedure named "Class.fWD_method" runs
 * on the object that asked for it. Read from JSON, each serialisable member takes the key of its
 * WL name.
 */
public abstract class WDClasse extends WDObjet implements Deserializable
{
   public static class Membre
   {
      public WDObjet m_refMembre;
      public String m_strNomMembre;
      public boolean m_bStatique;
      public String m_strNomMembreWL;
      public boolean m_bSerialisable;
   }

   private static final ThreadLocal<Deque<WDClasse>> enCours = new ThreadLocal<Deque<WDClasse>>()
   {
      @Override protected Deque<WDClasse> initialValue() { return new ArrayDeque<WDClasse>(); }
   };

   protected WDObjet getMembreByName(String nomMembre) { return null; }
   protected boolean getMembreByIndex(int index, Membre membre) { return false; }

   /** A member found by its name, whatever its case and accents; null when there is none. */
   public final WDObjet getMembre(String nomMembre)
   {
      return getMembreByName(Normalizer.normalize(nomMembre, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase());
   }

   /** The member at an index (0 first), or null past the last. */
   public final Membre getMembre(int index)
   {
      Membre m = new Membre();
      return getMembreByIndex(index, m) ? m : null;
   }

   public void deserialize(Deserializer lecteur) throws SerializationException
   {
      if (!(lecteur instanceof JsonReader)) return;
      Membre m;
      for (int i = 0; (m = getMembre(i)) != null; i++)
         if (m.m_bSerialisable && !m.m_bStatique) ((JsonReader) lecteur).deserializeKey(m.m_strNomMembreWL, m.m_refMembre);
   }

   public final void initExecMethodeClasse(String nomMethode) { enCours.get().push(this); }
   public final void finExecMethodeClasse() { enCours.get().pop(); }
   public final void initExecConstructeurClasse() { enCours.get().push(this); }
   public final void finExecConstructeurClasse() { enCours.get().pop(); }

   /** The innermost running object of this thread whose class has that simple name, or null. */
   public static WDClasse getObjetEnCours(String nomClasse)
   {
      for (Iterator<WDClasse> it = enCours.get().iterator(); it.hasNext();)
      {
         WDClasse o = it.next();
         if (o.getClass().getSimpleName().equals(nomClasse)) return o;
      }
      return null;
   }
}

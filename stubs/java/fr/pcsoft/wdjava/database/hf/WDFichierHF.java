// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): a data file, over Android's SQLite.
package fr.pcsoft.wdjava.database.hf;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDHeure;

import java.io.File;
import java.text.Normalizer;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A data file of the analysis: a SQLite database NAME.fic in its folder, one table of its items.
 * It holds the current record: its items are values that the reads fill and the writes store.
 */
public final class WDFichierHF extends WDObjet
{
   private final String nom;
   private final Map<String, String> colonnes = new LinkedHashMap<String, String>();
   private final Map<String, WDObjet> rubriques = new LinkedHashMap<String, WDObjet>();
   private SQLiteDatabase base;
   private String chemin;
   private long idEnregistrement = -1;
   private boolean trouve;

   /** A file and its items, as "name:type" (texte, entier, booleen, date, heure, dateheure). */
   WDFichierHF(String nom, String[] rubriquesTypees)
   {
      this.nom = nom;
      for (String r : rubriquesTypees)
      {
         String[] nt = r.split(":");
         colonnes.put(cle(nt[0]), nt[0]);
         rubriques.put(cle(nt[0]), nt[1].equals("entier") ? new WDEntier() : nt[1].equals("booleen") ? new WDBooleen()
            : nt[1].equals("date") ? new WDDate() : nt[1].equals("heure") ? new WDHeure()
            : nt[1].equals("dateheure") ? new WDDateHeure() : new WDChaineU());
      }
   }

   static String cle(String nom)
   {
      return Normalizer.normalize(nom, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase();
   }

   public WDObjet getRubriqueSansCasseNiAccent(String nomRubrique)
   {
      WDObjet r = rubriques.get(cle(nomRubrique));
      if (r == null) throw new WDException("La rubrique " + nomRubrique + " n'existe pas dans le fichier " + nom);
      return r;
   }

   /** Creates the file in its folder if it doesn't exist. */
   public void creer() { ouvrir(WDAnalyse.getRepertoire()); }

   private synchronized void ouvrir(File repertoire)
   {
      String c = new File(repertoire, nom + ".fic").getPath();
      if (base != null && base.isOpen() && c.equals(chemin)) return;
      if (base != null) base.close();
      try
      {
         base = SQLiteDatabase.openDatabase(c, null, SQLiteDatabase.OPEN_READWRITE | SQLiteDatabase.CREATE_IF_NECESSARY);
         StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS \"" + nom + "\" (");
         for (String col : colonnes.values()) sql.append(sql.charAt(sql.length() - 1) == '(' ? "" : ", ").append('"').append(col).append("\" TEXT");
         base.execSQL(sql.append(')').toString());
         chemin = c;
         idEnregistrement = -1;
         trouve = false;
      }
      catch (RuntimeException e)
      {
         base = null;
         throw new WDException("Impossible d'ouvrir le fichier de données " + c + " : " + e.getMessage());
      }
   }

   private SQLiteDatabase base()
   {
      creer();
      return base;
   }

   public boolean litPremier() { return lire(0, null, null); }

   public boolean litSuivant() { return lire(idEnregistrement, null, null); }

   public boolean litRecherche(String rubrique, WDObjet valeur) { return lire(0, rubrique, valeur); }

   /** Reads the first record after rowid, or whose item equals the value; false past the end. */
   private synchronized boolean lire(long apres, String rubrique, WDObjet valeur)
   {
      String where = rubrique == null ? "rowid > ?" : "\"" + colonnes.get(cle(rubrique)) + "\" = ?";
      String arg = rubrique == null ? String.valueOf(apres) : valeur.getString();
      try (Cursor c = base().rawQuery("SELECT rowid, * FROM \"" + nom + "\" WHERE " + where + " ORDER BY rowid LIMIT 1", new String[] { arg }))
      {
         trouve = c.moveToFirst();
         if (!trouve) return false;
         idEnregistrement = c.getLong(0);
         int i = 1;
         for (WDObjet r : rubriques.values())
         {
            String s = c.getString(i++);
            r.setValeur(s == null ? "" : s);
         }
         return true;
      }
   }

   public boolean isTrouve() { return trouve; }

   private ContentValues valeurs()
   {
      ContentValues v = new ContentValues();
      for (Map.Entry<String, WDObjet> e : rubriques.entrySet()) v.put(colonnes.get(e.getKey()), e.getValue().getString());
      return v;
   }

   /** Writes the current record over the one read last. */
   public synchronized boolean modifie()
   {
      if (idEnregistrement < 0) throw new WDException("Aucun enregistrement en cours dans le fichier " + nom);
      return base().update("\"" + nom + "\"", valeurs(), "rowid = ?", new String[] { String.valueOf(idEnregistrement) }) == 1;
   }

   /** Adds the current record at the end. */
   public synchronized boolean ajoute()
   {
      idEnregistrement = base().insert("\"" + nom + "\"", null, valeurs());
      return idEnregistrement >= 0;
   }
}

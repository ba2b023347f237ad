// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): the project's analysis.
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The data files the analysis declares, read from the asset ANALYSIS.wdd (a line a file: its
 * name, then its items as name:type), and the folder they are in.
 */
public final class WDAnalyse
{
   private static final Map<String, WDFichierHF> fichiers = new LinkedHashMap<String, WDFichierHF>();
   private static String chargee;
   private static volatile File repertoire = new File(".");

   public static synchronized Map<String, WDFichierHF> getFichiers()
   {
      String nom = WDProjet.getInstance().getNomAnalyseProjet();
      if (!nom.equals(chargee))
      {
         fichiers.clear();
         try (BufferedReader r = new BufferedReader(new InputStreamReader(WDAppManager.getContext().getAssets().open(nom + ".wdd"), StandardCharsets.UTF_8)))
         {
            String ligne;
            while ((ligne = r.readLine()) != null)
            {
               String[] mots = ligne.trim().split("\\s+");
               if (mots[0].isEmpty() || mots[0].startsWith("#")) continue;
               String[] rubriques = new String[mots.length - 1];
               System.arraycopy(mots, 1, rubriques, 0, rubriques.length);
               fichiers.put(WDFichierHF.cle(mots[0]), new WDFichierHF(mots[0], rubriques));
            }
         }
         catch (IOException e)
         {
            throw new WDException("Analyse " + nom + " illisible : " + e.getMessage());
         }
         chargee = nom;
      }
      return fichiers;
   }

   public static WDFichierHF getFichier(String nom)
   {
      WDFichierHF f = getFichiers().get(WDFichierHF.cle(nom));
      if (f == null) throw new WDException("Le fichier " + nom + " n'est pas décrit dans l'analyse");
      return f;
   }

   static File getRepertoire() { return repertoire; }

   /** The folder of the data files ("*": all of them). */
   public static void setRepertoire(WDObjet fichiersConcernes, String chemin) { repertoire = WDAPIFichier.resoudre(chemin); }
}

// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): data-file functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.WDAnalyse;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;

/** A call that fails raises WDException. */
public final class WDAPIHF
{
   public static WDFichierHF getFichierSansCasseNiAccent(String nom) { return WDAnalyse.getFichier(nom); }

   /** An item named without its file (a search key). */
   public static WDObjet getRubriqueSansCasseNiAccent(String nom) { return new WDChaineU(nom); }

   public static void hChangeRep(WDObjet fichiers, String repertoire) { WDAnalyse.setRepertoire(fichiers, repertoire); }

   /** The stand-in's files always have the analysis's structure. */
   public static void hVerifieStructure(WDObjet fichiers, int nOptions) { }

   /**
    * This does nothing in this stub, whereas the runtime's HModifieStructure updates the data
    * files to the analysis's structure.
    */
   public static void hModifieStructure(WDObjet fichiers, int nOptions) { }

   /** Creates the data files ("*": every file of the analysis) that don't exist. */
   public static void hCreationSiInexistant(WDObjet fichiers)
   {
      String nom = fichiers.getString();
      if (nom.equals("*")) for (WDFichierHF f : WDAnalyse.getFichiers().values()) f.creer();
      else WDAnalyse.getFichier(nom).creer();
   }

   public static WDObjet hLitPremier(WDFichierHF fichier) { return new WDBooleen(fichier.litPremier()); }

   public static WDObjet hLitSuivant(WDFichierHF fichier) { return new WDBooleen(fichier.litSuivant()); }

   public static WDObjet hLitRecherchePremier(WDFichierHF fichier, WDObjet rubrique, WDObjet valeur)
   {
      return new WDBooleen(fichier.litRecherche(rubrique.getString(), valeur));
   }

   public static WDObjet hTrouve(WDFichierHF fichier) { return new WDBooleen(fichier.isTrouve()); }

   public static WDObjet hEnDehors(WDFichierHF fichier) { return new WDBooleen(!fichier.isTrouve()); }

   public static WDObjet hModifie(WDFichierHF fichier) { return new WDBooleen(fichier.modifie()); }

   public static WDObjet hAjoute(WDFichierHF fichier) { return new WDBooleen(fichier.ajoute()); }
}

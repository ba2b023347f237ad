// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served).
package fr.pcsoft.wdjava.core.utils;

public final class ChaineUtils
{
   /** Replaces each occurrence; an empty search string replaces nothing. */
   public static String remplacer(String chaine, String recherche, String remplacement)
   {
      return recherche == null || recherche.isEmpty() ? chaine : chaine.replace(recherche, remplacement);
   }
}

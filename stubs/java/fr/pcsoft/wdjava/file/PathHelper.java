// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): parts of a path.
package fr.pcsoft.wdjava.file;

public final class PathHelper
{
   /**
    * The parts of a path or URL that the flags ask for, as fExtraitChemin gives them: 1 the drive
    * ("C:", "http://host"), 2 the directory with its last separator, 4 the file name, 8 the extension.
    */
   public static String extractPart(String chemin, int parties)
   {
      int racine = chemin.indexOf("://");
      racine = racine >= 0 ? chemin.indexOf('/', racine + 3) : (chemin.length() > 1 && chemin.charAt(1) == ':' ? 2 : 0);
      if (racine < 0) racine = chemin.length();
      int fin = Math.max(racine, Math.max(chemin.lastIndexOf('/'), chemin.lastIndexOf('\\')) + 1);
      int point = chemin.lastIndexOf('.') < fin ? chemin.length() : chemin.lastIndexOf('.');
      StringBuilder sb = new StringBuilder();
      if ((parties & 1) != 0) sb.append(chemin, 0, racine);
      if ((parties & 2) != 0) sb.append(chemin, racine, fin);
      if ((parties & 4) != 0) sb.append(chemin, fin, point);
      if ((parties & 8) != 0) sb.append(chemin, point, chemin.length());
      return sb.toString();
   }
}

// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): file functions.
package fr.pcsoft.wdjava.api;

import android.os.Environment;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Paths take "\" or "/"; one under /sdcard (or ##SDCARD##) is under the device's external storage. */
public final class WDAPIFichier
{
   public static File resoudre(String chemin)
   {
      String s = chemin.replace('\\', '/');
      for (String racine : new String[] { "##SDCARD##", "/sdcard" })
      {
         if (s.equals(racine) || s.startsWith(racine + "/"))
            return new File(Environment.getExternalStorageDirectory(), s.substring(racine.length()).replaceAll("/+", "/"));
      }
      return new File(s.replaceAll("/+", "/"));
   }

   /** Creates a folder and its parents: true when it exists afterwards. */
   public static WDObjet fRepCree(String chemin)
   {
      File f = resoudre(chemin);
      return new WDBooleen(f.isDirectory() || f.mkdirs());
   }

   /** The text of a file (UTF-8), "" when it can't be read. */
   public static WDObjet fChargeTexte(String chemin)
   {
      try
      {
         return new WDChaineU(new String(Files.readAllBytes(resoudre(chemin).toPath()), StandardCharsets.UTF_8));
      }
      catch (IOException e)
      {
         return new WDChaineU("");
      }
   }

   public static WDObjet fFichierExiste(String chemin) { return new WDBooleen(resoudre(chemin).isFile()); }

   /** Appends text to a file, creating it: true when written. */
   public static WDObjet fAjouteTexte(String chemin, String texte)
   {
      try (FileOutputStream out = new FileOutputStream(resoudre(chemin), true))
      {
         out.write(texte.getBytes(StandardCharsets.UTF_8));
         return new WDBooleen(true);
      }
      catch (IOException e)
      {
         return new WDBooleen(false);
      }
   }
}

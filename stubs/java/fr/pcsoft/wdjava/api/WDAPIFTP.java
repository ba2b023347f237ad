// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): FTP, over Apache commons-net.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDEntier;

import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPFile;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Connections are numbered from 1 (-1 is none). Each transfer opens its own session with the
 * connection's server and account, so transfers of one connection can run side by side. A
 * transfer's progress procedure gets (total bytes, bytes done) and stops it by returning false.
 */
public final class WDAPIFTP
{
   private static final Map<Integer, String[]> connexions = new ConcurrentHashMap<Integer, String[]>();
   private static int derniere;

   /** Connects and logs in: the connection's number, or -1. */
   public static WDObjet ftpConnecte(String adresse, String utilisateur, String motDePasse, int port)
   {
      String[] c = { adresse, String.valueOf(port), utilisateur, motDePasse };
      try
      {
         session(c).disconnect();
      }
      catch (IOException e)
      {
         // A failed connection or login raises WDException in this stub, whereas the runtime's
         // FTPConnecte returns -1.
         throw new WDException("Connexion FTP impossible à " + adresse + ":" + port + " : " + e.getMessage());
      }
      synchronized (connexions)
      {
         connexions.put(++derniere, c);
         return new WDEntier(derniere);
      }
   }

   private static FTPClient session(String[] c) throws IOException
   {
      FTPClient client = new FTPClient();
      client.connect(c[0], Integer.parseInt(c[1]));
      if (!client.login(c[2], c[3]))
      {
         client.disconnect();
         throw new IOException("identifiants refusés");
      }
      client.enterLocalPassiveMode();
      client.setFileType(FTP.BINARY_FILE_TYPE);
      return client;
   }

   /** Brings a remote file into a local folder. */
   public static WDObjet ftpRecoit(WDObjet connexion, String fichierDistant, String repertoireLocal, WDObjet procedure)
   {
      File local = new File(WDAPIFichier.resoudre(repertoireLocal), new File(fichierDistant).getName());
      return new WDBooleen(transfert(connexion, fichierDistant, local, true, procedure));
   }

   /** Sends a local file into a remote folder. */
   public static WDObjet ftpEnvoie(WDObjet connexion, String fichierLocal, String repertoireDistant, WDObjet procedure)
   {
      File local = WDAPIFichier.resoudre(fichierLocal);
      String distant = (repertoireDistant.endsWith("/") ? repertoireDistant : repertoireDistant + "/") + local.getName();
      return new WDBooleen(transfert(connexion, distant, local, false, procedure));
   }

   private static boolean transfert(WDObjet connexion, String distant, File local, boolean recoit, WDObjet procedure)
   {
      String[] c = connexions.get(connexion.getInt());
      if (c == null) throw new WDException("Connexion FTP inconnue : " + connexion.getString());
      FTPClient client = null;
      try
      {
         client = session(c);
         long total;
         if (recoit)
         {
            FTPFile[] f = client.listFiles(distant);
            if (f.length != 1 || !f[0].isFile()) return false;
            total = f[0].getSize();
         }
         else
         {
            if (!local.isFile()) return false;
            total = local.length();
         }
         boolean continuer = progression(procedure, total, 0);
         InputStream in = !continuer ? null : recoit ? client.retrieveFileStream(distant) : new FileInputStream(local);
         OutputStream out = in == null ? null : recoit ? new FileOutputStream(local) : client.storeFileStream(distant);
         if (out == null)
         {
            if (in != null) in.close();
            return false;
         }
         try (InputStream i = in; OutputStream o = out)
         {
            byte[] tampon = new byte[8192];
            long fait = 0;
            int n;
            while (continuer && (n = i.read(tampon)) > 0)
            {
               o.write(tampon, 0, n);
               fait += n;
               continuer = progression(procedure, total, fait);
            }
         }
         if (!continuer)
         {
            client.abort();
            return false;
         }
         return client.completePendingCommand();
      }
      catch (IOException e)
      {
         return false;
      }
      finally
      {
         try
         {
            if (client != null && client.isConnected()) client.disconnect();
         }
         catch (IOException e)
         {
            // the session is over either way
         }
      }
   }

   private static boolean progression(WDObjet procedure, long total, long fait)
   {
      if (procedure == null) return true;
      try
      {
         Callable<Object> appel = WDProjet.getInstance().getProcedure(procedure.getString(), new WDEntier(total), new WDEntier(fait));
         Object r = appel.call();
         return !(r instanceof WDObjet) || ((WDObjet) r).getBoolean();
      }
      catch (Exception e)
      {
         throw new WDException(e.toString());
      }
   }
}

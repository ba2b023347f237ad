/*
 * Drives the project's FTP coordinator against an in-process fake FTP server and checks the
 * transfers and the main window's progress display. demarre builds a fake file system with two
 * seeded random files, wraps RETR so that a download can be held on a latch, starts the launcher,
 * opens the main window and stores an FTP connection id in the project global. arrete releases the
 * latch, ends the connection and the UI manager, and joins their threads. attends polls while
 * idling the main looper, because the coordinator and the UI manager post updates to it.
 */
package com.pritalor.app_BAM_emploi_investissement.wdgen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.pritalor.app_BAM_emploi_investissement.R;

import fr.pcsoft.wdjava.api.WDAPIFTP;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mockftpserver.core.command.CommandHandler;
import org.mockftpserver.fake.FakeFtpServer;
import org.mockftpserver.fake.UserAccount;
import org.mockftpserver.fake.filesystem.DirectoryEntry;
import org.mockftpserver.fake.filesystem.FileEntry;
import org.mockftpserver.fake.filesystem.FileSystemEntry;
import org.mockftpserver.fake.filesystem.UnixFakeFileSystem;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Transfers through the coordinator, their progress on FEN_BLOG_AFRIQUEMONDE, against a local FTP server. */
@RunWith(RobolectricTestRunner.class)
public class TransfersTest
{
   private FakeFtpServer serveur;
   private UnixFakeFileSystem disque;
   /**
    * Released only once; a download held on it stays running until a test or arrete counts it
    * down.
    */
   private final CountDownLatch retenue = new CountDownLatch(1);
   /**
    * Set by a test before transfers start; it is volatile because the FTP server's threads read
    * it.
    */
   private volatile boolean retenir;
   private GWDFFEN_BLOG_AFRIQUEMONDE fenetre;

   private static byte[] octets(int taille, long graine)
   {
      byte[] b = new byte[taille];
      // A fixed seed gives the same bytes on every run, so remote and local copies can be
      // compared.
      new Random(graine).nextBytes(b);
      return b;
   }

   @Before
   public void demarre()
   {
      disque = new UnixFakeFileSystem();
      disque.add(new DirectoryEntry("/serveur"));
      FileEntry v1 = new FileEntry("/serveur/video1.mp4");
      // Sizes of 100000 and 150000 bytes, which are later read back from the gauge and the byte
      // counters.
      v1.setContents(octets(100000, 1));
      disque.add(v1);
      FileEntry v2 = new FileEntry("/serveur/video2.mp4");
      v2.setContents(octets(150000, 2));
      disque.add(v2);
      serveur = new FakeFtpServer();
      // Port 0 lets the server take a free port, which is read back when connecting.
      serveur.setServerControlPort(0);
      // The account's home is the root, so an upload whose destination is / lands at /logo.png.
      serveur.addUserAccount(new UserAccount("bam", "secret", "/"));
      serveur.setFileSystem(disque);
      final CommandHandler retr = serveur.getCommandHandler("RETR");
      // a download can be held before its data flows, to see it running
      serveur.setCommandHandler("RETR", (commande, session) -> {
         // Waiting before delegating means a held download has been requested but has sent no
         // data.
         if (retenir) retenue.await();
         retr.handleCommand(commande, session);
      });
      serveur.start();

      StartTest.lance();
      StartTest.ouvre(GWDFFEN_BLOG_AFRIQUEMONDE.WDActiviteFenetre.class, new Intent(RuntimeEnvironment.getApplication(), GWDFFEN_BLOG_AFRIQUEMONDE.WDActiviteFenetre.class));
      fenetre = GWDPBLOG_AFRIQUEMONDE_USER.ms_Project.getFEN_BLOG_AFRIQUEMONDE();
      // Setting this global to -1 later ends the RUN thread, as refusalsErrorsCancelAndEnd checks.
      GWDPBLOG_AFRIQUEMONDE_USER.vWD_gnIDConnexion.setValeur(WDAPIFTP.ftpConnecte("127.0.0.1", "bam", "secret", serveur.getServerControlPort()));
   }

   @After
   public void arrete() throws Exception
   {
      // Releasing the latch first lets held transfer threads finish, so the joins below do not
      // each wait out their timeout.
      retenue.countDown();
      GWDPBLOG_AFRIQUEMONDE_USER.vWD_gnIDConnexion.setValeur(-1);
      ((GWDCUIManager) GWDPBLOG_AFRIQUEMONDE_USER.vWD_gclUIManager.getValeur()).fWD_arrete();
      // Joins every thread the project started, found by name, for up to five seconds each before
      // the server stops.
      for (Thread t : Thread.getAllStackTraces().keySet())
         if (t.getName().equals("RUN") || t.getName().equals("UIMANAGER") || t.getName().startsWith("TRANSFERT")) t.join(5000);
      // Flushes the updates those threads posted to the main looper while ending.
      shadowOf(Looper.getMainLooper()).idle();
      serveur.stop();
   }

   /**
    * Allocates the dynamic instance held by the global, then returns it as the coordinator.
    */
   private static GWDCFTPCoordinateur coordinateur()
   {
      ((WDInstanceDynamique) GWDPBLOG_AFRIQUEMONDE_USER.vWD_gclFTPCoordinateur).allocate();
      return (GWDCFTPCoordinateur) GWDPBLOG_AFRIQUEMONDE_USER.vWD_gclFTPCoordinateur.getValeur();
   }

   private static boolean ajoute(GWDCFTPCoordinateur c, String fichier, String destination, int type, boolean telecharger)
   {
      // Returns whether the coordinator accepted the transfer; the type and direction are passed
      // through unchanged.
      return c.fWD_ajouteTransfert(new WDChaineU(fichier), new WDChaineU(destination), new WDEntier(type), new WDBooleen(telecharger)).getBoolean();
   }

   private static GWDCFTPTransfert transfert(GWDCFTPCoordinateur c, int id)
   {
      // Transfer ids index the array directly and start at 1.
      return (GWDCFTPTransfert) c.mWD_m_tabTransferts.get(id).getValeur();
   }

   /** Waits (the main thread running its posts) until the condition holds; answers the most transfers seen running at once. */
   private static int attends(GWDCFTPCoordinateur c, BooleanSupplier condition) throws InterruptedException
   {
      int auPlus = 0;
      // Each pass checks the condition, then idles and samples, then sleeps 5 ms; the wait fails
      // once 15 seconds have passed.
      for (long fin = System.currentTimeMillis() + 15000; !condition.getAsBoolean(); Thread.sleep(5))
      {
         assertTrue("too long", System.currentTimeMillis() < fin);
         shadowOf(Looper.getMainLooper()).idle();
         int enCours = 0;
         // A transfer whose status is 2 counts as running.
         for (int i = 1; c != null && i <= c.mWD_m_tabTransferts.getOccurrence().getInt(); i++)
            if (transfert(c, i).mWD_m_nStatut.opEgal(2)) enCours++;
         auPlus = Math.max(auPlus, enCours);
      }
      // A last idle delivers anything posted just before the condition became true.
      shadowOf(Looper.getMainLooper()).idle();
      return auPlus;
   }

   private byte[] distant(String chemin) throws Exception
   {
      // Reads the fake server's copy of a file, to compare it with the local bytes.
      try (InputStream in = ((FileEntry) disque.getEntry(chemin)).createInputStream())
      {
         ByteArrayOutputStream out = new ByteArrayOutputStream();
         in.transferTo(out);
         return out.toByteArray();
      }
   }

   private static String texte(View v) { return ((TextView) v).getText().toString(); }

   @Test
   public void downloadsAndAnUploadEndDoneOneAtATime() throws Exception
   {
      File logo = new File(StartTest.dataRoot(), "MesLogos/logo.png");
      Files.write(logo.toPath(), octets(80000, 3));
      GWDCFTPCoordinateur c = coordinateur();
      // Two downloads of type 2 and one upload of type 1 are queued; the upload's empty
      // destination is stored as /.
      assertTrue(ajoute(c, "/serveur/video1.mp4", "/sdcard/BLOG_AFRIQUEMONDE/Vid\u00e9oBlague", 2, true));
      assertTrue(ajoute(c, "/serveur/video2.mp4", "/sdcard/BLOG_AFRIQUEMONDE/Vid\u00e9oBlague", 2, true));
      assertTrue(ajoute(c, "/sdcard/BLOG_AFRIQUEMONDE/MesLogos/logo.png", "", 1, false));
      assertEquals(3, transfert(c, 3).mWD_m_nID.getInt());
      assertEquals("/", transfert(c, 3).mWD_m_sRepDestination.getString());

      // All three transfers reach status 4, and with the single simultaneous transfer set at
      // startup no more than one ever runs at once.
      int auPlus = attends(c, () -> transfert(c, 1).mWD_m_nStatut.opEgal(4) && transfert(c, 2).mWD_m_nStatut.opEgal(4) && transfert(c, 3).mWD_m_nStatut.opEgal(4));
      assertEquals(1, auPlus);
      assertArrayEquals(distant("/serveur/video1.mp4"), Files.readAllBytes(new File(StartTest.dataRoot(), "Vid\u00e9oBlague/video1.mp4").toPath()));
      assertArrayEquals(distant("/serveur/video2.mp4"), Files.readAllBytes(new File(StartTest.dataRoot(), "Vid\u00e9oBlague/video2.mp4").toPath()));
      assertArrayEquals(Files.readAllBytes(logo.toPath()), distant("/logo.png"));
      // The byte counter ends at the file's full size.
      assertEquals(150000, transfert(c, 2).mWD_m_nOctetsTransferes.getInt());
      // Waits for the global in-progress count to fall back to 0.
      attends(c, () -> GWDPBLOG_AFRIQUEMONDE_USER.vWD_gnNbTransfertsEnCours.opEgal(0));
   }

   /** AjouteTransfert's refusals, a missing remote file, the cancel of a running and of an unknown transfer, Arrête, and the end of the coordinator. */
   @Test
   public void refusalsErrorsCancelAndEnd() throws Exception
   {
      // Two simultaneous transfers let the missing file and the held download run side by side.
      GWDPBLOG_AFRIQUEMONDE_USER.vWD_gnNbTransfertsSimultanes.setValeur(2);
      GWDCFTPCoordinateur c = coordinateur();
      // An empty file name and type 3 are both refused, and neither adds an entry.
      assertFalse(ajoute(c, "", "/", 1, true));
      assertFalse(ajoute(c, "/serveur/video1.mp4", "/", 3, true));
      assertEquals(0, c.mWD_m_tabTransferts.getOccurrence().getInt());

      retenir = true;
      assertTrue(ajoute(c, "/serveur/absent.mp4", "/sdcard/BLOG_AFRIQUEMONDE/Annonces", 1, true));
      assertTrue(ajoute(c, "/serveur/video2.mp4", "/sdcard/BLOG_AFRIQUEMONDE/Annonces", 1, true));
      // The missing file ends with status 5, while the held download already knows its 150000-byte
      // size but has received no data.
      attends(c, () -> transfert(c, 1).mWD_m_nStatut.opEgal(5) && transfert(c, 2).mWD_m_nOctetsTotal.opEgal(150000));
      assertTrue(transfert(c, 2).mWD_m_nStatut.opEgal(2));
      // Cancelling a running transfer succeeds; id 7 does not exist and is refused.
      assertTrue(c.fWD_annuleTransfert(new WDEntier(2)).getBoolean());
      assertFalse(c.fWD_annuleTransfert(new WDEntier(7)).getBoolean());
      assertTrue(ajoute(c, "/serveur/video1.mp4", "/sdcard/BLOG_AFRIQUEMONDE/Annonces", 1, true));
      attends(c, () -> transfert(c, 3).mWD_m_nStatut.opEgal(2));
      // Arrête marks the running third transfer with status 3 at once, before its held data is
      // released.
      c.fWD_arrete();
      assertEquals(3, transfert(c, 3).mWD_m_nStatut.getInt());
      retenue.countDown();
      attends(c, () -> GWDPBLOG_AFRIQUEMONDE_USER.vWD_gnNbTransfertsEnCours.opEgal(0));
      assertEquals(3, transfert(c, 2).mWD_m_nStatut.getInt());
      // The cancelled download leaves a partial file shorter than the remote one, and a finished
      // transfer cannot be cancelled again.
      assertTrue(new File(StartTest.dataRoot(), "Annonces/video2.mp4").length() < 150000);
      assertFalse(c.fWD_annuleTransfert(new WDEntier(2)).getBoolean());

      Thread run = null;
      for (Thread t : Thread.getAllStackTraces().keySet()) if (t.getName().equals("RUN")) run = t;
      // The RUN thread ends once the connection global is -1.
      GWDPBLOG_AFRIQUEMONDE_USER.vWD_gnIDConnexion.setValeur(-1);
      run.join(5000);
      assertFalse(run.isAlive());
   }

   @Test
   public void theMainWindowShowsTheRunningTransferThenTheCounts() throws Exception
   {
      GWDCUIManager ui = (GWDCUIManager) GWDPBLOG_AFRIQUEMONDE_USER.vWD_gclUIManager.getValeur();
      // Holding keeps the first download running with no bytes, so the window's in-progress state
      // can be read.
      retenir = true;
      GWDCFTPCoordinateur c = coordinateur();
      assertTrue(ajoute(c, "/serveur/video1.mp4", "/sdcard/BLOG_AFRIQUEMONDE/Vid\u00e9oBlague", 2, true));
      assertTrue(ajoute(c, "/serveur/video2.mp4", "/sdcard/BLOG_AFRIQUEMONDE/Vid\u00e9oBlague", 2, true));
      // The gauge maximum is set to the running file's size, 100000 bytes.
      attends(c, () -> texte(fenetre.mWD_LIB_FichierEnCoursDeTransfert.getVue()).equals("/serveur/video1.mp4") && ((ProgressBar) fenetre.mWD_ONG_SansNom1.mWD_JAUGE_Jauge.getVue()).getMax() == 100000);
      assertTrue(ui.mWD_bEnFonction.getBoolean());
      assertEquals("2", texte(fenetre.mWD_LIB_EnAttente.getVue()));
      assertEquals(View.VISIBLE, fenetre.mWD_LIB_FichierEnCoursDeTransfert.getVue().getVisibility());
      // Worked sizes: 100000 / 1024 = 97.656, shown with a decimal comma as 97,66 Ko; with nothing
      // received yet, the display reads 0 o and 0 %.
      assertEquals("0 o/97,66 Ko", texte(fenetre.mWD_ONG_SansNom1.mWD_LIB_TailleEnCoursDeTransfert.getVue()));
      assertEquals("0 %", texte(fenetre.mWD_ONG_SansNom1.mWD_LIB_PourcentageEnCoursDeTransfert.getVue()));
      // The direction image is the download icon.
      assertEquals(R.drawable.ic_menu_downloads_vert_mini_35, shadowOf(((ImageView) fenetre.mWD_IMG_EnCours_Sens.getVue()).getDrawable()).getCreatedFromResId());

      retenue.countDown();
      // After the release both downloads finish, the done count reads 2 and the UI manager's
      // running flag clears.
      attends(c, () -> texte(fenetre.mWD_LIB_Termine.getVue()).equals("2") && !ui.mWD_bEnFonction.getBoolean());
      assertEquals("0", texte(fenetre.mWD_LIB_EnAttente.getVue()));
      assertEquals("0", texte(fenetre.mWD_LIB_EnErreur.getVue()));
      assertEquals(View.GONE, fenetre.mWD_LIB_FichierEnCoursDeTransfert.getVue().getVisibility());
      for (Thread t : Thread.getAllStackTraces().keySet()) if (t.getName().equals("UIMANAGER")) t.join(5000);
      // bStop stays false after the manager thread ends on its own.
      assertFalse(ui.mWD_bStop.getBoolean());
   }

   /** A pass with a transfer part done (percent, sizes, gauge), then with exactly one finished and the tab on its second pane. */
   @Test
   public void refreshShowsPercentSizesAndPlaysOnTheSecondPane()
   {
      GWDCUIManager ui = (GWDCUIManager) GWDPBLOG_AFRIQUEMONDE_USER.vWD_gclUIManager.getValeur();
      WDFichierHF videos = WDAPIHF.getFichierSansCasseNiAccent("videos");
      // A videos record whose TypesVideo is false; the second-pane pass below sets it to true.
      videos.getRubriqueSansCasseNiAccent("IDVIDEOS").setValeur("VideoBlague ");
      videos.getRubriqueSansCasseNiAccent("TypesVideo").setValeur(false);
      WDAPIHF.hAjoute(videos);
      GWDCFTPTransfert t = new GWDCFTPTransfert();
      t.mWD_m_sFichier.setValeur("/serveur/video1.mp4");
      // For 384 of 1536 bytes, 384 / 1536 gives 25 % and 1536 / 1024 = 1.5 is shown as 1,5 Ko; 384
      // is below 1024, so it shows in o.
      t.mWD_m_nOctetsTotal.setValeur(1536);
      t.mWD_m_nOctetsTransferes.setValeur(384);
      WDObjet vide = liste(), enCours = liste(t), termine = liste(new GWDCFTPTransfert());

      // In these passes the second list holds running transfers and the third holds finished ones.
      ui.fWD_rafraichitUITelephone(vide, enCours, vide, vide);
      assertEquals("25 %", texte(fenetre.mWD_ONG_SansNom1.mWD_LIB_PourcentageEnCoursDeTransfert.getVue()));
      assertEquals("384 o/1,5 Ko", texte(fenetre.mWD_ONG_SansNom1.mWD_LIB_TailleEnCoursDeTransfert.getVue()));
      // The gauge advances in bytes, not in percent.
      assertEquals(384, ((ProgressBar) fenetre.mWD_ONG_SansNom1.mWD_JAUGE_Jauge.getVue()).getProgress());
      assertNull(((ImageView) fenetre.mWD_IMG_EnCours_Sens.getVue()).getDrawable());

      fenetre.vWD_sUnFichier.setValeur("/sdcard/BLOG_AFRIQUEMONDE/Vid\u00e9oBlague/blague.mp4");
      ui.fWD_rafraichitUITelephone(vide, vide, termine, vide);
      // On the first pane, a finished transfer does not start the video.
      assertNull(shadowOf((VideoView) fenetre.mWD_ONG_SansNom1.mWD_MM_DIVERDISEMENT.getVue()).getVideoPath());
      // Switching to the second pane makes the same pass load the file named by sUnFichier,
      // resolved under the data root.
      fenetre.mWD_ONG_SansNom1.setValeur(2);
      ui.fWD_rafraichitUITelephone(vide, vide, termine, vide);
      assertEquals(new File(StartTest.dataRoot(), "Vid\u00e9oBlague/blague.mp4").getPath(), shadowOf((VideoView) fenetre.mWD_ONG_SansNom1.mWD_MM_DIVERDISEMENT.getVue()).getVideoPath());
      WDAPIHF.hLitPremier(videos);
      assertTrue(videos.getRubriqueSansCasseNiAccent("TypesVideo").getBoolean());
      assertEquals("1", texte(fenetre.mWD_LIB_Termine.getVue()));
      // With nothing running, the current-file label is hidden.
      assertEquals(View.GONE, fenetre.mWD_LIB_FichierEnCoursDeTransfert.getVue().getVisibility());
   }

   private static WDObjet liste(GWDCFTPTransfert... transferts)
   {
      // An empty one-dimensional array with no allocator, filled by appending each transfer.
      WDTableauSimple t = new WDTableauSimple(new int[] { 0 }, null);
      for (GWDCFTPTransfert e : transferts) t.ajoute(e);
      return t;
   }
}

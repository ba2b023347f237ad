/*
 * Starts the app through its launcher activity and checks what the project init does: which window
 * it opens, the folders and files it creates under the data root, the globals it loads, and the
 * error path when the data root cannot be a folder. lance and ouvre are shared with the other test
 * classes, and dataRoot names the external-storage folder that all of them inspect.
 */
package com.pritalor.app_BAM_emploi_investissement.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The launcher runs the project's init; the four plain windows. */
@RunWith(RobolectricTestRunner.class)
public class StartTest
{
   /**
    * A folder under Robolectric's external storage directory, which tests create or check
    * directly.
    */
   static final File dataRoot() { return new File(Environment.getExternalStorageDirectory(), "BLOG_AFRIQUEMONDE"); }

   /** Starts the app as a launcher does; answers the activity that init opened. */
   static Intent lance()
   {
      Robolectric.buildActivity(GWDPBLOG_AFRIQUEMONDE_USER.WDLanceur.class).setup();
      // Idling runs the init work posted by the launcher, so the window it starts is recorded
      // before it is read; the result is null when nothing was started.
      shadowOf(Looper.getMainLooper()).idle();
      return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
   }

   static <T extends Activity> T ouvre(Class<T> activite, Intent intent)
   {
      // setup drives the activity through create, start and resume, so its window is showing when
      // this returns.
      return Robolectric.buildActivity(activite, intent).setup().get();
   }

   @Test
   public void firstStartCreatesTheFoldersAndFilesAndOpensConnexion()
   {
      Intent ouverte = lance();
      assertEquals(GWDFFEN_Connexion.WDActiviteFenetre.class.getName(), ouverte.getComponent().getClassName());
      for (String dossier : new String[] { "MesPublicit\u00e9s", "MesLogos", "Annonces", "Vid\u00e9oBusness", "Vid\u00e9oBlague" })
         assertTrue(dossier, new File(dataRoot(), dossier).isDirectory());
      // Every copied file must be non-empty, not merely present.
      for (String fichier : new String[] { "parametre_user.fic", "videos.fic", "annonces.fic", "utilisateurs.fic", "AUD-20170523-WA0013.m4a", "HTMLAnnonce.html" })
         assertTrue(fichier, new File(dataRoot(), fichier).length() > 0);
      // With no saved preference, one simultaneous transfer is the default.
      assertEquals(1, GWDPBLOG_AFRIQUEMONDE_USER.vWD_gnNbTransfertsSimultanes.getInt());
      assertEquals(new File(dataRoot(), "bamevent.log").getPath(), fr.pcsoft.wdjava.api.WDAPIFichier.resoudre(GWDPBLOG_AFRIQUEMONDE_USER.vWD_gsFichierJournal.getString()).getPath());
      assertTrue(GWDPBLOG_AFRIQUEMONDE_USER.vWD_gbResDossBlague.getBoolean());
   }

   @Test
   public void aSavedLoginOpensTheMainWindow()
   {
      // The NBTRANSFERTS preference, saved as text, is what init reads back as 3 simultaneous
      // transfers.
      RuntimeEnvironment.getApplication().getSharedPreferences(fr.pcsoft.wdjava.api.WDAPIPersist.PREFERENCES, 0).edit().putString("NBTRANSFERTS", "3").commit();
      // Points every HF file at the data root, so the record written here is the one that init
      // reads.
      WDAPIHF.hChangeRep(new WDChaineU("*"), "/sdcard/BLOG_AFRIQUEMONDE/");
      // Asserting true requires that the folder does not yet exist when the test starts.
      assertTrue(dataRoot().mkdirs());
      WDFichierHF parametres = WDAPIHF.getFichierSansCasseNiAccent("parametre_user");
      parametres.getRubriqueSansCasseNiAccent("login").setValeur("awa.diop");
      // One parameter record holding a login makes init open the main window with that login as
      // the connected user.
      WDAPIHF.hAjoute(parametres);

      Intent ouverte = lance();
      assertEquals(GWDFFEN_BLOG_AFRIQUEMONDE.WDActiviteFenetre.class.getName(), ouverte.getComponent().getClassName());
      assertEquals("awa.diop", GWDPBLOG_AFRIQUEMONDE_USER.vWD_guser_connect.getString());
      assertEquals(3, GWDPBLOG_AFRIQUEMONDE_USER.vWD_gnNbTransfertsSimultanes.getInt());
   }

   @Test
   public void withoutDataRootTheErrorIsShownAndTheProgramEnds() throws Exception
   {
      // A plain file at the data root path stops init from making its folder: no window opens, an
      // alert shows the permission error, and no subfolder is created.
      assertTrue(dataRoot().createNewFile());
      Intent ouverte = lance();
      assertNull(ouverte);
      AlertDialog dialogue = ShadowAlertDialog.getLatestAlertDialog();
      assertEquals("L'application requiert des autorisations qui ne lui sont pas accord\u00e9es", shadowOf(dialogue).getMessage().toString());
      assertFalse(new File(dataRoot(), "MesLogos").exists());
   }

   @Test
   public void theFourPlainWindowsOpenAsScreens()
   {
      lance();
      Object[][] fenetres = {
         { GWDFFEN_Connexion.WDActiviteFenetre.class, GWDPBLOG_AFRIQUEMONDE_USER.ms_Project.mWD_FEN_Connexion, "Connexion" },
         { GWDFFEN_Inscription.WDActiviteFenetre.class, GWDPBLOG_AFRIQUEMONDE_USER.ms_Project.mWD_FEN_Inscription, "Inscription" },
         { GWDFFEN_Changer_MDP.WDActiviteFenetre.class, GWDPBLOG_AFRIQUEMONDE_USER.ms_Project.mWD_FEN_Changer_MDP, "Changer le mot de passe" },
         { GWDFFEN_APropos.WDActiviteFenetre.class, GWDPBLOG_AFRIQUEMONDE_USER.ms_Project.mWD_FEN_APropos, "\u00c0 propos" } };
      for (Object[] f : fenetres)
      {
         WDFenetre fenetre = (WDFenetre) f[1];
         // Each window reports state 8 before its activity exists and state 1 once it is opened.
         assertEquals(8, WDAPIFenetre.fenEtat(fenetre).getInt());
         @SuppressWarnings("unchecked")
         Activity a = ouvre((Class<Activity>) f[0], new Intent(RuntimeEnvironment.getApplication(), (Class<?>) f[0]));
         // The activity title is the window's title text.
         assertEquals(f[2], a.getTitle().toString());
         assertEquals(1, WDAPIFenetre.fenEtat(fenetre).getInt());
      }
   }
}

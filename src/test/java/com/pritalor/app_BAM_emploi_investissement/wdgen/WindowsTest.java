/*
 * Robolectric tests that prepare the project with StartTest.lance, start each window's activity
 * with StartTest.ouvre or a Robolectric controller, and check the window's controls, its status
 * bar colour and the windows it starts. Every window object is read through projet(), the static
 * ms_Project, so assertions on fields such as mWD_FEN_BLOG_AFRIQUEMONDE see the objects the
 * started activities work on. HF records are added with ajoute before the initialisation window is
 * reopened, so seeding first and opening second decides what the global lists hold.
 */
package com.pritalor.app_BAM_emploi_investissement.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.pritalor.app_BAM_emploi_investissement.R;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.ui.activite.WDActivite;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** FEN_Initialisation, FEN_BLOG_AFRIQUEMONDE, FEN_Vision_Annonce, each started by the host. */
@RunWith(RobolectricTestRunner.class)
public class WindowsTest
{
   /**
    * Returns the static ms_Project; tests call it only after lance has run.
    */
   static final GWDPBLOG_AFRIQUEMONDE_USER projet() { return GWDPBLOG_AFRIQUEMONDE_USER.ms_Project; }

   /**
    * Builds an explicit intent on the Robolectric application for the given activity class, so
    * tests can add extras such as WDActivite.PARAMETRES onto it.
    */
   private static Intent intention(Class<?> activite) { return new Intent(RuntimeEnvironment.getApplication(), activite); }

   /**
    * Adds one record to the named HF file, with the varargs alternating item name and value. An
    * odd count reaches past the array at i + 1. Example: ajoute("annonces", "IDANNONCES", "A2",
    * "Poste", "Comptable") sets two items in two passes, i = 0 then i = 2, and then calls hAjoute.
    */
   private static void ajoute(String fichier, String... rubriquesValeurs)
   {
      WDFichierHF f = WDAPIHF.getFichierSansCasseNiAccent(fichier);
      // Items are found ignoring case and accents, so a name only has to match the declared item
      // apart from those two differences.
      for (int i = 0; i < rubriquesValeurs.length; i += 2) f.getRubriqueSansCasseNiAccent(rubriquesValeurs[i]).setValeur(rubriquesValeurs[i + 1]);
      // hAjoute writes the values just set on the file as a new record.
      WDAPIHF.hAjoute(f);
   }

   @Test
   public void initialisationLoadsTheListsThenOpensTheMainWindow()
   {
      StartTest.lance();
      // The first opening runs with every file still empty.
      GWDFFEN_Initialisation.WDActiviteFenetre ini = StartTest.ouvre(GWDFFEN_Initialisation.WDActiviteFenetre.class, intention(GWDFFEN_Initialisation.WDActiviteFenetre.class));
      GWDFFEN_Initialisation fenetre = projet().mWD_FEN_Initialisation;
      assertEquals("R\u00e9alis\u00e9 par Studio Exemple \u00a9", ((TextView) fenetre.mWD_LIB_signature.getVue()).getText().toString());
      assertEquals("Chargement en cours patientez...", ((TextView) fenetre.mWD_LIB_Libelle.getVue()).getText().toString());
      // getCreatedFromResId compares the drawable's source resource, not its pixels.
      assertEquals(R.drawable.logos_sans_fon_46, shadowOf(((ImageView) fenetre.mWD_IMG_SansNom1.getVue()).getDrawable()).getCreatedFromResId());
      assertTrue(((ProgressBar) fenetre.mWD_JAUGE_NativeLineaire.getVue()).isIndeterminate());
      assertEquals(Color.rgb(202, 220, 224), ini.getWindow().getStatusBarColor());
      // With no records, the video list has zero occurrences after initialisation.
      assertEquals(0, GWDPBLOG_AFRIQUEMONDE_USER.vWD_gtabListeVideo.getOccurrence().getInt());
      // Initialisation starts the main window's activity and finishes itself, as the next started
      // intent and isFinishing show.
      assertEquals(GWDFFEN_BLOG_AFRIQUEMONDE.WDActiviteFenetre.class.getName(), shadowOf(ini).getNextStartedActivity().getComponent().getClassName());
      assertTrue(ini.isFinishing());

      // Seeds two videos, two announcements and three users, the last with only its key. The
      // initialisation window is then reopened so that the lists are rebuilt from these records.
      ajoute("videos", "IDVIDEOS", "VideoBlague ", "TypesVideo", "1", "DateEnvoie", "20240517", "ModifieLe", "2024-05-17T08:30:15");
      ajoute("videos", "IDVIDEOS", "V2", "TypesVideo", "0");
      ajoute("annonces", "IDANNONCES", "A1", "Ville", "Dakar", "HeureCloture", "17:45:00", "ActifFF", "1");
      ajoute("annonces", "IDANNONCES", "A2", "Poste", "Comptable");
      ajoute("utilisateurs", "IDUTILISATEURS", "U1", "Sexe", "2", "emailUser", "awa@exemple.sn");
      ajoute("utilisateurs", "IDUTILISATEURS", "U2", "UserBAM", "moussa");
      ajoute("utilisateurs", "IDUTILISATEURS", "U3");
      StartTest.ouvre(GWDFFEN_Initialisation.WDActiviteFenetre.class, intention(GWDFFEN_Initialisation.WDActiviteFenetre.class));
      // Each list gets one entry per record: 2 videos, 2 announcements and 3 users.
      assertEquals(2, GWDPBLOG_AFRIQUEMONDE_USER.vWD_gtabListeVideo.getOccurrence().getInt());
      assertEquals(2, GWDPBLOG_AFRIQUEMONDE_USER.vWD_gtabLISTEAnnonce.getOccurrence().getInt());
      assertEquals(3, GWDPBLOG_AFRIQUEMONDE_USER.vWD_gtabListeUtilisateur.getOccurrence().getInt());
      // Lists are indexed from 1, so get(1) is the first record added. That video's key keeps its
      // trailing space.
      GWDCSTVideo video = (GWDCSTVideo) GWDPBLOG_AFRIQUEMONDE_USER.vWD_gtabListeVideo.get(1);
      assertEquals("VideoBlague ", video.mWD_sIDVIDEOS.getString());
      // TypesVideo "1" reads back as true, and the second video's "0" reads back as false.
      assertTrue(video.mWD_bTypesVideo.getBoolean());
      assertEquals("20240517", video.mWD_dDateEnvoie.getString());
      // The datetime "2024-05-17T08:30:15" is held as date, hours, minutes and seconds followed by
      // two more digits: 20240517, 083015, then 00.
      assertEquals("2024051708301500", video.mWD_dhModifieLe.getString());
      assertFalse(((GWDCSTVideo) GWDPBLOG_AFRIQUEMONDE_USER.vWD_gtabListeVideo.get(2)).mWD_bTypesVideo.getBoolean());
      GWDCSTSt_ANNONCES annonce = (GWDCSTSt_ANNONCES) GWDPBLOG_AFRIQUEMONDE_USER.vWD_gtabLISTEAnnonce.get(1);
      assertEquals("Dakar", annonce.mWD_sVille.getString());
      // The time "17:45:00" is held the same way, as 174500 followed by 00, giving 17450000.
      assertEquals("17450000", annonce.mWD_hHeureCloture.getString());
      assertTrue(annonce.mWD_bActifFF.getBoolean());
      GWDCSTUtilisateur utilisateur = (GWDCSTUtilisateur) GWDPBLOG_AFRIQUEMONDE_USER.vWD_gtabListeUtilisateur.get(1);
      // Sexe was stored as the string "2" and reads back as the integer 2.
      assertEquals(2, utilisateur.mWD_nSexe.getInt());
      assertEquals("awa@exemple.sn", utilisateur.mWD_semailUser.getString());
      assertEquals("moussa", ((GWDCSTUtilisateur) GWDPBLOG_AFRIQUEMONDE_USER.vWD_gtabListeUtilisateur.get(2)).mWD_sUserBAM.getString());
   }

   @Test
   public void mainWindowHoldsItsControlsAndIsCheckedOpen()
   {
      StartTest.lance();
      GWDFFEN_BLOG_AFRIQUEMONDE fenetre = projet().mWD_FEN_BLOG_AFRIQUEMONDE;
      // Before its activity starts, fenEtat returns 8 for the window; the same call returns 1 once
      // it is open.
      assertEquals(8, WDAPIFenetre.fenEtat(fenetre).getInt());
      try
      {
         // While the window is not open, the accessor throws a WDException naming it instead of
         // returning the object.
         projet().getFEN_BLOG_AFRIQUEMONDE();
         fail("the window is not open");
      }
      catch (WDException e)
      {
         assertTrue(e.getMessage().contains("FEN_BLOG_AFRIQUEMONDE"));
      }

      StartTest.ouvre(GWDFFEN_BLOG_AFRIQUEMONDE.WDActiviteFenetre.class, intention(GWDFFEN_BLOG_AFRIQUEMONDE.WDActiviteFenetre.class));
      // Once the window is open, the accessor returns the very object held in
      // mWD_FEN_BLOG_AFRIQUEMONDE.
      assertEquals(fenetre, projet().getFEN_BLOG_AFRIQUEMONDE());
      assertEquals("0", ((TextView) fenetre.mWD_LIB_EnAttente.getVue()).getText().toString());
      assertTrue(fenetre.mWD_LIB_Termine.getVue() instanceof TextView);
      assertTrue(fenetre.mWD_LIB_EnErreur.getVue() instanceof TextView);
      assertEquals(View.GONE, fenetre.mWD_LIB_FichierEnCoursDeTransfert.getVue().getVisibility());
      assertTrue(fenetre.mWD_IMG_EnCours_Sens.getVue() instanceof ImageView);
      assertEquals(R.drawable.ic_menu_downloads_vert_mini_35, shadowOf(((ImageView) fenetre.mWD_IMG_EnCours_Sens_Download.getVue()).getDrawable()).getCreatedFromResId());
      // The tab control starts on pane 1, where the gauge is visible and the multimedia control is
      // gone.
      assertTrue(fenetre.mWD_ONG_SansNom1.opEgal(1));
      assertEquals(View.VISIBLE, fenetre.mWD_ONG_SansNom1.mWD_JAUGE_Jauge.getVue().getVisibility());
      assertTrue(fenetre.mWD_ONG_SansNom1.mWD_LIB_TailleEnCoursDeTransfert.getVue() instanceof TextView);
      assertTrue(fenetre.mWD_ONG_SansNom1.mWD_LIB_PourcentageEnCoursDeTransfert.getVue() instanceof TextView);
      assertEquals(View.GONE, fenetre.mWD_ONG_SansNom1.mWD_MM_DIVERDISEMENT.getVue().getVisibility());
      // Selecting pane 2 swaps the visibility of the two controls: the multimedia control shows
      // and the gauge hides.
      fenetre.mWD_ONG_SansNom1.setValeur(2);
      assertEquals(View.VISIBLE, fenetre.mWD_ONG_SansNom1.mWD_MM_DIVERDISEMENT.getVue().getVisibility());
      assertEquals(View.GONE, fenetre.mWD_ONG_SansNom1.mWD_JAUGE_Jauge.getVue().getVisibility());
      assertTrue(fenetre.mWD_MM_Logos.getVue() instanceof VideoView);
      assertTrue(fenetre.vWD_gnModeZR instanceof WDEntier);
      assertTrue(fenetre.vWD_sUnFichier instanceof WDChaineU);
      assertEquals(1, WDAPIFenetre.fenEtat(fenetre).getInt());
   }

   @Test
   public void annonceShowsItsHtmlFileAndNavigates() throws Exception
   {
      StartTest.lance();
      // The file is written under StartTest.dataRoot() while the window receives the
      // /sdcard/BLOG_AFRIQUEMONDE path, so the test needs that path to reach this file.
      File html = new File(StartTest.dataRoot(), "Annonces/annonce1.html");
      Files.write(html.toPath(), "<html><body><h1>Comptable \u00e0 Dakar</h1></body></html>".getBytes("UTF-8"));
      // The window's single parameter travels as a String array under WDActivite.PARAMETRES.
      Intent intent = intention(GWDFFEN_Vision_Annonce.WDActiviteFenetre.class).putExtra(WDActivite.PARAMETRES, new String[] { "/sdcard/BLOG_AFRIQUEMONDE/Annonces/annonce1.html" });
      GWDFFEN_Vision_Annonce.WDActiviteFenetre vision = StartTest.ouvre(GWDFFEN_Vision_Annonce.WDActiviteFenetre.class, intent);
      GWDFFEN_Vision_Annonce fenetre = projet().mWD_FEN_Vision_Annonce;
      WebView page = (WebView) fenetre.mWD_HTM_SansNom1.getVue();
      // The file's text is loaded into the WebView as data with a base URL, and the shadow keeps
      // the last such call.
      assertEquals("<html><body><h1>Comptable \u00e0 Dakar</h1></body></html>", shadowOf(page).getLastLoadDataWithBaseURL().data);
      assertEquals("BAM Annonce", vision.getTitle().toString().trim());
      assertEquals(Color.rgb(51, 153, 204), vision.getWindow().getStatusBarColor());
      // Two history entries are pushed before the clicks, so the page has an entry to go back to.
      shadowOf(page).pushEntryToHistory("file:///page1.html");
      shadowOf(page).pushEntryToHistory("file:///page2.html");
      // The previous button goes back, the second previous button reloads and the next button goes
      // forward, once each, as the three counters show.
      fenetre.mWD_BTN_Precedent.getVue().performClick();
      fenetre.mWD_BTN_Precedent1.getVue().performClick();
      fenetre.mWD_BTN_Suivant.getVue().performClick();
      assertEquals(1, shadowOf(page).getGoBackInvocations());
      assertEquals(1, shadowOf(page).getReloadInvocations());
      assertEquals(1, shadowOf(page).getGoForwardInvocations());
   }

   @Test
   public void annonceWithoutItsParameterRaisesTheParameterError()
   {
      StartTest.lance();
      try
      {
         // Opening without the PARAMETRES extra makes the window raise its parameter-count error:
         // 1 expected, 0 received.
         StartTest.ouvre(GWDFFEN_Vision_Annonce.WDActiviteFenetre.class, intention(GWDFFEN_Vision_Annonce.WDActiviteFenetre.class));
         fail("one parameter is expected");
      }
      catch (WDException e)
      {
         // The message is also the assertion text, so a mismatch shows what was actually raised.
         assertTrue(e.getMessage(), e.getMessage().contains("attend 1 param\u00e8tre(s) et en a re\u00e7u 0"));
      }
   }

   /** On close, MM_Logos plays MesLogos/Logo.MP4 only when FEN_BLOG_AFRIQUEMONDE is open and the file exists. */
   @Test
   public void closingAnnoncePlaysTheLogoOnlyWhenBothConditionsHold() throws Exception
   {
      StartTest.lance();
      Intent intent = intention(GWDFFEN_Vision_Annonce.WDActiviteFenetre.class).putExtra(WDActivite.PARAMETRES, new String[] { "/sdcard/BLOG_AFRIQUEMONDE/HTMLAnnonce.html" });
      File logo = new File(StartTest.dataRoot(), "MesLogos/Logo.MP4");

      // First case: the announcement window opens and closes while the main window is not open.
      Robolectric.buildActivity(GWDFFEN_Vision_Annonce.WDActiviteFenetre.class, intent).setup().destroy();
      // The main window stays open through its controller so that the later cases see it open, and
      // its VideoView is fetched once for every check.
      ActivityController<GWDFFEN_BLOG_AFRIQUEMONDE.WDActiviteFenetre> blog = Robolectric.buildActivity(GWDFFEN_BLOG_AFRIQUEMONDE.WDActiviteFenetre.class, intention(GWDFFEN_BLOG_AFRIQUEMONDE.WDActiviteFenetre.class)).setup();
      VideoView logos = (VideoView) projet().mWD_FEN_BLOG_AFRIQUEMONDE.mWD_MM_Logos.getVue();
      // Second case: the main window is open but the logo file does not exist, so no video path is
      // set.
      Robolectric.buildActivity(GWDFFEN_Vision_Annonce.WDActiviteFenetre.class, intent).setup().destroy();
      assertNull(shadowOf(logos).getVideoPath());

      // Third case: the file now exists and the main window is open, so closing sets the path to
      // that file.
      assertTrue(logo.createNewFile());
      Robolectric.buildActivity(GWDFFEN_Vision_Annonce.WDActiviteFenetre.class, intent).setup().destroy();
      assertEquals(logo.getPath(), shadowOf(logos).getVideoPath());

      // Last case: after the main window is destroyed, fenEtat returns 8 again, as it did before
      // the window opened.
      blog.pause().stop().destroy();
      Robolectric.buildActivity(GWDFFEN_Vision_Annonce.WDActiviteFenetre.class, intent).setup().destroy();
      assertEquals(8, WDAPIFenetre.fenEtat(projet().mWD_FEN_BLOG_AFRIQUEMONDE).getInt());
   }
}

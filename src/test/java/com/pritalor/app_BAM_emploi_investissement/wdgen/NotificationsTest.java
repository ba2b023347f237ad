/*
 * Runs the app's startup through StartTest.lance, then checks toasts, the project's notifications,
 * WDNotification parceling, the event journal and the background timer against Robolectric's
 * shadows. notifications returns the shadowed NotificationManager, whose stored notifications the
 * tests count and fetch by id. journal reads bamevent.log under the data root as UTF-8 lines.
 */
package com.pritalor.app_BAM_emploi_investissement.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.view.Gravity;
import android.widget.Toast;

import fr.pcsoft.wdjava.api.WDAPINotificationPush;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.application.WDFinProgramme;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.notification.NotificationHelper;
import fr.pcsoft.wdjava.notification.WDNotification;
import fr.pcsoft.wdjava.notification.WDNotificationAction;
import fr.pcsoft.wdjava.notification.WDNotificationException;
import fr.pcsoft.wdjava.notification.WDNotificationFormat;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Background timer, journal, push, toasts, notifications. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsTest
{
   private static NotificationManager notifications()
   {
      return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
   }

   private static List<String> journal() throws Exception
   {
      // This is the same file that StartTest checks as the resolved path of the project's journal
      // global.
      return Files.readAllLines(new File(StartTest.dataRoot(), "bamevent.log").toPath(), StandardCharsets.UTF_8);
   }

   @Test
   public void aFolderThatFailsGivesItsToastAndInitGoesOn() throws Exception
   {
      // Creating the data root and then a plain file named MesLogos makes the init's folder
      // creation for MesLogos fail.
      assertTrue(StartTest.dataRoot().mkdirs());
      assertTrue(new File(StartTest.dataRoot(), "MesLogos").createNewFile());
      // Init still opens the connection window after the failure.
      assertEquals(GWDFFEN_Connexion.WDActiviteFenetre.class.getName(), StartTest.lance().getComponent().getClassName());
      assertEquals("Erreur lors de la cr\u00e9ation du repertoire MesLogos", ShadowToast.getTextOfLatestToast());
      Toast toast = ShadowToast.getLatestToast();
      assertEquals(Toast.LENGTH_SHORT, toast.getDuration());
      assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, toast.getGravity());
      // A later folder is still created, which shows that init went on past the failed one.
      assertTrue(new File(StartTest.dataRoot(), "Annonces").isDirectory());

      // As the assertions show, a duration argument of 1 gives a long toast and position 0 places
      // it at the top; position 1 then centres it with no vertical offset.
      WDAPIToast.toastAffiche("Transfert termin\u00e9", 1, 0);
      // The toast is posted to the main looper, so the looper must be idled before the shadow sees
      // it.
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals("Transfert termin\u00e9", ShadowToast.getTextOfLatestToast());
      assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
      assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, ShadowToast.getLatestToast().getGravity());
      WDAPIToast.toastAffiche("Au centre", 0, 1);
      shadowOf(Looper.getMainLooper()).idle();
      assertEquals(Gravity.CENTER | Gravity.CENTER_HORIZONTAL, ShadowToast.getLatestToast().getGravity());
      assertEquals(0, ShadowToast.getLatestToast().getYOffset());
   }

   @Test
   public void theProjectNotificationShowsWithItsPropertiesAndIsCancelled() throws Exception
   {
      StartTest.lance();
      // The project's global notification, created during init, carries the sound, vibration,
      // light and auto-cancel settings checked below.
      WDNotification n = (WDNotification) GWDPBLOG_AFRIQUEMONDE_USER.vWD_gNotificationPonctuelle.getValeur();
      n.setProp(EWDPropriete.PROP_TITRE, "BAM");
      n.setProp(EWDPropriete.PROP_MESSAGE, "Nouvelle annonce");
      NotificationHelper.show(n);
      // The shadowed manager keys displayed notifications by the id that show used.
      Notification affichee = shadowOf(notifications()).getNotification(n.getId());
      assertEquals("BAM", affichee.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
      assertEquals("Nouvelle annonce", affichee.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
      // The sound is the audio file that the first start places in the data root.
      assertEquals(Uri.fromFile(new File(StartTest.dataRoot(), "AUD-20170523-WA0013.m4a")), affichee.sound);
      assertEquals(Notification.DEFAULT_VIBRATE, affichee.defaults & Notification.DEFAULT_VIBRATE);
      assertEquals(Color.rgb(0x99, 0x99, 0xFF), affichee.ledARGB);
      assertEquals(Notification.FLAG_AUTO_CANCEL, affichee.flags & Notification.FLAG_AUTO_CANCEL);
      // NO_CLEAR is absent, so the user may swipe this notification away.
      assertEquals(0, affichee.flags & Notification.FLAG_NO_CLEAR);
      NotificationHelper.cancel(n);
      assertEquals(0, shadowOf(notifications()).size());
   }

   /** Id 525 can't be cleared and isn't cancelled; an unset id (-1) is refused; closing the project cancels all; a property of no notification is refused. */
   @Test
   public void notification525StaysAndClosingTheProjectCancelsAll() throws Exception
   {
      StartTest.lance();
      WDNotification n;
      // The loop relies on successive WDNotification ids increasing. It stops at the first id of
      // at least 525, and the assertion requires that id to be exactly 525.
      do
      {
         n = new WDNotification();
      }
      while (n.getId() < 525);
      assertEquals(525, n.getId());
      n.setProp(EWDPropriete.PROP_MESSAGE, "Transferts en cours");
      NotificationHelper.show(n);
      // Id 525 is shown with NO_CLEAR set, so the user cannot dismiss it.
      assertEquals(Notification.FLAG_NO_CLEAR, shadowOf(notifications()).getNotification(525).flags & Notification.FLAG_NO_CLEAR);
      NotificationHelper.cancel(n);
      // Cancelling leaves it displayed, so the count stays at 1.
      assertEquals(1, shadowOf(notifications()).size());
      Parcel p = Parcel.obtain();
      n.writeToParcel(p, 0);
      p.setDataPosition(0);
      // Overwriting the first int of the parcelled notification with -1 gives a copy with an unset
      // id; this relies on the id being the first value written.
      p.writeInt(-1);
      p.setDataPosition(0);
      WDNotification sansId = WDNotification.CREATOR.createFromParcel(p);
      p.recycle();
      try
      {
         NotificationHelper.show(sansId);
         fail("an unset id is refused");
      }
      catch (WDNotificationException e)
      {
         // The refused show adds nothing, and the 525 notification is still the only one.
         assertEquals(1, shadowOf(notifications()).size());
      }

      NotificationHelper.show((WDNotification) GWDPBLOG_AFRIQUEMONDE_USER.vWD_gNotificationPonctuelle.getValeur());
      assertEquals(2, shadowOf(notifications()).size());
      try
      {
         // Ending the program throws WDFinProgramme; by then every shown notification, including
         // 525, has been cancelled.
         WDAPIVM.finProgramme();
         fail("the program ends");
      }
      catch (WDFinProgramme fin)
      {
         assertEquals(0, shadowOf(notifications()).size());
      }
      try
      {
         n.setProp(EWDPropriete.PROP_LIBELLEACTION, "Ouvrir");
         fail("not a property of a notification");
      }
      catch (RuntimeException e)
      {
         // The refusal names the property in its message.
         assertTrue(e.getMessage().contains("PROP_LIBELLEACTION"));
      }
   }

   @Test
   public void aNotificationWithItsFormatAndActionsTravelsThroughAParcel()
   {
      StartTest.lance();
      WDNotification n = new WDNotification();
      n.setProp(EWDPropriete.PROP_TITRE, "BAM");
      n.setProp(EWDPropriete.PROP_MESSAGE, "3 nouvelles annonces");
      // The gauge maximum 10 and value 4 surface as progress 4 below, and the non-deletable
      // setting goes with the ongoing flag asserted there.
      n.setProp(EWDPropriete.PROP_SUPPRIMABLE, false);
      n.setProp(EWDPropriete.PROP_MAXJAUGE, 10);
      n.setProp(EWDPropriete.PROP_VALEURJAUGE, 4);
      WDNotificationFormat format = new WDNotificationFormat();
      format.setProp(EWDPropriete.PROP_TYPE, 3);
      // The newline-separated content becomes three text lines, and the two newline-separated
      // answer choices become two remote-input choices.
      format.setProp(EWDPropriete.PROP_CONTENU, "Comptable\nChauffeur\nVendeur");
      n.setProp(EWDPropriete.PROP_FORMAT, format);
      WDNotificationAction action = new WDNotificationAction();
      action.setProp(EWDPropriete.PROP_LIBELLEACTION, "R\u00e9pondre");
      action.setProp(EWDPropriete.PROP_LIBELLEQUESTION, "Votre r\u00e9ponse");
      action.setProp(EWDPropriete.PROP_CHOIXREPONSE, "Oui\nNon");
      // The action is attached wrapped in a WDInstance, the same wrapping used when a push
      // notification is received.
      n.setProp(EWDPropriete.PROP_ACTIONSUPPLEMENTAIRE, new WDInstance(action));

      Parcel p = Parcel.obtain();
      n.writeToParcel(p, 0);
      p.setDataPosition(0);
      // Reading from position 0 rebuilds a copy, and the id and every built field must match the
      // original's.
      WDNotification copie = WDNotification.CREATOR.createFromParcel(p);
      p.recycle();
      assertEquals(n.getId(), copie.getId());
      Notification a = n.buildNotification(), b = copie.buildNotification();
      // The same checks run on the original and on the copy, so anything lost by parceling fails
      // here.
      for (Notification x : new Notification[] { a, b })
      {
         assertEquals("3 nouvelles annonces", x.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
         assertEquals(Notification.FLAG_ONGOING_EVENT, x.flags & Notification.FLAG_ONGOING_EVENT);
         assertEquals(4, x.extras.getInt(Notification.EXTRA_PROGRESS));
         assertEquals(3, x.extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES).length);
         assertEquals("R\u00e9pondre", x.actions[0].title.toString());
         assertEquals(2, x.actions[0].getRemoteInputs()[0].getChoices().length);
      }
   }

   @Test
   public void theJournalGetsADatedLinePerEvent() throws Exception
   {
      StartTest.lance();
      // insertEvenement accepts any WDObjet, and the integer is written as its text.
      GWDCPCOL_BLOGAFRIQUE_USER.fWD_insertEvenement(new WDChaineU("Connexion de awa.diop"));
      GWDCPCOL_BLOGAFRIQUE_USER.fWD_insertEvenement(new WDEntier(42));
      List<String> lignes = journal();
      // Each line is a 16-digit stamp, a spaced colon and then the event text; the last two lines
      // must be the two events in call order.
      assertTrue(lignes.get(lignes.size() - 2), lignes.get(lignes.size() - 2).matches("\\d{16} : Connexion de awa\\.diop"));
      assertTrue(lignes.get(lignes.size() - 1), lignes.get(lignes.size() - 1).matches("\\d{16} : 42"));
   }

   @Test
   public void pushActivationAndReceptionGoToTheJournal() throws Exception
   {
      StartTest.lance();
      // Init writes the push activation first, with a 36-character token made of hex digits and
      // dashes.
      assertTrue(journal().get(0).matches("\\d{16} : Notifications push activ\u00e9es, jeton : [0-9a-f-]{36}"));
      for (String message : new String[] { "Comptable \u00e0 Dakar", "Chauffeur \u00e0 Abidjan" })
      {
         WDNotification push = new WDNotification();
         push.setProp(EWDPropriete.PROP_TITRE, "Nouvelle annonce");
         push.setProp(EWDPropriete.PROP_MESSAGE, message);
         // recoitNotification takes the pushed notification wrapped in a WDInstance, and the
         // journal gets its title and message joined by a space.
         WDAPINotificationPush.recoitNotification(new WDInstance(push));
      }
      List<String> lignes = journal();
      assertTrue(lignes.get(1).endsWith(" : Notification push re\u00e7ue : Nouvelle annonce Comptable \u00e0 Dakar"));
      assertTrue(lignes.get(2).endsWith(" : Notification push re\u00e7ue : Nouvelle annonce Chauffeur \u00e0 Abidjan"));
   }

   @Test
   public void inTheBackgroundTheTimerShowsTheNotificationWhileActive()
   {
      // Both the launcher and the connection window are set up, then paused and stopped, so the
      // app counts as being in the background.
      ActivityController<GWDPBLOG_AFRIQUEMONDE_USER.WDLanceur> lanceur = Robolectric.buildActivity(GWDPBLOG_AFRIQUEMONDE_USER.WDLanceur.class).setup();
      ActivityController<GWDFFEN_Connexion.WDActiviteFenetre> connexion = Robolectric.buildActivity(GWDFFEN_Connexion.WDActiviteFenetre.class).setup();
      lanceur.pause().stop();
      connexion.pause().stop();
      // After 4900 ms of looper time nothing has been shown; 100 ms more, 5000 ms in all, fires
      // the timer and shows one notification.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
      assertEquals(0, shadowOf(notifications()).size());
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
      assertEquals(1, shadowOf(notifications()).size());
      // The notification shown is the project's global one.
      int id = ((WDNotification) GWDPBLOG_AFRIQUEMONDE_USER.vWD_gNotificationPonctuelle.getValeur()).getId();
      assertNotNull(shadowOf(notifications()).getNotification(id));

      notifications().cancelAll();
      // With the active flag cleared, 10 more seconds of looper time show nothing, so the timer
      // depends on that flag.
      GWDPBLOG_AFRIQUEMONDE_USER.vWD_gbActif.setValeur(false);
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
      assertEquals(0, shadowOf(notifications()).size());
   }
}

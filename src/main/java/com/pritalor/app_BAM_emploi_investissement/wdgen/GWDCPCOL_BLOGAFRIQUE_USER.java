/*
 * Shared static procedures of the project that work on the globals of GWDPBLOG_AFRIQUEMONDE_USER.
 * fWD_chargeDonnees rebuilds the three in-memory lists from the data files videos, annonces and
 * utilisateurs. fWD_insertEvenement appends dated lines to the journal file, and the two push
 * callbacks use it to record activation and received notifications. fWD_timeenvoyerArriPlan adds
 * the project's notification on each timer tick while gbActif is set. __jSetStatusBarColor colours
 * the status bar of the current activity. init has an empty body.
 */
package com.pritalor.app_BAM_emploi_investissement.wdgen;

import android.app.Activity;
import android.graphics.Color;

import fr.pcsoft.wdjava.api.WDAPIDate;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINotification;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPITrace;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDChaineU;

/**
 * Procedure collection COL_BLOGAFRIQUE_USER. Its procedures are also called by name: the push
 * procedures by initProjet, TimeenvoyerArriPlan by the timer of desactivationApplication.
 */
class GWDCPCOL_BLOGAFRIQUE_USER
{
  // Initialisation de la collection
  public static void init()
  {
  }

  /**
   * Empties gtabListeVideo, gtabLISTEAnnonce and gtabListeUtilisateur and fills them from the
   * data files videos, annonces and utilisateurs: one structure per record, each member from the
   * item of its name without the type prefix.
   */
  public static void fWD_chargeDonnees()
  {
    // videos
    WDAPITableau.tableauSupprimeTout(GWDPBLOG_AFRIQUEMONDE_USER.vWD_gtabListeVideo);
    // The array was just emptied, so calling this again rebuilds the list instead of doubling it;
    // hLitPremier then puts the file on its first record.
    WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("videos"));
    // The loop runs until hEnDehors reports the file is past its last record; an empty file ends
    // the loop at once and leaves the array empty.
    while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("videos")).getBoolean())
    {
      // A fresh structure for each record, filled member by member from the current record.
      GWDCSTVideo vWD_stVideo = new GWDCSTVideo();
      // Items are looked up by name with case and accents ignored, so each string must match an
      // item name in the file; a renamed item fails only at run time.
      vWD_stVideo.mWD_sIDVIDEOS.setValeur(WDAPIHF.getFichierSansCasseNiAccent("videos").getRubriqueSansCasseNiAccent("IDVIDEOS"));
      vWD_stVideo.mWD_bTypesVideo.setValeur(WDAPIHF.getFichierSansCasseNiAccent("videos").getRubriqueSansCasseNiAccent("TypesVideo"));
      vWD_stVideo.mWD_sCheminVideo.setValeur(WDAPIHF.getFichierSansCasseNiAccent("videos").getRubriqueSansCasseNiAccent("CheminVideo"));
      vWD_stVideo.mWD_sTexteJour.setValeur(WDAPIHF.getFichierSansCasseNiAccent("videos").getRubriqueSansCasseNiAccent("TexteJour"));
      vWD_stVideo.mWD_bTransi.setValeur(WDAPIHF.getFichierSansCasseNiAccent("videos").getRubriqueSansCasseNiAccent("Transi"));
      vWD_stVideo.mWD_bEffacer.setValeur(WDAPIHF.getFichierSansCasseNiAccent("videos").getRubriqueSansCasseNiAccent("Effacer"));
      vWD_stVideo.mWD_dhModifieLe.setValeur(WDAPIHF.getFichierSansCasseNiAccent("videos").getRubriqueSansCasseNiAccent("ModifieLe"));
      vWD_stVideo.mWD_dDateEnvoie.setValeur(WDAPIHF.getFichierSansCasseNiAccent("videos").getRubriqueSansCasseNiAccent("DateEnvoie"));
      // Records are appended in the order the file is read, which is the order that hLitPremier
      // and hLitSuivant walk.
      WDAPITableau.tableauAjoute(GWDPBLOG_AFRIQUEMONDE_USER.vWD_gtabListeVideo, vWD_stVideo);
      // hLitSuivant must stay the last step: without it hEnDehors never turns true and the loop
      // repeats the same record forever.
      WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("videos"));
    }
    // annonces
    WDAPITableau.tableauSupprimeTout(GWDPBLOG_AFRIQUEMONDE_USER.vWD_gtabLISTEAnnonce);
    // The annonces file follows the same read pattern and fills 21 members per record.
    WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("annonces"));
    while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("annonces")).getBoolean())
    {
      GWDCSTSt_ANNONCES vWD_stAnnonce = new GWDCSTSt_ANNONCES();
      vWD_stAnnonce.mWD_sIDANNONCES.setValeur(WDAPIHF.getFichierSansCasseNiAccent("annonces").getRubriqueSansCasseNiAccent("IDANNONCES"));
      vWD_stAnnonce.mWD_sStructureAnon.setValeur(WDAPIHF.getFichierSansCasseNiAccent("annonces").getRubriqueSansCasseNiAccent("StructureAnon"));
      vWD_stAnnonce.mWD_sVille.setValeur(WDAPIHF.getFichierSansCasseNiAccent("annonces").getRubriqueSansCasseNiAccent("Ville"));
      vWD_stAnnonce.mWD_sPays.setValeur(WDAPIHF.getFichierSansCasseNiAccent("annonces").getRubriqueSansCasseNiAccent("Pays"));
      vWD_stAnnonce.mWD_sNiveauEdude.setValeur(WDAPIHF.getFichierSansCasseNiAccent("annonces").getRubriqueSansCasseNiAccent("NiveauEdude"));
      vWD_stAnnonce.mWD_sPoste.setValeur(WDAPIHF.getFichierSansCasseNiAccent("annonces").getRubriqueSansCasseNiAccent("Poste"));
      vWD_stAnnonce.mWD_sExperience.setValeur(WDAPIHF.getFichierSansCasseNiAccent("annonces").getRubriqueSansCasseNiAccent("Experience"));
      vWD_stAnnonce.mWD_dDatePublication.setValeur(WDAPIHF.getFichierSansCasseNiAccent("annonces").getRubriqueSansCasseNiAccent("DatePublication"));
      vWD_stAnnonce.mWD_dDateFinPublication.setValeur(WDAPIHF.getFichierSansCasseNiAccent("annonces").getRubriqueSansCasseNiAccent("DateFinPublication"));
      vWD_stAnnonce.mWD_bTypeAnnonce.setValeur(WDAPIHF.getFichierSansCasseNiAccent("annonces").getRubriqueSansCasseNiAccent("TypeAnnonce"));
      vWD_stAnnonce.mWD_sEmailReception.setValeur(WDAPIHF.getFichierSansCasseNiAccent("annonces").getRubriqueSansCasseNiAccent("EmailReception"));
      vWD_stAnnonce.mWD_sTexteAnnonce.setValeur(WDAPIHF.getFichierSansCasseNiAccent("annonces").getRubriqueSansCasseNiAccent("TexteAnnonce"));
      vWD_stAnnonce.mWD_dDateCloture.setValeur(WDAPIHF.getFichierSansCasseNiAccent("annonces").getRubriqueSansCasseNiAccent("DateCloture"));
      vWD_stAnnonce.mWD_hHeureCloture.setValeur(WDAPIHF.getFichierSansCasseNiAccent("annonces").getRubriqueSansCasseNiAccent("HeureCloture"));
      vWD_stAnnonce.mWD_bTransi.setValeur(WDAPIHF.getFichierSansCasseNiAccent("annonces").getRubriqueSansCasseNiAccent("Transi"));
      vWD_stAnnonce.mWD_bEffacer.setValeur(WDAPIHF.getFichierSansCasseNiAccent("annonces").getRubriqueSansCasseNiAccent("Effacer"));
      vWD_stAnnonce.mWD_dhModifieLe.setValeur(WDAPIHF.getFichierSansCasseNiAccent("annonces").getRubriqueSansCasseNiAccent("ModifieLe"));
      vWD_stAnnonce.mWD_bActifFF.setValeur(WDAPIHF.getFichierSansCasseNiAccent("annonces").getRubriqueSansCasseNiAccent("ActifFF"));
      vWD_stAnnonce.mWD_dhDateRelance.setValeur(WDAPIHF.getFichierSansCasseNiAccent("annonces").getRubriqueSansCasseNiAccent("DateRelance"));
      vWD_stAnnonce.mWD_sPHOTOMIN.setValeur(WDAPIHF.getFichierSansCasseNiAccent("annonces").getRubriqueSansCasseNiAccent("PHOTOMIN"));
      vWD_stAnnonce.mWD_sPHOTOMAX.setValeur(WDAPIHF.getFichierSansCasseNiAccent("annonces").getRubriqueSansCasseNiAccent("PHOTOMAX"));
      WDAPITableau.tableauAjoute(GWDPBLOG_AFRIQUEMONDE_USER.vWD_gtabLISTEAnnonce, vWD_stAnnonce);
      // As above, advancing the read is what ends the loop.
      WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("annonces"));
    }
    // utilisateurs
    WDAPITableau.tableauSupprimeTout(GWDPBLOG_AFRIQUEMONDE_USER.vWD_gtabListeUtilisateur);
    // utilisateurs works the same way, with 14 members per record; the three lists are filled one
    // after another, never interleaved.
    WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("utilisateurs"));
    while (!WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("utilisateurs")).getBoolean())
    {
      GWDCSTUtilisateur vWD_stUtilisateur = new GWDCSTUtilisateur();
      vWD_stUtilisateur.mWD_sIDUTILISATEURS.setValeur(WDAPIHF.getFichierSansCasseNiAccent("utilisateurs").getRubriqueSansCasseNiAccent("IDUTILISATEURS"));
      vWD_stUtilisateur.mWD_sNomPrenom.setValeur(WDAPIHF.getFichierSansCasseNiAccent("utilisateurs").getRubriqueSansCasseNiAccent("NomPrenom"));
      vWD_stUtilisateur.mWD_nSexe.setValeur(WDAPIHF.getFichierSansCasseNiAccent("utilisateurs").getRubriqueSansCasseNiAccent("Sexe"));
      vWD_stUtilisateur.mWD_sUserBAM.setValeur(WDAPIHF.getFichierSansCasseNiAccent("utilisateurs").getRubriqueSansCasseNiAccent("UserBAM"));
      vWD_stUtilisateur.mWD_sMotdepasse.setValeur(WDAPIHF.getFichierSansCasseNiAccent("utilisateurs").getRubriqueSansCasseNiAccent("Motdepasse"));
      vWD_stUtilisateur.mWD_semailUser.setValeur(WDAPIHF.getFichierSansCasseNiAccent("utilisateurs").getRubriqueSansCasseNiAccent("emailUser"));
      vWD_stUtilisateur.mWD_sPays.setValeur(WDAPIHF.getFichierSansCasseNiAccent("utilisateurs").getRubriqueSansCasseNiAccent("Pays"));
      vWD_stUtilisateur.mWD_sVille.setValeur(WDAPIHF.getFichierSansCasseNiAccent("utilisateurs").getRubriqueSansCasseNiAccent("Ville"));
      vWD_stUtilisateur.mWD_bEffacer.setValeur(WDAPIHF.getFichierSansCasseNiAccent("utilisateurs").getRubriqueSansCasseNiAccent("Effacer"));
      vWD_stUtilisateur.mWD_bTransi.setValeur(WDAPIHF.getFichierSansCasseNiAccent("utilisateurs").getRubriqueSansCasseNiAccent("Transi"));
      vWD_stUtilisateur.mWD_dhModifieLe.setValeur(WDAPIHF.getFichierSansCasseNiAccent("utilisateurs").getRubriqueSansCasseNiAccent("ModifieLe"));
      vWD_stUtilisateur.mWD_bConnecte.setValeur(WDAPIHF.getFichierSansCasseNiAccent("utilisateurs").getRubriqueSansCasseNiAccent("Connecte"));
      vWD_stUtilisateur.mWD_dDateInscrption.setValeur(WDAPIHF.getFichierSansCasseNiAccent("utilisateurs").getRubriqueSansCasseNiAccent("DateInscrption"));
      vWD_stUtilisateur.mWD_sNumeroTelephone.setValeur(WDAPIHF.getFichierSansCasseNiAccent("utilisateurs").getRubriqueSansCasseNiAccent("NumeroTelephone"));
      WDAPITableau.tableauAjoute(GWDPBLOG_AFRIQUEMONDE_USER.vWD_gtabListeUtilisateur, vWD_stUtilisateur);
      WDAPIHF.hLitSuivant(WDAPIHF.getFichierSansCasseNiAccent("utilisateurs"));
    }
  }

  /**
   * Appends a dated line with the event to the journal gsFichierJournal. When the journal can't
   * be written (dataRoot missing), the line goes to the trace.
   */
  public static void fWD_insertEvenement(WDObjet param0)
  {
    WDObjet vWD_sEvenement = WDParametre.traiterParametre(param0, 1, false, 16);
    // The line is the system date and time, then " : ", then the event; an event "Start" gives
    // "<date-time> : Start".
    WDObjet vWD_sLigne = WDAPIDate.dateHeureSys().opPlus(" : ").opPlus(vWD_sEvenement);
    // The line break is added only for the file, so the traced fallback line has none. A false
    // result from fAjouteTexte is the only failure tested.
    if (!WDAPIFichier.fAjouteTexte(GWDPBLOG_AFRIQUEMONDE_USER.vWD_gsFichierJournal.getString(), vWD_sLigne.opPlus("\r\n").getString()).getBoolean())
    {
      WDAPITrace.trace(vWD_sLigne);
    }
  }

  /**
   * Called when the push notifications are activated, with the device's token, or with the error
   * that prevented it.
   */
  public static void fWD_activationNotifPush(WDObjet param0, WDObjet param1)
  {
    WDObjet vWD_sToken = WDParametre.traiterParametre(param0, 1, false, 16);
    WDObjet vWD_sErreur = WDParametre.traiterParametre(param1, 2, false, 16);
    // A non-empty error takes precedence and the token is not recorded; an empty error string
    // counts as success, whatever the token holds.
    if (vWD_sErreur.opDiff(""))
    {
      fWD_insertEvenement(new WDChaineU("Activation des notifications push impossible : ").opPlus(vWD_sErreur));
    }
    else
    {
      fWD_insertEvenement(new WDChaineU("Notifications push activées, jeton : ").opPlus(vWD_sToken));
    }
  }

  // Called for each push notification received.
  public static void fWD_receptionNotifPush(WDObjet param0)
  {
    // The notification is taken as passed and turned into text by the concatenation below.
    WDObjet vWD_Notification = WDParametre.traiterParametre(param0, 1, false, 0);
    fWD_insertEvenement(new WDChaineU("Notification push reçue : ").opPlus(vWD_Notification));
  }

  // Run every 5 s by the system timer once the app is in the background.
  public static void fWD_timeenvoyerArriPlan()
  {
    // Ticks while gbActif is false do nothing, so the timer can keep running without notifying.
    if (GWDPBLOG_AFRIQUEMONDE_USER.vWD_gbActif.getBoolean())
    {
      // The same global notification object is added on every tick.
      WDAPINotification.notifAjoute(GWDPBLOG_AFRIQUEMONDE_USER.vWD_gNotificationPonctuelle);
    }
  }

  // Procédure Java : colours the status bar of the window in front.
  public static void __jSetStatusBarColor(int r, int g, int b)
  {
    // When no activity is in front the result is null and the procedure does nothing.
    Activity activite = WDAppManager.getActiviteEnCours();
    if (activite != null)
    {
      // Color.rgb packs the three values into one opaque int without clamping, so each must be 0
      // to 255: (0, 128, 255) gives an opaque blue.
      activite.getWindow().setStatusBarColor(Color.rgb(r, g, b));
    }
  }
}

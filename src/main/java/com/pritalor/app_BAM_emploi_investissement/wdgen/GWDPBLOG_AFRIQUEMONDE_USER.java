/*
 * Defines the Android application project that the runtime starts through the nested launcher: its
 * init prepares the project and its procedure collection, then its run launches the singleton.
 * Building the singleton registers each window field by name, registers the two internal windows
 * by name only, and declares the web service. A static block then sets the singleton's analysis,
 * file mode and procedure collection. initProjet allocates and registers every global, points the
 * data files at the storage root, checks that root, creates the media subfolders, and opens the
 * main window or the login window depending on whether a saved parameter record exists.
 */
package com.pritalor.app_BAM_emploi_investissement.wdgen;

import com.pritalor.app_BAM_emploi_investissement.R;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPINotificationPush;
import fr.pcsoft.wdjava.api.WDAPIPersist;
import fr.pcsoft.wdjava.api.WDAPITimer;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.poo.WDInstanceDynamique;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.tableau.WDTableauSimple;
import fr.pcsoft.wdjava.notification.WDNotification;
import fr.pcsoft.wdjava.ws.WDWSManager;

/**
 * Subclass of WDProjet that keeps application-wide state in public static fields, so windows and
 * procedures elsewhere read and write the same values through the class rather than through an
 * instance.
 */
public class GWDPBLOG_AFRIQUEMONDE_USER extends WDProjet {
  // Variables globales
  public static WDObjet vWD_dataRoot = WDVarNonAllouee.ref;
  /**
   * Every global here starts as the shared unallocated placeholder and is replaced by a typed
   * value only inside initProjet, so any read before that call sees the placeholder rather than a
   * string, number or array.
   */
  public static WDObjet vWD_guser_connect = WDVarNonAllouee.ref;
  public static WDObjet vWD_gsIDguser_connect = WDVarNonAllouee.ref;
  /**
   * initProjet sets this to -1.
   */
  public static WDObjet vWD_gnIDConnexion = WDVarNonAllouee.ref;
  public static WDObjet vWD_gclFTPCoordinateur = WDVarNonAllouee.ref;
  public static WDObjet vWD_gclUIManager = WDVarNonAllouee.ref;
  public static WDObjet vWD_gbEnErreurDeConnexion = WDVarNonAllouee.ref;
  public static WDObjet vWD_gsNomThreadPersistant = WDVarNonAllouee.ref;
  public static WDObjet vWD_gsPreferencePeriodicite = WDVarNonAllouee.ref;
  public static WDObjet vWD_gsPreferenceNotificationsActivees = WDVarNonAllouee.ref;
  public static WDObjet vWD_gbActif = WDVarNonAllouee.ref;
  public static WDObjet vWD_gnPeriodicite = WDVarNonAllouee.ref;
  public static WDObjet vWD_gNotificationPonctuelle = WDVarNonAllouee.ref;
  public static WDObjet vWD_gsFichierJournal = WDVarNonAllouee.ref;
  /**
   * initProjet loads this from the persisted NBTRANSFERTS parameter, falling back to 1 when
   * nothing is saved; gnNbTransfertsEnCours on the next line starts as a plain WDEntier.
   */
  public static WDObjet vWD_gnNbTransfertsSimultanes = WDVarNonAllouee.ref;
  public static WDObjet vWD_gnNbTransfertsEnCours = WDVarNonAllouee.ref;
  public static WDObjet vWD_ResDossPub = WDVarNonAllouee.ref;
  public static WDObjet vWD_gbResDossLogo = WDVarNonAllouee.ref;
  public static WDObjet vWD_gbResDossAnnonce = WDVarNonAllouee.ref;
  public static WDObjet vWD_ResDossBusness = WDVarNonAllouee.ref;
  public static WDObjet vWD_gbResDossBlague = WDVarNonAllouee.ref;
  /**
   * The five arrays below start empty, and each is typed by the structure class its allocator
   * returns.
   */
  public static WDObjet vWD_gtabListeVideo = WDVarNonAllouee.ref;
  public static WDObjet vWD_gtabListeLogo = WDVarNonAllouee.ref;
  public static WDObjet vWD_gtabListePublicite = WDVarNonAllouee.ref;
  public static WDObjet vWD_gtabLISTEAnnonce = WDVarNonAllouee.ref;
  public static WDObjet vWD_gtabListeUtilisateur = WDVarNonAllouee.ref;

  /**
   * Singleton created in the static block; the launcher, initProjet and the window-opening calls
   * all reach the project through this field.
   */
  public static GWDPBLOG_AFRIQUEMONDE_USER ms_Project;
  /**
   * Window fields are built by their initializers, which run after super() and before the rest of
   * the constructor body, so each ajouterFenetre call receives an existing object.
   */
  public GWDFFEN_BLOG_AFRIQUEMONDE mWD_FEN_BLOG_AFRIQUEMONDE = new GWDFFEN_BLOG_AFRIQUEMONDE();
  /**
   * Only this window has a getter; the others are used through their fields directly, as
   * initProjet does when it opens them.
   */
  public final GWDFFEN_BLOG_AFRIQUEMONDE getFEN_BLOG_AFRIQUEMONDE()
  {
    // verifierOuverte is called before the instance is handed back, so callers of the getter never
    // get the window without that check.
    mWD_FEN_BLOG_AFRIQUEMONDE.verifierOuverte();
    return mWD_FEN_BLOG_AFRIQUEMONDE;
  }
  public GWDFFEN_Vision_Annonce mWD_FEN_Vision_Annonce = new GWDFFEN_Vision_Annonce();
  public GWDFFEN_Initialisation mWD_FEN_Initialisation = new GWDFFEN_Initialisation();
  public GWDFFEN_Connexion mWD_FEN_Connexion = new GWDFFEN_Connexion();
  public GWDFFEN_Inscription mWD_FEN_Inscription = new GWDFFEN_Inscription();
  public GWDFFEN_Changer_MDP mWD_FEN_Changer_MDP = new GWDFFEN_Changer_MDP();
  public GWDFFEN_APropos mWD_FEN_APropos = new GWDFFEN_APropos();
  /**
   * These two internal-window fields are created, but the constructor registers internal windows
   * only by name and never passes these instances.
   */
  public GWDFIFI_PULL_TO_REFRESH mWD_FI_PULL_TO_REFRESH = new GWDFIFI_PULL_TO_REFRESH();
  public GWDFIFI_Configurations mWD_FI_Configurations = new GWDFIFI_Configurations();
  
  // Constructeur
  public GWDPBLOG_AFRIQUEMONDE_USER()
  {
    super();
    
    // The string passed with each field is the name the window is registered under, so a renamed
    // window must change both the string and the field together.
    ajouterFenetre("FEN_BLOG_AFRIQUEMONDE", mWD_FEN_BLOG_AFRIQUEMONDE);
    ajouterFenetre("FEN_Vision_Annonce", mWD_FEN_Vision_Annonce);
    ajouterFenetre("FEN_Initialisation", mWD_FEN_Initialisation);
    ajouterFenetre("FEN_Connexion", mWD_FEN_Connexion);
    ajouterFenetre("FEN_Inscription", mWD_FEN_Inscription);
    ajouterFenetre("FEN_Changer_MDP", mWD_FEN_Changer_MDP);
    ajouterFenetre("FEN_APropos", mWD_FEN_APropos);
    // Registered by name alone, unlike the full windows above.
    ajouterFenetreInterne("FI_PULL_TO_REFRESH");
    ajouterFenetreInterne("FI_Configurations");
    
    // The web service name is declared with its WSDL location; declarerRessources also registers
    // that same location as a raw resource.
    WDWSManager.declarerWebService("WS_Blog_AfriqueMonde", "http://www.ws-host.example/WS_BLOG_AFRIQUEMONDE_WEB/awws/WS_Blog_AfriqueMonde.awws?wsdl");
  }
  
  /**
   * Runs once when the class is loaded, so ms_Project exists before the launcher calls init;
   * building it here also runs the constructor and its window and web-service registrations.
   */
  static
  {
    ms_Project = new GWDPBLOG_AFRIQUEMONDE_USER();
    ms_Project.setLangueProjet(new int[] { 1 }, new int[] { 0 }, 1);
    // Names the analysis that the data-file calls in initProjet work against.
    ms_Project.setNomAnalyseProjet("blog_afriquemonde_user");
    
    // File management and automatic data-file creation are turned on here, before initProjet
    // issues its own creation call for every file.
    ms_Project.setModeGestionFichier(true);
    ms_Project.setCreationAutomatiqueFichierDonnees(true);
    // This collection is the one whose init runs right after initialiserProjet in
    // GWDPBLOG_AFRIQUEMONDE_USER_InitProjet.
    ms_Project.setNomCollectionProcedure(new String[] { "GWDCPCOL_BLOGAFRIQUE_USER" });
  }
  
  // Initialisation du projet
  public void initProjet()
  {
    // Variables globales
    vWD_dataRoot = new WDChaineU();
    // The trailing slash matters because later paths are built by plain concatenation:
    // "bamevent.log" appended here gives /sdcard/BLOG_AFRIQUEMONDE/bamevent.log.
    vWD_dataRoot.setValeur("/sdcard/BLOG_AFRIQUEMONDE/");
    super.ajouterVariableGlobale("dataRoot",vWD_dataRoot);
    // On configure l'accès du projet aux fichiers de données.
    try
    {
    	// The wildcard "*" applies each call to every data file: first redirect them to the root,
    	// then check and modify structures, then create any that are missing, in that order.
    	WDAPIHF.hChangeRep(new WDChaineU("*"), vWD_dataRoot.getString());
    	WDAPIHF.hVerifieStructure(new WDChaineU("*"), 524290);
    	WDAPIHF.hModifieStructure(new WDChaineU("*"), 66);
    	WDAPIHF.hCreationSiInexistant(new WDChaineU("*"));
    }
    catch(WDException exception)
    {
    }
    finally
    {
    	// The reset runs in finally, so any pending runtime error from the data-file setup is
    	// cleared whether or not an exception was caught, and startup goes on without it.
    	WDException.reset();
    }
    
    // Both push-notification procedures are named as "collection.procedure" strings and resolved
    // at run time, so renaming either procedure requires changing these strings.
    WDAPINotificationPush.notifPushActive(new WDChaineU("COL_BLOGAFRIQUE_USER.ActivationNotifPush"));
    WDAPINotificationPush.notifPushProcedure(new WDChaineU("COL_BLOGAFRIQUE_USER.R\u00e9ceptionNotifPush"));
    // Left empty here; it is filled from the login field of the parameter record near the end of
    // initProjet.
    vWD_guser_connect = new WDChaineU();
    super.ajouterVariableGlobale("guser_connect",vWD_guser_connect);
    vWD_gsIDguser_connect = new WDChaineU();
    vWD_gsIDguser_connect.setValeur("");
    super.ajouterVariableGlobale("gsIDguser_connect",vWD_gsIDguser_connect);
    vWD_gnIDConnexion = new WDEntier();
    vWD_gnIDConnexion.setValeur(-1);
    super.ajouterVariableGlobale("gnIDConnexion",vWD_gnIDConnexion);
    // Given only the class, whereas gclUIManager below receives a newly built object.
    vWD_gclFTPCoordinateur = new WDInstanceDynamique(GWDCFTPCoordinateur.class);
    super.ajouterVariableGlobale("gclFTPCoordinateur",vWD_gclFTPCoordinateur);
    vWD_gclUIManager = new WDInstance(new GWDCUIManager());
    super.ajouterVariableGlobale("gclUIManager",vWD_gclUIManager);
    vWD_gbEnErreurDeConnexion = new WDBooleen();
    super.ajouterVariableGlobale("gbEnErreurDeConnexion",vWD_gbEnErreurDeConnexion);
    vWD_gsNomThreadPersistant = new WDChaineU();
    // Plain text value; nothing in this file reads it back.
    vWD_gsNomThreadPersistant.setValeur("NotificationsPersistantes");
    super.ajouterVariableGlobale("gsNomThreadPersistant",vWD_gsNomThreadPersistant);
    vWD_gsPreferencePeriodicite = new WDChaineU();
    // The value is the unaccented-free text "périodicité", while the global itself is registered
    // under an accented name, so lookups by name must use the accented spelling.
    vWD_gsPreferencePeriodicite.setValeur("p\u00e9riodicit\u00e9");
    super.ajouterVariableGlobale("gsPr\u00e9f\u00e9renceP\u00e9riodicit\u00e9",vWD_gsPreferencePeriodicite);
    vWD_gsPreferenceNotificationsActivees = new WDChaineU();
    vWD_gsPreferenceNotificationsActivees.setValeur("actif");
    super.ajouterVariableGlobale("gsPr\u00e9f\u00e9renceNotificationsActiv\u00e9es",vWD_gsPreferenceNotificationsActivees);
    vWD_gbActif = new WDBooleen();
    // Defaults to true.
    vWD_gbActif.setValeur(true);
    super.ajouterVariableGlobale("gbActif",vWD_gbActif);
    vWD_gnPeriodicite = new WDEntier();
    super.ajouterVariableGlobale("gnP\u00e9riodicit\u00e9",vWD_gnPeriodicite);
    // The one-off notification is registered before its properties are set; it is removable,
    // vibrates, shows the LED with the given colour value, and plays a sound file stored under the
    // data root.
    vWD_gNotificationPonctuelle = new WDInstance(new WDNotification());
    super.ajouterVariableGlobale("gNotificationPonctuelle",vWD_gNotificationPonctuelle);
    vWD_gNotificationPonctuelle.setProp(EWDPropriete.PROP_SUPPRIMABLE, true);
    vWD_gNotificationPonctuelle.setProp(EWDPropriete.PROP_ICONE, "BLOG icone_36.png");
    // This path matches the destination that declarerRessources gives the bundled audio file, so
    // both must change together if the root moves.
    vWD_gNotificationPonctuelle.setProp(EWDPropriete.PROP_SON, "/sdcard/BLOG_AFRIQUEMONDE/AUD-20170523-WA0013.m4a");
    vWD_gNotificationPonctuelle.setProp(EWDPropriete.PROP_VIBRATION, true);
    vWD_gNotificationPonctuelle.setProp(EWDPropriete.PROP_AFFICHAGELED, true);
    vWD_gNotificationPonctuelle.setProp(EWDPropriete.PROP_COULEURLED, 16751001);
    vWD_gsFichierJournal = new WDChaineU();
    // opPlus concatenates the root and file name, relying on the root's trailing slash to form a
    // valid path.
    vWD_gsFichierJournal.setValeur(vWD_dataRoot.opPlus("bamevent.log"));
    super.ajouterVariableGlobale("gsFichierJournal",vWD_gsFichierJournal);
    vWD_gnNbTransfertsSimultanes = new WDEntier();
    // The default is passed as the text of WDEntier(1), so a device with no saved NBTRANSFERTS
    // value gets 1.
    vWD_gnNbTransfertsSimultanes.setValeur(WDAPIPersist.chargeParametre("NBTRANSFERTS", new WDEntier(1).getString()));
    super.ajouterVariableGlobale("gnNbTransfertsSimultan\u00e9s",vWD_gnNbTransfertsSimultanes);
    vWD_gnNbTransfertsEnCours = new WDEntier();
    super.ajouterVariableGlobale("gnNbTransfertsEnCours",vWD_gnNbTransfertsEnCours);
    // Vérification de la présence du répertoire de l'application sur la carte sd
    if (!WDAPIFichier.fRepCree(vWD_dataRoot.getString()).getBoolean())
    {
    	// On informe l'utilisateur.
    	WDAPIDialogue.erreur("L'application requiert des autorisations qui ne lui sont pas accord\u00e9es");
    	// On enregistre l'erreur dans le fichier
    	GWDCPCOL_BLOGAFRIQUE_USER.fWD_insertEvenement(WDAPIVM.exceptionInfo(1));
    	// On ferme l'application.
    	WDAPIVM.finProgramme();
    }
    // Creation des repertoires 
    vWD_ResDossPub = new WDBooleen();
    // This runs after the root check above, which shows an error, logs it and ends the program
    // whenever fRepCree on the root returns false.
    super.ajouterVariableGlobale("ResDossPub",vWD_ResDossPub);
    // The fRepCree result is stored in the boolean global, and the opEgal(0) test below is true
    // when creation failed.
    vWD_ResDossPub.setValeur(WDAPIFichier.fRepCree("/sdcard/BLOG_AFRIQUEMONDE/\\MesPublicit\u00e9s"));
    if (vWD_ResDossPub.opEgal(0))
    {
    	// A failure here only shows a toast and startup continues; the same pattern repeats for
    	// each of the five subfolders.
    	WDAPIToast.toastAffiche("Erreur lors de la cr\u00e9ation du repertoire MesPublicit\u00e9s", 0, 2);
    }
    vWD_gbResDossLogo = new WDBooleen();
    super.ajouterVariableGlobale("gbResDossLogo",vWD_gbResDossLogo);
    vWD_gbResDossLogo.setValeur(WDAPIFichier.fRepCree("/sdcard/BLOG_AFRIQUEMONDE/\\MesLogos"));
    if (vWD_gbResDossLogo.opEgal(0))
    {
    	WDAPIToast.toastAffiche("Erreur lors de la cr\u00e9ation du repertoire MesLogos", 0, 2);
    }
    vWD_gbResDossAnnonce = new WDBooleen();
    super.ajouterVariableGlobale("gbResDossAnnonce",vWD_gbResDossAnnonce);
    vWD_gbResDossAnnonce.setValeur(WDAPIFichier.fRepCree("/sdcard/BLOG_AFRIQUEMONDE/\\Annonces"));
    if (vWD_gbResDossAnnonce.opEgal(0))
    {
    	WDAPIToast.toastAffiche("Erreur lors de la cr\u00e9ation du repertoire Annonces", 0, 2);
    }
    vWD_ResDossBusness = new WDBooleen();
    super.ajouterVariableGlobale("ResDossBusness",vWD_ResDossBusness);
    vWD_ResDossBusness.setValeur(WDAPIFichier.fRepCree("/sdcard/BLOG_AFRIQUEMONDE/\\Vid\u00e9oBusness"));
    if (vWD_ResDossBusness.opEgal(0))
    {
    	WDAPIToast.toastAffiche("Erreur lors de la cr\u00e9ation du repertoire Vid\u00e9oBusness", 0, 2);
    }
    vWD_gbResDossBlague = new WDBooleen();
    super.ajouterVariableGlobale("gbResDossBlague",vWD_gbResDossBlague);
    vWD_gbResDossBlague.setValeur(WDAPIFichier.fRepCree("/sdcard/BLOG_AFRIQUEMONDE/\\Vid\u00e9oBlague"));
    if (vWD_gbResDossBlague.opEgal(0))
    {
    	WDAPIToast.toastAffiche("Erreur lors de la cr\u00e9ation du repertoire Vid\u00e9oBlague", 0, 2);
    }
    // Created with a zero-length dimension, so the list is empty until items are added; the
    // allocator supplies GWDCSTVideo as its element class and type.
    vWD_gtabListeVideo = new WDTableauSimple(new int[]{0},new IWDAllocateur()
    {
      public WDObjet creerInstance()
      {
        // A new object is returned on each call, so no two elements share one structure instance.
        return new GWDCSTVideo();
      }
      public Class getClasseWD()
      {
        return GWDCSTVideo.class;
      }
      public int getTypeWL()
      {
        return 36;// Permet de récupérer le type WL de la variable
      }
      public boolean isDynamique()
      {
      	return false;
      }
    });
    super.ajouterVariableGlobale("gtabListeVideo",vWD_gtabListeVideo);
    // Same empty-array setup as the video list, with GWDCSTLogo elements.
    vWD_gtabListeLogo = new WDTableauSimple(new int[]{0},new IWDAllocateur()
    {
      public WDObjet creerInstance()
      {
        return new GWDCSTLogo();
      }
      public Class getClasseWD()
      {
        return GWDCSTLogo.class;
      }
      public int getTypeWL()
      {
        return 36;// Permet de récupérer le type WL de la variable
      }
      public boolean isDynamique()
      {
      	return false;
      }
    });
    super.ajouterVariableGlobale("gtabListeLogo",vWD_gtabListeLogo);
    // Same setup with GWDCSTPublicite elements.
    vWD_gtabListePublicite = new WDTableauSimple(new int[]{0},new IWDAllocateur()
    {
      public WDObjet creerInstance()
      {
        return new GWDCSTPublicite();
      }
      public Class getClasseWD()
      {
        return GWDCSTPublicite.class;
      }
      public int getTypeWL()
      {
        return 36;// Permet de récupérer le type WL de la variable
      }
      public boolean isDynamique()
      {
      	return false;
      }
    });
    super.ajouterVariableGlobale("gtabListePublicite",vWD_gtabListePublicite);
    // Same setup with GWDCSTSt_ANNONCES elements; the registered name keeps its upper-case
    // spelling.
    vWD_gtabLISTEAnnonce = new WDTableauSimple(new int[]{0},new IWDAllocateur()
    {
      public WDObjet creerInstance()
      {
        return new GWDCSTSt_ANNONCES();
      }
      public Class getClasseWD()
      {
        return GWDCSTSt_ANNONCES.class;
      }
      public int getTypeWL()
      {
        return 36;// Permet de récupérer le type WL de la variable
      }
      public boolean isDynamique()
      {
      	return false;
      }
    });
    super.ajouterVariableGlobale("gtabLISTEAnnonce",vWD_gtabLISTEAnnonce);
    // Same setup with GWDCSTUtilisateur elements.
    vWD_gtabListeUtilisateur = new WDTableauSimple(new int[]{0},new IWDAllocateur()
    {
      public WDObjet creerInstance()
      {
        return new GWDCSTUtilisateur();
      }
      public Class getClasseWD()
      {
        return GWDCSTUtilisateur.class;
      }
      public int getTypeWL()
      {
        return 36;// Permet de récupérer le type WL de la variable
      }
      public boolean isDynamique()
      {
      	return false;
      }
    });
    super.ajouterVariableGlobale("gtabListeUtilisateur",vWD_gtabListeUtilisateur);
    // Lecture de la table de paramètres de l'application
    WDAPIHF.hLitPremier(WDAPIHF.getFichierSansCasseNiAccent("parametre_user"));
    
    // hTrouve after hLitPremier is true only when a first record was read, so only that first
    // record's login is used. Example: a table holding login "abc" sets guser_connect to "abc" and
    // opens the main window; an empty table opens the login window.
    if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("parametre_user")).getBoolean())
    {
    	// Si le paramètre de connexion a été enregistré préalablement
    	vWD_guser_connect.setValeur(WDAPIHF.getFichierSansCasseNiAccent("parametre_user").getRubriqueSansCasseNiAccent("login"));
    	// ouvreFille is given the field directly, skipping the verifierOuverte check that the
    	// getter performs.
    	WDAPIFenetre.ouvreFille(GWDPBLOG_AFRIQUEMONDE_USER.ms_Project.mWD_FEN_BLOG_AFRIQUEMONDE);
    }
    else
    {
    	WDAPIFenetre.ouvreFille(GWDPBLOG_AFRIQUEMONDE_USER.ms_Project.mWD_FEN_Connexion);
    }
  }
  
  /**
   * Runs the base deactivation handling first, then arms a system timer identified by the name
   * "TimeenvoyerArriPlan" with the values 500 and 1.
   */
  public void desactivationApplication()
  {
    super.desactivationApplication();
    WDAPITimer.timerSys(new WDChaineU("TimeenvoyerArriPlan"), 500, 1L);
  }
  
  // Description du projet
  public String getVersionApplication()
  {
    // Fixed version text returned to the runtime.
    return "0.0.425.0"; // Retourne la version de l'application
  }
  public String getNomAPK()
  {
    return "BAM Emploi et Investissement"; // Retourne le nom de l'APK de l'application
  }
  public int getIdNomApplication()
  {
    // Android string resource used as the application's display name.
    return R.string.app_name; 
  }
  public boolean isModeAnsi()
  {
    return false;// Retourne vrai si l'application est en ANSI
  }
  public boolean isAffectationTableauParCopie()
  {
    return true;
  }
  public String getPackageRacine()
  {
    return "com.pritalor.app_BAM_emploi_investissement"; // Retourne le nom du package Android de l'application
  }
  public int getIdIconeApplication()
  {
    // Android drawable resource used as the application icon.
    return R.drawable.i_c_o_n_e________2; 
  }
  public boolean isActiveThemeMaterialDesign()
  {
    return false;// Retourne vrai si le thème Material Design est activé
  }
  
  /**
   * Each entry maps a source path (any text after "?" is part of the key) to an Android resource
   * id, with a destination as the third argument. Only the audio and HTML files get a destination,
   * under the ##SDCARD##/BLOG_AFRIQUEMONDE folder, which is the same folder as the data root in
   * initProjet.
   */
  protected void declarerRessources()
  {
    super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\BLOG AFRIQUEMONDE USER\\SUIVANT.PNG?E2", R.drawable.suivant_55_selector, "");
    super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\BLOG AFRIQUEMONDE USER\\RAFRAICHIR.PNG?E2", R.drawable.rafraichir_54_selector, "");
    super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\BLOG AFRIQUEMONDE USER\\PR\u00c9C\u00c9DENT.PNG?E2", R.drawable.precedent_53_selector, "");
    super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\BLOG AFRIQUEMONDE USER\\VALIDER@DPI1601.PNG", R.drawable.valider_dpi1601_52, "");
    super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\BLOG AFRIQUEMONDE USER\\GENSTEEL_RADIO.PNG?E12_A6_Radio", R.drawable.gensteel_radio_51_selector_anim, "");
    super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\BLOG AFRIQUEMONDE USER\\EDT_INTENSE3.PNG?E5_3NP_4_4_4_4", R.drawable.edt_intense3_50_np3_4_4_4_4_selector, "");
    super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\BLOG AFRIQUEMONDE USER\\EDT_INTENSE2.PNG?E5_3NP_4_4_4_4", R.drawable.edt_intense2_49_np3_4_4_4_4_selector, "");
    super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\BLOG AFRIQUEMONDE USER\\EDT_INTENSE1.PNG?E5_3NP_4_4_4_4", R.drawable.edt_intense1_48_np3_4_4_4_4_selector, "");
    super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\BLOG AFRIQUEMONDE USER\\ANNULER@DPI1601.PNG", R.drawable.annuler_dpi1601_47, "");
    super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\BLOG AFRIQUEMONDE USER\\LOGOS SANS FON.PNG", R.drawable.logos_sans_fon_46, "");
    super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\BLOG AFRIQUEMONDE USER\\LOGOS SANS FOND ARRIERE.PNG", R.drawable.logos_sans_fond_arriere_45, "");
    super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\BLOG AFRIQUEMONDE USER\\VALIDER.PNG?E5", R.drawable.valider_44_selector, "");
    super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\BLOG AFRIQUEMONDE USER\\ANNULER.PNG?E5", R.drawable.annuler_43_selector, "");
    super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\BLOG AFRIQUEMONDE USER\\ACTIVANDROID 5_EDT.PNG?E5_3NP_8_8_8_8", R.drawable.activandroid_5_edt_42_np3_8_8_8_8_selector, "");
    super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\BLOG AFRIQUEMONDE USER\\PARTAGE.PNG", R.drawable.partage_41, "");
    super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\BLOG AFRIQUEMONDE USER\\MENU-BUTTON.PNG", R.drawable.menu_button_40, "");
    super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\BLOG AFRIQUEMONDE USER\\JAUGE_BG.PNG?_3NP_4_4_4_4", R.drawable.jauge_bg_39_np3_4_4_4_4, "");
    super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\BLOG AFRIQUEMONDE USER\\JAUGE_ACTIV.PNG?_3NP_4_4_4_4", R.drawable.jauge_activ_38_np3_4_4_4_4, "");
    super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\BLOG AFRIQUEMONDE USER\\IMAGES.JPG", R.drawable.images_37, "");
    super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\BLOG AFRIQUEMONDE USER\\IC_TERMIN\u00c9.PNG", R.drawable.ic_termine_36, "");
    super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\BLOG AFRIQUEMONDE USER\\IC_MENU_DOWNLOADS_VERT_MINI.PNG", R.drawable.ic_menu_downloads_vert_mini_35, "");
    super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\BLOG AFRIQUEMONDE USER\\IC_HORLOGE.PNG", R.drawable.ic_horloge_34, "");
    super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\BLOG AFRIQUEMONDE USER\\IC_ENERREUR.PNG", R.drawable.ic_enerreur_33, "");
    super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\BLOG AFRIQUEMONDE USER\\GENSTEEL_TAB_TOP.PNG", R.drawable.gensteel_tab_top_32, "");
    super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\BLOG AFRIQUEMONDE USER\\GENSTEEL_TAB_RIGHT.PNG", R.drawable.gensteel_tab_right_31, "");
    super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\BLOG AFRIQUEMONDE USER\\GENSTEEL_TAB_LEFT.PNG", R.drawable.gensteel_tab_left_30, "");
    super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\BLOG AFRIQUEMONDE USER\\GENSTEEL_TAB_BOTTOM.PNG", R.drawable.gensteel_tab_bottom_29, "");
    super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\BLOG AFRIQUEMONDE USER\\GENSTEEL_TABSLIDE_TOP.PNG?E2_Tabs_1NP", R.drawable.gensteel_tabslide_top_28_np1_selector, "");
    super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\BLOG AFRIQUEMONDE USER\\GENSTEEL_TABSLIDE_BOTTOM.PNG", R.drawable.gensteel_tabslide_bottom_27, "");
    super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\BLOG AFRIQUEMONDE USER\\GENSTEEL_SELECT.PNG?E5_3NP_4_4_4_4", R.drawable.gensteel_select_26_np3_4_4_4_4_selector, "");
    super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\BLOG AFRIQUEMONDE USER\\GENSTEEL_ROLLOVER.PNG", R.drawable.gensteel_rollover_25, "");
    super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\BLOG AFRIQUEMONDE USER\\GENSTEEL_BREAK.PNG", R.drawable.gensteel_break_24, "");
    super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\BLOG AFRIQUEMONDE USER\\EDT_INTENSE.PNG?E5_3NP_4_4_4_4", R.drawable.edt_intense_23_np3_4_4_4_4_selector, "");
    super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\BLOG AFRIQUEMONDE USER\\ACTUALISER.PNG?E5", R.drawable.actualiser_22_selector, "");
    super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\BLOG AFRIQUEMONDE USER\\QUESTION.PNG", R.drawable.question_21, "");
    super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\BLOG AFRIQUEMONDE USER\\NOTECOMENT.PNG", R.drawable.notecoment_20, "");
    super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\BLOG AFRIQUEMONDE USER\\MAIL.PNG", R.drawable.mail_19, "");
    super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\BLOG AFRIQUEMONDE USER\\LOGOS SANS FON BAM.PNG", R.drawable.logos_sans_fon_bam_18, "");
    super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\BLOG AFRIQUEMONDE USER\\INFORMATION.PNG", R.drawable.information_17, "");
    super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\BLOG AFRIQUEMONDE USER\\COPYRIGHT.PNG", R.drawable.copyright_16, "");
    super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\BLOG AFRIQUEMONDE USER\\WD_PULLTOREFRESH_ANDROID.PNG?Moving2_T50_L1_H5", R.drawable.wd_pulltorefresh_android_15_moving2_t50_l1_h5, "");
    super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\BLOG AFRIQUEMONDE USER\\\u00c9TOILE.PNG", R.drawable.etoile_14, "");
    super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\BLOG AFRIQUEMONDE USER\\PROPOS.PNG", R.drawable.propos_13, "");
    super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\BLOG AFRIQUEMONDE USER\\PROFIL.PNG", R.drawable.profil_12, "");
    super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\BLOG AFRIQUEMONDE USER\\PARTAGE@DPI1601.PNG", R.drawable.partage_dpi1601_11, "");
    super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\BLOG AFRIQUEMONDE USER\\OUT.PNG?E5", R.drawable.out_10_selector, "");
    super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\BLOG AFRIQUEMONDE USER\\LOGIN.PNG", R.drawable.login_9, "");
    super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\BLOG AFRIQUEMONDE USER\\IOS_ZR_ARROW.PNG", R.drawable.ios_zr_arrow_8, "");
    super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\BLOG AFRIQUEMONDE USER\\IMG-20170602-WA0012.JPG", R.drawable.img_20170602_wa0012_7, "");
    super.ajouterFichierAssocie("C:\\MES PROJETS MOBILE\\BLOG AFRIQUEMONDE USER\\BARRE TRANSPARENT.PNG", R.drawable.barre_transparent_6, "");
    // The WSDL location declared for the web service in the constructor is bundled here as a raw
    // resource.
    super.ajouterFichierAssocie("http://www.ws-host.example/WS_BLOG_AFRIQUEMONDE_WEB/awws/WS_Blog_AfriqueMonde.awws?wsdl", R.raw.ws_blog_afriquemonde_5, "");
    // Its destination is the same file that the one-off notification uses as its sound.
    super.ajouterFichierAssocie("AUD-20170523-WA0013.m4a", R.raw.aud_20170523_wa0013_4, "##SDCARD##/BLOG_AFRIQUEMONDE/AUD-20170523-WA0013.m4a");
    super.ajouterFichierAssocie("HTMLAnnonce.html", R.raw.htmlannonce_3, "##SDCARD##/BLOG_AFRIQUEMONDE/HTMLAnnonce.html");
    // Registers a custom font by its name and its font file.
    super.ajouterPolicePerso("Prototype", "prototype_5.ttf");
  }
  
  /**
   * Returns the relative-duration text for an index, with its placeholder letters kept as written;
   * indexes 0 to 11 and 23 are mapped, and any other index returns null. Example: 7 gives "Publiée
   * hier" and 23 gives "Publiée aujourd'hui".
   */
  public String getFormatMasqueDureeRelative(int nIndexFormat)
  { 
    // Starting at null is what makes unmapped indexes, such as 12, return null.
    String sFormat = null;
    switch(nIndexFormat)
    {
      case 0: 
        sFormat = "Publi\u00e9e il y a RAA ans";
      	break;
      case 1: 
        sFormat = "Publi\u00e9e l'ann\u00e9e derni\u00e8re";
      	break;
      case 2: 
        sFormat = "Publi\u00e9e il y a RMM mois";
      	break;
      case 3: 
        sFormat = "Publi\u00e9e le mois dernier";
      	break;
      case 4: 
        sFormat = "Publi\u00e9e il y a RWW semaines";
      	break;
      case 5: 
        sFormat = "Publi\u00e9e la semaine derni\u00e8re";
      	break;
      case 6: 
        sFormat = "Publi\u00e9e il y a RJJ jours";
      	break;
      case 7: 
        sFormat = "Publi\u00e9e hier";
      	break;
      case 8: 
        sFormat = "Publi\u00e9e il y a RHH heure(s)";
      	break;
      case 9: 
        sFormat = "Publi\u00e9e il y a Rmm minute(s)";
      	break;
      case 10: 
        sFormat = "Publi\u00e9e il y a RSS seconde(s)";
      	break;
      case 11: 
        sFormat = "Publi\u00e9e maintenant";
      	break;
      case 23: 
        sFormat = "Publi\u00e9e aujourd'hui";
      	break;
    }
    return(sFormat);
  }
  
  /**
   * Initializes the project before calling the procedure collection's init, so the collection
   * starts with the project already set up; the launcher's init calls this.
   */
  static void GWDPBLOG_AFRIQUEMONDE_USER_InitProjet()
  {
    ms_Project.initialiserProjet("BLOG AFRIQUEMONDE USER", "Application Android", null);
    GWDCPCOL_BLOGAFRIQUE_USER.init();
  }
  
  /**
   * The runtime uses this launcher in two steps: init prepares the project and its collection,
   * then run starts it.
   */
  public static class WDLanceur extends WDAbstractLanceur
  {
    public void init()
    {
      GWDPBLOG_AFRIQUEMONDE_USER.GWDPBLOG_AFRIQUEMONDE_USER_InitProjet();
    }
    public void run()
    {
      // ms_Project is already set when this runs, because loading the outer class runs its static
      // block.
      ms_Project.lancerProjet(null);
    }
  }
  
}

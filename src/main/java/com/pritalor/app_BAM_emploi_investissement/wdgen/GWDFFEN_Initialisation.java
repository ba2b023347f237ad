/*
 * Builds a maximised splash window with four controls: a credit label, a logo image, an indefinite
 * gauge and a loading label. The window opens, runs a data call, then hands over to the main
 * window and closes. creerChamps only constructs the four inner control objects. initialiserObjet
 * first sets the window's own properties, then configures each control and registers it under its
 * name, and finishes with terminerInitialisation. It dereferences the control fields, so
 * creerChamps must run before it. After the base init, init calls
 * GWDCPCOL_BLOGAFRIQUE_USER.fWD_chargeDonnees, opens the sibling window held by the project object
 * and closes this one.
 */
package com.pritalor.app_BAM_emploi_investissement.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.jauge.WDJaugeInfinie;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

public class GWDFFEN_Initialisation extends WDFenetre
{
  // Gestionnaire de la fenêtre
  public static class WDActiviteFenetre extends WDActivite
  {
    @Override
    protected WDFenetre getFenetre()
    {
      // Returns the single window instance stored on the project object rather than creating one,
      // so the activity and the rest of the code work on the same window object.
      return GWDPBLOG_AFRIQUEMONDE_USER.ms_Project.mWD_FEN_Initialisation;
    }
  }

  class GWDLIB_signature extends WDLibelle
  {
    @Override
     public void initialiserObjet()

    {
      super.initialiserObjet();

      // Uses the enclosing instance through the outer this to tie the label to the window that
      // owns it. This is done before the other setters, right after the base initialisation.
      super.setFenetre(GWDFFEN_Initialisation.this.getWDFenetreThis());
      super.setQuid(2963954603261588800L);
      super.setChecksum("854364058");
      super.setNom("LIB_signature");
      super.setType(3);
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new WDChaineU("0"));
      super.setLibelle("Réalisé par Studio Exemple ©");
      super.setNote("");
      super.setEtatInitial(0);
      super.setPositionInitiale(79, 485);
      super.setTailleInitiale(162, 21);
      super.setPlan(0);
      super.setCadrageHorizontal(1);
      super.setCadrageVertical(2);
      super.setTailleMin(0, 0);
      super.setTailleMax(134217727, 134217727);
      super.setVisibleInitial(true);
      super.setAltitude(1);
      super.setAncrageInitial(5, 1000, 1000, 500, 1000);
      super.setEllipse(0);
      super.setPresenceLibelle(true);
      super.setStyleLibelle(2960685, -1, creerPolice("Verdana", -5.0, 0), 3);
      super.setCadreExterieur(1, -1, 14078672, 5657168, 4, 4);
      // activerEcoute is empty, so no event handlers are attached. It is still called before
      // terminerInitialisation to keep the same sequence as every other control here.
      activerEcoute();
      super.terminerInitialisation();
    }

    @Override
     public void activerEcoute()

    {
    }
  }

  class GWDIMG_SansNom1 extends WDChampImage
  {
    @Override
     public void initialiserObjet()

    {
      super.initialiserObjet();

      super.setFenetre(GWDFFEN_Initialisation.this.getWDFenetreThis());
      super.setQuid(2965065771584436613L);
      super.setChecksum("1008455521");
      super.setNom("IMG_SansNom1");
      super.setType(30001);
      super.setLibelle("");
      super.setMenuContextuelSysteme();
      super.setNote("");
      super.setNavigable(false);
      super.setEtatInitial(0);
      // The image's size and the gauge's position put the gauge just under the logo: 32 + 250 =
      // 282, and the gauge starts at y 304.
      super.setPositionInitiale(35, 32);
      super.setTailleInitiale(250, 250);
      super.setValeurInitiale("C:\\Mes Projets Mobile\\BLOG AFRIQUEMONDE USER\\logos sans fon@DPI160.png");
      super.setPlan(0);
      super.setTailleMin(0, 0);
      super.setTailleMax(2147483647, 2147483647);
      super.setVisibleInitial(true);
      // Altitude values 1 to 4 follow the order in which the controls are added in the window's
      // initialiserObjet.
      super.setAltitude(2);
      super.setAncrageInitial(5, 1000, 1000, 500, 500);
      super.setTransparence(1);
      super.setParamImage(6, 0, true, 100);
      super.setSymetrie(0);
      super.setZoneClicage(true);
      super.setPCodeMultitouch(true);
      super.setChargementEnTacheDeFond(true);
      super.setOrientationExif(true);
      super.setAnimationInitiale(false);
      super.setPresenceLibelle(false);
      super.setStyleLibelle(2960685, creerPolice("Verdana", -8.0, 0), -1);
      super.setCadreExterieur(1, -1, 14078672, 5657168, 4, 4);
      activerEcoute();
      super.terminerInitialisation();
    }

    @Override
     public void activerEcoute()

    {
    }
  }

  class GWDJAUGE_NativeLineaire extends WDJaugeInfinie
  {
    @Override
     public void initialiserObjet()

    {
      super.initialiserObjet();

      super.setFenetre(GWDFFEN_Initialisation.this.getWDFenetreThis());
      super.setQuid(2965065904731468273L);
      super.setChecksum("1011548916");
      super.setNom("JAUGE_NativeLineaire");
      super.setType(113);
      super.setLibelle("Jauge");
      super.setNote("");
      super.setEtatInitial(0);
      super.setPositionInitiale(40, 304);
      super.setTailleInitiale(240, 16);
      super.setPlan(0);
      super.setTailleMin(0, 0);
      super.setTailleMax(2147483647, 2147483647);
      super.setVisibleInitial(true);
      super.setAltitude(3);
      super.setAncrageInitial(5, 0, 1000, 500, 500);
      super.setPresenceLibelle(false);
      super.setStyleLibelle(2960685, creerPolice("Verdana", -11.0, 0), -1);
      super.setCadreExterieur(1, 16777215, 16053492, 7631988, 4, 4);
      activerEcoute();
      super.terminerInitialisation();
    }

    @Override
     public void activerEcoute()

    {
    }

    /**
     * Overrides the gauge type with a fixed 0. Changing it changes which gauge variant the base
     * class draws.
     */
    @Override
     protected int getTypeJauge()

    {
      return 0;
    }
  }

  class GWDLIB_Libelle extends WDLibelle
  {
    @Override
     public void initialiserObjet()

    {
      super.initialiserObjet();

      super.setFenetre(GWDFFEN_Initialisation.this.getWDFenetreThis());
      super.setQuid(2965066037878041759L);
      super.setChecksum("1014086097");
      // The name contains an accented character, and the identical string is passed to ajouter
      // below, so any lookup by name must match it exactly, accent included.
      super.setNom("LIB_Libellé");
      super.setType(3);
      super.setTypeSaisie(0);
      super.setMasqueSaisie(new WDChaineU("0"));
      super.setLibelle("Chargement en cours patientez...");
      super.setNote("");
      super.setEtatInitial(0);
      // The label spans x 2 to 318, which fits inside the window's width of 320.
      super.setPositionInitiale(2, 326);
      super.setTailleInitiale(316, 30);
      super.setPlan(0);
      super.setCadrageHorizontal(1);
      super.setCadrageVertical(1);
      super.setTailleMin(0, 0);
      super.setTailleMax(134217727, 134217727);
      super.setVisibleInitial(true);
      super.setAltitude(4);
      super.setAncrageInitial(5, 1000, 1000, 500, 500);
      super.setEllipse(0);
      super.setPresenceLibelle(true);
      super.setStyleLibelle(0, -1, creerPolice("Verdana", -7.0, 0), 3);
      super.setCadreExterieur(1, -1, 14078672, 5657168, 4, 4);
      activerEcoute();
      super.terminerInitialisation();
    }

    @Override
     public void activerEcoute()

    {
    }
  }

  public GWDLIB_signature mWD_LIB_signature;

  public GWDIMG_SansNom1 mWD_IMG_SansNom1;

  public GWDJAUGE_NativeLineaire mWD_JAUGE_NativeLineaire;

  public GWDLIB_Libelle mWD_LIB_Libelle;

   @Override
   protected void creerChamps()

  {
    // Only allocates the inner-class instances, which need the enclosing window. All configuration
    // waits until initialiserObjet, where each field is dereferenced.
    mWD_LIB_signature = new GWDLIB_signature();
    mWD_IMG_SansNom1 = new GWDIMG_SansNom1();
    mWD_JAUGE_NativeLineaire = new GWDJAUGE_NativeLineaire();
    mWD_LIB_Libelle = new GWDLIB_Libelle();
  }

   @Override
   public void initialiserObjet()

  {

    // The window's own properties are set first, so that each control can bind to a configured
    // window through setFenetre.
    super.setQuid(2963950918175383132L);
    super.setChecksum("855496141");
    super.setNom("FEN_Initialisation");
    super.setType(1);
    super.setMenuContextuelSysteme();
    super.setNote("");
    super.setCouleur(0);
    super.setCouleurFond(12307647);
    super.setPositionInitiale(0, 0);
    super.setTailleInitiale(320, 508);
    super.setTitre("  Initialisation");
    super.setTailleMin(-1, -1);
    super.setTailleMax(20000, 20000);
    super.setVisibleInitial(true);
    super.setPersistant(true);
    super.setGFI(true);
    super.setAnimationFenetre(0);
    super.setImageFond("", 1, 0, 1);
    activerEcoute();

    // Instanciation et initialisation du champ LIB_signature
    mWD_LIB_signature.initialiserObjet();
    // Each control is fully initialised before it is registered, and the registration key matches
    // the name given to setNom in that control.
    super.ajouter("LIB_signature", mWD_LIB_signature);

    // Instanciation et initialisation du champ IMG_SansNom1
    mWD_IMG_SansNom1.initialiserObjet();
    super.ajouter("IMG_SansNom1", mWD_IMG_SansNom1);

    // Instanciation et initialisation du champ JAUGE_NativeLineaire
    mWD_JAUGE_NativeLineaire.initialiserObjet();
    super.ajouter("JAUGE_NativeLineaire", mWD_JAUGE_NativeLineaire);

    // Instanciation et initialisation du champ LIB_Libellé
    mWD_LIB_Libelle.initialiserObjet();
    super.ajouter("LIB_Libellé", mWD_LIB_Libelle);

    // Called once, only after all four controls have been added, and it closes the window's
    // initialisation sequence.
    super.terminerInitialisation();
  }

   @Override
  public int getModeActionBar()

  {
    return 0;
  }

   @Override
  public boolean isMaximisee()

  {
    // A maximised window together with the missing title bar reported below makes the splash fill
    // the screen.
    return true;
  }

   @Override
  public boolean isAvecBarreDeTitre()

  {
    return false;
  }

   @Override
  public int getModeBarreSysteme()

  {
    return 1;
  }

   @Override
  public boolean isAvecAscenseurAuto()

  {
    return true;
  }

   @Override
  public boolean isThemeDark()

  {
    return false;
  }

   @Override
  public String getNomGabarit()

  {
    // The template name is returned as a fixed string, and the base class resolves it.
    return "190 Gensteel";
  }

   @Override
  public void activerEcoute()

  {
  }

   @Override
  public void init()

  {
    // The base init runs first, so the window is set up before the data call and the window
    // switch.
    super.init();
    // The order matters: the data call finishes before the sibling window is opened, and ferme is
    // called without an argument only after that opening.
    GWDCPCOL_BLOGAFRIQUE_USER.fWD_chargeDonnees();
    WDAPIFenetre.ouvreSoeur(GWDPBLOG_AFRIQUEMONDE_USER.ms_Project.mWD_FEN_BLOG_AFRIQUEMONDE);
    WDAPIFenetre.ferme();
  }

   @Override
  public void declarerGlobale(final WDObjet[] parametres)

  {
    super.declarerGlobale(parametres);
    // opEgal(false) compares the simulator flag with false, so the status bar colour is set only
    // when the app is not running in the simulator.
    if(WDAPIVM.enModeSimulateur().opEgal(false))
    {
      // Couleur de la barre système Android
      GWDCPCOL_BLOGAFRIQUE_USER.__jSetStatusBarColor(0xCA, 0xDC, 0xE0);
    }
  }

}

/*
 * Builds the window in two steps that must stay in order. creerChamps creates every control
 * object, then initialiserObjet initialises each one and adds it to the window under its name, so
 * the control fields are null until creerChamps has run. Each inner class sets one control's name,
 * position, size and initial visibility. The tab control owns four controls of its own, which are
 * added to panes 1 and 2 only after the tab is in the window. declarerGlobale then gives the
 * window its two variables.
 */
package com.pritalor.app_BAM_emploi_investissement.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.groupe.WDGroupe;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.jauge.WDJauge;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.multimedia.WDMultimedia;
import fr.pcsoft.wdjava.ui.champs.onglet.WDOnglet;

/**
 * Main window: the counts of waiting, finished and failed transfers, the running transfer
 * (group GR_TransfertEnCours and pane 1 of the tab), the entertainment video (pane 2) and the
 * logo video. GWDCUIManager fills it from the main thread.
 */
public class GWDFFEN_BLOG_AFRIQUEMONDE extends WDFenetre
{
  // Gestionnaire de la fenêtre
  public static class WDActiviteFenetre extends WDActivite
  {
    @Override
    protected WDFenetre getFenetre()
    {
      return GWDPBLOG_AFRIQUEMONDE_USER.ms_Project.mWD_FEN_BLOG_AFRIQUEMONDE;
    }
  }

  /**
   * The three counters share row y 8 and are 96 wide each, at x 8, 112 and 216, so together they
   * span 8 to 312 of the 320 wide window.
   */
  class GWDLIB_EnAttente extends WDLibelle
  {
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_BLOG_AFRIQUEMONDE.this.getWDFenetreThis());
      super.setNom("LIB_EnAttente");
      // Starts at "0", so the count reads zero before any update.
      super.setLibelle("0");
      super.setCadrageHorizontal(1);
      super.setCadrageVertical(1);
      super.setPositionInitiale(8, 8);
      super.setTailleInitiale(96, 24);
      super.setVisibleInitial(true);
      super.terminerInitialisation();
    }
  }

  class GWDLIB_Termine extends WDLibelle
  {
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_BLOG_AFRIQUEMONDE.this.getWDFenetreThis());
      super.setNom("LIB_Termine");
      super.setLibelle("0");
      super.setCadrageHorizontal(1);
      super.setCadrageVertical(1);
      super.setPositionInitiale(112, 8);
      super.setTailleInitiale(96, 24);
      super.setVisibleInitial(true);
      super.terminerInitialisation();
    }
  }

  class GWDLIB_EnErreur extends WDLibelle
  {
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_BLOG_AFRIQUEMONDE.this.getWDFenetreThis());
      super.setNom("LIB_EnErreur");
      super.setLibelle("0");
      super.setCadrageHorizontal(1);
      super.setCadrageVertical(1);
      super.setPositionInitiale(216, 8);
      super.setTailleInitiale(96, 24);
      super.setVisibleInitial(true);
      super.terminerInitialisation();
    }
  }

  class GWDIMG_EnCours_Sens extends WDChampImage
  {
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_BLOG_AFRIQUEMONDE.this.getWDFenetreThis());
      super.setNom("IMG_EnCours_Sens");
      super.setPositionInitiale(8, 40);
      super.setTailleInitiale(32, 32);
      // Hidden at first, like LIB_FichierEnCoursDeTransfert; both are members of
      // GR_TransfertEnCours.
      super.setVisibleInitial(false);
      super.terminerInitialisation();
    }
  }

  class GWDLIB_FichierEnCoursDeTransfert extends WDLibelle
  {
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_BLOG_AFRIQUEMONDE.this.getWDFenetreThis());
      super.setNom("LIB_FichierEnCoursDeTransfert");
      super.setCadrageVertical(1);
      super.setPositionInitiale(48, 40);
      super.setTailleInitiale(264, 32);
      super.setVisibleInitial(false);
      super.terminerInitialisation();
    }
  }

  /**
   * At x 280 this icon covers the last 32 pixels of LIB_FichierEnCoursDeTransfert, which runs from
   * 48 to 312. It is not in GR_TransfertEnCours.
   */
  class GWDIMG_EnCours_Sens_Download extends WDChampImage
  {
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_BLOG_AFRIQUEMONDE.this.getWDFenetreThis());
      super.setNom("IMG_EnCours_Sens_Download");
      super.setValeurInitiale("C:\\Mes Projets Mobile\\BLOG AFRIQUEMONDE USER\\ic_menu_downloads_vert_mini.png");
      super.setPositionInitiale(280, 40);
      super.setTailleInitiale(32, 32);
      super.setVisibleInitial(false);
      super.terminerInitialisation();
    }
  }

  /**
   * Pane 1 shows the progress of the running transfer, pane 2 the entertainment video. Its
   * controls are fields of the tab control, added to the window with their pane.
   */
  class GWDONG_SansNom1 extends WDOnglet
  {
    /**
     * The gauge and MM_DIVERDISEMENT share the position 8, 96 but sit on different panes, so only
     * one of them shows at a time.
     */
    class GWDJAUGE_Jauge extends WDJauge
    {
      @Override
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetre(GWDFFEN_BLOG_AFRIQUEMONDE.this.getWDFenetreThis());
        super.setNom("JAUGE_Jauge");
        super.setPositionInitiale(8, 96);
        super.setTailleInitiale(304, 16);
        super.setVisibleInitial(true);
        super.terminerInitialisation();
      }
    }

    class GWDLIB_TailleEnCoursDeTransfert extends WDLibelle
    {
      @Override
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetre(GWDFFEN_BLOG_AFRIQUEMONDE.this.getWDFenetreThis());
        // The size and percentage labels share row y 120: the first covers x 8 to 208 and the
        // second x 216 to 312.
        super.setNom("LIB_TailleEnCoursDeTransfert");
        super.setPositionInitiale(8, 120);
        super.setTailleInitiale(200, 24);
        super.setVisibleInitial(true);
        super.terminerInitialisation();
      }
    }

    class GWDLIB_PourcentageEnCoursDeTransfert extends WDLibelle
    {
      @Override
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetre(GWDFFEN_BLOG_AFRIQUEMONDE.this.getWDFenetreThis());
        super.setNom("LIB_PourcentageEnCoursDeTransfert");
        super.setCadrageHorizontal(2);
        super.setPositionInitiale(216, 120);
        super.setTailleInitiale(96, 24);
        super.setVisibleInitial(true);
        super.terminerInitialisation();
      }
    }

    class GWDMM_DIVERDISEMENT extends WDMultimedia
    {
      @Override
      public void initialiserObjet()
      {
        super.initialiserObjet();
        super.setFenetre(GWDFFEN_BLOG_AFRIQUEMONDE.this.getWDFenetreThis());
        super.setNom("MM_DIVERDISEMENT");
        super.setPositionInitiale(8, 96);
        super.setTailleInitiale(304, 176);
        super.setVisibleInitial(true);
        super.terminerInitialisation();
      }
    }

    /**
     * Pane controls are created along with the tab object itself, unlike the window's own
     * controls, which wait for creerChamps.
     */
    public GWDJAUGE_Jauge mWD_JAUGE_Jauge = new GWDJAUGE_Jauge();
    public GWDLIB_TailleEnCoursDeTransfert mWD_LIB_TailleEnCoursDeTransfert = new GWDLIB_TailleEnCoursDeTransfert();
    public GWDLIB_PourcentageEnCoursDeTransfert mWD_LIB_PourcentageEnCoursDeTransfert = new GWDLIB_PourcentageEnCoursDeTransfert();
    public GWDMM_DIVERDISEMENT mWD_MM_DIVERDISEMENT = new GWDMM_DIVERDISEMENT();

    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_BLOG_AFRIQUEMONDE.this.getWDFenetreThis());
      super.setNom("ONG_SansNom1");
      super.setPositionInitiale(0, 80);
      super.setTailleInitiale(320, 200);
      super.setVisibleInitial(true);
      super.terminerInitialisation();
    }

    // Called once the tab control itself is in the window.
    void ajouterChamps()
    {
      // Each control is initialised before it is handed to ajouterChamp. The first argument is the
      // pane: 1 for the progress controls, 2 for the video.
      mWD_JAUGE_Jauge.initialiserObjet();
      super.ajouterChamp(1, mWD_JAUGE_Jauge);
      mWD_LIB_TailleEnCoursDeTransfert.initialiserObjet();
      super.ajouterChamp(1, mWD_LIB_TailleEnCoursDeTransfert);
      mWD_LIB_PourcentageEnCoursDeTransfert.initialiserObjet();
      super.ajouterChamp(1, mWD_LIB_PourcentageEnCoursDeTransfert);
      mWD_MM_DIVERDISEMENT.initialiserObjet();
      super.ajouterChamp(2, mWD_MM_DIVERDISEMENT);
    }
  }

  /**
   * MM_Logos starts at y 288, just below the tab (80 + 200 = 280), and ends at 488, inside the 508
   * high window.
   */
  class GWDMM_Logos extends WDMultimedia
  {
    @Override
    public void initialiserObjet()
    {
      super.initialiserObjet();
      super.setFenetre(GWDFFEN_BLOG_AFRIQUEMONDE.this.getWDFenetreThis());
      super.setNom("MM_Logos");
      super.setPositionInitiale(8, 288);
      super.setTailleInitiale(304, 200);
      super.setVisibleInitial(true);
      super.terminerInitialisation();
    }
  }

  /**
   * Null until creerChamps runs.
   */
  public GWDLIB_EnAttente mWD_LIB_EnAttente;

  public GWDLIB_Termine mWD_LIB_Termine;

  public GWDLIB_EnErreur mWD_LIB_EnErreur;

  public GWDIMG_EnCours_Sens mWD_IMG_EnCours_Sens;

  public GWDLIB_FichierEnCoursDeTransfert mWD_LIB_FichierEnCoursDeTransfert;

  public GWDIMG_EnCours_Sens_Download mWD_IMG_EnCours_Sens_Download;

  public GWDONG_SansNom1 mWD_ONG_SansNom1;

  public GWDMM_Logos mWD_MM_Logos;

  public WDGroupe mWD_GR_TransfertEnCours;

  // Variables de la fenêtre
  public WDObjet vWD_gnModeZR = WDVarNonAllouee.ref;
  public WDObjet vWD_sUnFichier = WDVarNonAllouee.ref;

  @Override
  protected void creerChamps()
  {
    // Creation order does not matter here; initialiserObjet sets the order in which controls join
    // the window.
    mWD_LIB_EnAttente = new GWDLIB_EnAttente();
    mWD_LIB_Termine = new GWDLIB_Termine();
    mWD_LIB_EnErreur = new GWDLIB_EnErreur();
    mWD_IMG_EnCours_Sens = new GWDIMG_EnCours_Sens();
    mWD_LIB_FichierEnCoursDeTransfert = new GWDLIB_FichierEnCoursDeTransfert();
    mWD_IMG_EnCours_Sens_Download = new GWDIMG_EnCours_Sens_Download();
    mWD_ONG_SansNom1 = new GWDONG_SansNom1();
    mWD_MM_Logos = new GWDMM_Logos();
    mWD_GR_TransfertEnCours = new WDGroupe();
  }

  @Override
  public void initialiserObjet()
  {
    super.setNom("FEN_BLOG_AFRIQUEMONDE");
    super.setCouleurFond(12307647);
    super.setTailleInitiale(320, 508);
    super.setTitre("BAM Emploi et Investissement");

    // Each control is initialised before it is added, and every call on these fields relies on
    // creerChamps having run.
    mWD_LIB_EnAttente.initialiserObjet();
    super.ajouter("LIB_EnAttente", mWD_LIB_EnAttente);
    mWD_LIB_Termine.initialiserObjet();
    super.ajouter("LIB_Termine", mWD_LIB_Termine);
    mWD_LIB_EnErreur.initialiserObjet();
    super.ajouter("LIB_EnErreur", mWD_LIB_EnErreur);
    mWD_IMG_EnCours_Sens.initialiserObjet();
    super.ajouter("IMG_EnCours_Sens", mWD_IMG_EnCours_Sens);
    mWD_LIB_FichierEnCoursDeTransfert.initialiserObjet();
    super.ajouter("LIB_FichierEnCoursDeTransfert", mWD_LIB_FichierEnCoursDeTransfert);
    mWD_IMG_EnCours_Sens_Download.initialiserObjet();
    super.ajouter("IMG_EnCours_Sens_Download", mWD_IMG_EnCours_Sens_Download);
    mWD_ONG_SansNom1.initialiserObjet();
    super.ajouter("ONG_SansNom1", mWD_ONG_SansNom1);
    mWD_ONG_SansNom1.ajouterChamps();
    mWD_MM_Logos.initialiserObjet();
    super.ajouter("MM_Logos", mWD_MM_Logos);

    // The group shows the running transfer: its file name and its direction.
    mWD_GR_TransfertEnCours.setNom("GR_TransfertEnCours");
    // Both controls are already in the window; the group only collects them and leaves out
    // IMG_EnCours_Sens_Download.
    mWD_GR_TransfertEnCours.ajouterChamp(mWD_IMG_EnCours_Sens);
    mWD_GR_TransfertEnCours.ajouterChamp(mWD_LIB_FichierEnCoursDeTransfert);

    // Closes the window setup once every control and the group are in place.
    super.terminerInitialisation();
  }

  @Override
  public void declarerGlobale(final WDObjet[] parametres)
  {
    // The parent's globals come first. Each variable is then registered under its name without the
    // vWD_ prefix, for example "gnModeZR".
    super.declarerGlobale(parametres);
    // Each call replaces the value with a new WDEntier, so earlier values are not kept.
    vWD_gnModeZR = new WDEntier();
    super.ajouterVariableGlobale("gnModeZR", vWD_gnModeZR);
    vWD_sUnFichier = new WDChaineU();
    super.ajouterVariableGlobale("sUnFichier", vWD_sUnFichier);
  }

}

/*
 * Shows a text file inside an HTML control that fills most of the window, with three 32-pixel
 * buttons on an image strip at the bottom that each send a different navigation code to that
 * control. The caller passes the file path as the first window parameter. declerGlobale stores it
 * in gDocument, then init loads the file's text into gsMoncode and makes it the HTML control's
 * value, so declarerGlobale has to run before init. creerChamps must run before initialiserObjet,
 * which initializes and registers each created control.
 */
package com.pritalor.app_BAM_emploi_investissement.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHTML;
import fr.pcsoft.wdjava.api.WDAPIMediaPlayer;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;

public class GWDFFEN_Vision_Annonce extends fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre
{
	/**
	 * Action bar bound to this window: the left-button parameters are switched on and the
	 * right-button ones off, both with empty texts, and no background image is set.
	 */
	class GWDACTB_ActionBar extends fr.pcsoft.wdjava.ui.actionbar.WDActionBar
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetre(GWDFFEN_Vision_Annonce.this.getWDFenetreThis());

			setNom("ACTB_ActionBar");
			setNote("");
			setParamBoutonGauche(true, 0, "", "");
			setParamBoutonDroit(false, 0, "", "");
			setStyleActionBar(	0xffffff, 0xc9912c, false	);
			setImageFond("");



			terminerInitialisation();
		}

	}
	/**
	 * Right-hand button of the bottom row, at x 279 and y 422. It sits above the image strip
	 * (altitude 5 against the strip's 2) and is last in tab order (3).
	 */
	class GWDBTN_Suivant extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetre(GWDFFEN_Vision_Annonce.this.getWDFenetreThis());
			setQuid(	2964671716785832270l	);
			setChecksum("869231014");
			setNom("BTN_Suivant");
			setType(	4	);
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(279,422);
			setTailleInitiale(32,32);
			setPlan(0);
			setImageEtat(1);
			setImageFondEtat(2);
			setTailleMin(0,0);
			setTailleMax(2147483647,2147483647);
			setVisibleInitial(true);
			setAltitude(5);
			setAncrageInitial(	5,	0,	1000,	1000,	1000	);
			setNumTab(3);
			setLettreAppel(0xffff);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setPresenceLibelle(true);
			setImage("",0,2);
			setStyleLibelleRepos(0,	creerPolice("Droid Sans", -9.0, 0)	);
			setStyleLibelleSurvol(0,	creerPolice("Droid Sans", -9.0, 0)	);
			setStyleLibelleEnfonce(0,	creerPolice("Droid Sans", -9.0, 0)	);
			setStyleCadreRepos(2, 0xcecece, 0x191919,	0, 4, 4);
			setStyleCadreSurvol(2, 0xcecece, 0x191919,	0, 4, 4);
			setStyleCadreEnfonce(2, 0xcecece, 0x191919,	0, 4, 4);
			setImageFond("C:\\Mes Projets Mobile\\BLOG AFRIQUEMONDE USER\\suivant.png?E2",	6,	0	,	1	,	1	);


			// Turns on click listening through the activerEcoute override below, so taps reach
			// clicSurBoutonGauche.
			activerEcoute();


			terminerInitialisation();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			// Base click handling runs first, then code 1 is passed to htmlNavigue on the shared
			// HTML control field. The three buttons differ only in this code: 0, 3 and 1 from left
			// to right.
			super.clicSurBoutonGauche();

			{
				WDAPIHTML.htmlNavigue( mWD_HTM_SansNom1, 1 );
			}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();

		}
	}
	/**
	 * Middle button at x 146, with the same size, row and frame style as the other two, altitude 4
	 * and tab position 2. Its anchoring differs from the right button's only in the fourth value
	 * (500 instead of 1000).
	 */
	class GWDBTN_Precedent1 extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetre(GWDFFEN_Vision_Annonce.this.getWDFenetreThis());
			setQuid(	2964671716785701198l	);
			setChecksum("869099942");
			setNom("BTN_Précédent1");
			setType(	4	);
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(146,422);
			setTailleInitiale(32,32);
			setPlan(0);
			setImageEtat(1);
			setImageFondEtat(2);
			setTailleMin(0,0);
			setTailleMax(2147483647,2147483647);
			setVisibleInitial(true);
			setAltitude(4);
			setAncrageInitial(	5,	0,	1000,	500,	1000	);
			setNumTab(2);
			setLettreAppel(0xffff);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setPresenceLibelle(true);
			setImage("",0,2);
			setStyleLibelleRepos(0,	creerPolice("Droid Sans", -9.0, 0)	);
			setStyleLibelleSurvol(0,	creerPolice("Droid Sans", -9.0, 0)	);
			setStyleLibelleEnfonce(0,	creerPolice("Droid Sans", -9.0, 0)	);
			setStyleCadreRepos(2, 0xcecece, 0x191919,	0, 4, 4);
			setStyleCadreSurvol(2, 0xcecece, 0x191919,	0, 4, 4);
			setStyleCadreEnfonce(2, 0xcecece, 0x191919,	0, 4, 4);
			setImageFond("C:\\Mes Projets Mobile\\BLOG AFRIQUEMONDE USER\\rafraichir.png?E2",	6,	0	,	1	,	1	);


			activerEcoute();


			terminerInitialisation();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			{
				// Code 3 goes to the same HTML control the other two buttons drive.
				WDAPIHTML.htmlNavigue( mWD_HTM_SansNom1, 3 );
			}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();

		}
	}
	/**
	 * Leftmost button at x 13 and first in tab order. Unlike the other two, it uses image state 2
	 * and a first anchoring value of 1.
	 */
	class GWDBTN_Precedent extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetre(GWDFFEN_Vision_Annonce.this.getWDFenetreThis());
			setQuid(	2964671716785570111l	);
			setChecksum("868968855");
			setNom("BTN_Précédent");
			setType(	4	);
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(13,422);
			setTailleInitiale(32,32);
			setPlan(0);
			setImageEtat(2);
			setImageFondEtat(2);
			setTailleMin(0,0);
			setTailleMax(2147483647,2147483647);
			setVisibleInitial(true);
			setAltitude(3);
			setAncrageInitial(	1	,	0	,	1000	,	500	,	1000	);
			setNumTab(1);
			setLettreAppel(0xffff);
			setTypeBouton(0);
			setTypeActionPredefinie(0);
			setBoutonOnOff(false);
			setLibelleVAlign(1);
			setLibelleHAlign(1);
			setPresenceLibelle(true);
			setImage("",0,2);
			setStyleLibelleRepos(0,	creerPolice("Droid Sans", -9.0, 0)	);
			setStyleLibelleSurvol(0,	creerPolice("Droid Sans", -9.0, 0)	);
			setStyleLibelleEnfonce(0,	creerPolice("Droid Sans", -9.0, 0)	);
			setStyleCadreRepos(2, 0xcecece, 0x191919,	0, 4, 4);
			setStyleCadreSurvol(2, 0xcecece, 0x191919,	0, 4, 4);
			setStyleCadreEnfonce(2, 0xcecece, 0x191919,	0, 4, 4);
			setImageFond("C:\\Mes Projets Mobile\\BLOG AFRIQUEMONDE USER\\précédent.png?E2",	6,	0	,	1	,	1	);


			activerEcoute();


			terminerInitialisation();
		}
		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			{
				// Code 0 goes to the same HTML control.
				WDAPIHTML.htmlNavigue( mWD_HTM_SansNom1, 0 );
			}
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();

		}
	}
	/**
	 * Strip behind the buttons, 320 by 48 pixels at y 413. That is just below the HTML control,
	 * which ends at y 2 + 409 = 411.
	 */
	class GWDIMG_Image1 extends fr.pcsoft.wdjava.ui.champs.image.WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetre(GWDFFEN_Vision_Annonce.this.getWDFenetreThis());
			setQuid(	2964671703900403735l	);
			setChecksum("868706188");
			setNom("IMG_Image1");
			setType(	30001	);
			setLibelle("");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(false);
			setEtatInitial(0);
			setPositionInitiale(2,413);
			setTailleInitiale(320,48);
			setValeurInitiale("");
			setPlan(0);
			setTailleMin(0,0);
			setTailleMax(2147483647,2147483647);
			setVisibleInitial(true);
			setAltitude(2);
			setAncrageInitial(	9	,	1000	,	1000	,	1000	,	1000	);
			setTransparence(1);
			setParamImage(	1	,	0,	true		,	2500		);
			setSymetrie(0);
			setZoneClicage(true);
			setPCodeMultitouch(false);
			setChargementEnTacheDeFond(false);
			setOrientationExif(false);
			setParamAnimation(	false	,	300	,	true	,	false	);
			setAnimationInitiale(false);
			setPresenceLibelle(false);
			setStyleLibelle(0, creerPolice("Droid Sans", -9.0, 0),-1);
			setCadreExterieur(1,-1,0xdddddd,0x5d5d5d,4,4);


			activerEcoute();


			terminerInitialisation();
		}
		/**
		 * Left empty, so the strip sets up no event listener of its own.
		 */
		@Override
		public void activerEcoute()
		{

		}
	}
	/**
	 * HTML control covering the upper area (314 by 409 at 3,2) at the lowest altitude. init sets
	 * its value from the loaded file text, and the buttons drive it through htmlNavigue.
	 */
	class GWDHTM_SansNom1 extends fr.pcsoft.wdjava.ui.champs.html.WDChampHTML
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();

			setFenetre(GWDFFEN_Vision_Annonce.this.getWDFenetreThis());
			setQuid(	2962775200872423767l	);
			setChecksum("779382440");
			setNom("HTM_SansNom1");
			setType(	23	);
			setLibelle("HTML");
			setMenuContextuelSysteme();
			setNote("");
			setNavigable(true);
			setEtatInitial(0);
			setPositionInitiale(3,2);
			setTailleInitiale(314,409);
			setValeurInitiale("");
			setPlan(0);
			setTailleMin(0,0);
			setTailleMax(2147483647,2147483647);
			setVisibleInitial(true);
			setAltitude(1);
			setAncrageInitial(	10	,	1000	,	1000	,	1000	,	1000	);
			setSecuriteHTML(false);
			setParamZoom(true);
			setPresenceLibelle(false);
			setStyleLibelle(0, creerPolice("MS Shell Dlg", -11.0, 0),-1);
			setCadreExterieur(1,-1,-251658240,-218103808,4,4);


			activerEcoute();


			terminerInitialisation();
		}
		@Override
		public void activerEcoute()
		{

		}
	}
	public GWDFFEN_Vision_Annonce()
	{
		super();
	}
	@Override
	protected void creerChamps()
	{
		// Only instantiates the controls. initialiserObjet sets their properties later and
		// dereferences these fields, so it needs this method to have run first.
		mWD_HTM_SansNom1 = new GWDHTM_SansNom1();
		mWD_IMG_Image1 = new GWDIMG_Image1();
		mWD_BTN_Precedent = new GWDBTN_Precedent();
		mWD_BTN_Precedent1 = new GWDBTN_Precedent1();
		mWD_BTN_Suivant = new GWDBTN_Suivant();
		mWD_ACTB_ActionBar = new GWDACTB_ActionBar();
	}
	@Override
	public void initialiserObjet()
	{
		super.setQuid(	2962635670247549273l	);
		super.setChecksum("761930132");
		super.setNom("FEN_Vision_Annonce");
		super.setType(	1	);
		super.setMenuContextuelSysteme();
		super.setNote("");
		super.setCouleur(0);
		super.setCouleurFond(0xbbccbf);
		super.setPositionInitiale(0,0);
		super.setTailleInitiale(320,460);
		super.setTitre("  BAM Annonce");
		super.setTailleMin(-1,-1);
		super.setTailleMax(20000,20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond("",1,0,1);

		activerEcoute();

		// Each child is initialized before it is registered, under the same name it gave itself
		// through setNom, accented button names included.
		mWD_HTM_SansNom1.initialiserObjet();
		super.ajouter("HTM_SansNom1", mWD_HTM_SansNom1);
		mWD_IMG_Image1.initialiserObjet();
		super.ajouter("IMG_Image1", mWD_IMG_Image1);
		mWD_BTN_Precedent.initialiserObjet();
		super.ajouter("BTN_Précédent", mWD_BTN_Precedent);
		mWD_BTN_Precedent1.initialiserObjet();
		super.ajouter("BTN_Précédent1", mWD_BTN_Precedent1);
		mWD_BTN_Suivant.initialiserObjet();
		super.ajouter("BTN_Suivant", mWD_BTN_Suivant);
		mWD_ACTB_ActionBar.initialiserObjet();
		// The action bar goes through its own registration method rather than ajouter.
		// terminerInitialisation is called only after every child has been added.
		super.ajouterActionBar(mWD_ACTB_ActionBar);
		super.terminerInitialisation();
	}
	/**
	 * These overrides return constants, so the window settings they report cannot change at run
	 * time.
	 */
	@Override
	public int getModeActionBar()
	{
		return 1;
	}
	@Override
	public boolean isMaximisee()
	{
		return true;
	}
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return true;
	}
	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}
	@Override
	public boolean isThemeDark()
	{
		return false;
	}
	@Override
	public String getNomGabarit()
	{
		return "190 Gensteel";
	}

	@Override
	public void activerEcoute()
	{

	}
	@Override
	public void declarerGlobale(WDObjet[] wdParametres)
	{
		super.declarerGlobale(wdParametres);
		// A null array counts as zero parameters. With two parameters only the first is kept. With
		// none, gDocument becomes null and erreurPassageParametreFenetre is told 0 were given
		// where 1 is expected.
		final int nbParametres = ( wdParametres != null ? wdParametres.length : 0 );
		if (nbParametres > 0)
		{
			vWD_gDocument = wdParametres[0];
		}
		else
		{
			vWD_gDocument = null;
			erreurPassageParametreFenetre(nbParametres,1);
		}
		// Registered after the branch, so gDocument is exposed under its name whether it came from
		// a parameter or was set to null.
		super.ajouterVariableGlobale("gDocument",vWD_gDocument);
		// The status bar colour (51, 153, 204) is applied only when not running in the simulator.
		if(	WDAPIVM.enModeSimulateur()	.opEgal(	false	)	)
		{
			GWDCPCOL_BLOGAFRIQUE_USER.__jSetStatusBarColor(	51	, 	153	,	204	);
		}
		// A new Unicode string replaces the WDVarNonAllouee.ref assigned at the field's
		// declaration and is registered the same way as gDocument.
		vWD_gsMoncode = new fr.pcsoft.wdjava.core.types.WDChaineU();
		super.ajouterVariableGlobale("gsMoncode",vWD_gsMoncode);
	}
	@Override
	public void init()
	{
		super.init();
		// gDocument's string value is taken as a file path. The text read from it becomes
		// gsMoncode and then the HTML control's value, so the control displays that file's
		// content.
		vWD_gsMoncode.setValeur( WDAPIFichier.fChargeTexte(vWD_gDocument.getString()) );
		mWD_HTM_SansNom1.setValeur(vWD_gsMoncode);
	}
	@Override
	public void fermetureFenetre()
	{
		super.fermetureFenetre();
		// Replay needs both conditions: the main window's fenEtat result differs from 8, and the
		// logo file exists. Because of the && short-circuit, the file check is skipped when the
		// first condition fails.
		if(	WDAPIFenetre.fenEtat(GWDPBLOG_AFRIQUEMONDE_USER.ms_Project.mWD_FEN_BLOG_AFRIQUEMONDE)	.opDiff(	8	)	&&	WDAPIFichier.fFichierExiste("/sdcard/BLOG_AFRIQUEMONDE/MesLogos\\Logo.MP4")	.opEgal(	true	)	)
		{
			// The video plays on the media control of the main window obtained through
			// getFEN_BLOG_AFRIQUEMONDE, while the state test above reads the mWD_ field directly.
			WDAPIMediaPlayer.multimediaJoue(GWDPBLOG_AFRIQUEMONDE_USER.ms_Project.getFEN_BLOG_AFRIQUEMONDE().mWD_MM_Logos, "/sdcard/BLOG_AFRIQUEMONDE/MesLogos\\Logo.MP4",	1);
		}
	}
	// Variables de la fenêtre
	public fr.pcsoft.wdjava.core.WDObjet vWD_gDocument = WDVarNonAllouee.ref;
	/**
	 * Holds the loaded file text. It keeps WDVarNonAllouee.ref until declarerGlobale allocates it,
	 * so init depends on that call having happened.
	 */
	public fr.pcsoft.wdjava.core.WDObjet vWD_gsMoncode = WDVarNonAllouee.ref;
	/// Champs de la fenêtre
	public GWDHTM_SansNom1 mWD_HTM_SansNom1;
	public GWDIMG_Image1 mWD_IMG_Image1;
	public GWDBTN_Precedent mWD_BTN_Precedent;
	public GWDBTN_Precedent1 mWD_BTN_Precedent1;
	public GWDBTN_Suivant mWD_BTN_Suivant;
	public GWDACTB_ActionBar mWD_ACTB_ActionBar;
	/**
	 * Activity class that gives the platform the window instance kept on the project object
	 * ms_Project instead of creating its own.
	 */
	public static class WDActiviteFenetre extends fr.pcsoft.wdjava.ui.activite.WDActivite
	{
		@Override
		protected fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre getFenetre()
		{
			return GWDPBLOG_AFRIQUEMONDE_USER.ms_Project.mWD_FEN_Vision_Annonce;
		}
	}

}

/*
 * Runs a background loop that keeps the main window's transfer display in step with the global FTP
 * coordinator's transfer list. fWD_demarre sets bEnFonction and starts fWD_run in a thread named
 * "UIMANAGER". Each pass of fWD_run sorts every transfer by its status code into local arrays and
 * hands four of them to fWD_rafraichitUI. fWD_rafraichitUI sends them to the main thread, where
 * fWD_rafraichitUITelephone updates labels, the gauge and the list built by
 * fWD_rafraichitZRTelephone. The three boolean fields link the threads: fWD_arrete sets bStop to
 * end the loop, and fWD_refresh sets bRafrachitVite so the next pass runs without the pause.
 */
package com.pritalor.app_BAM_emploi_investissement.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIMediaPlayer;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPITrace;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.allocation.IWDAllocateur;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.WDParcoursFactory;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.tableau.WDTableauSimple;

class GWDCUIManager extends WDClasse {
    // Attributs de la classe
    public WDObjet mWD_bStop;
    
    /**
     * Set to true by fWD_demarre, and to false by fWD_arrete and at the end of fWD_run.
     */
    public WDObjet mWD_bEnFonction;
    
    /**
     * Set by fWD_refresh and consumed by fWD_run, which skips one pause and then clears the flag.
     * A single refresh therefore triggers exactly one immediate extra pass.
     */
    public WDObjet mWD_bRafrachitVite;
    

    /**
     * Resolves a member from its lowercase name with an exact, case-sensitive match. Any other
     * name is passed to the parent class.
     */
    protected WDObjet getMembreByName(String strNomMembre) {
        if(strNomMembre.equals("bstop"))
            return mWD_bStop;
        if(strNomMembre.equals("benfonction"))
            return mWD_bEnFonction;
        if(strNomMembre.equals("brafrachitvite"))
            return mWD_bRafrachitVite;
        return super.getMembreByName(strNomMembre);
    }

    /**
     * Fills the member descriptor for indexes 0 to 2, which are this class's own fields. Higher
     * indexes are shifted down by 3 before they go to the parent: index 4, for example, becomes
     * parent index 1.
     */
    protected boolean getMembreByIndex(final int indexMembre,final Membre membre) {
        boolean bRet=true;
        switch(indexMembre) {
            case 0:
                membre.m_refMembre=mWD_bStop;
                membre.m_strNomMembre="mWD_bStop";
                membre.m_bStatique=false;
                membre.m_strNomMembreWL="bStop";
                membre.m_bSerialisable=true;
                break;
            case 1:
                membre.m_refMembre=mWD_bEnFonction;
                membre.m_strNomMembre="mWD_bEnFonction";
                membre.m_bStatique=false;
                membre.m_strNomMembreWL="bEnFonction";
                membre.m_bSerialisable=true;
                break;
            case 2:
                membre.m_refMembre=mWD_bRafrachitVite;
                membre.m_strNomMembre="mWD_bRafrachitVite";
                membre.m_bStatique=false;
                membre.m_strNomMembreWL="bRafrachitVite";
                membre.m_bSerialisable=true;
                break;
            default:
                bRet=super.getMembreByIndex(indexMembre-3,membre) ;
        }
        return bRet ;
    }


    /**
     * Body of the "UIMANAGER" thread started by fWD_demarre. It loops until one pass has seen
     * bStop set, and then resets the flags.
     */
    public void fWD_run() {
        initExecMethodeClasse("Run") ;
        try {
            // Five buckets of transfers, all rebuilt on every pass. Only four of them are passed
            // on to fWD_rafraichitUI.
            WDTableauSimple UI_tabEnAttente = new WDTableauSimple(new int[] { 0 }, new IWDAllocateur() {
                public WDObjet creerInstance() { return new GWDCFTPTransfert();}
                public Class getClasseWD(){ return GWDCFTPTransfert.class ;}
                public int getTypeWL(){return 37;}
                public boolean isDynamique() { return false;}
            });
            WDTableauSimple UI_tabEnCours = new WDTableauSimple(new int[] { 0 }, new IWDAllocateur() {
                public WDObjet creerInstance() { return new GWDCFTPTransfert();}
                public Class getClasseWD(){ return GWDCFTPTransfert.class ;}
                public int getTypeWL(){return 37;}
                public boolean isDynamique() { return false;}
            });
            WDTableauSimple UI_tabTermine = new WDTableauSimple(new int[] { 0 }, new IWDAllocateur() {
                public WDObjet creerInstance() { return new GWDCFTPTransfert();}
                public Class getClasseWD(){ return GWDCFTPTransfert.class ;}
                public int getTypeWL(){return 37;}
                public boolean isDynamique() { return false;}
            });
            WDTableauSimple UI_tabEnErreur = new WDTableauSimple(new int[] { 0 }, new IWDAllocateur() {
                public WDObjet creerInstance() { return new GWDCFTPTransfert();}
                public Class getClasseWD(){ return GWDCFTPTransfert.class ;}
                public int getTypeWL(){return 37;}
                public boolean isDynamique() { return false;}
            });
            WDTableauSimple UI_Initialise = new WDTableauSimple(new int[] { 0 }, new IWDAllocateur() {
                public WDObjet creerInstance() { return new GWDCFTPTransfert();}
                public Class getClasseWD(){ return GWDCFTPTransfert.class ;}
                public int getTypeWL(){return 37;}
                public boolean isDynamique() { return false;}
            });
            WDAPITrace.trace("Démarrage de l'UI manager") ;
            // bStop is read only here, once per pass: the pass that finds it set is the last one,
            // so the display ends on the final statuses.
            boolean bDernierPassage = false ;
            while (!bDernierPassage) {
                bDernierPassage = mWD_bStop.getBoolean() ;
                // The buckets are emptied first so that each pass reflects only the statuses seen
                // in this pass, with no entries left over from an earlier pass.
                WDAPITableau.tableauSupprimeTout(UI_tabEnAttente) ;
                WDAPITableau.tableauSupprimeTout(UI_tabEnCours) ;
                WDAPITableau.tableauSupprimeTout(UI_tabTermine) ;
                WDAPITableau.tableauSupprimeTout(UI_tabEnErreur) ;
                WDAPITableau.tableauSupprimeTout(UI_Initialise) ;
                IWDParcours wdParcours2=null ;
                try{
                    // Walks the coordinator's shared transfer array. The finally block below ends
                    // the walk even if a cast or a status test throws.
                    wdParcours2 = WDParcoursFactory.pourTout(((GWDCFTPCoordinateur)(GWDPBLOG_AFRIQUEMONDE_USER.vWD_gclFTPCoordinateur.getValeur())).mWD_m_tabTransferts, WDParcoursFactory.creerVariableParcours(((GWDCFTPCoordinateur)(GWDPBLOG_AFRIQUEMONDE_USER.vWD_gclFTPCoordinateur.getValeur())).mWD_m_tabTransferts), null, null, null, 2) ;
                    while(wdParcours2.testParcours()){
                        // Each transfer goes into at most one bucket, chosen by its status code:
                        // 3, 1, 2, 5 and 4 map to Initialise, EnAttente, EnCours, EnErreur and
                        // Termine. Any other status is left out of every bucket.
                        if (((GWDCFTPTransfert)(wdParcours2.getVariableParcours().getValeur())).mWD_m_nStatut.opEgal(3)) {
                            WDAPITableau.tableauAjoute(UI_Initialise, wdParcours2.getVariableParcours()) ;
                        } 
                        else if(((GWDCFTPTransfert)(wdParcours2.getVariableParcours().getValeur())).mWD_m_nStatut.opEgal(1)) {
                            WDAPITableau.tableauAjoute(UI_tabEnAttente, wdParcours2.getVariableParcours()) ;
                        } 
                        else if(((GWDCFTPTransfert)(wdParcours2.getVariableParcours().getValeur())).mWD_m_nStatut.opEgal(2)) {
                            WDAPITableau.tableauAjoute(UI_tabEnCours, wdParcours2.getVariableParcours()) ;
                        } 
                        else if(((GWDCFTPTransfert)(wdParcours2.getVariableParcours().getValeur())).mWD_m_nStatut.opEgal(5)) {
                            WDAPITableau.tableauAjoute(UI_tabEnErreur, wdParcours2.getVariableParcours()) ;
                        } 
                        else if(((GWDCFTPTransfert)(wdParcours2.getVariableParcours().getValeur())).mWD_m_nStatut.opEgal(4)) {
                            WDAPITableau.tableauAjoute(UI_tabTermine, wdParcours2.getVariableParcours()) ;
                        }
                    }
                }finally{
                    if(wdParcours2!=null){
                        wdParcours2.finParcours();
                    }
                    
                }
                
                
                fWD_rafraichitUI(UI_tabEnAttente,UI_tabEnCours,UI_tabTermine,UI_tabEnErreur) ;
                // Without a refresh request the loop pauses through multitache before the next
                // pass. With a request, the pause is skipped once and the request is cleared.
                if (mWD_bRafrachitVite.getBoolean()==false) {
                    WDAPIVM.multitache(-10) ;
                } else {
                    mWD_bRafrachitVite.setValeur(false) ;
                }
            }
            // Both flags are cleared here, so a later fWD_demarre starts from a fresh state. If
            // bStop stayed true, the new run would stop after its first pass.
            mWD_bEnFonction.setValeur(false) ;
            mWD_bStop.setValeur(false) ;
            WDAPITrace.trace("Arrêt de l'UI manager.") ;
        }finally{
            finExecMethodeClasse() ;
        }
    }

    /**
     * bEnFonction is set before the thread is launched. fWD_run is then named as a string, so the
     * thread runs that method by name.
     */
    public void fWD_demarre() {
        initExecMethodeClasse("Démarre") ;
        try {
            mWD_bEnFonction.setValeur(true) ;
            WDAPIThread.threadExecute("UIMANAGER", 0, new WDChaineU("GWDCUIManager.fWD_run")) ;
        } finally{
            finExecMethodeClasse() ;
        }
    }

    /**
     * Runs on the manager thread. It converts the four parameters to transfer arrays and passes
     * them to fWD_rafraichitUITelephone by name, in the same order as the parameters.
     */
    public void fWD_rafraichitUI(WDObjet UI_m_tabEnAttente, WDObjet UI_m_tabEnCours, WDObjet UI_m_tabTermine, WDObjet UI_m_tabEnErreur) {
        WDObjet[] arrobjNewParams=null;
        initExecMethodeClasse("RafraichitUI") ;
        try {
            UI_m_tabEnAttente = WDParametre.traiterParametreTableau(UI_m_tabEnAttente, 1, false, new int[] { 0 }, 37, GWDCFTPTransfert.class) ;
            UI_m_tabEnCours = WDParametre.traiterParametreTableau(UI_m_tabEnCours, 2, false, new int[] { 0 }, 37, GWDCFTPTransfert.class) ;
            UI_m_tabTermine = WDParametre.traiterParametreTableau(UI_m_tabTermine, 3, false, new int[] { 0 }, 37, GWDCFTPTransfert.class) ;
            UI_m_tabEnErreur = WDParametre.traiterParametreTableau(UI_m_tabEnErreur, 4, false, new int[] { 0 }, 37, GWDCFTPTransfert.class) ;
            arrobjNewParams=new WDObjet[] { UI_m_tabEnAttente, UI_m_tabEnCours, UI_m_tabTermine, UI_m_tabEnErreur } ;
            // L'affichage doit être mis à jour depuis le thread principal
            WDAPIVM.executeThreadPrincipal(new WDChaineU("GWDCUIManager.fWD_rafraichitUITelephone"), arrobjNewParams) ;
        } finally {
            finExecMethodeClasse() ;
        }
    }

    /**
     * Runs on the main thread. It writes counts to the labels, shows the progress of the first
     * in-progress transfer, and then rebuilds the list through fWD_rafraichitZRTelephone.
     */
    public void fWD_rafraichitUITelephone(WDObjet UI_m_tabEnAttente, WDObjet UI_m_tabEnCours, WDObjet UI_m_tabTermine, WDObjet UI_m_tabEnErreur) {
        initExecMethodeClasse("RafraichitUITéléphone") ;
        try {
            WDObjet UI_Pourcentage = new WDEntier();
            UI_m_tabEnAttente = WDParametre.traiterParametreTableau(UI_m_tabEnAttente, 1, false, new int[] { 0 }, 37, GWDCFTPTransfert.class) ;
            UI_m_tabEnCours = WDParametre.traiterParametreTableau(UI_m_tabEnCours, 2, false, new int[] { 0 }, 37, GWDCFTPTransfert.class) ;
            UI_m_tabTermine = WDParametre.traiterParametreTableau(UI_m_tabTermine, 3, false, new int[] { 0 }, 37, GWDCFTPTransfert.class) ;
            UI_m_tabEnErreur = WDParametre.traiterParametreTableau(UI_m_tabEnErreur, 4, false, new int[] { 0 }, 37, GWDCFTPTransfert.class) ;
            WDObjet UI_Transfert = new WDInstance(new GWDCFTPTransfert());
            
            // The waiting label shows waiting and in-progress transfers together. For example, 2
            // waiting and 1 in progress displays 3.
            GWDPBLOG_AFRIQUEMONDE_USER.ms_Project.getFEN_BLOG_AFRIQUEMONDE().mWD_LIB_EnAttente.setValeur(UI_m_tabEnAttente.getOccurrence().opPlus(UI_m_tabEnCours.getOccurrence()));
            GWDPBLOG_AFRIQUEMONDE_USER.ms_Project.getFEN_BLOG_AFRIQUEMONDE().mWD_LIB_Termine.setValeur(UI_m_tabTermine.getOccurrence());
            // This block runs on every pass where exactly one transfer is finished, not only on
            // the pass where that count first reaches 1. The media is played only when the tab
            // control's value equals 2.
            if (UI_m_tabTermine.getOccurrence().opEgal(1)) {
                if (GWDPBLOG_AFRIQUEMONDE_USER.ms_Project.getFEN_BLOG_AFRIQUEMONDE().mWD_ONG_SansNom1.opEgal(2)) {
                    WDAPIMediaPlayer.multimediaJoue(GWDPBLOG_AFRIQUEMONDE_USER.ms_Project.getFEN_BLOG_AFRIQUEMONDE().mWD_ONG_SansNom1.mWD_MM_DIVERDISEMENT, GWDPBLOG_AFRIQUEMONDE_USER.ms_Project.getFEN_BLOG_AFRIQUEMONDE().vWD_sUnFichier.getString(), 1) ;
                }
                // Searches the "videos" file for the record whose idvideos matches the given key,
                // including its trailing space. That record is changed only when hTrouve reports a
                // match.
                WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("videos"), WDAPIHF.getRubriqueSansCasseNiAccent("idvideos"), new WDChaineU("VideoBlague ")) ;
                if (WDAPIHF.hTrouve(WDAPIHF.getFichierSansCasseNiAccent("videos")).getBoolean()) {
                    WDAPIHF.getFichierSansCasseNiAccent("videos").getRubriqueSansCasseNiAccent("typesvideo").setValeur(true) ;
                    WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("videos")) ;
                }
            }
            GWDPBLOG_AFRIQUEMONDE_USER.ms_Project.getFEN_BLOG_AFRIQUEMONDE().mWD_LIB_EnErreur.setValeur(UI_m_tabEnErreur.getOccurrence()) ;
            // The progress group is shown only while at least one transfer is in progress, and
            // only the first one (element 1) is displayed.
            if (UI_m_tabEnCours.getOccurrence().opSup(0)) {
                GWDPBLOG_AFRIQUEMONDE_USER.ms_Project.getFEN_BLOG_AFRIQUEMONDE().mWD_GR_TransfertEnCours.setVisible(true) ;
                
                UI_Transfert.setValeur(UI_m_tabEnCours.get(1));
                // The percentage is computed only when the total size is positive, which avoids
                // dividing by zero. Otherwise it keeps its initial value. It multiplies before
                // dividing: 2500 of 10000 bytes gives 2500*100/10000 = 25, shown as "25 %".
                if (((GWDCFTPTransfert)(UI_Transfert.getValeur())).mWD_m_nOctetsTotal.opSup(0)) {
                    UI_Pourcentage.setValeur(((GWDCFTPTransfert)(UI_Transfert.getValeur())).mWD_m_nOctetsTransferes.opMult(100).opDiv(((GWDCFTPTransfert)(UI_Transfert.getValeur())).mWD_m_nOctetsTotal)) ;
                }
                // The gauge uses raw byte counts, so its maximum is the total and its value is the
                // number of bytes already transferred.
                GWDPBLOG_AFRIQUEMONDE_USER.ms_Project.getFEN_BLOG_AFRIQUEMONDE().mWD_ONG_SansNom1.mWD_JAUGE_Jauge.setBorneMax(((GWDCFTPTransfert)(UI_Transfert.getValeur())).mWD_m_nOctetsTotal) ;
                GWDPBLOG_AFRIQUEMONDE_USER.ms_Project.getFEN_BLOG_AFRIQUEMONDE().mWD_ONG_SansNom1.mWD_JAUGE_Jauge.setValeur(((GWDCFTPTransfert)(UI_Transfert.getValeur())).mWD_m_nOctetsTransferes) ;
                GWDPBLOG_AFRIQUEMONDE_USER.ms_Project.getFEN_BLOG_AFRIQUEMONDE().mWD_LIB_FichierEnCoursDeTransfert.setValeur(((GWDCFTPTransfert)(UI_Transfert.getValeur())).mWD_m_sFichier) ;
                // Builds "transferred/total" with both sizes formatted by tailleVersChaine.
                GWDPBLOG_AFRIQUEMONDE_USER.ms_Project.getFEN_BLOG_AFRIQUEMONDE().mWD_ONG_SansNom1.mWD_LIB_TailleEnCoursDeTransfert.setValeur(WDAPIChaine.chaineConstruit(new WDChaineU("%1/%2"), new String[] { WDAPIChaine.tailleVersChaine(((GWDCFTPTransfert)(UI_Transfert.getValeur())).mWD_m_nOctetsTransferes.getLong()).getString() , WDAPIChaine.tailleVersChaine(((GWDCFTPTransfert)(UI_Transfert.getValeur())).mWD_m_nOctetsTotal.getLong()).getString() })) ;
                GWDPBLOG_AFRIQUEMONDE_USER.ms_Project.getFEN_BLOG_AFRIQUEMONDE().mWD_ONG_SansNom1.mWD_LIB_PourcentageEnCoursDeTransfert.setValeur(UI_Pourcentage.opPlus(" %")) ;
                // A download shows the download image; an upload shows none, so that the image of
                // an earlier download does not stay.
                if (((GWDCFTPTransfert)(UI_Transfert.getValeur())).mWD_m_bTelecharger.getBoolean()) {
                    GWDPBLOG_AFRIQUEMONDE_USER.ms_Project.getFEN_BLOG_AFRIQUEMONDE().mWD_IMG_EnCours_Sens.setValeur(GWDPBLOG_AFRIQUEMONDE_USER.ms_Project.getFEN_BLOG_AFRIQUEMONDE().mWD_IMG_EnCours_Sens_Download) ;
                } else {
                    GWDPBLOG_AFRIQUEMONDE_USER.ms_Project.getFEN_BLOG_AFRIQUEMONDE().mWD_IMG_EnCours_Sens.setValeur("") ;
                }
            } else {
                GWDPBLOG_AFRIQUEMONDE_USER.ms_Project.getFEN_BLOG_AFRIQUEMONDE().mWD_GR_TransfertEnCours.setVisible(false) ;
            }
            
            fWD_rafraichitZRTelephone(UI_m_tabEnAttente,UI_m_tabEnCours,UI_m_tabTermine,UI_m_tabEnErreur) ;
        } finally {
            finExecMethodeClasse() ;
        }
    }

    /**
     * Only raises the stop flag and clears bEnFonction right away. The thread still finishes one
     * last pass before it exits and clears bStop.
     */
    public void fWD_arrete() {
        initExecMethodeClasse("Arrête") ;
        try {
            mWD_bStop.setValeur(true) ;
            mWD_bEnFonction.setValeur(false) ;
            WDAPITrace.trace("On demande l'arrêt de l'ui manager.") ;
        } finally {
            finExecMethodeClasse() ;
        }
    }

    /**
     * Asks fWD_run to skip its next pause; it does not refresh the display itself.
     */
    public void fWD_refresh() {
        initExecMethodeClasse("Refresh") ;
        try {
            mWD_bRafrachitVite.setValeur(true) ;
        } finally {
            finExecMethodeClasse() ;
        }

    }

    /**
     * Builds a local transfer list chosen by the window's gnModeZR value. Mode 1 gives in-progress
     * transfers followed by waiting ones, mode 3 gives errors, and mode 2 gives finished ones. Any
     * other mode leaves the list empty.
     */
    public void fWD_rafraichitZRTelephone(WDObjet UI_m_tabEnAttente, WDObjet UI_m_tabEnCours, WDObjet UI_m_tabTermine, WDObjet UI_m_tabEnErreur) {
        initExecMethodeClasse("RafraichitZRTéléphone") ;
        try {
            UI_m_tabEnAttente = WDParametre.traiterParametreTableau(UI_m_tabEnAttente, 1, false, new int[] { 0 }, 37, GWDCFTPTransfert.class) ;
            UI_m_tabEnCours = WDParametre.traiterParametreTableau(UI_m_tabEnCours, 2, false, new int[] { 0 }, 37, GWDCFTPTransfert.class) ;
            UI_m_tabTermine = WDParametre.traiterParametreTableau(UI_m_tabTermine, 3, false, new int[] { 0 }, 37, GWDCFTPTransfert.class) ;
            UI_m_tabEnErreur = WDParametre.traiterParametreTableau(UI_m_tabEnErreur, 4, false, new int[] { 0 }, 37, GWDCFTPTransfert.class) ;
            WDObjet UI_ZRT = new WDTableauSimple(new int[] { 0 }, new IWDAllocateur() {
                public WDObjet creerInstance() { return new GWDCFTPTransfert();}
                public Class getClasseWD(){ return GWDCFTPTransfert.class ;}
                public int getTypeWL(){return 37;}
                public boolean isDynamique() { return false;}
            });
            
            WDObjet modeZR=GWDPBLOG_AFRIQUEMONDE_USER.ms_Project.getFEN_BLOG_AFRIQUEMONDE().vWD_gnModeZR;
            if (modeZR.opEgal(1)) {
                // The in-progress transfers are copied in first, and the waiting transfers are
                // appended after them, so those in progress come first.
                UI_ZRT.setValeur(UI_m_tabEnCours) ;
                IWDParcours wdParcours3=null ;
                try{
                    wdParcours3=WDParcoursFactory.pourTout(UI_m_tabEnAttente, WDParcoursFactory.creerVariableParcours(UI_m_tabEnAttente), null, null, null, 2) ;  
                    while(wdParcours3.testParcours()){
                        WDAPITableau.tableauAjoute(UI_ZRT, wdParcours3.getVariableParcours()) ;
                    }
                }finally{
                    if(wdParcours3!=null){
                        wdParcours3.finParcours();
                    }
                    
                }
                
            }else{
                if(modeZR.opEgal(3)){
                    UI_ZRT.setValeur(UI_m_tabEnErreur) ;
                }else{
                    if(modeZR.opEgal(2)){
                        UI_ZRT.setValeur(UI_m_tabTermine) ;
                    }
                }
                
            }
        } finally {
            finExecMethodeClasse() ;
        }
    }
    // Constructeur de la classe
    public GWDCUIManager()
    {
        // The flag objects are created before the runtime's constructor hooks run, so the member
        // lookups above never return null for this class's own fields.
        mWD_bStop = new WDBooleen();
        mWD_bEnFonction = new WDBooleen();
        mWD_bRafrachitVite = new WDBooleen();
        initExecConstructeurClasse();
        finExecConstructeurClasse();
    }

}

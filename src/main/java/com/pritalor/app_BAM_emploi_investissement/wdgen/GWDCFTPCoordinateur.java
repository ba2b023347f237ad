/*
 * Queues FTP transfers in an array and runs a background thread that launches them while keeping
 * to a project-wide limit on simultaneous transfers. The constructor starts that thread on
 * fWD_run, which keeps polling the array until the project's connection ID becomes -1.
 * fWD_ajouteTransfert appends transfers with status 1 and a new ID, and fWD_annuleTransfert and
 * fWD_arrete move transfers to status 3 by ID. The polling loop also starts the UI manager while
 * it sees a transfer with status 1 or 2, and stops it when it sees none.
 */
package com.pritalor.app_BAM_emploi_investissement.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPITableau;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPITrace;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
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

class GWDCFTPCoordinateur extends WDClasse
{
	/**
	 * Queue of GWDCFTPTransfert entries; this class never removes entries, so finished or
	 * cancelled ones stay and are skipped by the status checks.
	 */
	public WDObjet mWD_m_tabTransferts;
	/**
	 * Last ID handed out; it is incremented before each assignment, so IDs start at 1 and differ
	 * within this coordinator.
	 */
	public WDObjet mWD_m_nIDTransfertCourant;


	public GWDCFTPCoordinateur()
	{
		// Starts empty (one dimension of size 0); the allocator lets the runtime create
		// GWDCFTPTransfert elements when the array grows.
		mWD_m_tabTransferts = new WDTableauSimple(new int[] { 0 }, new IWDAllocateur()
		{
			public WDObjet creerInstance()
			{
				return new GWDCFTPTransfert();
			}

			public Class getClasseWD()
			{
				return GWDCFTPTransfert.class;
			}

			public int getTypeWL()
			{
				return 37;
			}

			public boolean isDynamique()
			{
				return false;
			}
		});
		mWD_m_nIDTransfertCourant = new WDEntier();		
		initExecConstructeurClasse();
		try
		{
			WDAPITrace.trace("Création du coordinateur et lancement de son thread.");
			// The thread runs fWD_run under the name RUN and starts as soon as the object is
			// built, before any transfer is added, so the loop has to cope with an empty array.
			WDAPIThread.threadExecute("RUN", 0, new WDChaineU("GWDCFTPCoordinateur.fWD_run"));
		}
		finally
		{
			finExecConstructeurClasse();
		}
	}

	/**
	 * Maps lowercase member names to the fields so the runtime can resolve them by name; unknown
	 * names go to the parent class.
	 */
	@Override
	protected WDObjet getMembreByName(String nomMembreWL)
	{
		WDObjet objet = null;
		if (nomMembreWL.equals("m_tabtransferts")) {
			objet = mWD_m_tabTransferts;
		} else if (nomMembreWL.equals("m_nidtransfertcourant")) {
			objet = mWD_m_nIDTransfertCourant;
		} else {
			objet = super.getMembreByName(nomMembreWL);
		}
		return objet;
	}

	/**
	 * Exposes the two fields at indexes 0 and 1; higher indexes are shifted down by 2 for the
	 * parent, e.g. index 3 becomes parent index 1.
	 */
	@Override
	protected boolean getMembreByIndex(int index, Membre membre)
	{
		switch(index)
		{
		case 0:
			membre.m_refMembre = mWD_m_tabTransferts;
			membre.m_strNomMembre = "mWD_m_tabTransferts";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "m_tabTransferts";
			membre.m_bSerialisable = true;
			break;
		case 1:
			membre.m_refMembre = mWD_m_nIDTransfertCourant;
			membre.m_strNomMembre = "mWD_m_nIDTransfertCourant";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "m_nIDTransfertCourant";
			membre.m_bSerialisable = true;
			break;
		default:
			return super.getMembreByIndex(index-2, membre);
		}
		return true;
	}

	/**
	 * Polling loop run on its own thread; each pass rescans the whole array and the method returns
	 * only when the connection ID equals -1.
	 */
	public void fWD_run()
	{
	initExecMethodeClasse("Run");
	try{
	WDObjet vWD_bTransfertEnCours;
	vWD_bTransfertEnCours = new WDBooleen();
	vWD_bTransfertEnCours.setValeur(false);
	WDAPITrace.trace("lancement du coordinateur");
	while (true)
	{
		// Le coordinateur s'arrête dès que la connexion FTP est fermée
		if (!GWDPBLOG_AFRIQUEMONDE_USER.ms_Project.vWD_gnIDConnexion.opDiff(-1))
		{
			WDAPITrace.trace("Arrêt du coordinateur FTP");
			return;
		}
		// Reset on every pass so the flag reflects only the current scan; the UI manager is
		// stopped below if this scan finds no active transfer.
		vWD_bTransfertEnCours.setValeur(false);
		// Si on atteint le nb max de transferts simultanés, on attend qu'un transfert se termine
		if (GWDPBLOG_AFRIQUEMONDE_USER.ms_Project.vWD_gnNbTransfertsEnCours.opSupEgal(GWDPBLOG_AFRIQUEMONDE_USER.ms_Project.vWD_gnNbTransfertsSimultanes))
		{
			// At the limit the scan is skipped and the loop restarts at once, without the 5 ms
			// pause at the end of the pass.
			continue;
		}
		if (mWD_m_tabTransferts.getOccurrence().opSup(0))
		{
			IWDParcours parcoursAuto0 = null;
			try {
			WDObjet vWD_transfertParcours = WDParcoursFactory.creerVariableParcours(mWD_m_tabTransferts);
			parcoursAuto0 = WDParcoursFactory.pourTout(mWD_m_tabTransferts, vWD_transfertParcours, null, null, null, 2);
			while (parcoursAuto0.testParcours())
			{
				// Rechecked for each entry because the running count can change while the scan is
				// under way.
				if (GWDPBLOG_AFRIQUEMONDE_USER.ms_Project.vWD_gnNbTransfertsEnCours.opSupEgal(GWDPBLOG_AFRIQUEMONDE_USER.ms_Project.vWD_gnNbTransfertsSimultanes))
				{
					break;
				}
				// Only the first entry with status 1 or 2 sets the flag and, if needed, starts the
				// UI manager; later entries skip this check.
				if (!vWD_bTransfertEnCours.getBoolean()
					&& (((GWDCFTPTransfert)parcoursAuto0.getVariableParcours().getValeur()).mWD_m_nStatut.opEgal(1)
					|| ((GWDCFTPTransfert)parcoursAuto0.getVariableParcours().getValeur()).mWD_m_nStatut.opEgal(2)))
				{
					vWD_bTransfertEnCours.setValeur(true);
					if (!((GWDCUIManager)GWDPBLOG_AFRIQUEMONDE_USER.ms_Project.vWD_gclUIManager.getValeur()).mWD_bEnFonction.getBoolean())
					{
						((GWDCUIManager)GWDPBLOG_AFRIQUEMONDE_USER.ms_Project.vWD_gclUIManager.getValeur()).fWD_demarre();
					}
				}
				// Status 1 means not yet started; such entries are launched, then the thread
				// yields 20 ms before the next entry.
				if (((GWDCFTPTransfert)parcoursAuto0.getVariableParcours().getValeur()).mWD_m_nStatut.opEgal(1))
				{
					((GWDCFTPTransfert)parcoursAuto0.getVariableParcours().getValeur()).fWD_lanceTransfert();
					WDAPIVM.multitache(20);
				}
			}
			}
			finally {
				if (parcoursAuto0 != null) {
				parcoursAuto0.finParcours();}
			}
		}
		// No entry with status 1 or 2 was seen during this pass, so a running UI manager is
		// stopped.
		if (!vWD_bTransfertEnCours.getBoolean())
		{
			if (((GWDCUIManager)GWDPBLOG_AFRIQUEMONDE_USER.ms_Project.vWD_gclUIManager.getValeur()).mWD_bEnFonction.getBoolean())
			{
				((GWDCUIManager)GWDPBLOG_AFRIQUEMONDE_USER.ms_Project.vWD_gclUIManager.getValeur()).fWD_arrete();
			}
		}
		// Short yield between passes so the loop does not hold the thread continuously.
		WDAPIVM.multitache(5);
	}
	}
	finally
	{
	finExecMethodeClasse();
	}
	}

	/**
	 * Cancels only entries with status 2 (in progress), by ID through fWD_annuleTransfert; entries
	 * with status 1 stay queued for fWD_run.
	 */
	public void fWD_arrete()
	{
	initExecMethodeClasse("Arrête");
	try{
	WDAPITrace.trace("arrête tout les transferts");
	IWDParcours parcoursAuto0 = null;
	try {
	WDObjet vWD_transfertParcours = WDParcoursFactory.creerVariableParcours(mWD_m_tabTransferts);
	parcoursAuto0 = WDParcoursFactory.pourTout(mWD_m_tabTransferts, vWD_transfertParcours, null, null, null, 2);
	while (parcoursAuto0.testParcours())
	{
		if (((GWDCFTPTransfert)parcoursAuto0.getVariableParcours().getValeur()).mWD_m_nStatut.opEgal(2))
		{
			fWD_annuleTransfert(((GWDCFTPTransfert)parcoursAuto0.getVariableParcours().getValeur()).mWD_m_nID);
		}
	}
	}
	finally {
		if (parcoursAuto0 != null) {
		parcoursAuto0.finParcours();}
	}
	}
	finally
	{
	finExecMethodeClasse();
	}
	}

	/**
	 * Returns true when the transfer is queued, and false when the file name is empty or the type
	 * is neither 1 nor 2; a rejected call leaves the array and the ID counter untouched.
	 */
	public WDObjet fWD_ajouteTransfert(WDObjet param0, WDObjet param1, WDObjet param2, WDObjet param3)
	{
	WDObjet vWD_sFichier = WDVarNonAllouee.ref; 
	WDObjet vWD_sRepDestination = WDVarNonAllouee.ref; 
	WDObjet vWD_nType = WDVarNonAllouee.ref; 
	WDObjet vWD_bTelecharger = WDVarNonAllouee.ref; 
	WDObjet vWD_transfert = WDVarNonAllouee.ref; 

	initExecMethodeClasse("AjouteTransfert");
	try{
	vWD_sFichier = WDParametre.traiterParametre(param0, 1, false, 16);
	vWD_sRepDestination = WDParametre.traiterParametre(param1, 2, false, 16);
	vWD_nType = WDParametre.traiterParametre(param2, 3, false, 8);
	vWD_bTelecharger = WDParametre.traiterParametre(param3, 4, false, 1);
	// Built before validation; on rejection it is simply dropped.
	vWD_transfert = new WDInstance(new GWDCFTPTransfert());
	if (!vWD_sFichier.opDiff(""))
	{
		return new WDBooleen(false);
	}
	((GWDCFTPTransfert)vWD_transfert.getValeur()).mWD_m_sFichier.setValeur(vWD_sFichier);
	// An empty destination directory defaults to the root path.
	if (vWD_sRepDestination.opDiff(""))
	{
		((GWDCFTPTransfert)vWD_transfert.getValeur()).mWD_m_sRepDestination.setValeur(vWD_sRepDestination);
	}
	else {
		((GWDCFTPTransfert)vWD_transfert.getValeur()).mWD_m_sRepDestination.setValeur("/");
	}
	if (vWD_nType.opEgal(1) || vWD_nType.opEgal(2))
	{
		((GWDCFTPTransfert)vWD_transfert.getValeur()).mWD_m_nType.setValeur(vWD_nType);
		((GWDCFTPTransfert)vWD_transfert.getValeur()).mWD_m_bTelecharger.setValeur(vWD_bTelecharger);
		// The counter goes up before it is copied, so with IDs 1 and 2 already issued the new
		// transfer gets 3.
		mWD_m_nIDTransfertCourant.opInc();
		((GWDCFTPTransfert)vWD_transfert.getValeur()).mWD_m_nID.setValeur(mWD_m_nIDTransfertCourant);
		((GWDCFTPTransfert)vWD_transfert.getValeur()).mWD_m_nStatut.setValeur(1);
		// Appended only once it carries its ID and status 1, which is the status fWD_run looks for
		// before launching it.
		WDAPITableau.tableauAjoute(mWD_m_tabTransferts, vWD_transfert);
		WDAPITrace.trace(new WDChaineU("Ajout d'un transfert  : ").opPlus(vWD_sFichier).opPlus(" ").opPlus(vWD_sRepDestination).opPlus(" ").opPlus(vWD_nType).opPlus(" ").opPlus(vWD_bTelecharger));
		return new WDBooleen(true);
	}
	else {
		return new WDBooleen(false);
	}
	}
	finally
	{
	finExecMethodeClasse();
	}
	}

	/**
	 * Looks the transfer up by its m_nID member and gives it status 3 if found with status 1 or 2;
	 * unknown IDs return false.
	 */
	public WDObjet fWD_annuleTransfert(WDObjet param0)
	{
	WDObjet vWD_nIndex = new WDEntier();
	WDObjet vWD_nIDTransfert = WDVarNonAllouee.ref; 
	WDObjet vWD_transfert = WDVarNonAllouee.ref; 

	initExecMethodeClasse("AnnuleTransfert");
	try{
	vWD_nIDTransfert = WDParametre.traiterParametre(param0, 1, false, 8);
	vWD_transfert = new WDInstance(new GWDCFTPTransfert());
	WDAPITrace.trace(new WDChaineU("Demande d'annulation du transfert avec l'id : ").opPlus(vWD_nIDTransfert));
	// On cherche l'index du transfert correspondant
	vWD_nIndex.setValeur(WDAPITableau.tableauCherche(mWD_m_tabTransferts, 2, new WDObjet[] { new WDChaineU("m_nID"), vWD_nIDTransfert }));
	// A positive index means a match was found; otherwise the not-found trace is written and false
	// is returned.
	if (vWD_nIndex.opSup(0))
	{
		vWD_transfert.setValeur(mWD_m_tabTransferts.get(vWD_nIndex));
		// Si le transfert n'a pas encore debuté ou est en cours on l'annule
		// Only statuses 1 and 2 (not yet started or in progress) can be cancelled. Any other
		// status returns false unchanged.
		if (((GWDCFTPTransfert)vWD_transfert.getValeur()).mWD_m_nStatut.opEgal(2) | ((GWDCFTPTransfert)vWD_transfert.getValeur()).mWD_m_nStatut.opEgal(1))
		{
			// The status is changed on the stored element, so on its next pass fWD_run neither
			// launches it nor counts it as active.
			WDAPITrace.trace(WDAPIChaine.chaineConstruit(new WDChaineU("Changement du statut du transfert %1 en annulé"), vWD_nIDTransfert));
			((GWDCFTPTransfert)mWD_m_tabTransferts.get(vWD_nIndex).getValeur()).mWD_m_nStatut.setValeur(3);
			return new WDBooleen(true);
		}
	}
	else {
		WDAPITrace.trace("Transfert non trouvé.");
	}
	return new WDBooleen(false);
	}
	finally
	{
	finExecMethodeClasse();
	}
	}

}

/*
 * Models one FTP transfer and runs it on its own thread. fWD_lanceTransfert marks the transfer
 * running, raises the project's count of running transfers and starts a thread, named after m_nID,
 * that calls fWD_transfere by name. fWD_transfere picks ftpRecoit or ftpEnvoie on the project's
 * gnIDConnexion and passes fWD_progression as the callback. Each callback stores the byte counts
 * and answers whether to go on. When the FTP call returns, the status is settled and the running
 * count drops again, so the count stays balanced only when fWD_lanceTransfert is what starts
 * fWD_transfere.
 */
package com.pritalor.app_BAM_emploi_investissement.wdgen;

import fr.pcsoft.wdjava.api.WDAPIFTP;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPITrace;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

/**
 * One transfer over the FTP connection gnIDConnexion. Status: 1 waiting, 2 running, 3 cancelled,
 * 4 done, 5 in error. A download brings the remote file m_sFichier into the local folder
 * m_sRepDestination; an upload sends the local file m_sFichier into the remote folder.
 */
class GWDCFTPTransfert extends WDClasse
{
	/**
	 * Joined to "TRANSFERT" to name the thread and quoted in the traces: ID 12 gives the thread
	 * name TRANSFERT12.
	 */
	public WDObjet mWD_m_nID;
	/**
	 * fWD_lanceTransfert writes 2 here and fWD_transfere writes 4 or 5. This class never writes 3;
	 * fWD_transfere and fWD_progression only test for it.
	 */
	public WDObjet mWD_m_nStatut;
	public WDObjet mWD_m_sFichier;
	public WDObjet mWD_m_sRepDestination;
	public WDObjet mWD_m_nType;
	/**
	 * True sends the transfer through ftpRecoit, false through ftpEnvoie; the same two strings,
	 * m_sFichier and m_sRepDestination, are passed either way.
	 */
	public WDObjet mWD_m_bTelecharger;
	/**
	 * Set only by fWD_progression, to the last values reported.
	 */
	public WDObjet mWD_m_nOctetsTotal;
	public WDObjet mWD_m_nOctetsTransferes;


	public GWDCFTPTransfert()
	{
		mWD_m_nID = new WDEntier();
		mWD_m_nStatut = new WDEntier();
		mWD_m_sFichier = new WDChaineU();
		mWD_m_sRepDestination = new WDChaineU();
		mWD_m_nType = new WDEntier();
		mWD_m_bTelecharger = new WDBooleen();
		mWD_m_nOctetsTotal = new WDEntier();
		mWD_m_nOctetsTransferes = new WDEntier();
		initExecConstructeurClasse();
		finExecConstructeurClasse();
	}

	@Override
	protected WDObjet getMembreByName(String nomMembreWL)
	{
		WDObjet objet = null;
		// Names are matched exactly against lower-case strings, so a caller must pass the name
		// already in lower case. Any other name, known or not, is left to the parent.
		if (nomMembreWL.equals("m_nid")) {
			objet = mWD_m_nID;
		} else if (nomMembreWL.equals("m_nstatut")) {
			objet = mWD_m_nStatut;
		} else if (nomMembreWL.equals("m_sfichier")) {
			objet = mWD_m_sFichier;
		} else if (nomMembreWL.equals("m_srepdestination")) {
			objet = mWD_m_sRepDestination;
		} else if (nomMembreWL.equals("m_ntype")) {
			objet = mWD_m_nType;
		} else if (nomMembreWL.equals("m_btelecharger")) {
			objet = mWD_m_bTelecharger;
		} else if (nomMembreWL.equals("m_noctetstotal")) {
			objet = mWD_m_nOctetsTotal;
		} else if (nomMembreWL.equals("m_noctetstransferes")) {
			objet = mWD_m_nOctetsTransferes;
		} else {
			objet = super.getMembreByName(nomMembreWL);
		}
		return objet;
	}

	@Override
	protected boolean getMembreByIndex(int index, Membre membre)
	{
		// Indexes 0 to 7 are this class's members in declaration order. Higher indexes are shifted
		// down by 8 and passed to the parent, so index 9 becomes the parent's index 1.
		switch(index)
		{
		case 0:
			membre.m_refMembre = mWD_m_nID;
			membre.m_strNomMembre = "mWD_m_nID";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "m_nID";
			membre.m_bSerialisable = true;
			break;
		case 1:
			membre.m_refMembre = mWD_m_nStatut;
			membre.m_strNomMembre = "mWD_m_nStatut";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "m_nStatut";
			membre.m_bSerialisable = true;
			break;
		case 2:
			membre.m_refMembre = mWD_m_sFichier;
			membre.m_strNomMembre = "mWD_m_sFichier";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "m_sFichier";
			membre.m_bSerialisable = true;
			break;
		case 3:
			membre.m_refMembre = mWD_m_sRepDestination;
			membre.m_strNomMembre = "mWD_m_sRepDestination";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "m_sRepDestination";
			membre.m_bSerialisable = true;
			break;
		case 4:
			membre.m_refMembre = mWD_m_nType;
			membre.m_strNomMembre = "mWD_m_nType";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "m_nType";
			membre.m_bSerialisable = true;
			break;
		case 5:
			membre.m_refMembre = mWD_m_bTelecharger;
			membre.m_strNomMembre = "mWD_m_bTelecharger";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "m_bTelecharger";
			membre.m_bSerialisable = true;
			break;
		case 6:
			membre.m_refMembre = mWD_m_nOctetsTotal;
			membre.m_strNomMembre = "mWD_m_nOctetsTotal";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "m_nOctetsTotal";
			membre.m_bSerialisable = true;
			break;
		case 7:
			membre.m_refMembre = mWD_m_nOctetsTransferes;
			membre.m_strNomMembre = "mWD_m_nOctetsTransferes";
			membre.m_bStatique = false;
			membre.m_strNomMembreWL = "m_nOctetsTransferes";
			membre.m_bSerialisable = true;
			break;
		default:
			return super.getMembreByIndex(index-8, membre);
		}
		return true;
	}

	/**
	 * Called by the coordinator for a waiting transfer: the status goes to 2 and the count of
	 * running transfers goes up before the transfer's own thread starts, so the next pass of the
	 * coordinator does not launch it again.
	 */
	public void fWD_lanceTransfert()
	{
	initExecMethodeClasse("LanceTransfert");
	try{
	mWD_m_nStatut.setValeur(2);
	GWDPBLOG_AFRIQUEMONDE_USER.ms_Project.vWD_gnNbTransfertsEnCours.opInc();
	WDAPIThread.threadExecute(new WDChaineU("TRANSFERT").opPlus(mWD_m_nID).getString(), 0, new WDChaineU("GWDCFTPTransfert.fWD_transfere"));
	}
	finally
	{
	finExecMethodeClasse();
	}
	}

	/**
	 * Runs on the transfer's thread. A cancelled transfer keeps status 3; otherwise the result
	 * gives 4 or 5.
	 */
	public void fWD_transfere()
	{
	WDObjet vWD_bResultat = new WDBooleen();

	initExecMethodeClasse("Transfère");
	try{
	try
	{
		if (mWD_m_bTelecharger.getBoolean())
		{
			// fWD_progression is named by a string, so renaming that method breaks the callback
			// without any compile error.
			vWD_bResultat.setValeur(WDAPIFTP.ftpRecoit(GWDPBLOG_AFRIQUEMONDE_USER.ms_Project.vWD_gnIDConnexion, mWD_m_sFichier.getString(), mWD_m_sRepDestination.getString(), new WDChaineU("GWDCFTPTransfert.fWD_progression")));
		}
		else {
			vWD_bResultat.setValeur(WDAPIFTP.ftpEnvoie(GWDPBLOG_AFRIQUEMONDE_USER.ms_Project.vWD_gnIDConnexion, mWD_m_sFichier.getString(), mWD_m_sRepDestination.getString(), new WDChaineU("GWDCFTPTransfert.fWD_progression")));
		}
	}
	catch(WDException exception)
	{
		// An exception is traced and treated like a failed transfer, so the status still leaves 2
		// and ends at 5.
		WDAPITrace.trace(new WDChaineU("Erreur du transfert ").opPlus(mWD_m_nID).opPlus(" : ").opPlus(exception.getMessage()));
		vWD_bResultat.setValeur(false);
	}
	// Whatever the FTP call returned after a cancel stopped it, a status of 3 is kept and not
	// turned into 4 or 5.
	if (mWD_m_nStatut.opDiff(3))
	{
		mWD_m_nStatut.setValeur(vWD_bResultat.getBoolean() ? 4 : 5);
	}
	WDAPITrace.trace(new WDChaineU("Fin du transfert ").opPlus(mWD_m_nID).opPlus(", statut ").opPlus(mWD_m_nStatut));
	}
	finally
	{
	// In finally, so the running count drops even after an exception, matching the increment in
	// fWD_lanceTransfert.
	GWDPBLOG_AFRIQUEMONDE_USER.ms_Project.vWD_gnNbTransfertsEnCours.opDec();
	finExecMethodeClasse();
	}
	}

	/**
	 * Progress of the transfer, in bytes. Answering false stops it: a cancelled transfer
	 * (status 3) stops at its next block.
	 */
	public WDObjet fWD_progression(WDObjet param0, WDObjet param1)
	{
	initExecMethodeClasse("Progression");
	try{
	// param0 is the total and param1 the bytes done so far: a call with 1000 and 250 leaves
	// m_nOctetsTotal at 1000 and m_nOctetsTransferes at 250, a quarter done.
	mWD_m_nOctetsTotal.setValeur(WDParametre.traiterParametre(param0, 1, false, 8));
	mWD_m_nOctetsTransferes.setValeur(WDParametre.traiterParametre(param1, 2, false, 8));
	// The answer is true, meaning go on, for every status except 3, including 2.
	return new WDBooleen(mWD_m_nStatut.opDiff(3));
	}
	finally
	{
	finExecMethodeClasse();
	}
	}

}

/*
 * Holds one user record as 14 platform-typed values: Unicode strings, one integer, booleans, a
 * date and a date-time. It exposes them to the platform's generic structure code by name through
 * getMembreByName and by position through getMembreByIndex. Both lookups return the field objects
 * themselves, so changes made through them affect this instance. Names and positions not handled
 * here are delegated to WDStructure, with positions shifted down by 14.
 */
package com.pritalor.app_BAM_emploi_investissement.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDEntier;

class GWDCSTUtilisateur extends WDStructure
{
  /**
   * Each field is initialized to a fresh default object of its type. The field order is mirrored
   * by the name chain and by case numbers 0 to 13, so any change to the field list must be made in
   * all three places.
   */
  public WDObjet mWD_sIDUTILISATEURS = new WDChaineU();
  public WDObjet mWD_sNomPrenom = new WDChaineU();
  /**
   * This is the only integer-typed member in the structure, held as a WDEntier.
   */
  public WDObjet mWD_nSexe = new WDEntier();
  public WDObjet mWD_sUserBAM = new WDChaineU();
  public WDObjet mWD_sMotdepasse = new WDChaineU();
  public WDObjet mWD_semailUser = new WDChaineU();
  public WDObjet mWD_sPays = new WDChaineU();
  public WDObjet mWD_sVille = new WDChaineU();
  public WDObjet mWD_bEffacer = new WDBooleen();
  public WDObjet mWD_bTransi = new WDBooleen();
  public WDObjet mWD_dhModifieLe = new WDDateHeure();
  public WDObjet mWD_bConnecte = new WDBooleen();
  public WDObjet mWD_dDateInscrption = new WDDate();
  public WDObjet mWD_sNumeroTelephone = new WDChaineU();

  /**
   * Has an empty body because all fields are initialized where they are declared.
   */
  public GWDCSTUtilisateur()
  {
  }

  /**
   * Checks a series of case-sensitive equals calls against lowercase keys and returns the matching
   * field reference. A null name throws NullPointerException at the first comparison.
   */
  protected WDObjet getMembreByName(String name)
  {
    WDObjet member = null;
    if (name.equals("sidutilisateurs"))
    {
      member = this.mWD_sIDUTILISATEURS;
    }
    else if (name.equals("snomprenom"))
    {
      member = this.mWD_sNomPrenom;
    }
    else if (name.equals("nsexe"))
    {
      member = this.mWD_nSexe;
    }
    else if (name.equals("suserbam"))
    {
      member = this.mWD_sUserBAM;
    }
    else if (name.equals("smotdepasse"))
    {
      member = this.mWD_sMotdepasse;
    }
    else if (name.equals("semailuser"))
    {
      // The key "semailuser" is all lowercase, while the field name keeps its mixed case
      // "semailUser". A caller must therefore lowercase the whole name to reach it.
      member = this.mWD_semailUser;
    }
    else if (name.equals("spays"))
    {
      member = this.mWD_sPays;
    }
    else if (name.equals("sville"))
    {
      member = this.mWD_sVille;
    }
    else if (name.equals("beffacer"))
    {
      member = this.mWD_bEffacer;
    }
    else if (name.equals("btransi"))
    {
      member = this.mWD_bTransi;
    }
    else if (name.equals("dhmodifiele"))
    {
      member = this.mWD_dhModifieLe;
    }
    else if (name.equals("bconnecte"))
    {
      member = this.mWD_bConnecte;
    }
    else if (name.equals("ddateinscrption"))
    {
      member = this.mWD_dDateInscrption;
    }
    else if (name.equals("snumerotelephone"))
    {
      member = this.mWD_sNumeroTelephone;
    }
    else
    {
      // Any other name, including a correctly spelled name in the wrong case, is looked up in
      // WDStructure instead.
      member = super.getMembreByName(name);
    }
    return member;
  }

  /**
   * Writes into the caller's Membre for positions 0 to 13: the live field reference, the Java
   * field name, the prefix-free name, a non-static flag and a serialisable flag. It returns true
   * for those positions.
   */
  protected boolean getMembreByIndex(int index, WDClasse.Membre membre)
  {
    // Only the default branch can change this value.
    boolean found = true;

    switch (index)
    {
    case 0:
      membre.m_refMembre = this.mWD_sIDUTILISATEURS;
      membre.m_strNomMembre = "mWD_sIDUTILISATEURS";
      membre.m_bStatique = false;
      // The prefix-free name keeps its original capitals, so it is not the same string as the
      // lowercase key accepted by getMembreByName.
      membre.m_strNomMembreWL = "sIDUTILISATEURS";
      membre.m_bSerialisable = true;
      break;
    case 1:
      membre.m_refMembre = this.mWD_sNomPrenom;
      membre.m_strNomMembre = "mWD_sNomPrenom";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "sNomPrenom";
      membre.m_bSerialisable = true;
      break;
    case 2:
      membre.m_refMembre = this.mWD_nSexe;
      membre.m_strNomMembre = "mWD_nSexe";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "nSexe";
      membre.m_bSerialisable = true;
      break;
    case 3:
      membre.m_refMembre = this.mWD_sUserBAM;
      membre.m_strNomMembre = "mWD_sUserBAM";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "sUserBAM";
      membre.m_bSerialisable = true;
      break;
    case 4:
      membre.m_refMembre = this.mWD_sMotdepasse;
      membre.m_strNomMembre = "mWD_sMotdepasse";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "sMotdepasse";
      membre.m_bSerialisable = true;
      break;
    case 5:
      membre.m_refMembre = this.mWD_semailUser;
      membre.m_strNomMembre = "mWD_semailUser";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "semailUser";
      membre.m_bSerialisable = true;
      break;
    case 6:
      membre.m_refMembre = this.mWD_sPays;
      membre.m_strNomMembre = "mWD_sPays";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "sPays";
      membre.m_bSerialisable = true;
      break;
    case 7:
      membre.m_refMembre = this.mWD_sVille;
      membre.m_strNomMembre = "mWD_sVille";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "sVille";
      membre.m_bSerialisable = true;
      break;
    case 8:
      membre.m_refMembre = this.mWD_bEffacer;
      membre.m_strNomMembre = "mWD_bEffacer";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "bEffacer";
      membre.m_bSerialisable = true;
      break;
    case 9:
      membre.m_refMembre = this.mWD_bTransi;
      membre.m_strNomMembre = "mWD_bTransi";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "bTransi";
      membre.m_bSerialisable = true;
      break;
    case 10:
      membre.m_refMembre = this.mWD_dhModifieLe;
      membre.m_strNomMembre = "mWD_dhModifieLe";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "dhModifieLe";
      membre.m_bSerialisable = true;
      break;
    case 11:
      membre.m_refMembre = this.mWD_bConnecte;
      membre.m_strNomMembre = "mWD_bConnecte";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "bConnecte";
      membre.m_bSerialisable = true;
      break;
    case 12:
      membre.m_refMembre = this.mWD_dDateInscrption;
      membre.m_strNomMembre = "mWD_dDateInscrption";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "dDateInscrption";
      membre.m_bSerialisable = true;
      break;
    case 13:
      membre.m_refMembre = this.mWD_sNumeroTelephone;
      membre.m_strNomMembre = "mWD_sNumeroTelephone";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "sNumeroTelephone";
      membre.m_bSerialisable = true;
      break;
    default:
      // The index is rebased by this structure's 14 members, so index 15 becomes the parent's
      // index 1.
      found = super.getMembreByIndex(index - 14, membre);
    }
    // Returns true for a local hit, otherwise the parent's answer.
    return found;
  }
}

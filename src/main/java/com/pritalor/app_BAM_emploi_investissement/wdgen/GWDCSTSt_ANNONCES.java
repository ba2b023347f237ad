/*
 * Holds one announcement record as 21 platform-typed values and lets the platform's generic
 * structure code reach each of them either by name or by position. getMembreByName maps a
 * lowercase key to the matching field, and getMembreByIndex fills a WDClasse.Membre descriptor for
 * positions 0 to 20. Both lookups hand back the field objects themselves, so a value written
 * through either one lands in this instance. Anything not matched here is passed to WDStructure,
 * with positions rebased so the parent counts its own members from zero.
 */
package com.pritalor.app_BAM_emploi_investissement.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDHeure;

class GWDCSTSt_ANNONCES extends WDStructure
{
  /**
   * Each field starts as a new default-valued platform object of its declared type: Unicode
   * string, date, time, date-time or boolean. The declaration order matches both the name chain
   * and the case numbers in getMembreByIndex, so adding, removing or moving a field means changing
   * all three.
   */
  public WDObjet mWD_sIDANNONCES = new WDChaineU();
  public WDObjet mWD_sStructureAnon = new WDChaineU();
  public WDObjet mWD_sVille = new WDChaineU();
  public WDObjet mWD_sPays = new WDChaineU();
  public WDObjet mWD_sNiveauEdude = new WDChaineU();
  public WDObjet mWD_sPoste = new WDChaineU();
  public WDObjet mWD_sExperience = new WDChaineU();
  public WDObjet mWD_dDatePublication = new WDDate();
  public WDObjet mWD_dDateFinPublication = new WDDate();
  public WDObjet mWD_bTypeAnnonce = new WDBooleen();
  public WDObjet mWD_sEmailReception = new WDChaineU();
  public WDObjet mWD_sTexteAnnonce = new WDChaineU();
  public WDObjet mWD_dDateCloture = new WDDate();
  public WDObjet mWD_hHeureCloture = new WDHeure();
  public WDObjet mWD_bTransi = new WDBooleen();
  public WDObjet mWD_bEffacer = new WDBooleen();
  public WDObjet mWD_dhModifieLe = new WDDateHeure();
  public WDObjet mWD_bActifFF = new WDBooleen();
  public WDObjet mWD_dhDateRelance = new WDDateHeure();
  public WDObjet mWD_sPHOTOMIN = new WDChaineU();
  public WDObjet mWD_sPHOTOMAX = new WDChaineU();

  /**
   * Has no body because every field is already set by its initializer.
   */
  public GWDCSTSt_ANNONCES()
  {
  }

  /**
   * Goes through a fixed chain of string comparisons and returns the stored field reference for
   * the first match. A null name throws NullPointerException at the first equals call, before any
   * field is checked.
   */
  protected WDObjet getMembreByName(String name)
  {
    WDObjet member = null;
    // The comparisons are case-sensitive and every key is all lowercase, so "sville" matches while
    // "sVille" does not and is passed on to the parent.
    if (name.equals("sidannonces"))
    {
      member = this.mWD_sIDANNONCES;
    }
    else if (name.equals("sstructureanon"))
    {
      member = this.mWD_sStructureAnon;
    }
    else if (name.equals("sville"))
    {
      member = this.mWD_sVille;
    }
    else if (name.equals("spays"))
    {
      member = this.mWD_sPays;
    }
    else if (name.equals("sniveauedude"))
    {
      member = this.mWD_sNiveauEdude;
    }
    else if (name.equals("sposte"))
    {
      member = this.mWD_sPoste;
    }
    else if (name.equals("sexperience"))
    {
      member = this.mWD_sExperience;
    }
    else if (name.equals("ddatepublication"))
    {
      member = this.mWD_dDatePublication;
    }
    else if (name.equals("ddatefinpublication"))
    {
      member = this.mWD_dDateFinPublication;
    }
    else if (name.equals("btypeannonce"))
    {
      member = this.mWD_bTypeAnnonce;
    }
    else if (name.equals("semailreception"))
    {
      member = this.mWD_sEmailReception;
    }
    else if (name.equals("stexteannonce"))
    {
      member = this.mWD_sTexteAnnonce;
    }
    else if (name.equals("ddatecloture"))
    {
      member = this.mWD_dDateCloture;
    }
    else if (name.equals("hheurecloture"))
    {
      member = this.mWD_hHeureCloture;
    }
    else if (name.equals("btransi"))
    {
      member = this.mWD_bTransi;
    }
    else if (name.equals("beffacer"))
    {
      member = this.mWD_bEffacer;
    }
    else if (name.equals("dhmodifiele"))
    {
      member = this.mWD_dhModifieLe;
    }
    else if (name.equals("bactifff"))
    {
      member = this.mWD_bActifFF;
    }
    else if (name.equals("dhdaterelance"))
    {
      member = this.mWD_dhDateRelance;
    }
    else if (name.equals("sphotomin"))
    {
      member = this.mWD_sPHOTOMIN;
    }
    else if (name.equals("sphotomax"))
    {
      member = this.mWD_sPHOTOMAX;
    }
    else
    {
      // Unmatched names go to WDStructure, and whatever it returns is passed through unchanged.
      member = super.getMembreByName(name);
    }
    return member;
  }

  /**
   * Fills the caller's Membre object in place and reports whether the index was resolved. For
   * indexes 0 to 20 it writes five values: the field reference, the Java field name, the
   * prefix-free name, a non-static flag and a serialisable flag.
   */
  protected boolean getMembreByIndex(int index, WDClasse.Membre membre)
  {
    // Starts as true for the 21 local cases, so only the default branch can report a miss.
    boolean found = true;

    switch (index)
    {
    case 0:
      // The descriptor keeps the live field reference, so the caller reads and writes this
      // instance's value directly.
      membre.m_refMembre = this.mWD_sIDANNONCES;
      membre.m_strNomMembre = "mWD_sIDANNONCES";
      membre.m_bStatique = false;
      // The name stored in m_strNomMembreWL is the Java name without its "mWD_" prefix, and it
      // keeps the original capitals, unlike the lowercase keys used by getMembreByName.
      membre.m_strNomMembreWL = "sIDANNONCES";
      // Every member here is marked serialisable and non-static.
      membre.m_bSerialisable = true;
      break;
    case 1:
      membre.m_refMembre = this.mWD_sStructureAnon;
      membre.m_strNomMembre = "mWD_sStructureAnon";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "sStructureAnon";
      membre.m_bSerialisable = true;
      break;
    case 2:
      membre.m_refMembre = this.mWD_sVille;
      membre.m_strNomMembre = "mWD_sVille";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "sVille";
      membre.m_bSerialisable = true;
      break;
    case 3:
      membre.m_refMembre = this.mWD_sPays;
      membre.m_strNomMembre = "mWD_sPays";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "sPays";
      membre.m_bSerialisable = true;
      break;
    case 4:
      membre.m_refMembre = this.mWD_sNiveauEdude;
      membre.m_strNomMembre = "mWD_sNiveauEdude";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "sNiveauEdude";
      membre.m_bSerialisable = true;
      break;
    case 5:
      membre.m_refMembre = this.mWD_sPoste;
      membre.m_strNomMembre = "mWD_sPoste";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "sPoste";
      membre.m_bSerialisable = true;
      break;
    case 6:
      membre.m_refMembre = this.mWD_sExperience;
      membre.m_strNomMembre = "mWD_sExperience";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "sExperience";
      membre.m_bSerialisable = true;
      break;
    case 7:
      membre.m_refMembre = this.mWD_dDatePublication;
      membre.m_strNomMembre = "mWD_dDatePublication";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "dDatePublication";
      membre.m_bSerialisable = true;
      break;
    case 8:
      membre.m_refMembre = this.mWD_dDateFinPublication;
      membre.m_strNomMembre = "mWD_dDateFinPublication";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "dDateFinPublication";
      membre.m_bSerialisable = true;
      break;
    case 9:
      membre.m_refMembre = this.mWD_bTypeAnnonce;
      membre.m_strNomMembre = "mWD_bTypeAnnonce";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "bTypeAnnonce";
      membre.m_bSerialisable = true;
      break;
    case 10:
      membre.m_refMembre = this.mWD_sEmailReception;
      membre.m_strNomMembre = "mWD_sEmailReception";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "sEmailReception";
      membre.m_bSerialisable = true;
      break;
    case 11:
      membre.m_refMembre = this.mWD_sTexteAnnonce;
      membre.m_strNomMembre = "mWD_sTexteAnnonce";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "sTexteAnnonce";
      membre.m_bSerialisable = true;
      break;
    case 12:
      membre.m_refMembre = this.mWD_dDateCloture;
      membre.m_strNomMembre = "mWD_dDateCloture";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "dDateCloture";
      membre.m_bSerialisable = true;
      break;
    case 13:
      membre.m_refMembre = this.mWD_hHeureCloture;
      membre.m_strNomMembre = "mWD_hHeureCloture";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "hHeureCloture";
      membre.m_bSerialisable = true;
      break;
    case 14:
      membre.m_refMembre = this.mWD_bTransi;
      membre.m_strNomMembre = "mWD_bTransi";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "bTransi";
      membre.m_bSerialisable = true;
      break;
    case 15:
      membre.m_refMembre = this.mWD_bEffacer;
      membre.m_strNomMembre = "mWD_bEffacer";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "bEffacer";
      membre.m_bSerialisable = true;
      break;
    case 16:
      membre.m_refMembre = this.mWD_dhModifieLe;
      membre.m_strNomMembre = "mWD_dhModifieLe";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "dhModifieLe";
      membre.m_bSerialisable = true;
      break;
    case 17:
      membre.m_refMembre = this.mWD_bActifFF;
      membre.m_strNomMembre = "mWD_bActifFF";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "bActifFF";
      membre.m_bSerialisable = true;
      break;
    case 18:
      membre.m_refMembre = this.mWD_dhDateRelance;
      membre.m_strNomMembre = "mWD_dhDateRelance";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "dhDateRelance";
      membre.m_bSerialisable = true;
      break;
    case 19:
      membre.m_refMembre = this.mWD_sPHOTOMIN;
      membre.m_strNomMembre = "mWD_sPHOTOMIN";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "sPHOTOMIN";
      membre.m_bSerialisable = true;
      break;
    case 20:
      membre.m_refMembre = this.mWD_sPHOTOMAX;
      membre.m_strNomMembre = "mWD_sPHOTOMAX";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "sPHOTOMAX";
      membre.m_bSerialisable = true;
      break;
    default:
      // The index is rebased past this class's 21 members, so index 23 asks the parent for its
      // member 2. A negative index also lands here, so -1 becomes -22.
      found = super.getMembreByIndex(index - 21, membre);
    }
    // Returns true for cases 0 to 20, otherwise whatever the parent lookup returned.
    return found;
  }
}

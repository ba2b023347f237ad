/*
 * Holds one video record as 8 platform-typed values and exposes them to the platform's generic
 * structure code. getMembreByName maps lowercase keys to fields, and getMembreByIndex describes
 * positions 0 to 7 in a WDClasse.Membre. Both return the field objects themselves, so writes
 * through them change this instance. Other names and positions go to WDStructure, with positions
 * rebased by 8.
 */
package com.pritalor.app_BAM_emploi_investissement.wdgen;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.poo.WDClasse;
import fr.pcsoft.wdjava.core.poo.WDStructure;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;

class GWDCSTVideo extends WDStructure
{
  /**
   * Fields begin as new default objects, and their order must stay in step with the name chain and
   * with the case numbers below.
   */
  public WDObjet mWD_sIDVIDEOS = new WDChaineU();
  public WDObjet mWD_bTypesVideo = new WDBooleen();
  public WDObjet mWD_sCheminVideo = new WDChaineU();
  public WDObjet mWD_sTexteJour = new WDChaineU();
  public WDObjet mWD_bTransi = new WDBooleen();
  public WDObjet mWD_bEffacer = new WDBooleen();
  public WDObjet mWD_dhModifieLe = new WDDateHeure();
  public WDObjet mWD_dDateEnvoie = new WDDate();

  /**
   * Has an empty body because the field initializers do all the setup.
   */
  public GWDCSTVideo()
  {
  }

  /**
   * Returns the field reference whose lowercase key equals the name exactly. A null name throws
   * NullPointerException at the first comparison.
   */
  protected WDObjet getMembreByName(String name)
  {
    WDObjet member = null;
    if (name.equals("sidvideos"))
    {
      member = this.mWD_sIDVIDEOS;
    }
    else if (name.equals("btypesvideo"))
    {
      member = this.mWD_bTypesVideo;
    }
    else if (name.equals("scheminvideo"))
    {
      member = this.mWD_sCheminVideo;
    }
    else if (name.equals("stextejour"))
    {
      member = this.mWD_sTexteJour;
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
    else if (name.equals("ddateenvoie"))
    {
      member = this.mWD_dDateEnvoie;
    }
    else
    {
      // Names with no exact lowercase match, mixed-case ones included, are resolved by the parent.
      member = super.getMembreByName(name);
    }
    return member;
  }

  /**
   * Fills the caller's Membre for positions 0 to 7 with the live field reference, both names,
   * non-static and serialisable, and returns true for those positions.
   */
  protected boolean getMembreByIndex(int index, WDClasse.Membre membre)
  {
    boolean found = true;

    switch (index)
    {
    case 0:
      membre.m_refMembre = this.mWD_sIDVIDEOS;
      membre.m_strNomMembre = "mWD_sIDVIDEOS";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "sIDVIDEOS";
      membre.m_bSerialisable = true;
      break;
    case 1:
      membre.m_refMembre = this.mWD_bTypesVideo;
      membre.m_strNomMembre = "mWD_bTypesVideo";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "bTypesVideo";
      membre.m_bSerialisable = true;
      break;
    case 2:
      membre.m_refMembre = this.mWD_sCheminVideo;
      membre.m_strNomMembre = "mWD_sCheminVideo";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "sCheminVideo";
      membre.m_bSerialisable = true;
      break;
    case 3:
      membre.m_refMembre = this.mWD_sTexteJour;
      membre.m_strNomMembre = "mWD_sTexteJour";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "sTexteJour";
      membre.m_bSerialisable = true;
      break;
    case 4:
      membre.m_refMembre = this.mWD_bTransi;
      membre.m_strNomMembre = "mWD_bTransi";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "bTransi";
      membre.m_bSerialisable = true;
      break;
    case 5:
      membre.m_refMembre = this.mWD_bEffacer;
      membre.m_strNomMembre = "mWD_bEffacer";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "bEffacer";
      membre.m_bSerialisable = true;
      break;
    case 6:
      membre.m_refMembre = this.mWD_dhModifieLe;
      membre.m_strNomMembre = "mWD_dhModifieLe";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "dhModifieLe";
      membre.m_bSerialisable = true;
      break;
    case 7:
      membre.m_refMembre = this.mWD_dDateEnvoie;
      membre.m_strNomMembre = "mWD_dDateEnvoie";
      membre.m_bStatique = false;
      membre.m_strNomMembreWL = "dDateEnvoie";
      membre.m_bSerialisable = true;
      break;
    default:
      // The index is rebased past the 8 local members, so index 9 becomes the parent's index 1.
      found = super.getMembreByIndex(index - 8, membre);
    }
    return found;
  }
}

/*
 * Sets up the sign-up window. The activity hands back the project's FEN_Inscription instance, and
 * initialiserObjet sets its name, background, 320 by 508 size and title.
 */
package com.pritalor.app_BAM_emploi_investissement.wdgen;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Sign-up window. No code names a control of it, so it declares none.
 */
public class GWDFFEN_Inscription extends WDFenetre
{
  // Gestionnaire de la fenêtre
  public static class WDActiviteFenetre extends WDActivite
  {
    @Override
    protected WDFenetre getFenetre()
    {
      return GWDPBLOG_AFRIQUEMONDE_USER.ms_Project.mWD_FEN_Inscription;
    }
  }

  @Override
  public void initialiserObjet()
  {
    super.setNom("FEN_Inscription");
    super.setCouleurFond(12307647);
    super.setTailleInitiale(320, 508);
    super.setTitre("Inscription");
    // Called last, after every setter.
    super.terminerInitialisation();
  }
}

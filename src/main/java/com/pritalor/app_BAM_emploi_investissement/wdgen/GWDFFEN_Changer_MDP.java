/*
 * Sets up the password change window. The activity returns the project's FEN_Changer_MDP instance,
 * and initialiserObjet sets its name, background, 320 by 508 size and title.
 */
package com.pritalor.app_BAM_emploi_investissement.wdgen;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Password change window. No code names a control of it, so it declares none.
 */
public class GWDFFEN_Changer_MDP extends WDFenetre
{
  // Gestionnaire de la fenêtre
  public static class WDActiviteFenetre extends WDActivite
  {
    @Override
    protected WDFenetre getFenetre()
    {
      return GWDPBLOG_AFRIQUEMONDE_USER.ms_Project.mWD_FEN_Changer_MDP;
    }
  }

  @Override
  public void initialiserObjet()
  {
    super.setNom("FEN_Changer_MDP");
    super.setCouleurFond(12307647);
    super.setTailleInitiale(320, 508);
    super.setTitre("Changer le mot de passe");
    // Must follow every setter, since it closes the setup.
    super.terminerInitialisation();
  }
}

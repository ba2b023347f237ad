/*
 * Sets up the login window. The nested activity returns the project's shared FEN_Connexion
 * instance, and initialiserObjet sets its name, background, 320 by 508 size and title.
 */
package com.pritalor.app_BAM_emploi_investissement.wdgen;

import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/**
 * Login window, opened by initProjet when parametre_user holds no record. No code names a control of it, so it declares none.
 */
public class GWDFFEN_Connexion extends WDFenetre
{
  // Gestionnaire de la fenêtre
  public static class WDActiviteFenetre extends WDActivite
  {
    @Override
    protected WDFenetre getFenetre()
    {
      return GWDPBLOG_AFRIQUEMONDE_USER.ms_Project.mWD_FEN_Connexion;
    }
  }

  @Override
  public void initialiserObjet()
  {
    super.setNom("FEN_Connexion");
    super.setCouleurFond(12307647);
    super.setTailleInitiale(320, 508);
    super.setTitre("Connexion");
    // Comes after every property is set, as in the other windows.
    super.terminerInitialisation();
  }
}

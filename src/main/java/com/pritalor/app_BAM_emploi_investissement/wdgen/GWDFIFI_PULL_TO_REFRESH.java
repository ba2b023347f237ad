/*
 * Sets up an internal window with no code of its own: initialiserObjet gives the name it is
 * registered under, then closes initialisation in the base class.
 */
package com.pritalor.app_BAM_emploi_investissement.wdgen;

import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetreInterne;

/**
 * Internal window FI_PULL_TO_REFRESH: the project registers it by name and keeps an instance in a field. No
 * code names a control of it.
 */
public class GWDFIFI_PULL_TO_REFRESH extends WDFenetreInterne
{
  @Override
  public void initialiserObjet()
  {
    super.setNom("FI_PULL_TO_REFRESH");
    super.terminerInitialisation();
  }
}

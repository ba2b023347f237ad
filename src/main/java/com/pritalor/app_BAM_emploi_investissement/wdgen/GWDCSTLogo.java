/*
 * Declares an empty structure type whose constructor adds nothing to the parent's.
 */
package com.pritalor.app_BAM_emploi_investissement.wdgen;

import fr.pcsoft.wdjava.core.poo.WDStructure;

/**
 * The element of gtabListeLogo. No code reads a member of it, so it declares none; lookups go
 * to the parent.
 */
class GWDCSTLogo extends WDStructure
{
  public GWDCSTLogo()
  {
  }
}

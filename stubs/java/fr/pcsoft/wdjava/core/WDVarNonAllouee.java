// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served).
package fr.pcsoft.wdjava.core;

/** The value of a variable that is declared and not yet given a value. */
public final class WDVarNonAllouee extends WDObjet
{
   public static final WDVarNonAllouee ref = new WDVarNonAllouee();

   private WDVarNonAllouee() { }
}

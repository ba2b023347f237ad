// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served).
package fr.pcsoft.wdjava.core.application;

/** Thrown by finProgramme: the code after it does not run; the launcher ends there. */
public final class WDFinProgramme extends Error
{
   public WDFinProgramme() { super("Fin du programme"); }
}

// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): an ANSI string.
package fr.pcsoft.wdjava.core.types;

public class WDChaine extends WDChaineU
{
   public WDChaine() { }
   public WDChaine(String valeur) { super(valeur); }
}

// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): base of the project's structures.
package fr.pcsoft.wdjava.core.poo;

public abstract class WDStructure extends WDClasse
{
}

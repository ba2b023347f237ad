// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): an internal window.
package fr.pcsoft.wdjava.ui.champs.fenetre;

/** A window shown inside another; the project registers it by name. */
public abstract class WDFenetreInterne extends WDFenetre
{
}

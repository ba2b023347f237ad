// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served).
package fr.pcsoft.wdjava.core.application;

public interface EcouteurProjet
{
   void onChangementTitre(String nouveauTitre);
   void onFermetureProjet();
   void onLowMemory();
}

// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): a group of controls.
package fr.pcsoft.wdjava.ui.champs.groupe;

import java.util.ArrayList;
import java.util.List;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** A set of controls: what is set on the group applies to each of them. */
public class WDGroupe
{
   private final List<WDChamp> champs = new ArrayList<WDChamp>();
   private String nom = "";

   public void setNom(String nom) { this.nom = nom; }
   public void ajouterChamp(WDChamp champ) { champs.add(champ); }

   public void setVisible(boolean visible)
   {
      for (WDChamp c : champs) c.setVisible(visible);
   }
}

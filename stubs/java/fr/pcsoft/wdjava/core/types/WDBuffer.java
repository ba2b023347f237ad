// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): a binary buffer.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

import java.nio.charset.StandardCharsets;

public class WDBuffer extends WDObjet
{
   private byte[] valeur = new byte[0];

   public WDBuffer() { }
   public WDBuffer(byte[] valeur) { this.valeur = valeur == null ? new byte[0] : valeur; }

   @Override public boolean isMemoBinaire() { return true; }
   @Override public byte[] getDonneeBinaire() { return valeur; }
   @Override public String getString() { return new String(valeur, StandardCharsets.UTF_8); }
   @Override public void setValeur(WDObjet v) { valeur = v.getValeur().getDonneeBinaire(); }
}

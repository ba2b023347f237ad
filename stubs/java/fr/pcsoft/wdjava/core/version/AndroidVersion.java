// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): Android versions.
package fr.pcsoft.wdjava.core.version;

public enum AndroidVersion
{
   FROYO(8);

   private final int numero;

   AndroidVersion(int numero) { this.numero = numero; }

   /** The API level. */
   public int getNumero() { return numero; }
}

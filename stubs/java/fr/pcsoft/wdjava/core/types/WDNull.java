// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): the Null value.
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** Null: assigned to a typed variable, it gives that type's empty value ("", 0, false). */
public final class WDNull extends WDObjet
{
   private static final WDNull instance = new WDNull();

   private WDNull() { }

   public static WDNull getInstance() { return instance; }
}

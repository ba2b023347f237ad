// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): date functions.
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDDateHeure;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class WDAPIDate
{
   /** The system's date and time. */
   public static WDObjet dateHeureSys()
   {
      String s = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.ROOT).format(new Date());
      return new WDDateHeure(s.substring(0, 16));
   }
}

// Stand-in for kobjects (outside code: the build the runtime uses is not served): ISO 8601 dates.
package org.kobjects.isodate;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Date;

public class IsoDate
{
   /** A date (2024-05-17) or date and time (2024-05-17T08:30:15.25, with its offset or Z); UTC when none is given. */
   public static Date stringToDate(String text)
   {
      String s = text.trim();
      if (s.length() <= 10) return Date.from(LocalDate.parse(s).atStartOfDay(ZoneOffset.UTC).toInstant());
      return Date.from(Instant.from(DateTimeFormatter.ISO_DATE_TIME.withZone(ZoneOffset.UTC).parse(s)));
   }
}

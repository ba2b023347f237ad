// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): conversions between text,
// numbers, dates and the language's values.
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.types.WDDate;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDHeure;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/** Dates travel as ISO 8601 text; a java.util.Date is read in UTC. */
public final class ConversionUtils
{
   /** The number a text reads as, 0 when it reads as none. */
   public static double parseDouble(String s) { Double d = WDObjet.lireNombre(s); return d == null ? 0 : d; }
   public static int toInt(String s) { return (int) parseDouble(s); }
   /** XML Schema's booleans: true or 1. */
   public static boolean parseBoolean(String s) { s = s.trim(); return s.equalsIgnoreCase("true") || s.equals("1"); }
   /** The text trimmed, each run of white space made one space. */
   public static String normalizeText(String s) { return s.trim().replaceAll("\\s+", " "); }

   public static WDObjet toDate(WDObjet v) { return new WDDate(v.getValeur().getString()); }
   public static WDObjet toDateTime(WDObjet v) { return new WDDateHeure(v.getValeur().getString()); }
   public static WDObjet toTime(WDObjet v)
   {
      String s = v.getValeur().getString();
      return new WDHeure(v.getValeur() instanceof WDDateHeure && s.length() > 8 ? s.substring(8) : s);
   }

   /** YYYYMMDD, YYYYMMDDHHMMSSCC and HHMMSSCC, the text of WDDate, WDDateHeure and WDHeure. */
   public static String dateFromJava(Date d) { return utc("yyyyMMdd", d); }
   public static String dateTimeFromJava(Date d) { return utc("yyyyMMddHHmmssSSS", d).substring(0, 16); }
   public static String timeFromJava(Date d) { return utc("HHmmssSSS", d).substring(0, 8); }

   public static WDObjet parseDate(String s, WDDate date) { date.setValeur(s); return date; }
   public static WDObjet parseDateTime(String s, WDDateHeure dateHeure) { dateHeure.setValeur(s); return dateHeure; }
   public static WDObjet parseTime(String s, WDHeure heure) { heure.setValeur(s); return heure; }

   /** 2024-05-17, 2024-05-17T08:30:15.25 and 08:30:15.25 (no fraction when it is 0); "" for an empty value. */
   public static String formatDate(WDDate date)
   {
      String s = date.getString();
      return s.length() < 8 ? "" : s.substring(0, 4) + "-" + s.substring(4, 6) + "-" + s.substring(6, 8);
   }
   public static String formatDateTime(WDDateHeure dateHeure)
   {
      String s = dateHeure.getString();
      return s.length() < 16 ? "" : formatDate(new WDDate(s)) + "T" + heure(s.substring(8));
   }
   public static String formatTime(WDHeure heure) { String s = heure.getString(); return s.length() < 8 ? "" : heure(s); }

   private static String heure(String s)
   {
      return s.substring(0, 2) + ":" + s.substring(2, 4) + ":" + s.substring(4, 6) + (s.startsWith("00", 6) ? "" : "." + s.substring(6, 8));
   }

   private static String utc(String format, Date d)
   {
      SimpleDateFormat f = new SimpleDateFormat(format, Locale.ROOT);
      f.setTimeZone(TimeZone.getTimeZone("UTC"));
      return f.format(d);
   }
}

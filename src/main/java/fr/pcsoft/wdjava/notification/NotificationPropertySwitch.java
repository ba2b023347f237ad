/*
 * Builds a table from each EWDPropriete ordinal to a case number for the notification's
 * properties. The twenty-two listed properties get 1 to 22 in the order written, and any property
 * not listed reads 0. The numbers belong to this table only: PROP_ICONE is 2 here and also 2 in
 * ActionPropertySwitch, but PROP_CONTENU is 13 here and 4 in FormatPropertySwitch.
 * PROP_GRANDEICONE is 3 here and also 3 in FormatPropertySwitch, so entries cannot be copied from
 * one table to another.
 */
package fr.pcsoft.wdjava.notification;

import fr.pcsoft.wdjava.core.EWDPropriete;

final class NotificationPropertySwitch
{
   /**
    * The array is sized from values(), so every ordinal is in range, and Java fills it with zeros,
    * so 0 means no case.
    */
   static final int[] propertyOrdinals = new int[EWDPropriete.values().length];
   static
   {
      // Each constant is looked up in its own try. If one is missing from the enum at run time,
      // NoSuchFieldError skips only that entry and the later ones keep their numbers.
      try
      {
         propertyOrdinals[EWDPropriete.PROP_MESSAGE.ordinal()] = 1;
      }
      catch (NoSuchFieldError e)
      {
      }
      try
      {
         propertyOrdinals[EWDPropriete.PROP_ICONE.ordinal()] = 2;
      }
      catch (NoSuchFieldError e)
      {
      }
      try
      {
         propertyOrdinals[EWDPropriete.PROP_GRANDEICONE.ordinal()] = 3;
      }
      catch (NoSuchFieldError e)
      {
      }
      try
      {
         propertyOrdinals[EWDPropriete.PROP_TEXTEDEROULANT.ordinal()] = 4;
      }
      catch (NoSuchFieldError e)
      {
      }
      try
      {
         propertyOrdinals[EWDPropriete.PROP_SON.ordinal()] = 5;
      }
      catch (NoSuchFieldError e)
      {
      }
      try
      {
         propertyOrdinals[EWDPropriete.PROP_VIBRATION.ordinal()] = 6;
      }
      catch (NoSuchFieldError e)
      {
      }
      try
      {
         propertyOrdinals[EWDPropriete.PROP_AFFICHAGELED.ordinal()] = 7;
      }
      catch (NoSuchFieldError e)
      {
      }
      try
      {
         propertyOrdinals[EWDPropriete.PROP_COULEURLED.ordinal()] = 8;
      }
      catch (NoSuchFieldError e)
      {
      }
      try
      {
         propertyOrdinals[EWDPropriete.PROP_ACTIONCLIC.ordinal()] = 9;
      }
      catch (NoSuchFieldError e)
      {
      }
      try
      {
         propertyOrdinals[EWDPropriete.PROP_SUPPRIMABLE.ordinal()] = 10;
      }
      catch (NoSuchFieldError e)
      {
      }
      try
      {
         propertyOrdinals[EWDPropriete.PROP_ACTIVEAPPLICATION.ordinal()] = 11;
      }
      catch (NoSuchFieldError e)
      {
      }
      try
      {
         propertyOrdinals[EWDPropriete.PROP_GROUPE.ordinal()] = 12;
      }
      catch (NoSuchFieldError e)
      {
      }
      try
      {
         propertyOrdinals[EWDPropriete.PROP_CONTENU.ordinal()] = 13;
      }
      catch (NoSuchFieldError e)
      {
      }
      try
      {
         // PROP_MAXJAUGE, PROP_VALEURJAUGE and PROP_TYPEJAUGE take the consecutive cases 14, 15
         // and 16.
         propertyOrdinals[EWDPropriete.PROP_MAXJAUGE.ordinal()] = 14;
      }
      catch (NoSuchFieldError e)
      {
      }
      try
      {
         propertyOrdinals[EWDPropriete.PROP_VALEURJAUGE.ordinal()] = 15;
      }
      catch (NoSuchFieldError e)
      {
      }
      try
      {
         propertyOrdinals[EWDPropriete.PROP_TYPEJAUGE.ordinal()] = 16;
      }
      catch (NoSuchFieldError e)
      {
      }
      try
      {
         propertyOrdinals[EWDPropriete.PROP_MESSAGESECONDAIRE.ordinal()] = 17;
      }
      catch (NoSuchFieldError e)
      {
      }
      try
      {
         propertyOrdinals[EWDPropriete.PROP_CHRONOMETRE.ordinal()] = 18;
      }
      catch (NoSuchFieldError e)
      {
      }
      try
      {
         propertyOrdinals[EWDPropriete.PROP_PRIORITE.ordinal()] = 19;
      }
      catch (NoSuchFieldError e)
      {
      }
      try
      {
         propertyOrdinals[EWDPropriete.PROP_LOCALE.ordinal()] = 20;
      }
      catch (NoSuchFieldError e)
      {
      }
      try
      {
         propertyOrdinals[EWDPropriete.PROP_FORMAT.ordinal()] = 21;
      }
      catch (NoSuchFieldError e)
      {
      }
      try
      {
         propertyOrdinals[EWDPropriete.PROP_ACTIONSUPPLEMENTAIRE.ordinal()] = 22;
      }
      catch (NoSuchFieldError e)
      {
      }
   }
}

/*
 * Builds a table from each EWDPropriete ordinal to a case number. The type, title, large icon,
 * content and secondary message properties get 1 to 5 in that order, and every other property
 * reads 0.
 */
package fr.pcsoft.wdjava.notification;

import fr.pcsoft.wdjava.core.EWDPropriete;

final class FormatPropertySwitch
{
   static final int[] propertyOrdinals = new int[EWDPropriete.values().length];
   static
   {
      // A NoSuchFieldError on one constant skips only that entry, and the next ones are still set.
      try
      {
         propertyOrdinals[EWDPropriete.PROP_TYPE.ordinal()] = 1;
      }
      catch (NoSuchFieldError e)
      {
      }
      try
      {
         propertyOrdinals[EWDPropriete.PROP_TITRE.ordinal()] = 2;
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
         propertyOrdinals[EWDPropriete.PROP_CONTENU.ordinal()] = 4;
      }
      catch (NoSuchFieldError e)
      {
      }
      try
      {
         propertyOrdinals[EWDPropriete.PROP_MESSAGESECONDAIRE.ordinal()] = 5;
      }
      catch (NoSuchFieldError e)
      {
      }
   }
}

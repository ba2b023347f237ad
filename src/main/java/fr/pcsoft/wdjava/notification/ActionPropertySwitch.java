/*
 * Builds a table from each EWDPropriete ordinal to a case number. The action label, icon, click
 * action, answer choice and question label properties get 1 to 5 in that order, and every other
 * property reads 0.
 */
package fr.pcsoft.wdjava.notification;

import fr.pcsoft.wdjava.core.EWDPropriete;

final class ActionPropertySwitch
{
   static final int[] propertyOrdinals = new int[EWDPropriete.values().length];
   static
   {
      // Each constant is looked up in its own try, so one missing from the enum at run time leaves
      // only its own slot at 0.
      try
      {
         propertyOrdinals[EWDPropriete.PROP_LIBELLEACTION.ordinal()] = 1;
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
         propertyOrdinals[EWDPropriete.PROP_ACTIONCLIC.ordinal()] = 3;
      }
      catch (NoSuchFieldError e)
      {
      }
      try
      {
         propertyOrdinals[EWDPropriete.PROP_CHOIXREPONSE.ordinal()] = 4;
      }
      catch (NoSuchFieldError e)
      {
      }
      try
      {
         propertyOrdinals[EWDPropriete.PROP_LIBELLEQUESTION.ordinal()] = 5;
      }
      catch (NoSuchFieldError e)
      {
      }
   }
}

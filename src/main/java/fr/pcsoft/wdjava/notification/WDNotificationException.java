package fr.pcsoft.wdjava.notification;

import fr.pcsoft.wdjava.core.exception.WDBaseException;

public final class WDNotificationException extends WDBaseException
{
   /**
    * Constructeur de la classe
    * 
    * @param p_errorMessage
    *           message d'erreur.
    */
   public WDNotificationException(String p_errorMessage)
   {
      super(p_errorMessage);
   }
}

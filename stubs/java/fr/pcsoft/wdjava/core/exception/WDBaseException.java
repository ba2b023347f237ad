// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served).
package fr.pcsoft.wdjava.core.exception;

public class WDBaseException extends Exception
{
   public WDBaseException(String message) { super(message); }
}

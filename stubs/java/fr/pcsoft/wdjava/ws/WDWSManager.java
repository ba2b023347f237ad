// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served): web services.
package fr.pcsoft.wdjava.ws;

import java.util.HashMap;
import java.util.Map;

/** Records the web services the project declares, with the address of their WSDL. */
public final class WDWSManager
{
   private static final Map<String, String> services = new HashMap<String, String>();

   public static void declarerWebService(String nom, String urlWSDL) { services.put(nom, urlWSDL); }
}

package fr.pcsoft.wdjava.ws.values;

/**
 * Classe qui gère une URI en format SOAP : elle circule comme une chaîne.
 *
 */
public final class SoapUri extends SoapString
{
}

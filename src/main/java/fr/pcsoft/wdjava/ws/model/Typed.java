/*
 * Gives the name by which a typed item is told apart.
 */
package fr.pcsoft.wdjava.ws.model;

public interface Typed
{
  String getName();
}

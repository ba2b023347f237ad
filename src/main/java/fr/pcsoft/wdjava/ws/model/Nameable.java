/*
 * Contract for objects that expose a name through getName.
 */
package fr.pcsoft.wdjava.ws.model;

public interface Nameable
{
  String getName();
}

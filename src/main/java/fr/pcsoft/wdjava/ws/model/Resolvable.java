/*
 * Implemented by what must complete itself once every type has been read, such as RequestPart.
 */
package fr.pcsoft.wdjava.ws.model;

public interface Resolvable
{
  void resolve();
}

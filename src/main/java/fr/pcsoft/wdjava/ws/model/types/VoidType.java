/*
 * Singleton marker; the private constructor keeps INSTANCE the only value.
 */
package fr.pcsoft.wdjava.ws.model.types;

// The value of a message that returns nothing
public final class VoidType
{
  public static final VoidType INSTANCE = new VoidType();
  
  private VoidType() {}
}

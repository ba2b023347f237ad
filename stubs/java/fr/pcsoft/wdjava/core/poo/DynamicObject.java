// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served).
package fr.pcsoft.wdjava.core.poo;

/** An object variable that is allocated on demand. */
public interface DynamicObject
{
   void allocate();
   boolean isAlloue();
}

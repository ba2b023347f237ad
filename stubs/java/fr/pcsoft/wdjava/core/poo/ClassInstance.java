// Stand-in for the fr.pcsoft.wdjava runtime (outside code, not served).
package fr.pcsoft.wdjava.core.poo;

/** Marks the instances of the project's classes (as opposed to plain values). */
public interface ClassInstance
{
}

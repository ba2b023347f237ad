package fr.pcsoft.wdjava.ws.model.types;

// The definition of an element: a value takes the element's name
public abstract class ElementType
  extends TypeDefinition
{}

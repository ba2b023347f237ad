package fr.pcsoft.wdjava.ws.model.schema;

// A derivation by restriction
public final class OutputEntry
  extends OperationIO
{}

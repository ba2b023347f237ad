package fr.pcsoft.wdjava.ws.model.schema;

// A derivation by extension
public final class InputEntry
  extends OperationIO
{}

package fr.pcsoft.wdjava.ws.model.schema;

// What holds a sequence of elements
public abstract interface OperationContainer
{
  public abstract void addOperation(OperationSpec operation);
}

/*
 * Implemented by derivations and complex types, which append each element in order.
 */
package fr.pcsoft.wdjava.ws.model.schema;

// What holds a sequence of elements
public interface OperationContainer
{
  void addOperation(OperationSpec operation);
}

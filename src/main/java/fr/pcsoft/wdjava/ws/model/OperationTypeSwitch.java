/*
 * Maps each operation type's ordinal to a case number: request-response gives 1, solicit-response
 * 2, and every other type 0, the default of the int array.
 */
package fr.pcsoft.wdjava.ws.model;

// Switch map of WsMessage.requestName and responseName: the case of each operation type
final class OperationTypeSwitch
{
  static final int[] typeOrdinals = new int[OperationType.values().length];
  
  static
  {
    typeOrdinals[OperationType.REQUEST_RESPONSE.ordinal()] = 1;
    typeOrdinals[OperationType.SOLICIT_RESPONSE.ordinal()] = 2;
  }
}

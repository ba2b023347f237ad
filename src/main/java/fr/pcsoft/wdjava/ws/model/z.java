package fr.pcsoft.wdjava.ws.model;

// Switch map of WsMessage.requestName and responseName: the case of each operation type
final class z
{
  static final int[] a = new int[OperationType.values().length];
  
  static
  {
    a[OperationType.REQUEST_RESPONSE.ordinal()] = 1;
    a[OperationType.SOLICIT_RESPONSE.ordinal()] = 2;
  }
}

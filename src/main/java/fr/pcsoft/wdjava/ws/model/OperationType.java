/*
 * Five kinds of operation, with NONE at ordinal 0.
 */
package fr.pcsoft.wdjava.ws.model;

// The transmission primitive of an operation, by the order of its input and output
public enum OperationType
{
  NONE,  NOTIFICATION,  ONE_WAY,  REQUEST_RESPONSE,  SOLICIT_RESPONSE;
}

/*
 * Holds the derivations in a list that stays null when the content has none.
 */
package fr.pcsoft.wdjava.ws.model.schema;

import java.util.LinkedList;

// The complex content of a type: its derivations
public final class OperationGroup
{
  public LinkedList<OperationIO> items = null;
}

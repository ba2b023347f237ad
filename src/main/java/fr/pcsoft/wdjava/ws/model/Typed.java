package fr.pcsoft.wdjava.ws.model;

public abstract interface Typed
{
  public abstract String getName();
}

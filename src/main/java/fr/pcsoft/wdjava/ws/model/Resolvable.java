package fr.pcsoft.wdjava.ws.model;

public abstract interface Resolvable
{
  public abstract void resolve();
}

package fr.pcsoft.wdjava.ws.model;

public abstract interface Nameable
{
  public abstract String getName();
}

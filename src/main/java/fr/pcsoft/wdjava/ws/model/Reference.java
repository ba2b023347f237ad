package fr.pcsoft.wdjava.ws.model;

public final class Reference
{
  public SimpleType type = null;
  public String value = "";
  public String label = "";
  
  public Reference(String value)
  {
    this.value = (value == null ? "" : value);
  }
}

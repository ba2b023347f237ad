/*
 * Models a parsed WSDL service as an ordered list of NamespaceScope objects and answers lookups
 * across them. parse builds an instance through WsdlParser and reports a WsException through
 * WDErreurManager; if that call returns, parse yields null. Each find method walks the scopes in
 * insertion order and returns the first match. When given a plain name instead of an XmlName, it
 * pairs that name with each scope's or schema's namespace in turn. findDataType and findTypeFor
 * search the schemas under each scope's root, while the other finds use the scope's own maps.
 */
package fr.pcsoft.wdjava.ws.model;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.ws.WsException;
import fr.pcsoft.wdjava.ws.model.types.BuiltinTypes;
import fr.pcsoft.wdjava.ws.model.types.DataType;
import fr.pcsoft.wdjava.ws.model.types.Schema;
import fr.pcsoft.wdjava.ws.model.types.TypeDefinition;
import fr.pcsoft.wdjava.xml.XmlName;

import java.util.Iterator;
import java.util.LinkedList;

public final class ServiceDefinition
{
  /**
   * Message pattern that parse fills with the WSDL uri when parsing fails.
   */
  private static final String ERROR_MESSAGE;
  
  // Restores a constant string stored in XOR-scrambled form
  static
  {
    char[] c = "".toCharArray();
    if (c.length == 1) {
      c[0] = ((char)(c[0] ^ 0x31));
    }
    int i = c.length;
    for (int j = 0; j < i; j++) {
      switch (j % 5)
      {
      case 0: 
        c[j] = ((char)(c[j] ^ 0x24));
        break;
      case 1: 
        c[j] = ((char)(c[j] ^ 0x28));
        break;
      case 2: 
        c[j] = ((char)(c[j] ^ 0x11));
        break;
      case 3: 
        c[j] = ((char)(c[j] ^ 0x2F));
        break;
      default: 
        c[j] = ((char)(c[j] ^ 0x31));
      }
    }
    ERROR_MESSAGE = new String(c).intern();
  }
  
  private String name = "";
  /**
   * Order matters: every lookup returns the match from the earliest-added scope.
   */
  private LinkedList<NamespaceScope> scopes = new LinkedList();
  
  final SimpleType findSimpleType(Object name)
  {
    Iterator<NamespaceScope> it = this.scopes.iterator();
    while (it.hasNext())
    {
      NamespaceScope ns = it.next();
      // A plain name is qualified per scope, so "Price" is tried as {ns1}Price in the first scope,
      // then as {ns2}Price in the next, until one matches.
      XmlName name0 = name instanceof XmlName ? (XmlName)name : new XmlName(ns.getNamespace(), name.toString());
      SimpleType st = ns.findSimpleType(name0);
      if (st != null) {
        return st;
      }
    }
    return null;
  }
  
  final SchemaElement findElement(XmlName name)
  {
    Iterator<NamespaceScope> it = this.scopes.iterator();
    while (it.hasNext())
    {
      NamespaceScope ns = it.next();
      // The same qualified name is tried in every scope; a scope matches only if its map holds
      // that exact key.
      SchemaElement e = ns.findElement(name);
      if (e != null) {
        return e;
      }
    }
    return null;
  }
  
  final SchemaElement findElementNamed(String elementName)
  {
    Iterator<NamespaceScope> it = this.scopes.iterator();
    while (it.hasNext())
    {
      NamespaceScope ns = it.next();
      // The key is rebuilt for each scope from the local name and that scope's namespace.
      XmlName name = new XmlName(ns.getNamespace(), elementName);
      SchemaElement e = ns.findElement(name);
      if (e != null) {
        return e;
      }
    }
    return null;
  }
  
  final SchemaAttribute findAttribute(Object name)
  {
    Iterator<NamespaceScope> it = this.scopes.iterator();
    while (it.hasNext())
    {
      NamespaceScope ns = it.next();
      XmlName name0 = name instanceof XmlName ? (XmlName)name : new XmlName(ns.getNamespace(), name.toString());
      SchemaAttribute a = ns.findAttribute(name0);
      if (a != null) {
        return a;
      }
    }
    return null;
  }
  
  public final SchemaGroup findGroupNamed(String name)
  {
    Iterator<NamespaceScope> it = this.scopes.iterator();
    while (it.hasNext())
    {
      NamespaceScope ns = it.next();
      XmlName name0 = new XmlName(ns.getNamespace(), name);
      SchemaGroup g = ns.findGroup(name0);
      if (g != null) {
        return g;
      }
    }
    return null;
  }
  
  public final DataType findDataType(XmlName name)
  {
    // Names BuiltinTypes recognizes resolve by local name alone, before any scope is searched.
    if (BuiltinTypes.isBuiltin(name)) {
      return BuiltinTypes.get(name.localName);
    }
    Iterator<NamespaceScope> it = this.scopes.iterator();
    while (it.hasNext())
    {
      NamespaceScope ns = it.next();
      // Within each scope, every Schema under its root is searched in list order before moving to
      // the next scope.
      Iterator<Schema> it2 = ns.getRoot().schemas.iterator();
      while (it2.hasNext())
      {
        Schema schema = it2.next();
        DataType d = schema.findDataType(name instanceof XmlName ? name : new XmlName(schema.getNamespace(), name.toString()));
        if (d != null) {
          return d;
        }
      }
    }
    return null;
  }
  
  /**
   * Names BuiltinTypes knows are not handled here; WsMessage checks isBuiltin itself before
   * calling this method.
   */
  public final TypeDefinition findTypeFor(Object name)
  {
    Iterator<NamespaceScope> it = this.scopes.iterator();
    while (it.hasNext())
    {
      NamespaceScope ns = it.next();
      Iterator<Schema> it2 = ns.getRoot().schemas.iterator();
      while (it2.hasNext())
      {
        Schema schema = it2.next();
        // A plain name is qualified with each schema's own namespace, not the scope's.
        TypeDefinition d1 = schema.findTypeDefinition(name instanceof XmlName ? (XmlName)name : new XmlName(schema.getNamespace(), name.toString()));
        if (d1 != null) {
          return d1;
        }
      }
    }
    return null;
  }
  
  /**
   * The new scope is appended, so lookups reach it only after all earlier scopes.
   */
  final NamespaceScope addNamespace()
  {
    NamespaceScope namespaceScope = new NamespaceScope();
    namespaceScope.setOwner(this);
    this.scopes.add(namespaceScope);
    return namespaceScope;
  }
  
  /**
   * Package-private; code outside the package gets an instance through parse.
   */
  ServiceDefinition() {}
  
  public final String getName()
  {
    return this.name;
  }
  
  @Override
  public final String toString()
  {
    return this.name;
  }
  
  public final void setName(String name)
  {
    // Stores the value as given, null included, so getName and toString can return null after this
    // call.
    this.name = name;
  }
  
  public static final ServiceDefinition parse(String uri)
  {
    WsdlParser parser = new WsdlParser();
    ServiceDefinition definition = null;
    try
    {
      definition = parser.parseWsdl(uri);
    }
    catch (WsException e)
    {
      // The first message argument is ERROR_MESSAGE filled with the uri; the second is the
      // exception's own text.
      WDErreurManager.raiseError(e.getErrorCode(), new String[] { Messages.format(ERROR_MESSAGE, uri), e.getMessage() });
    }
    return definition;
  }
}

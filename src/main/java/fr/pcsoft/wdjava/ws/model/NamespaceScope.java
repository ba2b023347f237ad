/*
 * Holds the schema items of one namespace inside a ServiceDefinition: elements, attributes, simple
 * types and groups, each in its own map keyed by qualified name, plus one SchemaRoot. Each add
 * method creates the item, points its scope back at this object and stores it, replacing any item
 * with an equal key. The *Named variants build that key from this scope's namespace and a local
 * name. Maps are created on the first add, so find methods return null until then.
 * ServiceDefinition.addNamespace creates a scope and sets its owner.
 */
package fr.pcsoft.wdjava.ws.model;

import fr.pcsoft.wdjava.core.debug.DebugAssert;
import fr.pcsoft.wdjava.xml.XmlName;

import java.util.HashMap;
import java.util.Map;

public final class NamespaceScope
{
  /**
   * Index 0 is the message for addRoot and index 1 the message for setOwner.
   */
  private static final String[] ASSERT_MESSAGES;
  private ServiceDefinition owner = null;
  private String namespace = "";
  /**
   * The single SchemaRoot of this scope; addRoot keeps only the first one.
   */
  private SchemaRoot root = null;
  /**
   * Each map stays null until its first add, which is why every find method checks for null first.
   */
  private Map<XmlName, SchemaElement> elements = null;
  private Map<XmlName, SchemaAttribute> attributes = null;
  private Map<XmlName, SimpleType> simpleTypes = null;
  private Map<XmlName, SchemaGroup> groups = null;
  
  final SimpleType simpleTypeNamed(String simpleTypeName)
  {
    // The key uses this scope's current namespace, so findSimpleType finds the type under that
    // namespace and the given local name.
    return addSimpleType(new XmlName(this.namespace, simpleTypeName));
  }
  
  final SchemaAttribute addAttribute(XmlName name)
  {
    SchemaAttribute attribute = new SchemaAttribute(name);
    attribute.scope = this;
    if (this.attributes == null) {
      this.attributes = new HashMap<XmlName, SchemaAttribute>();
    }
    // Keyed by the attribute's own qualified name; adding the same name twice replaces the earlier
    // entry, though the caller still holds the first object.
    this.attributes.put(attribute.qualifiedName, attribute);
    return attribute;
  }
  
  final SchemaGroup addGroup(String name)
  {
    SchemaGroup group = new SchemaGroup(new XmlName(this.namespace, name));
    group.scope = this;
    if (this.groups == null) {
      this.groups = new HashMap<XmlName, SchemaGroup>();
    }
    this.groups.put(group.qualifiedName, group);
    return group;
  }
  
  final SchemaElement findElement(XmlName qualified)
  {
    // With no elements added yet, the lookup returns null instead of throwing.
    return this.elements == null ? null : this.elements.get(qualified);
  }
  
  final SimpleType findSimpleType(XmlName typeName)
  {
    return this.simpleTypes == null ? null : this.simpleTypes.get(typeName);
  }
  
  final SchemaAttribute findAttribute(XmlName name)
  {
    return this.attributes == null ? null : this.attributes.get(name);
  }
  
  final SchemaAttribute attributeNamed(String attributeName)
  {
    return addAttribute(new XmlName(this.namespace, attributeName));
  }
  
  final SchemaGroup findGroup(XmlName name)
  {
    return this.groups == null ? null : this.groups.get(name);
  }
  
  final SchemaElement elementNamed(String elementName)
  {
    // A null local name becomes an empty one here; the other *Named methods pass the name on as
    // given.
    return addElement(new XmlName(this.namespace, elementName == null ? "" : elementName));
  }
  
  final void setNamespace(String namespace)
  {
    // Items already added keep keys built with the previous namespace; changing it later does not
    // rekey them.
    this.namespace = (namespace == null ? "" : namespace);
  }
  
  final void setOwner(ServiceDefinition definition)
  {
    // Expected once per scope; a second call trips the debug check but still replaces the owner.
    DebugAssert.check(this.owner == null, ASSERT_MESSAGES[1]);
    this.owner = definition;
  }
  
  final SchemaRoot addRoot()
  {
    SchemaRoot root = new SchemaRoot();
    root.scope = this;
    // Unlike setOwner, a second call keeps the first root; the new SchemaRoot is still returned
    // and points at this scope, but is not stored.
    DebugAssert.check(this.root == null, ASSERT_MESSAGES[0]);
    if (this.root == null) {
      this.root = root;
    }
    return root;
  }
  
  public final String getNamespace()
  {
    return this.namespace;
  }
  
  public final ServiceDefinition getOwner()
  {
    return this.owner;
  }
  
  public final SchemaRoot getRoot()
  {
    return this.root;
  }
  
  final SchemaElement addElement(XmlName name)
  {
    // Setting scope before storing lets the element reach its owning namespace, and from there the
    // ServiceDefinition.
    SchemaElement addElement = new SchemaElement(name);
    addElement.scope = this;
    if (this.elements == null) {
      this.elements = new HashMap<XmlName, SchemaElement>();
    }
    this.elements.put(addElement.qualifiedName, addElement);
    return addElement;
  }
  
  final SimpleType addSimpleType(XmlName name)
  {
    SimpleType simpleType = new SimpleType(name);
    simpleType.scope = this;
    if (this.simpleTypes == null) {
      this.simpleTypes = new HashMap<XmlName, SimpleType>();
    }
    this.simpleTypes.put(simpleType.qualifiedName, simpleType);
    return simpleType;
  }
  
  // Restores a constant string stored in XOR-scrambled form
  private static final String decode(char[] chars)
  {
    int i = chars.length;
    for (int j = 0; j < i; j++) {
      switch (j % 5)
      {
      case 0: 
        chars[j] = ((char)(chars[j] ^ 0x4F));
        break;
      case 1: 
        chars[j] = ((char)(chars[j] ^ 0x78));
        break;
      case 2: 
        chars[j] = ((char)(chars[j] ^ 0x1A));
        break;
      case 3: 
        chars[j] = ((char)(chars[j] ^ 0xB));
        break;
      default: 
        chars[j] = ((char)(chars[j] ^ 0x75));
      }
    }
    return new String(chars).intern();
  }
  
  /**
   * For a one-character string the char is XORed here and once more by decode; longer strings pass
   * through unchanged.
   */
  private static final char[] prepareChars(String string)
  {
    char[] chars = string.toCharArray();
    if (chars.length == 1) {
      chars[0] = ((char)(chars[0] ^ 0x75));
    }
    return chars;
  }
  
  static
  {
    String[] encoded = { "", "" };
    for (int i = 0; i < encoded.length; i++) {
      encoded[i] = decode(prepareChars(encoded[i]));
    }
    ASSERT_MESSAGES = encoded;
  }
}

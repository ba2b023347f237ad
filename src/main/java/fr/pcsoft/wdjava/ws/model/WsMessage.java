/*
 * Describes one web-service operation message: its name, operation style, input and output schema
 * elements, headers and SOAP action, all set by package code. resolveValues turns the input
 * element's children into a ValueList, and resolveValue turns the output element's first child
 * into a return type; each caches its result on first use. Type names that BuiltinTypes recognizes
 * resolve directly. Others go through the ServiceDefinition reached via the definition attribute's
 * scope, so setDefinition must run before resolving any such type. requestName and responseName
 * add suffix constants chosen by the style.
 */
package fr.pcsoft.wdjava.ws.model;

import fr.pcsoft.wdjava.core.debug.DebugAssert;
import fr.pcsoft.wdjava.ws.model.types.BuiltinTypes;
import fr.pcsoft.wdjava.ws.model.types.ElementType;
import fr.pcsoft.wdjava.ws.model.types.TypeDefinition;
import fr.pcsoft.wdjava.ws.model.types.VoidType;
import fr.pcsoft.wdjava.xml.XmlName;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

public final class WsMessage
{
  private static final String ASSERT_MESSAGE;
  private static final String REQUEST_SUFFIX;
  private static final String ALTERNATE_RESPONSE_SUFFIX;
  private static final String RESPONSE_SUFFIX;
  /**
   * Shared zero-size list returned when the input has no children; its arrays are null.
   */
  private static final ValueList EMPTY_VALUES;
  private SchemaAttribute definition = null;
  private String name = "";
  private OperationType style = OperationType.NONE;
  private MessageInput typeInfo = null;
  private MessageOutput mapping = null;
  private LinkedList<BasicPart> headers = null;
  private String soapAction = null;
  private boolean resolved = false;
  /**
   * Once set, values and returnType are returned unchanged, even if setTypeInfo or setMapping
   * later change the inputs.
   */
  private ValueList values = null;
  private Object returnType = null;
  
  // Restores the constant strings stored in XOR-scrambled form
  static
  {
    String[] s = { "", "", "", "" };
    for (int i = 0; i < s.length; i++)
    {
      char[] c = s[i].toCharArray();
      if (c.length == 1) {
        c[0] = ((char)(c[0] ^ 0x68));
      }
      int j = c.length;
      for (int k = 0; k < j; k++) {
        switch (k % 5)
        {
        case 0: 
          c[k] = ((char)(c[k] ^ 0x70));
          break;
        case 1: 
          c[k] = ((char)(c[k] ^ 0xD));
          break;
        case 2: 
          c[k] = ((char)(c[k] ^ 0x3F));
          break;
        case 3: 
          c[k] = ((char)(c[k] ^ 0x12));
          break;
        default: 
          c[k] = ((char)(c[k] ^ 0x68));
        }
      }
      s[i] = new String(c).intern();
    }
    ASSERT_MESSAGE = s[0];
    REQUEST_SUFFIX = s[1];
    ALTERNATE_RESPONSE_SUFFIX = s[2];
    RESPONSE_SUFFIX = s[3];
    
    EMPTY_VALUES = new ValueList(0);
  }
  
  public WsMessage(String name)
  {
    this.name = (name == null ? "" : name);
  }
  
  public final ServiceDefinition getServiceDefinition()
  {
    return this.definition != null ? this.definition.scope.getOwner() : null;
  }
  
  public final SchemaAttribute getDefinition()
  {
    return this.definition;
  }
  
  /**
   * A non-null cached result, VoidType included, is returned at once; a null lookup result is not
   * cached and is retried on the next call.
   */
  public final Object resolveValue()
  {
    if (this.returnType != null) {
      return this.returnType;
    }
    if (this.mapping != null)
    {
      SchemaElement element = this.mapping.element;
      if (element != null && element.getChildCount() > 0)
      {
        // Only the first child counts; its qualified name is read as the return type name.
        XmlName typeName = element.children.get(0).getQName();
        if (BuiltinTypes.isBuiltin(typeName)) {
          this.returnType = BuiltinTypes.get(typeName.localName);
        } else {
          // If no type is found, the debug check fires and null is returned.
          this.returnType = getServiceDefinition().findTypeFor(typeName);
          DebugAssert.check(this.returnType != null, ASSERT_MESSAGE);
        }
        return this.returnType;
      }
    }
    // No output mapping, no element or no children all mean the operation returns VoidType.
    this.returnType = VoidType.INSTANCE;
    return this.returnType;
  }
  
  public final ValueList resolveValues()
  {
    if (this.values != null) {
      return this.values;
    }
    if (this.typeInfo != null)
    {
      SchemaElement element = this.typeInfo.element;
      if ((element != null) && (element.getChildCount() > 0))
      {
        // Arrays are sized for every child and then trimmed to the filled slots, so three children
        // with one unknown type end with arrays of length 2.
        this.values = new ValueList(element.getChildCount());
        Iterator<ChildElement> it = element.children != null ? element.children.iterator() : null;
        
        int count = 0;
        while (it.hasNext())
        {
          ChildElement c = it.next();
          XmlName typeName = c.getQName();
          if (BuiltinTypes.isBuiltin(typeName))
          {
            this.values.names[count] = c.getName();
            this.values.types[count] = BuiltinTypes.get(typeName.localName);
            count++;
          }
          else
          {
            TypeDefinition type = getServiceDefinition().findTypeFor(typeName);
            DebugAssert.check(type != null, ASSERT_MESSAGE);
            if (type != null)
            {
              // For an ElementType the type's own name replaces the child's name.
              this.values.names[count] = ((type instanceof ElementType) ? type.getName() : c.getName());
              // The slot stores the definition's DataType, not the TypeDefinition itself.
              this.values.types[(count++)] = type.getDataType();
            }
          }
        }
        // a child whose type is not found takes no slot
        this.values.names = Arrays.copyOf(this.values.names, count);
        this.values.types = Arrays.copyOf(this.values.types, count);
        return this.values;
      }
    }
    this.values = EMPTY_VALUES;
    return this.values;
  }
  
  final String requestName()
  {
    // OperationTypeSwitch maps the style's ordinal to a case number; cases 1 and 2 add
    // REQUEST_SUFFIX, and any other style uses the bare name.
    switch (OperationTypeSwitch.typeOrdinals[this.style.ordinal()])
    {
    case 1: 
    case 2: 
      return this.name + REQUEST_SUFFIX;
    }
    return this.name;
  }
  
  final String responseName()
  {
    // Cases 1 and 2 share a request suffix but differ here, getting RESPONSE_SUFFIX and
    // ALTERNATE_RESPONSE_SUFFIX.
    switch (OperationTypeSwitch.typeOrdinals[this.style.ordinal()])
    {
    case 1: 
      return this.name + RESPONSE_SUFFIX;
    case 2: 
      return this.name + ALTERNATE_RESPONSE_SUFFIX;
    }
    return this.name;
  }
  
  final void setStyle(OperationType style)
  {
    this.style = style;
  }
  
  final void setTypeInfo(MessageInput typeInfo)
  {
    this.typeInfo = typeInfo;
  }
  
  final void setMapping(MessageOutput mapping)
  {
    this.mapping = mapping;
  }
  
  final void setDefinition(SchemaAttribute definition)
  {
    this.definition = definition;
  }
  
  final void setSoapAction(String action)
  {
    this.soapAction = action;
  }
  
  final void setHeaders(Collection<BasicPart> headers)
  {
    // The headers are copied into a new list, so later changes to the caller's collection are not
    // seen here.
    this.headers = new LinkedList(headers);
  }
  
  final void resetResolved()
  {
    this.resolved = false;
  }
  
  public final MessageInput getTypeInfo()
  {
    return this.typeInfo;
  }
  
  public final String getName()
  {
    return this.name;
  }
  
  public final MessageOutput getMapping()
  {
    return this.mapping;
  }
}

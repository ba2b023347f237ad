/*
 * Holds a complex type: the elements declared directly, a group of derivations and a data type
 * named after the type. resolve runs after reading. For each derivation it appends the base type's
 * elements and then the derivation's own, so base elements come first.
 */
package fr.pcsoft.wdjava.ws.model.schema;

import fr.pcsoft.wdjava.ws.model.Resolvable;
import fr.pcsoft.wdjava.ws.model.types.DataType;
import fr.pcsoft.wdjava.ws.model.types.TypeDefinition;

import java.util.Iterator;
import java.util.LinkedList;

// A complex type: its elements, and those of the types its content derives from
public final class RequestPart
  extends MessagePart
  implements OperationContainer, Resolvable
{
  private final OperationGroup group = new OperationGroup();
  private final LinkedList<OperationSpec> elements = new LinkedList<OperationSpec>();
  private final DataType dataType;
  private boolean resolved = false;
  
  RequestPart(BindingOperation schema, String name)
  {
    super(schema, name);
    // Made once with no SOAP type, and returned by every getDataType call.
    this.dataType = new DataType(getName(), null);
  }
  
  public final OperationGroup group()
  {
    return this.group;
  }
  
  public final BindingOperation operation()
  {
    return this.schema;
  }
  
  @Override
  public final void addOperation(OperationSpec operation)
  {
    this.elements.add(operation);
  }
  
  @Override
  public final DataType getDataType()
  {
    return this.dataType;
  }
  
  // once every type is read: the elements of each base type, then those the derivation adds
  @Override
  public final void resolve()
  {
    // The flag is set before the loop, so a type that derives from itself stops at the second call
    // instead of recursing. Without a group nothing is added and the flag stays false.
    if (this.resolved || this.group.items == null) {
      return;
    }
    this.resolved = true;
    for (Iterator<OperationIO> it = this.group.items.iterator(); it.hasNext();)
    {
      OperationIO io = it.next();
      // The base is looked up across the whole service. A base that is not a complex type adds no
      // elements.
      TypeDefinition base = io.message != null ? this.schema.service().findTypeFor(io.message) : null;
      if (base instanceof RequestPart)
      {
        ((RequestPart)base).resolve();
        // Resolving the base first gives its list its own bases' elements. For example, C extends
        // B extends A yields A's elements, then B's, then C's.
        this.elements.addAll(((RequestPart)base).elements);
      }
      this.elements.addAll(io.elements);
    }
  }
}

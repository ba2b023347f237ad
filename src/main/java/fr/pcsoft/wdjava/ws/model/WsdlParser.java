/*
 * Reads a WSDL document, along with any WSDL or XML schema documents it imports or includes, into
 * one ServiceDefinition. parseWsdl loads the root document and hands it to parseDefinitions, which
 * walks the top-level children in document order and sends each one to its own parser: types
 * sections to parseSchema, messages, port types, bindings, services and imports. Something
 * referenced before it is declared gets a placeholder with its forward, global or pending flag
 * set, and the later declaration reuses that entry and clears the flag. Schemas already loaded are
 * kept in a static map keyed by document location, and parseWsdl clears it at the start of each
 * call. Complex types are queued in pendingCallbacks and resolved only after the whole document
 * tree has been read.
 */
package fr.pcsoft.wdjava.ws.model;

import fr.pcsoft.wdjava.core.ConversionUtils;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.debug.DebugAssert;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.ressources.messages.Messages;
import fr.pcsoft.wdjava.core.version.AndroidVersion;
import fr.pcsoft.wdjava.file.PathHelper;
import fr.pcsoft.wdjava.ws.WsException;
import fr.pcsoft.wdjava.ws.model.schema.BindingOperation;
import fr.pcsoft.wdjava.ws.model.schema.InputEntry;
import fr.pcsoft.wdjava.ws.model.schema.MessagePart;
import fr.pcsoft.wdjava.ws.model.schema.OperationContainer;
import fr.pcsoft.wdjava.ws.model.schema.OperationGroup;
import fr.pcsoft.wdjava.ws.model.schema.OperationIO;
import fr.pcsoft.wdjava.ws.model.schema.OperationSpec;
import fr.pcsoft.wdjava.ws.model.schema.OutputEntry;
import fr.pcsoft.wdjava.ws.model.schema.RequestPart;
import fr.pcsoft.wdjava.ws.model.schema.ResponsePart;
import fr.pcsoft.wdjava.ws.model.schema.SoapHeader;
import fr.pcsoft.wdjava.ws.soap.SoapVersion;
import fr.pcsoft.wdjava.xml.XmlException;
import fr.pcsoft.wdjava.xml.XmlHelper;
import fr.pcsoft.wdjava.xml.XmlName;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;

/**
 * Builds a ServiceDefinition from a WSDL document and the XML schemas it references.
 */
public final class WsdlParser {

	/**
	 * Every text in this class is built by passing its masked characters through toCharBuffer and
	 * then joinChars, so the readable value exists only after class initialisation. Static fields
	 * are set in the order they are written, which is why all these strings come before the
	 * XmlName fields that are built from them.
	 */
	private static final String	SCHEMA_ROOT_TAG				= joinChars( toCharBuffer( "" ) );

	private static final String	RESERVED_TEXT				= joinChars( toCharBuffer( "" ) );

	private static final String	SPARE_TEXT				= joinChars( toCharBuffer( "" ) );

	private static final String	ROOT_TAG				= joinChars( toCharBuffer( "" ) );

	private static final String	ATTRIBUTE_TAG				= joinChars( toCharBuffer( "" ) );

	private static final String	OUTPUT_ENTRY_TAG			= joinChars( toCharBuffer( "" ) );

	public static final String	TYPE_ATTRIBUTE				= joinChars( toCharBuffer( "" ) );

	private static final String	INPUT_TAG				= joinChars( toCharBuffer( "" ) );

	public static final String	MAX_OCCURS_ATTRIBUTE			= joinChars( toCharBuffer( "" ) );

	private static final String	EXTRA_TEXT				= joinChars( toCharBuffer( "" ) );

	private static final String	PART_TAG				= joinChars( toCharBuffer( "" ) );

	private static final String	IMPORT_TAG				= joinChars( toCharBuffer( "" ) );

	private static final String	CONTENT_TAG				= joinChars( toCharBuffer( "" ) );

	private static final String	LOCATION_ATTRIBUTE			= joinChars( toCharBuffer( "" ) );

	public static final String	SOAP_ACTION_ATTRIBUTE			= joinChars( toCharBuffer( "" ) );

	private static final String	WSDL_NAMESPACE				= joinChars( toCharBuffer( "" ) );

	private static final String	SHARED_LOCAL_NAME			= joinChars( toCharBuffer( "" ) );

	private static final String	OUTPUT_TAG				= joinChars( toCharBuffer( "" ) );

	private static final String	OPERATION_TAG				= joinChars( toCharBuffer( "" ) );

	private static final String	NAME_ATTRIBUTE				= joinChars( toCharBuffer( "" ) );

	private static final String	SOAP11_NAMESPACE			= joinChars( toCharBuffer( "" ) );

	private static final String	ELEMENT_NAME				= joinChars( toCharBuffer( "" ) );

	private static final String	SEQUENCE_TAG				= joinChars( toCharBuffer( "" ) );

	public static final String	UNBOUNDED_VALUE				= joinChars( toCharBuffer( "" ) );

	private static final String	FLAG_ATTRIBUTE				= joinChars( toCharBuffer( "" ) );

	private static final String	SOAP_EXTRA_TAG				= joinChars( toCharBuffer( "" ) );

	public static final String	STYLE_ATTRIBUTE				= joinChars( toCharBuffer( "" ) );

	private static final String	BINDING_NAME				= joinChars( toCharBuffer( "" ) );

	private static final String	OPERATION_ATTRIBUTE			= joinChars( toCharBuffer( "" ) );

	private static final String	PORT_TAG				= joinChars( toCharBuffer( "" ) );

	private static final String	SOAP_REFERENCE_TAG			= joinChars( toCharBuffer( "" ) );

	private static final String	PORT_TYPE_TAG				= joinChars( toCharBuffer( "" ) );

	private static final String	SCHEMA_LOCATION_ATTRIBUTE		= joinChars( toCharBuffer( "" ) );

	private static final String	ADDRESS_TAG				= joinChars( toCharBuffer( "" ) );

	private static final String	SECONDARY_LOCAL_NAME			= joinChars( toCharBuffer( "" ) );

	public static final String	SHARED_TEXT				= joinChars( toCharBuffer( "" ) );

	private static final String	SECONDARY_NAMESPACE			= joinChars( toCharBuffer( "" ) );

	private static final String	SERVICE_TAG				= joinChars( toCharBuffer( "" ) );

	private static final String	INPUT_ENTRY_TAG				= joinChars( toCharBuffer( "" ) );

	private static final String	GROUP_TAG				= joinChars( toCharBuffer( "" ) );

	private static final String	FAULT_TAG				= joinChars( toCharBuffer( "" ) );

	private static final String	SCHEMA_SECTION_TAG			= joinChars( toCharBuffer( "" ) );

	public static final String	SCHEMA_ATTRIBUTE			= joinChars( toCharBuffer( "" ) );

	private static final String	BASE_ATTRIBUTE				= joinChars( toCharBuffer( "" ) );

	private static final String	INCLUDE_TAG				= joinChars( toCharBuffer( "" ) );

	private static final String	OTHER_INCLUDE_TAG			= joinChars( toCharBuffer( "" ) );

	private static final String	TARGET_NAMESPACE_ATTRIBUTE		= joinChars( toCharBuffer( "" ) );

	private static final String	OTHER_TEXT				= joinChars( toCharBuffer( "" ) );

	private static final String	SIMPLE_TYPE_TAG				= joinChars( toCharBuffer( "" ) );

	private static final String	ADDITIONAL_TEXT				= joinChars( toCharBuffer( "" ) );

	private static final String	SOAP12_NAMESPACE			= joinChars( toCharBuffer( "" ) );

	private static final String	COMPLEX_TYPE_TAG			= joinChars( toCharBuffer( "" ) );

	public static final String	MIN_OCCURS_ATTRIBUTE			= joinChars( toCharBuffer( "" ) );

	private static final String	MESSAGE_NAME				= joinChars( toCharBuffer( "" ) );

	/**
	 * Texts used by index. Entries 0, 4, 7 and 8 build error messages, entries 1, 2 and 5 are
	 * assertion texts, entry 3 is the log text for a failed instantiation, and entry 6 is
	 * compared, ignoring case, with the flag attribute in parseElement.
	 */
	private static final String[]	texts					= new String[] {
		joinChars( toCharBuffer( "" ) ),
		joinChars( toCharBuffer( "" ) ),
		joinChars( toCharBuffer( "" ) ),
		joinChars( toCharBuffer( "" ) ),
		joinChars( toCharBuffer( "" ) ),
		joinChars( toCharBuffer( "" ) ),
		joinChars( toCharBuffer( "" ) ),
		joinChars( toCharBuffer( "" ) ),
		joinChars( toCharBuffer( "" ) )
	};

	/**
	 * Qualified names in the WSDL namespace. parseDefinitions, parseOperation and
	 * parsePortTypeOperation match each child element's qualified name against these names.
	 */
	private static final XmlName	rootName				= new XmlName( WSDL_NAMESPACE, ROOT_TAG );

	private static final XmlName	schemaSectionName			= new XmlName( WSDL_NAMESPACE, SCHEMA_SECTION_TAG );

	private static final XmlName	messageName				= new XmlName( WSDL_NAMESPACE, MESSAGE_NAME );

	private static final XmlName	portTypeName				= new XmlName( WSDL_NAMESPACE, PORT_TYPE_TAG );

	private static final XmlName	bindingName				= new XmlName( WSDL_NAMESPACE, BINDING_NAME );

	private static final XmlName	serviceName				= new XmlName( WSDL_NAMESPACE, SERVICE_TAG );

	private static final XmlName	importName				= new XmlName( WSDL_NAMESPACE, IMPORT_TAG );

	private static final XmlName	partName				= new XmlName( WSDL_NAMESPACE, PART_TAG );

	private static final XmlName	operationName				= new XmlName( WSDL_NAMESPACE, OPERATION_TAG );

	private static final XmlName	inputName				= new XmlName( WSDL_NAMESPACE, INPUT_TAG );

	private static final XmlName	outputName				= new XmlName( WSDL_NAMESPACE, OUTPUT_TAG );

	private static final XmlName	faultName				= new XmlName( WSDL_NAMESPACE, FAULT_TAG );

	private static final XmlName	portName				= new XmlName( WSDL_NAMESPACE, PORT_TAG );

	/**
	 * These three names share one local tag but use different namespaces, and isSchemaNode accepts
	 * a node that matches any of them.
	 */
	private static final XmlName	schemaName				= new XmlName( joinChars( toCharBuffer( "" ) ), SCHEMA_ROOT_TAG );

	private static final XmlName	schemaAlias				= new XmlName( joinChars( toCharBuffer( "" ) ), SCHEMA_ROOT_TAG );

	private static final XmlName	schemaPrefix				= new XmlName( joinChars( toCharBuffer( "" ) ), SCHEMA_ROOT_TAG );

	public static final XmlName	wsdlSharedName				= new XmlName( WSDL_NAMESPACE, SHARED_LOCAL_NAME );

	/**
	 * The SOAP 1.1 and SOAP 1.2 names come in pairs so that bindings, operations and message
	 * references of either version are handled the same way.
	 */
	private static final XmlName	soapBindingName				= new XmlName( SOAP11_NAMESPACE, BINDING_NAME );

	private static final XmlName	soap12BindingName			= new XmlName( SOAP12_NAMESPACE, BINDING_NAME );

	private static final XmlName	soapOperationName			= new XmlName( SOAP11_NAMESPACE, OPERATION_TAG );

	private static final XmlName	soap12OperationName			= new XmlName( SOAP12_NAMESPACE, OPERATION_TAG );

	private static final XmlName	soapReferenceName			= new XmlName( SOAP11_NAMESPACE, SOAP_REFERENCE_TAG );

	private static final XmlName	soap12ReferenceName			= new XmlName( SOAP12_NAMESPACE, SOAP_REFERENCE_TAG );

	private static final XmlName	soapExtraName				= new XmlName( SOAP11_NAMESPACE, SOAP_EXTRA_TAG );

	private static final XmlName	soap12ExtraName				= new XmlName( SOAP12_NAMESPACE, SOAP_EXTRA_TAG );

	public static final XmlName	secondaryLocalName			= new XmlName( SECONDARY_NAMESPACE, SECONDARY_LOCAL_NAME );

	public static final XmlName	secondarySharedName			= new XmlName( SECONDARY_NAMESPACE, SHARED_LOCAL_NAME );

	// parsed schemas, keyed by the location of their document
	private static Map<String, BindingOperation>	parsedSchemas			= new HashMap<String, BindingOperation>();

	// complex types resolved once the whole document has been read
	private LinkedList<Resolvable>			pendingCallbacks			= null;

	/**
	 * Fills the group of a request part from a content node. Each child whose qualified name is
	 * the input-entry or output-entry tag, in the group node's own namespace, becomes an
	 * InputEntry or OutputEntry that parseInputOutput then fills; any other child is ignored. The
	 * group is changed in place and also returned, but parseComplexType does not use the returned
	 * value.
	 */
	private final OperationGroup parseContent( RequestPart _requestPart,
															  Element _groupNode )
		throws WsException
	{
		OperationGroup result = _requestPart.group();
		// The entry names are built from the group node's namespace, so they match whatever
		// namespace the enclosing schema uses for its own tags.
		XmlName inputEntryName = new XmlName( _groupNode.getNamespaceURI(), INPUT_ENTRY_TAG );
		XmlName outputEntryName = new XmlName( _groupNode.getNamespaceURI(), OUTPUT_ENTRY_TAG );

		for( Element current = XmlHelper.getFirstChild( _groupNode, Element.class );
			 current != null;
			 current = XmlHelper.getNextSibling( current, Element.class ) )
		{
			XmlName currentName = XmlHelper.getQualifiedName( current );
			try
			{
				if( currentName.equals( inputEntryName ) )
				{
					BindingOperation schema = _requestPart.operation();
					InputEntry input = new InputEntry();

					// The items list is created only when the first entry is found, so a group
					// with no entries keeps a null list.
					if( result.items == null )
					{
						result.items = new LinkedList<>();
					}

					// Each entry is appended before it is filled, which keeps the entries in
					// document order.
					result.items.add( input );

					parseInputOutput( schema, input, current );
					continue;
				}
			}
			catch( WsException e )
			{
				throw e;
			}

			try
			{
				if( currentName.equals( outputEntryName ) )
				{
					BindingOperation schema = _requestPart.operation();
					OutputEntry output = new OutputEntry();

					if( result.items == null )
					{
						result.items = new LinkedList<>();
					}

					result.items.add( output );

					parseInputOutput( schema, output, current );
				}
			}
			catch( WsException e )
			{
				throw e;
			}
		}

		return result;
	}

	/**
	 * Registers an element declaration on the schema through addOperation and fills in its type
	 * name, flag, occurrence bounds, inline type and attribute map. Top-level schema elements pass
	 * true for _isInput, and elements inside a sequence pass false.
	 */
	private final OperationSpec parseElement( BindingOperation _schema,
													   Element _operationNode,
													   boolean _isInput )
		throws WsException
	{
		OperationSpec result = _schema.addOperation( XmlHelper.getAttribute( NAME_ATTRIBUTE, null,
																		   _operationNode ),
															   _isInput );

		// A type attribute without a prefix is resolved against the element node's own namespace.
		result.setQName( XmlHelper.getQNameAttribute( _operationNode, TYPE_ATTRIBUTE, _operationNode.getNamespaceURI(), null ) );

		String oneWay = XmlHelper.getAttribute( FLAG_ATTRIBUTE, null, _operationNode );
		// When the flag attribute is missing, oneWay is false.
		result.setOneWay( oneWay != null ? oneWay.equalsIgnoreCase( texts[6] ) : false );

		// UNBOUNDED_VALUE gives -1, a missing attribute gives 1
		String minText = XmlHelper.getAttribute( MIN_OCCURS_ATTRIBUTE, null,
													_operationNode );
		// For example, a minimum of "0" gives 0 and a missing attribute gives 1. Any other text is
		// passed to ConversionUtils.toInt.
		int minOccurs = minText != null ? ( minText.equals( UNBOUNDED_VALUE ) ? -1
												 : ConversionUtils.toInt( minText ) ) : 1;

		result.setMinOccurs( minOccurs );

		String maxText = XmlHelper.getAttribute( MAX_OCCURS_ATTRIBUTE, null, _operationNode );
		// The maximum uses the same mapping. For example, "5" gives 5, the unbounded value gives
		// -1 and a missing attribute gives 1.
		int maxOccurs = maxText != null ? ( maxText.equals( UNBOUNDED_VALUE ) ? -1 : ConversionUtils
														   .toInt( maxText ) ) : 1;

		result.setMaxOccurs( maxOccurs );

		// An inline type is looked for only while no part has been set. The first complex or
		// simple type child found becomes the part and the loop stops, so any later type children
		// are never parsed.
		if( result.getPart() == null )
		{

			XmlName complexTypeName = new XmlName(
														   _operationNode.getNamespaceURI(), COMPLEX_TYPE_TAG );
			XmlName simpleTypeName = new XmlName(
														   _operationNode.getNamespaceURI(), SIMPLE_TYPE_TAG );

			Element currentChild = XmlHelper.getFirstChild( _operationNode, Element.class );
			for( ; currentChild != null; currentChild = XmlHelper.getNextSibling(
																		  currentChild, Element.class ) )
			{
				XmlName currentName = XmlHelper.getQualifiedName( currentChild );
				MessagePart part = null;
				if( currentName.equals( complexTypeName ) )
				{
					part = parseComplexType( _schema, currentChild, true );
				}
				else if( currentName.equals( simpleTypeName ) )
				{
					part = parseSimpleType( _schema, currentChild,
																		  true );
				}

				if( part != null )
				{
					result.setPart( part );
					break;
				}
			}
		}

		// Every attribute of the element node is kept, including the ones already read above.
		result.setAttributes( parseAttributes( _operationNode,
															  _schema ) );
		return result;
	}

	/**
	 * Parses the document at the given location with a new document builder for each call. An
	 * XmlException becomes a WsException whose text is the localised texts[7], then texts[8], then
	 * the cause's message, and the error code is kept.
	 */
	private static final Document parseXmlDocument( String _url )
		throws WsException
	{
		try
		{
			return XmlHelper.parseDocument( XmlHelper.newDocumentBuilder(), _url );
		}
		catch( XmlException exception )
		{
			throw new WsException( Messages.getMessage(
										  texts[7] )
										  + texts[8]
										  + exception.getMessage(),
										  exception.getErrorCode() );
		}
	}

	/**
	 * Fills one input or output entry. Its message is taken from the base attribute, each
	 * attribute child becomes a SoapHeader holding that child's attribute map, and each sequence
	 * child adds element declarations. A sequence child requires _container to also be an
	 * OperationContainer, because it is cast without a check.
	 */
	private final void parseInputOutput( BindingOperation _schema,
												OperationIO _container,
												Element _messageNode )
		throws WsException
	{
		// No default namespace is given here, so a base value without a prefix is resolved only by
		// what XmlHelper does with a null default.
		_container.message = XmlHelper.getQNameAttribute( _messageNode, BASE_ATTRIBUTE, null, null );

		XmlName attributeName = new XmlName(
												   _messageNode.getNamespaceURI(), ATTRIBUTE_TAG );
		XmlName sequenceName = new XmlName(
													   _messageNode.getNamespaceURI(), SEQUENCE_TAG );

		for( Element current = XmlHelper.getFirstChild( _messageNode, Element.class );
			 current != null;
			 current = XmlHelper.getNextSibling( current, Element.class ) )
		{

			XmlName currentName = XmlHelper.getQualifiedName( current );
			if( currentName.equals( attributeName ) )
			{
				SoapHeader header = new SoapHeader();

				// The headers list is created when the first attribute child is found, and stays
				// null otherwise.
				if( _container.headers == null )
				{
					_container.headers = new LinkedList<>();
				}

				_container.headers.add( header );
				header.setAttributes( parseAttributes( current, _schema ) );
				continue;
			}

			try
			{
				if( currentName.equals( sequenceName ) )
				{
					parseSequence( _schema, (OperationContainer) _container, current );
				}
			}
			catch( WsException e )
			{
				throw e;
			}
		}
	}

	/**
	 * Adds one element declaration to the container for each child with the element tag in the
	 * sequence node's namespace. Any other child is skipped, so only direct element children are
	 * collected.
	 */
	private final void parseSequence( BindingOperation _schema,
											  OperationContainer _container,
											  Element _sequenceNode )
		throws WsException
	{
		XmlName elementName = new XmlName( _sequenceNode.getNamespaceURI(), ELEMENT_NAME );

		for( Element current = XmlHelper.getFirstChild( _sequenceNode, Element.class );
			 current != null;
			 current = XmlHelper.getNextSibling( current, Element.class ) )
		{
			XmlName currentName = XmlHelper.getQualifiedName( current );
			if( currentName.equals( elementName ) )
			{
				_container.addOperation( parseElement( _schema, current, false ) );
			}
		}
	}

	/**
	 * Creates a binding-side input, output or fault of type T through its no-argument constructor
	 * and gives it the node's name attribute. If the instance cannot be created, the failure is
	 * logged and null is returned.
	 */
	private static <T extends NamedComponent> T createNamedPart( Operation _operation,
																Element _node,
																Class<T> _class )
		throws WsException
	{
		String name = XmlHelper.getAttribute( NAME_ATTRIBUTE, null,
																		   _node );
		T result = null;

		try
		{
			result = _class.newInstance();
		}
		catch( Exception exception )
		{
			DebugAssert.logError( texts[3],
												  exception );
			return null;
		}

		result.setName( name );

		Element currentChild = XmlHelper.getFirstChild( _node, Element.class );
		for( ; currentChild != null; currentChild = XmlHelper.getNextSibling(
																		  currentChild, Element.class ) )
		{
			XmlName currentName = XmlHelper.getQualifiedName( currentChild );
			try
			{
				// Only SOAP 1.1 or 1.2 reference children are read. If there are several, the last
				// one with a message reference sets the element.
				if( soapReferenceName.equals( currentName ) || soap12ReferenceName.equals( currentName ) )
				{
					XmlName ref = XmlHelper.getQNameAttribute(
																		  currentChild, MESSAGE_NAME, null, null );

					if( ref != null )
					{
						NamespaceScope scope = _operation.definition().scope;

						// An element that is not yet known is added to the operation's definition
						// scope with forward set. When the message element with that name is
						// parsed later, parseDefinitions reuses this entry and clears the flag.
						SchemaElement decl = scope.getOwner().findElement(
																						 ref );
						if( decl == null )
						{
							decl = scope.addElement( ref );
							decl.forward = true;
						}

						result.element = decl;
					}
				}
			}
			catch( Exception _e )
			{
				throw _e;
			}
		}

		return result;
	}

	/**
	 * Creates a port-type input, output or fault of type T through its no-argument constructor. It
	 * differs from createNamedPart in that the message reference is read from the node itself, not
	 * from a SOAP child. It returns null and logs the error when T cannot be created.
	 */
	private static <T extends NamedPart> T createNamedEntry( NamespaceScope _scope,
																	Element _node,
																	Class<T> _class )
		throws WsException
	{
		String name = XmlHelper.getAttribute( NAME_ATTRIBUTE, null,
																		   _node );
		T result = null;
		try
		{
			result = _class.newInstance();
		}
		catch( Exception exception )
		{
			DebugAssert.logError( texts[3],
												  exception );
			return null;
		}

		result.setName( name );

		XmlName ref = XmlHelper.getQNameAttribute( _node, MESSAGE_NAME, null, null );
		if( ref != null )
		{
			ServiceDefinition owner = _scope.getOwner();

			// An unknown element is added to the given scope with forward set, so the message
			// declared later in the document is linked to this same entry.
			SchemaElement decl = owner.findElement( ref );
			if( decl == null )
			{
				decl = _scope.addElement( ref );
				decl.forward = true;
			}

			result.element = decl;
		}

		return result;
	}

	/**
	 * Maps each attribute's qualified name to its value read as a qualified name, using the
	 * schema's namespace as the default. The result is null when the node has no attribute map,
	 * and empty when the map holds no attributes.
	 */
	private static Map<XmlName, XmlName> parseAttributes( Element _attributeNode,
												 BindingOperation _parent )
	{
		Map<XmlName, XmlName> result = null;

		NamedNodeMap attributes = _attributeNode.getAttributes();
		if( attributes != null )
		{
			int length = attributes.getLength();
			result = new HashMap<>( length );
			for( int i = 0; i < length; i++ )
			{
				Node current = attributes.item( i );
				result.put( XmlHelper.getQualifiedName( current ),
							XmlHelper.getQNameAttribute( _attributeNode, current.getLocalName(),
										_parent.getNamespace(),
										current.getNamespaceURI() ) );
			}
		}

		return result;
	}

	/**
	 * Reads one definitions element into a new namespace scope of the service and dispatches each
	 * top-level child by its qualified name. It is also called for each imported WSDL document,
	 * and each call adds its own scope to the same service. Because the children are handled in
	 * document order, a reference to something declared later goes through a placeholder that the
	 * later declaration takes over.
	 */
	private final void parseDefinitions( ServiceDefinition _service,
													   Element _definitionNode )
		throws WsException
	{
		// A document whose root is not the definitions element is rejected with the texts[4]
		// message before anything is added to the service.
		if( rootName.equals( XmlHelper.getQualifiedName( _definitionNode ) ) == false )
		{
			throw new WsException(
										  Messages.getMessage( texts[4] ) );
		}

		NamespaceScope scope = _service.addNamespace();
		scope.setNamespace( XmlHelper.getAttribute( TARGET_NAMESPACE_ATTRIBUTE, null,
																		_definitionNode ) );

		Element current = XmlHelper.getFirstChild( _definitionNode, Element.class );
		for( ; current != null; current = XmlHelper.getNextSibling( current, Element.class ) )
		{
			XmlName currentName = XmlHelper.getQualifiedName( current );
			try
			{
				if( schemaSectionName.equals( currentName ) )
				{
					// Each types section gets its own SchemaRoot. The service name is passed as
					// the location of its inline schemas, and parseWsdl sets that name to the
					// document URL, so includes with a bare file name resolve against that URL.
					SchemaRoot root = scope.addRoot();

					Element currentChild = XmlHelper.getFirstChild( current, Element.class );
					for( ; currentChild != null; currentChild = XmlHelper.getNextSibling(
																					  currentChild, Element.class ) )
					{
						try
						{
							if( isSchemaNode( currentChild ) )
							{
								parseSchema( root, currentChild, scope.getOwner().getName() );
							}
						}
						catch( WsException e )
						{
							throw e;
						}
					}

					continue;
				}
			}
			catch( WsException e )
			{
				throw e;
			}

			try
			{
				if( messageName.equals( currentName ) )
				{
					String name = XmlHelper.getAttribute( NAME_ATTRIBUTE,
																									  null,
																									 current );
					SchemaElement decl = null;

					// If a reference parsed earlier already created an element with this name,
					// that element is reused and loses its forward flag. Otherwise a new named
					// element is created. An unnamed message gets an element with an empty name.
					if( name != null )
					{
						decl = scope.getOwner().findElementNamed(
																		 name );
						if( decl == null )
						{
							decl = scope.elementNamed( name );
						}
						else
						{
							decl.forward = false;
						}
					}
					else
					{
						decl = scope.elementNamed( "" );
					}

					Element currentChild = XmlHelper.getFirstChild( current, Element.class );
					for( ; currentChild != null; currentChild = XmlHelper.getNextSibling(
																					  currentChild, Element.class ) )
					{
						XmlName currentName2 = XmlHelper.getQualifiedName( currentChild );

						try
						{
							if( partName.equals( currentName2 ) )
							{
								String childName = XmlHelper.getAttribute(
																								   NAME_ATTRIBUTE, null, currentChild );

								ChildElement child = new ChildElement(
																			  childName );
								child.setOwner( decl );

								if( decl.children == null )
								{
									decl.children = new LinkedList<>();
								}

								decl.children.add( child );

								// A part takes its type from the type attribute, or else from the
								// element attribute. A part with neither stops the whole parse
								// with the texts[4] error.
								XmlName ref = XmlHelper.getQNameAttribute( currentChild, TYPE_ATTRIBUTE, null, null );
								if( ref == null )
								{
									ref = XmlHelper.getQNameAttribute( currentChild, ELEMENT_NAME, null, null );
									if( ref == null )
									{
										throw new WsException( Messages
																					   .getMessage( texts[4] ) );
									}
								}

								child.setQName( ref );
							}
						}
						catch( WsException e )
						{
							throw e;
						}
					}

					continue;
				}
			}
			catch( WsException e )
			{
				throw e;
			}

			try
			{
				if( portTypeName.equals( currentName ) )
				{
					String name = XmlHelper.getAttribute( NAME_ATTRIBUTE,
																									  null,
																									 current );
					SchemaAttribute definition = null;

					if( name != null )
					{
						// A port type reuses an attribute definition that a binding created
						// earlier through its type reference, and clears the global flag that the
						// binding branch set on it. Otherwise a new named definition is created.
						definition = scope.getOwner().findAttribute( name );
						if( definition == null )
						{
							definition = scope.attributeNamed( name );
						}
						else
						{
							definition.global = false;
						}
					}
					else
					{
						definition = scope.attributeNamed( "" );
					}

					Element currentChild = XmlHelper.getFirstChild( current, Element.class );
					for( ; currentChild != null; currentChild = XmlHelper.getNextSibling(
																					  currentChild, Element.class ) )
					{
						XmlName currentName2 = XmlHelper.getQualifiedName( currentChild );

						try
						{
							if( operationName.equals( currentName2 ) )
							{
								parsePortTypeOperation( definition, currentChild );
							}
						}
						catch( WsException e )
						{
							throw e;
						}
					}

					continue;
				}
			}
			catch( WsException e )
			{
				throw e;
			}

			try
			{
				if( bindingName.equals( currentName ) )
				{
					SimpleType simpleType = null;
					String name = XmlHelper.getAttribute( NAME_ATTRIBUTE,
																									  null,
																									 current );

					if( name != null )
					{
						// A binding reuses a simple type that parsePort created earlier with
						// pending set, and clears that flag. Otherwise a new named simple type is
						// created.
						simpleType = scope.getOwner().findSimpleType( name );
						if( simpleType == null )
						{
							simpleType = scope.simpleTypeNamed( name );
						}
						else
						{
							simpleType.setPending( false );
						}
					}
					else
					{
						simpleType = scope.simpleTypeNamed( "" );
					}

					XmlName ref = XmlHelper.getQNameAttribute( current, TYPE_ATTRIBUTE, null, null );
					// The binding's type attribute links it to its port type. If the port type has
					// not been read yet, a definition is added with global set, and the port-type
					// branch clears that flag later.
					if( ref != null )
					{
						SchemaAttribute definition = scope.getOwner().findAttribute(
																								 ref );
						if( definition == null )
						{
							definition = scope.addAttribute( ref );
							definition.global = true;
						}

						simpleType.setDefinition( definition );
					}

					Element currentChild = XmlHelper.getFirstChild( current, Element.class );
					for( ; currentChild != null; currentChild = XmlHelper.getNextSibling(
																					  currentChild, Element.class ) )
					{
						XmlName currentName2 = XmlHelper.getQualifiedName( currentChild );

						try
						{
							// Operation children are parsed into the binding. Among the other
							// children, only a SOAP 1.1 or 1.2 binding element is used; it sets
							// the SOAP version and passes its style attribute through
							// setNamespace. All other children are skipped.
							if( operationName.equals( currentName2 ) )
							{
								parseOperation( simpleType, currentChild );

								continue;
							}
							else if( !soap12BindingName.equals( currentName2 ) && !soapBindingName
									.equals( currentName2 ) )
							{
								continue;
							}

							// For example, a child in the SOAP 1.2 namespace, matched ignoring
							// case, gives VERSION_12, and the SOAP 1.1 child gives VERSION_11.
							SoapVersion version = currentName2.namespaceUri
														  .equalsIgnoreCase( SOAP12_NAMESPACE ) ? SoapVersion.VERSION_12
																									  : SoapVersion.VERSION_11;

							simpleType.setVersion( version );
							simpleType.setNamespace( XmlHelper.getAttribute( STYLE_ATTRIBUTE,
																										null, currentChild ) );
						}
						catch( WsException e )
						{
							throw e;
						}
					}

					continue;
				}
			}
			catch( WsException e )
			{
				throw e;
			}

			try
			{
				if( serviceName.equals( currentName ) )
				{
					String name = XmlHelper.getAttribute( NAME_ATTRIBUTE,
																									   null,
																									  current );
					// Each service becomes a named group of the scope, and each port child adds
					// one reference to that group.
					SchemaGroup group = scope.addGroup( name );

					Element currentChild = XmlHelper.getFirstChild( current, Element.class );
					for( ; currentChild != null; currentChild = XmlHelper.getNextSibling(
																					  currentChild, Element.class ) )
					{
						XmlName currentName2 = XmlHelper.getQualifiedName( currentChild );

						try
						{
							if( portName.equals( currentName2 ) )
							{
								parsePort( group, currentChild );

							}
						}
						catch( WsException e )
						{
							throw e;
						}
					}

					continue;
				}
			}
			catch( WsException e )
			{
				throw e;
			}

			try
			{
				if( importName.equals( currentName ) )
				{
					String loc = XmlHelper.getAttribute( LOCATION_ATTRIBUTE, null,
																			 current );
					// An import with a missing or empty location is skipped. Otherwise the
					// document is loaded: a definitions root is parsed recursively into the same
					// service, and a schema root is parsed into a new namespace scope with the
					// import location as its location. A document with any other root is loaded
					// and then ignored.
					if( loc != null && loc.equals( "" ) == false )
					{
						ServiceDefinition separateService = scope
																			.getOwner();
						DebugAssert.check( separateService != null, texts[5] );
						if( separateService != null )
						{
							Document doc = parseXmlDocument( loc );
							Element node = doc.getDocumentElement();
							if( rootName.equals( XmlHelper.getQualifiedName( node ) ) )
							{
								parseDefinitions( separateService, node );
							}
							else if( isSchemaNode( node ) )
							{
								NamespaceScope namespace = separateService
																   .addNamespace();
								SchemaRoot root = namespace.addRoot();

								parseSchema( root, node, loc );
							}
						}
					}

					continue;
				}
			}
			catch( WsException e )
			{
				throw e;
			}

		}
	}

	/**
	 * Parses one operation of a binding. It collects the input, output, faults and SOAP action and
	 * style, then links the operation to the message of the same name in the port type the binding
	 * refers to. If the port type has no such message, one is created.
	 */
	private static void parseOperation( SimpleType _binding,
											Element _portNode )
		throws WsException
	{
		String name = XmlHelper.getAttribute( NAME_ATTRIBUTE, null, _portNode );

		Operation operation = _binding.operation( name );

		LinkedList<BasicComponent> faultList = null;
		NameableComponent output = null;
		TypedComponent input = null;

		Element currentChild = XmlHelper.getFirstChild( _portNode, Element.class );
		for( ; currentChild != null; currentChild = XmlHelper.getNextSibling(
																		  currentChild, Element.class ) )
		{
			XmlName currentName = XmlHelper.getQualifiedName( currentChild );
			try
			{
				if( inputName.equals( currentName ) )
				{
					// A second input or output only triggers an assertion. The later one replaces
					// the earlier one, because the variable is simply overwritten.
					DebugAssert.check( input == null, texts[2] );
					input = createNamedPart(
																	operation, currentChild,
																	TypedComponent.class );
				}
				else if( outputName.equals( currentName ) )
				{
					DebugAssert.check( output == null, texts[1] );
					output = createNamedPart(
																		  operation, currentChild,
																		  NameableComponent.class );
				}

				else if( faultName.equals( currentName ) )
				{
					if( faultList == null )
					{
						faultList = new LinkedList<>();
					}

					faultList.add( createNamedPart(
																			   operation, currentChild,
																			   BasicComponent.class ) );
				}
				else if( soapOperationName.equals( currentName ) || soap12OperationName.equals( currentName ) )
				{
					operation.setSoapAction( XmlHelper.getAttribute( SOAP_ACTION_ATTRIBUTE,
																							   null, currentChild ) );

					operation.setStyle( XmlHelper.getAttribute( STYLE_ATTRIBUTE, null,
																										   currentChild ) );
				}
			}
			catch( Exception exception )
			{
				throw exception;
			}
		}

		try
		{
			operation.setInput( input );
			operation.setOutput( output );

			// Faults are set only when at least one was found, so an operation without faults
			// keeps whatever setFaults would otherwise hold.
			if( faultList != null && faultList.size() > 0 )
			{
				operation.setFaults( faultList );
			}
		}
		catch( Exception exception )
		{
			throw exception;
		}

		SchemaAttribute definition = _binding.definition();
		if( definition != null )
		{
			WsMessage wsMessage = definition.findMessage( name, input,
																		  output );

			// an unnamed input or output may match a message declared without it
			if( wsMessage == null )
			{
				// The branches are tried from most to least specific. For example, an input with
				// an empty name and an output named "x" takes the second branch, so the search
				// uses a null input and the output "x".
				if( input != null && input.name.equals( "" ) && output != null
							&& output.name.equals( "" ) )
				{
					wsMessage = definition.findMessage( name, null, null );
				}
				else if( input != null && input.name.equals( "" ) )
				{
					wsMessage = definition.findMessage( name, null, output );
				}
				else if( output != null && output.name.equals( "" ) )
				{
					wsMessage = definition.findMessage( name, input, null );
				}
			}

			if( wsMessage == null )
			{
				// When no message matches, one is created from the binding side with inputs and
				// outputs of the same names, and global is set on the definition.
				wsMessage = definition.addMessage( name );

				MessageInput typeInfo = input != null ? new MessageInput(
																		   input.name ) : null;
				MessageOutput mapping = output != null ? new MessageOutput(
																		   output.name ) : null;
				wsMessage.setTypeInfo( typeInfo );
				wsMessage.setMapping( mapping );

				definition.global = true;
			}

			operation.setMessage( wsMessage );
		}
	}

	/**
	 * Parses one port-type operation into a message of the attribute definition. The order of the
	 * input and output children decides the style, and faults are stored as the message's headers.
	 */
	private static void parsePortTypeOperation( SchemaAttribute _definition,
											 Element _messageNode )
		throws WsException
	{
		OperationType style = OperationType.NONE;
		LinkedList<BasicPart> headerList = null;

		MessageOutput output = null;
		MessageInput input = null;

		Element currentChild = XmlHelper.getFirstChild( _messageNode, Element.class );
		for( ; currentChild != null; currentChild = XmlHelper.getNextSibling(
																		  currentChild, Element.class ) )
		{
			XmlName currentName = XmlHelper.getQualifiedName( currentChild );
			try
			{
				if( inputName.equals( currentName ) )
				{
					DebugAssert.check( input == null, texts[2] );
					input = createNamedEntry(
																	_definition.scope, currentChild,
																	MessageInput.class );
					// The style follows the order of the children. Input alone gives ONE_WAY,
					// input then output gives REQUEST_RESPONSE, output alone gives NOTIFICATION,
					// output then input gives SOLICIT_RESPONSE, and with neither child the style
					// stays NONE.
					if( style == OperationType.NOTIFICATION )
					{
						style = OperationType.SOLICIT_RESPONSE;
					}
					else
					{
						style = OperationType.ONE_WAY;
					}
				}
				else if( outputName.equals( currentName ) )
				{
					DebugAssert.check( output == null, texts[1] );
					output = createNamedEntry(
																	_definition.scope, currentChild,
																	MessageOutput.class );
					if( style == OperationType.ONE_WAY )
					{
						style = OperationType.REQUEST_RESPONSE;
					}
					else
					{
						style = OperationType.NOTIFICATION;
					}
				}
				else if( faultName.equals( currentName ) )
				{
					if( headerList == null )
					{
						headerList = new LinkedList<>();
					}

					BasicPart part = createNamedEntry(
																	   _definition.scope, currentChild,
																	   BasicPart.class );

					headerList.add( part );
				}
			}
			catch( Exception exception )
			{
				throw exception;
			}
		}

		WsMessage message = null;
		String name = XmlHelper.getAttribute( NAME_ATTRIBUTE, null, _messageNode );
		if( name != null )
		{
			// A message created earlier for this name, input and output, for example by a binding
			// parsed first, is reused with its resolved state reset. Its style, action, input and
			// output are then overwritten below.
			message = _definition.messageFor( name, input, output );
			if( message == null )
			{
				message = _definition.addMessage( name );
			}
			else
			{
				message.resetResolved();
			}
		}
		else
		{
			// Each unnamed operation adds a new message with an empty name, even if another one
			// with the same signature already exists.
			message = _definition.addMessage( "" );
		}

		try
		{
			message.setStyle( style );
			message.setSoapAction( XmlHelper.getAttribute( OPERATION_ATTRIBUTE,
																		   null, _messageNode ) );

			message.setTypeInfo( input );
			message.setMapping( output );

			if( headerList != null && headerList.size() > 0 )
			{
				message.setHeaders( headerList );
			}
		}
		catch( Exception exception )
		{
			throw exception;
		}

	}

	/**
	 * Adds a named reference for one port to the service group. The reference points to the port's
	 * binding and holds the endpoint location.
	 */
	private static void parsePort( SchemaGroup _group,
											 Element _serviceNode )
		throws WsException
	{
		String name = XmlHelper.getAttribute( NAME_ATTRIBUTE, null, _serviceNode );
		Reference ref = new Reference( name );

		if( _group.items == null )
		{
			_group.items = new LinkedList<>();
		}

		_group.items.add( ref );

		XmlName uriName = XmlHelper.getQNameAttribute( _serviceNode, BINDING_NAME, null, null );
		if( uriName != null )
		{
			// A binding that has not been parsed yet is added with pending set, and the binding
			// branch of parseDefinitions clears that flag when the binding is read.
			SimpleType binding = _group.scope.getOwner().findSimpleType(
																				uriName );
			if( binding == null )
			{
				binding = _group.scope.addSimpleType( uriName );
				binding.setPending( true );
			}

			ref.type = binding;
		}

		Element currentChild = XmlHelper.getFirstChild( _serviceNode, Element.class );
		for( ; currentChild != null; currentChild = XmlHelper.getNextSibling(
																	  currentChild, Element.class ) )
		{
			// The address child is found by its local name only, so it matches in any namespace.
			// If several children match, the last one sets the label.
			if( currentChild.getLocalName().equals(
																	  ADDRESS_TAG ) )
			{
				ref.label = XmlHelper.getAttribute(
																LOCATION_ATTRIBUTE, null, currentChild );
			}
		}
	}

	/**
	 * Parses one schema into a new BindingOperation attached to the root. It is stored in the
	 * static cache under the location it was loaded from before its children are read, so two
	 * schemas that include each other end the recursion at the cache lookup. Top-level complex
	 * types, simple types and elements are parsed into the schema. Import and include children
	 * load their schemaLocation unless that location is already cached.
	 */
	private final void parseSchema( SchemaRoot _root,
												Element _schemaNode,
												String _parentNamespace )
		throws WsException
	{
		BindingOperation schema = new BindingOperation(
																	  _parentNamespace );
		schema.setOwner( _root );

		if( _root.schemas == null )
		{
			_root.schemas = new LinkedList<>();
		}

		_root.schemas.add( schema );

		// The schema's target namespace is stored through setBinding, and the other schema
		// attribute through setDocumentation.
		schema.setBinding( XmlHelper.getAttribute( TARGET_NAMESPACE_ATTRIBUTE, null, _schemaNode ) );
		schema.setDocumentation( XmlHelper.getAttribute( SCHEMA_ATTRIBUTE,
																	   null, _schemaNode ) );

		parsedSchemas.put( _parentNamespace,
										schema );

		XmlName importTagName = new XmlName(
																		_schemaNode.getNamespaceURI(), IMPORT_TAG );
		XmlName includeName = new XmlName(
																		_schemaNode.getNamespaceURI(), INCLUDE_TAG );
		XmlName otherIncludeName = new XmlName(
																							_schemaNode.getNamespaceURI(), OTHER_INCLUDE_TAG );
		XmlName complexTypeName = new XmlName(
															_schemaNode.getNamespaceURI(), COMPLEX_TYPE_TAG );
		XmlName simpleTypeName = new XmlName(
															_schemaNode.getNamespaceURI(), SIMPLE_TYPE_TAG );
		XmlName elementName = new XmlName(
															_schemaNode.getNamespaceURI(), ELEMENT_NAME );

		Element current = XmlHelper.getFirstChild( _schemaNode, Element.class );
		for( ; current != null; current = XmlHelper.getNextSibling( current, Element.class ) )
		{
			XmlName currentName = XmlHelper.getQualifiedName( current );

			try
			{
				if( currentName.equals( importTagName ) == false
							&& currentName.equals( includeName ) == false
							&& currentName.equals( otherIncludeName ) == false )
				{

					if( currentName.equals( complexTypeName ) )
					{
						// Top-level declarations pass false, or true for elements, where the
						// inline declarations read by parseElement pass the opposite values.
						parseComplexType( schema, current, false );
					}
					else if( currentName.equals( simpleTypeName ) )
					{
						parseSimpleType(
													  schema, current, false );
					}
					else if( currentName.equals( elementName ) )
					{
						parseElement( schema, current, true );
					}
				}

				else
				{
					String loc = XmlHelper.getAttribute(
																	  SCHEMA_LOCATION_ATTRIBUTE, null, current );

					// An import or include without a schemaLocation adds nothing. A location that
					// contains a slash or backslash is used exactly as written.
					if( loc != null )
					{
						try
						{
							// a bare file name is resolved against the current document, before the cache is
							// looked up, as schemas are kept under their resolved location
							if( loc.indexOf( '/' ) == -1
										&& loc.indexOf( '\\' ) == -1 )
							{
								loc = PathHelper.extractPart( _parentNamespace, 3 )
											 + loc;
							}
						}
						catch( Exception e )
						{
							throw e;
						}

						BindingOperation cached = null;
						try
						{
							cached = parsedSchemas.get( loc );
						}
						catch( Exception _e )
						{
							throw _e;
						}

						// A cache hit skips the document completely, and its declarations are not
						// attached again. A loaded document is parsed into a new namespace scope
						// of the owning service only if its root is a schema element.
						if( cached == null )
						{
							Document doc = parseXmlDocument( loc );
							Element node = doc.getDocumentElement();
							if( isSchemaNode( node ) )
							{
								NamespaceScope namespace = _root.scope
																   .getOwner().addNamespace();

								parseSchema(
													namespace.addRoot(), node, loc );
							}
						}
					}
				}
			}
			catch( WsException e )
			{
				throw e;
			}
		}
	}

	/**
	 * Adds a request part for a complex type. A content child fills its group through
	 * parseContent, and a sequence or group child adds element declarations directly to the part.
	 * The part is then queued in pendingCallbacks, whether it was declared inline or at top level,
	 * so that parseWsdl can resolve it once every declaration it might refer to is known.
	 */
	private final RequestPart parseComplexType( BindingOperation _schema,
													   Element _operationNode,
													   boolean _isNotify )
		throws WsException
	{
		RequestPart result = _schema.addRequestPart( XmlHelper.getAttribute( NAME_ATTRIBUTE,
																						  null,
																						 _operationNode ),
																		  _isNotify );

		XmlName contentName = new XmlName(
												   _operationNode.getNamespaceURI(), CONTENT_TAG );
		XmlName sequenceName = new XmlName(
													   _operationNode.getNamespaceURI(), SEQUENCE_TAG );
		XmlName groupName = new XmlName(
														 _operationNode.getNamespaceURI(), GROUP_TAG );

		for( Element current = XmlHelper.getFirstChild( _operationNode, Element.class );
			 current != null;
			 current = XmlHelper.getNextSibling( current, Element.class ) )
		{

			XmlName currentName = XmlHelper.getQualifiedName( current );

			try
			{
				if( contentName.equals( currentName ) )
				{
					parseContent( result, current );
					continue;
				}
			}
			catch( WsException e )
			{
				throw e;
			}

			try
			{
				if( currentName.equals( sequenceName ) || currentName.equals( groupName ) )
				{
					parseSequence( _schema, result, current );
				}
			}
			catch( WsException e )
			{
				throw e;
			}
		}

		try
		{
			// The queue is created on first use and belongs to this parser instance, unlike the
			// static schema cache.
			if( pendingCallbacks == null )
			{
				pendingCallbacks = new LinkedList<>();
			}
		}
		catch( Exception e )
		{
			throw e;
		}

		pendingCallbacks.add( result );

		return result;
	}

	/**
	 * Adds a response part for a simple type. Only its name and type attribute are recorded, with
	 * a type that has no prefix resolved against the node's namespace. Its children are not read.
	 */
	private static ResponsePart parseSimpleType( BindingOperation _schema,
														  Element _operationNode,
														  boolean _isNotify )
		throws WsException
	{

		ResponsePart result = _schema.addResponsePart( XmlHelper.getAttribute(
																						NAME_ATTRIBUTE, null,
																							   _operationNode ),
																			_isNotify );
		result.setQName( XmlHelper.getQNameAttribute( _operationNode, TYPE_ATTRIBUTE,
															  _operationNode.getNamespaceURI(), null ) );

		return result;
	}

	// Unmasks a text with a five-character repeating XOR key
	private final static String joinChars(char[] _name)
	{
		// Works on the array in place. The key depends on the position modulo 5: for example,
		// positions 0 and 5 use the first key and position 7 uses the third. Because XOR is its
		// own inverse, applying the same pass twice gives back the input.
		int len = _name.length;

		for( int i = 0; len > i; i++ )
		{
			char key = 0;

			switch( i % 5 )
			{
				case 0:
				{
    				key = '`';

					break;
				}
				
				case 1:
				{
    				key = '/';

					break;
				}
				
				case 2:
				{
    				key = 'U';

					break;
				}
				
				case 3:
				{
    				key = 'Q';

					break;
				}
				
				default:
				{
    				key = 'O';

					break;
				}
			}

			_name[ i ] ^= key;
		}
		
		// Interning makes equal texts share one String instance.
		return (new String(_name)).intern();
	}

	/**
	 * Turns a text into the array that joinChars works on. A text of exactly one character is
	 * first XORed with the same key joinChars uses for its last case, so that single character
	 * ends up XORed twice. Longer texts are passed through unchanged.
	 */
	private static char[] toCharBuffer(String _name)
	{
		char[] result = _name.toCharArray();

		if( result.length == 1 )
		{
			result[ 0 ] ^= 'O';
		}

		return result;
	}

	/**
	 * Accepts a node whose qualified name equals any of the three schema names, which share one
	 * local tag and differ only in namespace.
	 */
	private static boolean isSchemaNode( Node _schemaNode )
	{
		XmlName name = XmlHelper.getQualifiedName( _schemaNode );

		return name.equals( schemaName )
					   || name.equals( schemaAlias )
					   || name.equals( schemaPrefix );
	}

	/**
	 * Entry point. It loads the document at the URL, reads all of its definitions, including
	 * imported ones, into a new service, and then resolves every queued complex type. An error is
	 * reported when the project is not compatible with the version checked, but this method does
	 * not return early at that point.
	 */
	public final ServiceDefinition parseWsdl( String _url )
		throws WsException
	{
		if( WDProjet.getInstance()
					.isVersionCompatible( AndroidVersion.FROYO
														  .getNumero() ) == false )
		{
			WDErreurManager.reportError( new String[] { Messages
										.getMessage( texts[0] ) } );
		}

		ServiceDefinition result = new ServiceDefinition();

		// The schema cache is static and shared, so it is emptied at each call to keep schemas
		// from an earlier document from being treated as already loaded.
		parsedSchemas.clear();

		// The name has to be set before parsing, because parseDefinitions passes it as the
		// location of inline schemas, and bare include file names are resolved against it.
		result.setName( _url );

		Document doc = parseXmlDocument( _url );

		parseDefinitions( result, doc.getDocumentElement() );

		// Resolution waits until every document has been read, so complex types can refer to
		// declarations that come later or sit in another document. The queue is emptied afterwards
		// so the same parser can be used for the next document.
		if( pendingCallbacks != null )
		{

			for( Iterator<Resolvable> it = pendingCallbacks
											  .iterator(); it.hasNext(); )
			{

				it.next().resolve();
			}

			pendingCallbacks.clear();
		}

		return result;
	}
}

/*
 * Builds nested Maps and Lists from an XML bean description loaded from the classpath. The
 * constructor opens the resource stream, and run then parses it once with a validating DOM parser
 * and walks the tree. Each bean element becomes a BeanMap, list becomes an ArrayList, data becomes
 * a string (or null) value, and toString sets the enclosing BeanMap's string form. A container
 * with an elementId is registered in elementMap, and a later element whose recursiveId matches
 * reuses that same object, so the result can share or contain itself.
 */
package com.ibm.commerce.taglibs.base.tag.dev.util;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class BeanParser
{
	public static final String COPYRIGHT =
	"(c) Copyright Example Software Corporation 1996,2005";
	private InputStream xmlFile = null;


	/**
	 * Result returned by run; stays null when the document has no root element named bean.
	 */
	private Map topLevelBean = null;
	/**
	 * Lookup from elementId attribute values to the containers already built, shared by every
	 * handler during one parse.
	 */
	private Map elementMap = null;


	/**
	 * Constructor
	 */
	public BeanParser( String filename ) throws FileNotFoundException, IOException
	{
		URL url = null;

		if ( filename == null )
		{
			throw new FileNotFoundException("null");
		}

		// The leading slash makes Class.getResource resolve the name from the classpath root
		// instead of this class's package.
		url = this.getClass().getResource( "/" + filename );
		if ( url == null )
		{
			throw new FileNotFoundException( filename );
		}

		xmlFile = url.openStream();
		if ( xmlFile == null )
		{
			throw new FileNotFoundException( filename );
		}
	}



	public Map run() throws Exception
	{
		DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
		dbf.setIgnoringComments( true );
		dbf.setValidating( true );
		// Element-content whitespace can only be recognised when a DTD is read, which is why
		// validation is switched on and the entity resolver is set.
		dbf.setIgnoringElementContentWhitespace( true );

		DocumentBuilder db = dbf.newDocumentBuilder();
		db.setEntityResolver( new ClassPathEntityResolver() );

		Document d = db.parse( xmlFile );
		parse( d );

		return topLevelBean;
	}


	/**
	 * Looks for the &lt;bean&gt; element and starts the parse here.
	 */
	protected void parse( Document d )
	{
		NodeList nl = d.getChildNodes();
		if ( null == nl )
		{
			return;
		}

		// Only the first element named bean at document level is processed; the method returns
		// after it.
		for ( int i = 0; i < nl.getLength(); ++i )
		{
			Node node = nl.item( i );

			if ( node.getNodeType() != Node.ELEMENT_NODE || !( "bean" ).equals( node.getNodeName() ) )
			{
				continue;
			}

			topLevelBean = new BeanMap();
			elementMap = new HashMap();

			String elementId = getElementId( node );
			if ( elementId != null )
			{
				elementMap.put( elementId, topLevelBean );
			}

			// Reusing nl is harmless because the outer loop is never resumed after the return
			// below.
			nl = node.getChildNodes();
			if ( nl == null )
			{
				return;
			}

			for ( int j = 0; j < nl.getLength(); ++j )
			{
				parse( topLevelBean, nl.item( j ) );
			}
			return;
		}
	}




	protected void parse( Object parent, Node node )
	{
		String nodeName = null;

		// Only element nodes are dispatched, so text, whitespace and other node types between
		// elements are skipped, as are unknown element names and exception elements.
		switch ( node.getNodeType() )
		{
			case Node.ELEMENT_NODE:
				nodeName = node.getNodeName();
				if ( ( "data" ).equals( nodeName ) )
				{
					handleData( parent, node );
				}
				else if ( ( "list" ).equals( nodeName ) )
				{
					handleList( parent, node );
				}
				else if ( ( "bean" ).equals( nodeName ) )
				{
					handleBean( parent, node );
				}
				else if ( ( "toString" ).equals( nodeName ) )
				{
					handleToString( parent, node );
				}
				else if ( ( "exception" ).equals( nodeName ) )
				{
					return;
				}
				break;
		}
	}


	protected void handleBean( Object parent, Node node )
	{
		String name = getName( node );
		String recursiveId = getRecursiveId( node );
		Map map = null;

		// A recursiveId inserts the previously registered object and ignores this element's
		// children; if no element with that id has been registered yet, elementMap.get yields null
		// and null is inserted.
		if ( recursiveId != null )
		{
			insertIntoParent( parent, elementMap.get( recursiveId ), name );
			return;
		}

		map = new BeanMap();
		// The map is inserted and registered before its children are parsed, so a nested bean with
		// recursiveId equal to this elementId receives this very map, e.g. bean elementId="a"
		// holding bean recursiveId="a" produces a map containing itself.
		insertIntoParent( parent, map, name );

		String elementId = getElementId( node );
		if ( elementId != null )
		{
			elementMap.put( elementId, map );
		}

		NodeList nl = node.getChildNodes();
		if ( nl == null )
		{
			return;
		}

		for ( int i = 0; i < nl.getLength(); ++i )
		{
			parse( map, nl.item( i ) );
		}
	}



	protected void handleToString( Object parent, Node node )
	{
		// A toString element directly inside a list reaches here with an ArrayList parent and is
		// rejected.
		if ( ! ( parent instanceof BeanMap ) )
		{
			throw new IllegalArgumentException( "parent is not of type BeanMap.  Type=" + parent.getClass().getName() );
		}

		// Only the first child is read, so an empty element or one starting with an exception
		// element sets an empty string.
		Node child = node.getFirstChild();
		if ( child == null || "exception".equals( child.getNodeName() ) )
		{
			((BeanMap)parent).setToString( "" );
		}
		else
		{
			String toString = child.getNodeValue();
			((BeanMap)parent).setToString( toString );
		}
	}




	/**
	 * Follows the same insert-register-then-recurse order as handleBean so that self-references
	 * resolve to this list.
	 */
	protected void handleList( Object parent, Node node )
	{
		String name = getName( node );
		String recursiveId = getRecursiveId( node );
		List list = null;

		if ( recursiveId != null )
		{
			insertIntoParent( parent, elementMap.get( recursiveId ), name );
			return;
		}

		list = new ArrayList();
		insertIntoParent( parent, list, name );

		String elementId = getElementId( node );
		if ( elementId != null )
		{
			elementMap.put( elementId, list );
		}

        NodeList nl = node.getChildNodes();
		if ( nl == null )
		{
			return;
		}

		for ( int i = 0; i < nl.getLength(); ++i )
		{
			parse( list, nl.item( i ) );
		}
	}



	protected void handleData( Object parent, Node node )
	{

		String name		= getName( node );
		// An empty element stores null under its name; an element whose first child is exception
		// inserts nothing; otherwise the first child's node value is used.
		Node child		= node.getFirstChild();

		if ( child == null )
		{
			insertIntoParent( parent, null, name );
			return;
		}

		if ( ! ( "exception" ).equals( child.getNodeName() ) )
		{
			insertIntoParent( parent, child.getNodeValue(), name );
		}
	}



	/**
	 * Lists append the value and ignore the name; maps put it by name, so a repeated name replaces
	 * the earlier value.
	 */
	protected void insertIntoParent( Object parent, Object value, String name )
	{
		if ( parent == null )
		{
			throw new NullPointerException();
		}

		if ( parent instanceof List )
		{
			((List)parent).add( value );
		}
		else if ( parent instanceof Map )
		{
			if ( name == null )
			{
				throw new NullPointerException();
			}
			((Map)parent).put( name, value );
		}
		else
		{
			throw new IllegalArgumentException( "parent is neither a map or list.  type=" + parent.getClass().getName() );
		}
	}




	//these helper methods will help deter from tag changes


	/**
	 * gets the name from this node's attribute
	 */
	protected String getName( Node node )
	{
		// The name attribute is read even for children of a list, where it is unused; when it is
		// absent attr is null and this throws NullPointerException.
		Node attr =  node.getAttributes().getNamedItem( "name" );
		return attr.getNodeValue();
	}


	/**
	 * Gets the Element Id from this node's attribute
	 */
	protected String getElementId( Node node )
	{
		Node attr = node.getAttributes().getNamedItem( "elementId" );
		return attr == null ? null : attr.getNodeValue();
	}



	/**
	 * Get the recursive ID from this node's attribute
	 */
	protected String getRecursiveId( Node node )
	{
		Node attr = node.getAttributes().getNamedItem( "recursiveId" );
		return attr == null ? null : attr.getNodeValue();
	}
}

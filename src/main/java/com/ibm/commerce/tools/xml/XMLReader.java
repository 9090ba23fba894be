package com.ibm.commerce.tools.xml;

import com.ibm.xml.parsers.DOMParser;
import com.ibm.xml.parsers.NonValidatingDOMParser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.Vector;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * The <code>XMLReader</code> class provides a read method that converts
 * a XML input stream or file to a <code>Hashtable</code> object.
 *
 */

public abstract class XMLReader
{
	/**
	 * Convert the XML input stream to a <code>Hashtable</code> model.
	 *
	 * @return	Hashtable that contains all of the data in
	 *			the input stream
	 */
	protected Hashtable convertXMLToModel(InputStream stream) throws IOException, SAXException
	{
		// The parser is cast to NonValidatingDOMParser below, so it must stay a subclass of that
		// type.
		DOMParser parser = new DOMParser();
		parser.parse( new InputSource(stream) );

		Hashtable hashtable = new Hashtable();
		NonValidatingDOMParser nonValidatingParser = (NonValidatingDOMParser) parser;
		Element docElement = nonValidatingParser.getDocument().getDocumentElement();
		// The result has exactly one key, the root tag name, which maps to the processed root
		// element.
		hashtable.put( docElement.getTagName(), processElement(docElement) );
		return hashtable;
	}
	
	/**
	 * Method checks for any updates to the XML file and refresh
	 * the data in the model.
	 * This method is a wrapper to the read method.
	 */
	public Hashtable getModel()
	{
		return read();
	}

	/**
	 * Update the <code>Hashtable</code> model.
	 */
	public abstract Hashtable read();
	
	/**
	 * Process a DOM element, get the attributes and its child nodes.
	 */
	private final static Object processElement(Element element)
	{
		// structure key=value
		
		NamedNodeMap attributes = element.getAttributes();
		NodeList tagChildNodes = element.getChildNodes();
		if(attributes != null && attributes.getLength() >	0)
		{
			// if there are attributes on the element, we cannot do "simple" structure
			//  so we need to handle the case with multiple child elements
		}
		else
		{
			// if there are no attributes and only one child, we can do "simple" structure
			//  or if there are no children
			if(tagChildNodes == null || tagChildNodes.getLength() == 0)
				return "";
			if(tagChildNodes.getLength() == 1)
			{
				Node tagChildNode = tagChildNodes.item(0);
				if(tagChildNode.getNodeType() != Node.ELEMENT_NODE)
				{
					return tagChildNode.getNodeValue();
				}
			}
		}
		
		Hashtable hashtable = new Hashtable();

		Hashtable doneElementTypes = new Hashtable();

		if(attributes != null)
		{
			for(int i=0; i<attributes.getLength(); i++)
			{
				Node node = attributes.item(i);
				hashtable.put(node.getNodeName(), node.getNodeValue());
			}
		}
		if(tagChildNodes != null)
		{
			for(int i=0; i<tagChildNodes.getLength(); i++)
			{
				Node tagChildNode = tagChildNodes.item(i);
				if(tagChildNode.getNodeType() == Node.ELEMENT_NODE)
				{
					Element tagChildElement = (Element)tagChildNode;
					String tagChildElementTagName = tagChildElement.getTagName();
					if(!doneElementTypes.containsKey(tagChildElementTagName))
					{
						doneElementTypes.put(tagChildElementTagName, tagChildElementTagName);
						// getElementsByTagName searches all descendants, so a count other than 1
						// is filtered down to direct children and stored as a Vector. One direct
						// child plus deeper elements with the same name still gives a Vector.
						NodeList tagChildNodes2 = element.getElementsByTagName(tagChildElementTagName);
						if(tagChildNodes2.getLength() != 1)
						{
							Vector vectorOfElementsWithThisName = new Vector();
							for (int n = 0; n < tagChildNodes2.getLength(); n++)
							{
								if(((Element)tagChildNodes2.item(n)).getParentNode() == element)
									vectorOfElementsWithThisName.addElement(processElement((Element)tagChildNodes2.item(n)));
							}
							hashtable.put(tagChildElementTagName, vectorOfElementsWithThisName);
						}
						else
							hashtable.put(tagChildElementTagName, processElement(tagChildElement));
					}
				}
				else
				{
					String tagChildNodeName = tagChildNode.getNodeName();
					String tagChildNodeValue = tagChildNode.getNodeValue();
					// Whitespace-only text is dropped, and only the first non-blank text node
					// under a given node name is kept.
					if(!hashtable.containsKey(tagChildNodeName) && !tagChildNodeValue.trim().equals(""))
					{
						hashtable.put(tagChildNodeName, tagChildNodeValue);
					}
				}
			}
		}
		return hashtable;
	}
}

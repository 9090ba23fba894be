/*
 * Builds a tree of compare elements from the SAX events of one definition file and adds top-level
 * definitions and image sets to the DefinitionFileCompareElement given to the constructor. Every
 * startElement pushes a State and every endElement pops one, so the top state always describes the
 * innermost open element and decides how its children and text are read. Parallel stacks hold open
 * definitions and nested XML elements, and single fields hold the current image set, Xml block,
 * method and handler. characters fills one shared text buffer, and comment collects the comment
 * that the next started element takes.
 */
package com.ibm.commerce.migration.lobtools.merge;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.ext.LexicalHandler;
import org.xml.sax.helpers.DefaultHandler;

public class DefinitionCompareContentHandler extends DefaultHandler implements LexicalHandler {

	private static final transient Logger LOGGER = Logger.getLogger(DefinitionCompareContentHandler.class.getName());
	private static final String CLASSNAME = DefinitionCompareContentHandler.class.getName();
	
	/**
	 * Kind of element that is open; UNKNOWN marks an ignored element, and since no case below
	 * handles it, every element and text inside an ignored element is ignored too.
	 */
	private enum State {
		PARSING_DEFINITIONS,
		PARSING_DEFINITION,
		PARSING_IMAGE_SET,
		PARSING_METHOD,
		PARSING_HANDLER,
		PARSING_XML,
		PARSING_XML_CONTENT,
		UNKNOWN
	};
	
	/**
	 * Receives every top-level definition and image set found in the file.
	 */
	private DefinitionFileCompareElement iDefinitionFileCompareElement;
	
	/**
	 * Holds one entry per open element, including ignored ones, so that endElement can always pop
	 * and peek returns the state of the element being read.
	 */
	private Deque<State> iStateStack = new ArrayDeque<State>();
	
	/**
	 * A definition is pushed here only together with a PARSING_DEFINITION state and popped when
	 * that state is popped, so the top is always the innermost open definition.
	 */
	private Deque<DefinitionCompareElement> iDefinitionCompareElementStack = new ArrayDeque<DefinitionCompareElement>();
	
	/**
	 * Set while an ImageSet element is open, so its Image children can add sources; cleared at its
	 * end.
	 */
	private ImageSetCompareElement iImageSetCompareElement = null;
	
	/**
	 * Set while an Xml block is open; its direct child elements are attached to it, and it is
	 * cleared at its end.
	 */
	private XmlCompareElement iXmlCompareElement = null;
	
	/**
	 * Open elements inside an Xml block; the top is the parent for the next nested element and the
	 * target for text.
	 */
	private Deque<XmlElementCompareElement> iXmlElementCompareElementStack = new ArrayDeque<XmlElementCompareElement>();
	
	private MethodCompareElement iMethodCompareElement = null;
	
	private HandlerCompareElement iHandlerCompareElement = null;
	
	/**
	 * Shared text buffer, replaced with a new one at the start of each method, handler and XML
	 * element, so text seen before a nested element starts is lost for the outer element.
	 */
	private StringBuilder iCharacterStringBuilder;
	
	/**
	 * Null when no comment has been seen since the last element start or end.
	 */
	private StringBuilder iCommentBuilder;
	
	/**
	 * Attribute and element names; attributes are looked up with an empty namespace URI and names
	 * match case-sensitively, so Xml and xml differ.
	 */
	private static final String DEFINITION_NAME = "definitionName";
	private static final String PACKAGE = "package";	
	private static final String BASE_DEFINITION = "baseDefinition";	
	private static final String CLASS_DEFINITION = "classDefinition";	
	private static final String SINGLETON_DEFINITION = "singletonDefinition";	
	private static final String ID = "id";	
	private static final String XML = "Xml";
	private static final String VARIABLE = "variable";
	private static final String DEPENDENCY = "dependency";	
	private static final String HANDLER = "handler";	
	private static final String METHOD = "method";
	private static final String ARGS = "args";
	private static final String IMAGE = "Image";
	private static final String IMAGE_SET = "ImageSet";
	private static final String NAME = "name";
	private static final String TYPE = "type";
	private static final String VALUE = "value";
	private static final String INITIAL_VALUE = "initialValue";
	private static final String DEFER_LOAD = "deferLoad";
	private static final String EVENT = "event";
	private static final String MODULE_NAME = "moduleName";
	private static final String LOCAL_NAME = "localName";
	private static final String EVENT_SOURCE = "eventSource";
	private static final String SRC = "src";
	private static final String RTL_SRC = "rtlSrc";

	public static final String COPYRIGHT = "(c) Copyright Example Software Group 1996,2008";
	
	/**
	 * Only stores the target; every stack starts empty and the first element event decides the
	 * state.
	 */
	public DefinitionCompareContentHandler(DefinitionFileCompareElement definitionFileCompareElement) {
		final String METHODNAME = "DefinitionCompareContentHandler(DefinitionFileCompareElement definitionFileCompareElement)";
		if (LOGGER.isLoggable(Level.FINER)){
			Object[] param = {definitionFileCompareElement};
			LOGGER.entering(CLASSNAME, METHODNAME,param);
		}
		iDefinitionFileCompareElement = definitionFileCompareElement;
		if (LOGGER.isLoggable(Level.FINER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/* (non-Javadoc)
	 * @see org.xml.sax.helpers.DefaultHandler#startElement(java.lang.String, java.lang.String, java.lang.String, org.xml.sax.Attributes)
	 */
	@Override
	public void startElement(String uri, String localName, String qName,	Attributes attributes) throws SAXException {
		final String METHODNAME = "startElement(String uri, String localName, String qName, Attributes attributes)";
		if (LOGGER.isLoggable(Level.FINER)){
			Object[] param = {uri,localName,qName,attributes};
			LOGGER.entering(CLASSNAME, METHODNAME,param);
		}	
	
		// Stays UNKNOWN for any element no case below accepts, so it is still pushed and its end
		// pops cleanly.
		State newState = State.UNKNOWN;		
		
		// The root element gets this state whatever its name, and any comment before it is not
		// used.
		if (iStateStack.size() == 0) {
			// must be an element that's the parent element of all the definitions in the file 
			newState = State.PARSING_DEFINITIONS;
		} else {
			
			// A comment counts only if it is not blank after trimming, e.g. " note " gives "note"
			// and "   " gives null.
			String comment = null;
			if (iCommentBuilder != null && iCommentBuilder.toString().trim().length() > 0){
				comment = iCommentBuilder.toString().trim();
			}
			
			// based on current state and localname determine the new state
			State currentState = iStateStack.peek();
			switch (currentState) {
				case PARSING_DEFINITIONS:
					// A lone Image at the top level becomes an image set with at most one source;
					// the state stays UNKNOWN, so its children are ignored, and without a name
					// nothing is recorded.
					if (IMAGE.equals(localName)) {
						String name = attributes.getValue("",NAME);
						if (name != null) {
							ImageSetCompareElement imageSetCompareElement = new ImageSetCompareElement(name);
							imageSetCompareElement.setComment(comment);
							String source = attributes.getValue("", SRC);
							if (source != null) {
								imageSetCompareElement.addSource(source, attributes.getValue("", RTL_SRC));
							}	
							iDefinitionFileCompareElement.addImageSet(imageSetCompareElement);
						}
					} else if (IMAGE_SET.equals(localName)){
						// An ImageSet needs a name; without one the state stays UNKNOWN and all of
						// its Image children are skipped.
						String name = attributes.getValue("",NAME);
						if (name != null) {
							ImageSetCompareElement imageSetCompareElement = new ImageSetCompareElement(name);
							imageSetCompareElement.setComment(comment);
							iDefinitionFileCompareElement.addImageSet(imageSetCompareElement);
							iImageSetCompareElement = imageSetCompareElement;
							newState = State.PARSING_IMAGE_SET;
						}
					} else {
						// assume it's a definition and it's ready for parsing
						final String definitionName = attributes.getValue("",DEFINITION_NAME);
						// Without definitionName the element is pushed as UNKNOWN, so its whole
						// subtree is skipped after this warning.
						if (definitionName == null) {
							LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "no definition name for top level element " + localName + " in " + iDefinitionFileCompareElement.getDefinitionSource());
						} else {
							String packageName = attributes.getValue("", PACKAGE);
							// Maps this package to null, the same value a missing package
							// attribute gives, so both cases compare as equal.
							if ("cmc/foundation".equals(packageName)){
								packageName = null;
							}
							DefinitionCompareElement definitionCompareElement = new DefinitionCompareElement(localName, packageName, definitionName);
							definitionCompareElement.setComment(comment);
							iDefinitionFileCompareElement.addDefinition(definitionCompareElement);							
							// classDefinition wins: singletonDefinition and id are read only when
							// classDefinition is not exactly "true".
							if ("true".equals(attributes.getValue("", CLASS_DEFINITION))){
								definitionCompareElement.setClassDefinition(true);
							} else  if ("true".equals(attributes.getValue("", SINGLETON_DEFINITION))){
								definitionCompareElement.setSingletonDefinition(true);
								definitionCompareElement.setSingletonRegistryId(attributes.getValue("", ID));
							}
							definitionCompareElement.setBaseDefinition(attributes.getValue("", BASE_DEFINITION));
							// Every attribute, including the ones read above, is also stored by
							// local name.
							int length = attributes.getLength();
							for (int i=0; i<length; i++){
								definitionCompareElement.addAttribute(attributes.getLocalName(i), attributes.getValue(i));
							}
							iDefinitionCompareElementStack.push(definitionCompareElement);
							
							newState = State.PARSING_DEFINITION;
						}
					}
					break;
				case PARSING_DEFINITION:
					// a child of this element is an instance of a variable, method, dependency, event, handler or xml or definition
					final DefinitionCompareElement parentDefinition = iDefinitionCompareElementStack.peek();
					// A dependency needs localName, but moduleName may be null; dependencies and
					// events take no comment.
					if (DEPENDENCY.equals(localName)) {
						String name = attributes.getValue("",LOCAL_NAME);
						if (name != null) {
							parentDefinition.addDependency(new DependencyCompareElement(parentDefinition, attributes.getValue("", MODULE_NAME), name));
						}
					} else if (VARIABLE.equals(localName)) {
						String name = attributes.getValue("",NAME);
						if (name != null) {
							VariableCompareElement variableCompareElement = new VariableCompareElement(parentDefinition, name);
							variableCompareElement.setComment(comment);
							variableCompareElement.setType(attributes.getValue("", TYPE));
							variableCompareElement.setValue(attributes.getValue("", VALUE));
							variableCompareElement.setInitialValue(attributes.getValue("", INITIAL_VALUE));
							// Only the exact string "true" sets deferLoad; "TRUE" or a missing
							// attribute gives false.
							variableCompareElement.setDeferLoad("true".equals(attributes.getValue("",DEFER_LOAD)));
							parentDefinition.addVariable(variableCompareElement);
						}
					} else if (METHOD.equals(localName)) {
						String name = attributes.getValue("",NAME);
						if (name == null) {
							LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "method element has no name in " + iDefinitionFileCompareElement.getDefinitionSource());
						} else {
							String args = attributes.getValue("",ARGS);
							iMethodCompareElement = new MethodCompareElement(parentDefinition, name, args);
							iMethodCompareElement.setComment(comment);
							parentDefinition.addMethod(iMethodCompareElement);
							// Gives the method its own buffer, filled by characters and stored as
							// the body in endElement.
							iCharacterStringBuilder = new StringBuilder();
							newState = State.PARSING_METHOD;
						}
					} else if (HANDLER.equals(localName)) {
						String name = attributes.getValue("",NAME);
						if (name == null) {
							LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "handler element has no name in " + iDefinitionFileCompareElement.getDefinitionSource());
						} else {
							String eventSource = attributes.getValue("",EVENT_SOURCE);
							String args = attributes.getValue("",ARGS);
							iHandlerCompareElement = new HandlerCompareElement(parentDefinition, name, eventSource, args);
							iHandlerCompareElement.setComment(comment);
							parentDefinition.addHandler(iHandlerCompareElement);
							iCharacterStringBuilder = new StringBuilder();
							newState = State.PARSING_HANDLER;
						}
					} else if (EVENT.equals(localName)){
						String name = attributes.getValue("",NAME);
						if (name == null) {
							LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "event element has no name in " + iDefinitionFileCompareElement.getDefinitionSource());
						} else {
							EventCompareElement eventCompareElement = new EventCompareElement(parentDefinition, name);
							parentDefinition.addEvent(eventCompareElement);
						}
						
					} else if(XML.equals(localName)){
						String name = attributes.getValue("",NAME);
						if (name == null) {
							LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Xml element has no name in " + iDefinitionFileCompareElement.getDefinitionSource());
						} else {
							// Children of an Xml block are kept as generic XML elements with their
							// attributes rather than as definitions.
							iXmlCompareElement = new XmlCompareElement(parentDefinition, name);
							parentDefinition.addXml(iXmlCompareElement);
							newState = State.PARSING_XML;
						}
					} else {
						// try parsing as a definition
						String packageName = attributes.getValue("", PACKAGE);
						if ("cmc/foundation".equals(packageName)){
							packageName = null;
						}					
						DefinitionCompareElement definitionCompareElement = new DefinitionCompareElement(parentDefinition,localName,packageName);
						definitionCompareElement.setComment(comment);
						definitionCompareElement.setBaseDefinition(attributes.getValue("", BASE_DEFINITION));
						int length = attributes.getLength();
						for (int i=0; i<length; i++){
							definitionCompareElement.addAttribute(attributes.getLocalName(i), attributes.getValue(i));
						}
						iDefinitionCompareElementStack.push(definitionCompareElement);
						newState = State.PARSING_DEFINITION;
					}
					break;
				// Children other than Image are pushed as UNKNOWN and ignored.
				case PARSING_IMAGE_SET:
					// a child of this element is an instance of a Image or some other unknown element
					if (IMAGE.equals(localName)) {
						String source = attributes.getValue("", SRC);
						if (source != null) {
							iImageSetCompareElement.addSource(source, attributes.getValue("", RTL_SRC));
						} else {
							LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Image element has no src element in ImageSet " + iImageSetCompareElement.getName() + " in " + iDefinitionFileCompareElement.getDefinitionSource());
						}
					} 
					break;
				case PARSING_XML:
					// A direct child of the Xml block is attached to the XmlCompareElement; deeper
					// children go through the element stack below.
					final XmlElementCompareElement xmlElementCompareElement = new XmlElementCompareElement(iXmlCompareElement,localName);
					int length = attributes.getLength();
					for (int i=0; i<length; i++){
						xmlElementCompareElement.addAttribute(attributes.getLocalName(i), attributes.getValue(i));
					}
					iXmlCompareElement.addChildElement(xmlElementCompareElement);
					iXmlElementCompareElementStack.push(xmlElementCompareElement);
					iCharacterStringBuilder = new StringBuilder();
					newState = State.PARSING_XML_CONTENT;
					break;
				case PARSING_XML_CONTENT:
					// push a new XmlElementCompareElement on stack and ready character buffer
					final XmlElementCompareElement parentElement = iXmlElementCompareElementStack.peek();
					// The top of the element stack is the parent, e.g. in Xml, a, b the element b
					// is added to a.
					final XmlElementCompareElement newXmlElementCompareElement = new XmlElementCompareElement(parentElement,localName);
					int xmlAttrLength = attributes.getLength();
					for (int i=0; i<xmlAttrLength; i++){
						newXmlElementCompareElement.addAttribute(attributes.getLocalName(i), attributes.getValue(i));
					}
					parentElement.addChildElement(newXmlElementCompareElement);
					iXmlElementCompareElementStack.push(newXmlElementCompareElement);
					iCharacterStringBuilder = new StringBuilder();
					newState = State.PARSING_XML_CONTENT;
					break;
				default:
					break;
			}			
		}
		
		// Pushed for every start, even ignored ones, so it pairs one-to-one with the pop in
		// endElement.
		iStateStack.push(newState);
		
		// A comment is used by the element that directly follows it or dropped.
		iCommentBuilder = null;
		
		if (LOGGER.isLoggable(Level.FINER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}	
	}

	/* (non-Javadoc)
	 * @see org.xml.sax.helpers.DefaultHandler#endElement(java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public void endElement(String uri, String localName, String qName)	throws SAXException {
		final String METHODNAME = "endElement(String uri, String localName, String qName)";
		if (LOGGER.isLoggable(Level.FINER)){
			Object[] param = {uri,localName,qName};
			LOGGER.entering(CLASSNAME, METHODNAME,param);
		}		

		// Matches the push in startElement, so the popped state is that of the element now ending.
		State currentState = iStateStack.pop();
		
		// perform any endElement stuff
		switch (currentState) {
			case PARSING_DEFINITION:
				iDefinitionCompareElementStack.pop();
				break;
			case PARSING_IMAGE_SET:
				iImageSetCompareElement = null;
				break;
			case PARSING_METHOD:
				// The body is trimmed, e.g. "\n  run();\n" becomes "run();".
				iMethodCompareElement.setBody(iCharacterStringBuilder.toString().trim());
				iCharacterStringBuilder = null;
				iMethodCompareElement = null;
				break;
			case PARSING_HANDLER:
				iHandlerCompareElement.setBody(iCharacterStringBuilder.toString().trim());
				iCharacterStringBuilder = null;
				iHandlerCompareElement = null;
				break;
			case PARSING_XML:
				iXmlCompareElement = null;
				break;
			case PARSING_XML_CONTENT:
				// set text on top of stack element
				final XmlElementCompareElement element =iXmlElementCompareElementStack.pop();
				// Text is set only if it is not blank; a whitespace-only buffer is kept, so text
				// after the element ends is appended to it and may become the parent's text.
				if (iCharacterStringBuilder != null && !iCharacterStringBuilder.toString().trim().isEmpty()){
					element.setText(iCharacterStringBuilder.toString().trim());
					iCharacterStringBuilder = null;
				}
				break;
			default:
				break;
		}
				
		// A comment inside an element just before its end tag is dropped rather than going to the
		// next sibling.
		iCommentBuilder = null;
		
		if (LOGGER.isLoggable(Level.FINER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}	
	}

	/* (non-Javadoc)
	 * @see org.xml.sax.helpers.DefaultHandler#characters(char[], int, int)
	 */
	public void characters(char[] ch, int start, int length)
			throws SAXException {
		
		// Text is routed by the innermost open element; a parser may split one run of text over
		// several calls, which is why it is appended.
		State currentState = iStateStack.peek();
		switch (currentState) {
			case PARSING_METHOD:
				iCharacterStringBuilder.append(ch,start,length);
				break;
			case PARSING_HANDLER:
				iCharacterStringBuilder.append(ch,start,length);
				break;
			case PARSING_XML_CONTENT:
				// After an inner element has stored non-blank text the buffer is null, so text
				// after it in the parent is dropped.
				if (iCharacterStringBuilder != null){
					iCharacterStringBuilder.append(ch,start,length);
				}
				break;
			default:
				break;
		}			
	}
	
	/* (non-Javadoc)
	 * @see org.xml.sax.ext.LexicalHandler#comment(char[], int, int)
	 */
	public void comment(char[] ch, int start, int length) throws SAXException {
		// Consecutive comments are concatenated with no separator.
		if (iCommentBuilder == null) {
			iCommentBuilder = new StringBuilder(length);
		}
		iCommentBuilder.append(ch, start, length);

		// strip leading dashes from the collected comment
		while (iCommentBuilder.length() > 0 && iCommentBuilder.charAt(0) == '-') {
			// Only dashes at the very start are removed, e.g. "--note-" becomes "note-".
			iCommentBuilder.deleteCharAt(0);
		}
	}

	/* (non-Javadoc)
	 * @see org.xml.sax.ext.LexicalHandler#endCDATA()
	 */
	public void endCDATA() throws SAXException {		
	}

	/* (non-Javadoc)
	 * @see org.xml.sax.ext.LexicalHandler#endDTD()
	 */
	public void endDTD() throws SAXException {		
	}

	/* (non-Javadoc)
	 * @see org.xml.sax.ext.LexicalHandler#endEntity(java.lang.String)
	 */
	public void endEntity(String name) throws SAXException {		
	}

	/* (non-Javadoc)
	 * @see org.xml.sax.ext.LexicalHandler#startCDATA()
	 */
	public void startCDATA() throws SAXException {		
	}

	/* (non-Javadoc)
	 * @see org.xml.sax.ext.LexicalHandler#startDTD(java.lang.String, java.lang.String, java.lang.String)
	 */
	public void startDTD(String name, String publicId, String systemId)	throws SAXException {		
	}

	/* (non-Javadoc)
	 * @see org.xml.sax.ext.LexicalHandler#startEntity(java.lang.String)
	 */
	public void startEntity(String name) throws SAXException {		
	}	
	
}

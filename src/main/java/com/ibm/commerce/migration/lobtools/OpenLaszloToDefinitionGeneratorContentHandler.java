/*
 * Converts an LZX document, delivered as SAX events, into definition XML written to a
 * caller-supplied Writer. startElement picks a handler from the State on top of iStateStack,
 * writes an opening tag and pushes matching entries onto parallel stacks. endElement pops those
 * entries and closes the tag. Each class instance records its type info, the index of its next
 * child instance and the count of states closed so far. Inside a state, iWriter is swapped for an
 * in-memory buffer, and endElement writes the buffer after the state's closing tag, so the nested
 * elements become siblings of the state. Character data is kept only inside inline datasets.
 */
package com.ibm.commerce.migration.lobtools;

import com.ibm.commerce.migration.lobtools.javascript.syntax.BaseExpression;
import com.ibm.commerce.migration.lobtools.javascript.syntax.ExpressionFragment;
import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptMethodInfo;
import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptTypeInfo;
import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptValue;
import com.ibm.commerce.migration.lobtools.javascript.syntax.StringLiteral;

import java.io.CharArrayWriter;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * All parse state is held in instance fields that are set up only at construction and never reset,
 * so an instance carries its stacks, indent and definition count into any later parse.
 */
public class OpenLaszloToDefinitionGeneratorContentHandler extends DefaultHandler{

	//Version information
	public static final String COPYRIGHT      = "(c) Copyright Sample Vendor 1996,2008";

    // Classname for logging				  
	private static final String CLASSNAME = OpenLaszloToDefinitionGeneratorContentHandler.class.getName();
    
    // logger
	private static final transient Logger LOGGER = Logger.getLogger(OpenLaszloToDefinitionGeneratorContentHandler.class.getName());

	/**
	 * Names compared with LZX local names and attribute keys; XML is the tag written for an inline
	 * dataset.
	 */
	private static final String CLASS = "class";
	private static final String NAME = "name";
	private static final String ID = "id";
	private static final String INCLUDE = "include";
	private static final String RESOURCE = "resource";
	private static final String SCRIPT = "script";
	private static final String EXTENDS = "extends";
	private static final String PACKAGE = "package";
	private static final String ATTRIBUTE = "attribute";
	private static final String TYPE = "type";
	private static final String DATASET = "dataset";
	private static final String XML = "Xml";
	private static final String HANDLER = "handler";
	private static final String REFERENCE = "reference";
	private static final String METHOD = "method";
	private static final String STATE = "state";
	private static final String DRAG_STATE = "dragstate";
	private static final String COMMAND = "command";
	private static final String SETTER = "setter";
	private static final String EVENT = "event";
	private static final String SWITCH = "switch";
	private static final String BASE_NAME = "baseName";
	private static final String OPTIONS = "options";
	private static final String PLACEMENT = "placement";
	private static final String LAYOUT = "layout";
	private static final String SRC = "src";
	private static final String VISIBLE = "visible";
	private static final String ACTIVE = "active";
	private static final String DATAPATH = "datapath";
	private static final String PASSTHROUGH = "passthrough";
	private static final String APPLIED = "applied";
	private static final String DEFINITION_NAME = "definitionName";
	private static final String LAYOUT_PROPERTIES = "layoutProperties";
	private static final String EVENT_SOURCE = "eventSource";

	/**
	 * startElement has no branch for UNKNOWN, so every child of an UNKNOWN element is also UNKNOWN
	 * and a whole subtree is skipped. endElement does nothing for UNKNOWN or PARSING_LIBRARY
	 * beyond the pop.
	 */
	private enum State {PARSING_LIBRARY,PARSING_TYPE,PARSING_DATASET,PARSING_STATE,UNKNOWN};

	private MigrationConfiguration iMigrationConfiguration;
	private File iLzxFile;
	private Writer iWriter;
	/**
	 * Holds one entry per open source element, pushed in startElement and popped in endElement, so
	 * its depth always matches the document's nesting.
	 */
	private Deque<State> iStateStack = new ArrayDeque<State>();
	/**
	 * Output tags still waiting for their closing text. Pushed by generateDefinitionTag, the
	 * dataset paths and nested class instances; popped in endElement for PARSING_TYPE and
	 * PARSING_DATASET.
	 */
	private Deque<String> iTagNameStack = new ArrayDeque<String>();
	/**
	 * Runs parallel to iTagNameStack. False means the open start tag has not been closed with ">"
	 * yet, so it can still end as "/>".
	 */
	private Deque<Boolean> iHasChildTagsStack = new ArrayDeque<Boolean>();
	/**
	 * Type info of the class or instance whose contents are being parsed; startTypeElement looks
	 * up methods, handlers, attributes and child instances on the top entry.
	 */
	private Deque<JavaScriptTypeInfo> iTypeInfoStack = new ArrayDeque<JavaScriptTypeInfo>();
	/**
	 * Count of tabs used for indenting; it starts at 1 because top-level definitions are written
	 * as "\n\t<".
	 */
	private int iIndent = 1;
	/**
	 * For each open type, the index of the next class-instance child, used with getChildInstance.
	 * It is advanced for states, exempt classes and unported children too, so indices stay in line
	 * with the child order in the source.
	 */
	private Deque<Integer> iChildIndexStack = new ArrayDeque<Integer>();
	/**
	 * For each open type, the number of state elements already closed; it is passed as stateIndex
	 * to read per-state values.
	 */
	private Deque<Integer> iStateIndexStack = new ArrayDeque<Integer>();
	/**
	 * Writers saved when a state starts; iWriter holds the state's buffer until endElement
	 * restores the saved writer.
	 */
	private Deque<Writer> iWriterStack = new ArrayDeque<Writer>();
	/**
	 * The next three stacks describe open states. They are kept apart from the type stacks because
	 * a state's tag is written to, and closed on, the saved writer rather than iWriter.
	 */
	private Deque<JavaScriptTypeInfo> iStateTypeInfoStack = new ArrayDeque<JavaScriptTypeInfo>();
	private Deque<String> iStateTagNameStack = new ArrayDeque<String>();
	private Deque<Boolean> iStateHasChildTagsStack = new ArrayDeque<Boolean>();
	/**
	 * Number of top-level definitions opened so far; once it is nonzero, each new definition is
	 * preceded by a blank line.
	 */
	private int iDefinitionCount = 0;
	/**
	 * Collects the text of the innermost open dataset element; it is replaced on each dataset
	 * start and set to null at each dataset end.
	 */
	private StringBuilder iCharacterStringBuilder;

    /**
     * OpenLaszloToDefinitionGeneratorContentHandler constructor
     * @param migrationConfiguration migration configuration information
     * @param lzxFile LZX file
     * @param writer used to return the definition XML
     */
    public OpenLaszloToDefinitionGeneratorContentHandler(MigrationConfiguration migrationConfiguration,
    												     File lzxFile,
    												     Writer writer) {

        final String METHODNAME = "OpenLaszloToDefinitionGeneratorContentHandler(MigrationConfiguration migrationConfiguration, File lzxFile, Writer writer)";
        if(LOGGER.isLoggable(Level.FINER)){
            Object[] param = { migrationConfiguration, lzxFile, writer };
            LOGGER.entering(CLASSNAME, METHODNAME, param);
        }

		// Only stores the inputs; nothing is written until parse events arrive.
		iMigrationConfiguration = migrationConfiguration;
		iLzxFile = lzxFile;
		iWriter = writer;
		
	    if(LOGGER.isLoggable(Level.FINER)){
	        LOGGER.exiting(CLASSNAME, METHODNAME);
	    }		
		
		return;
	}

	/**
	 * Receives notification of the start of an element in an LZX file and writes
	 * the corresponding definition XML.
	 *
	 * @param uri The element's Namespace URI, or the empty string.
	 * @param localName The element's local name, or the empty string.
	 * @param qName The element's qualified name, or the empty string.
	 * @param attributes The element's attributes.
	 * @throws SAXException in case of an exception.
	 * @see org.xml.sax.ContentHandler#startElement(java.lang.String, java.lang.String, java.lang.String, Attributes)
	 */	
	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {

		final String METHODNAME = "startElement(String uri, String localName, String qName, Attributes attributes)";
		if(LOGGER.isLoggable(Level.FINER)){
			Object[] param = { uri, localName, qName, attributes };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		try{

			// Starts as UNKNOWN so that any element no branch accepts has its subtree ignored.
			State newState = State.UNKNOWN;

			// An empty stack means this is the root element. Its attributes are ignored and its
			// children are dispatched as PARSING_LIBRARY.
			if(iStateStack.size() == 0){
				newState = State.PARSING_LIBRARY;
			}else{
				
				State currentState = iStateStack.peek();

				switch(currentState){

					case PARSING_LIBRARY:
		
						if(CLASS.equals(localName)){
                            
                            // Looked up by empty namespace URI and local name, unlike the resource
                            // branch, which looks up by qualified name.
                            String className = attributes.getValue("", NAME);

                            // exempt named classes                            
                            if(!iMigrationConfiguration.isExemptClass(className)){
								
								JavaScriptTypeInfo typeInfo = iMigrationConfiguration.getClassTypeInfo(className);
								// Breaking out leaves newState at UNKNOWN, so nothing is written
								// for this class and its body is skipped.
								if(typeInfo == null){
									LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, new StringBuilder("undefined class ").append(className).append(" in ").append(iLzxFile).toString());
									break;
								}

								// avoid generating anything for predefined classes
								if(iMigrationConfiguration.isPredefinedType(typeInfo)){
									break;
								}
								
								// False means the type has no base type; in that case nothing was
								// written and no stack was touched, so nothing must be pushed
								// here.
								if(!generateDefinitionTag(iWriter, attributes, typeInfo, false)){
									break;
								}				
								
								// Runs after generateDefinitionTag has pushed this definition's
								// tag and attributes, so the ">" written by setHasChildTags closes
								// this definition. Dependencies follow the attributes and any
								// initial-value variables.
								generateDependencies(typeInfo);
								
								// prepare to parse contents
								iDefinitionCount++;
								// These three pushes, together with the tag name and has-child
								// flag pushed by generateDefinitionTag, are popped as one group in
								// endElement under PARSING_TYPE.
								iStateIndexStack.push(0);		// state index
								iChildIndexStack.push(0);		// child index
								iTypeInfoStack.push(typeInfo);
								newState = State.PARSING_TYPE;
							}

		                }else if(RESOURCE.equals(localName)){
							String imageName = attributes.getValue(NAME);
							
							// Retrieve the image information which is added during the image collection pass
							ImageInfo imageInfo = iMigrationConfiguration.getImageInfo(imageName);
							List<File> files = imageInfo.getFiles();
							
							// Write a line for a single image
							if(files.size() == 1){
								iWriter.write("\n\t<Image name=\"");
								iWriter.write(imageName);
								iWriter.write("\" src=\"");
								iWriter.write(iMigrationConfiguration.getTargetImageURI(files.get(0)));
								iWriter.write("\"/>");
							
							// Only write an image set for multiple images from the preferred source file
							}else if(imageInfo.isPreferredSourceFile(iLzxFile)){
								iWriter.write("\n\t<ImageSet name=\"");
								iWriter.write(imageName);
								iWriter.write("\">");
								for(int i = 0; i < files.size(); i++){
									iWriter.write("\n\t\t<Image src=\"");
									DefinitionXmlUtil.encodeXml(iWriter, iMigrationConfiguration.getTargetImageURI(files.get(i)));
									iWriter.write("\"/>");
								}
								iWriter.write("\n\t</ImageSet>");
							}

						}else if(INCLUDE.equals(localName) || HANDLER.equals(localName) || SCRIPT.equals(localName) || ATTRIBUTE.equals(localName) || EVENT.equals(localName)){
							
							// ignore includes, handlers, scripts, attributes and events at this level							
														
						}else{
							
							// register a named node as a singleton
							String nodeId = attributes.getValue("", ID);
							// An id attribute that is present but empty falls back to the name
							// attribute.
							if("".equals(nodeId)){
								nodeId = attributes.getValue("", NAME); 						
							}

							// some node definitions do not have id attributes
							if(nodeId != null){

								// port resource bundles
								if(iMigrationConfiguration.isResourceBundle(nodeId)){
																	
									// obtain the singleton type information
									JavaScriptTypeInfo resourceBundleTypeInfo = iMigrationConfiguration.getSingletonTypeInfo(nodeId);
									if(resourceBundleTypeInfo == null){
										LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, new StringBuilder("unable to port resource bundle ").append(nodeId).append(": typeInfo not found").toString());
										break;
									}

									// locate base name in the inheritance chain 
									String baseName = null;
									JavaScriptTypeInfo typeInfo = resourceBundleTypeInfo;
									while(typeInfo != null){						
										ExpressionFragment baseNameExpressionFragment = typeInfo.getInstanceVariableExpressionFragment(BASE_NAME);
										if(baseNameExpressionFragment == null){
											typeInfo = typeInfo.getBaseType();
											continue;
										}
						
										BaseExpression expression = baseNameExpressionFragment.getExpression();
										if(expression instanceof StringLiteral){
											baseName = ((StringLiteral) expression).getStringValue();
										}
										break;
									}
									if(baseName == null){
										LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, new StringBuilder("unable to port resource bundle ").append(nodeId).append(": baseName is null").toString());
										break;
									}
									
									// write the resource bundle tag
									iWriter.write("\n\t<ResourceBundle definitionName=\"");
									iWriter.write(iMigrationConfiguration.getTargetModuleName(resourceBundleTypeInfo));
									iWriter.write("\" singletonDefinition=\"true\" baseName=\"");
									iWriter.write(baseName);
									iWriter.write("\"/>");
									
								// register non-exempt top-level node as singleton
								}else if(!iMigrationConfiguration.isExemptSingleton(nodeId)){

									JavaScriptTypeInfo typeInfo = iMigrationConfiguration.getSingletonTypeInfo(nodeId);
									if(typeInfo == null){
										LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, new StringBuilder("undefined node ").append(nodeId).toString());
										break;
									}
									
									// avoid generating anything for predefined classes
									if(iMigrationConfiguration.isPredefinedType(typeInfo)){
										break;
									}
	
									String dojoSingletonName = iMigrationConfiguration.getTargetModuleName(typeInfo);
									if(dojoSingletonName == null){
										LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, new StringBuilder("undefined dojo singleton name ").append(nodeId).toString());
										break;
									}
									
									// Passing true writes singletonDefinition and, when
									// registered, the id instead of classDefinition.
									if(!generateDefinitionTag(iWriter, attributes, typeInfo, true)){
										break;
									}
									
									generateDependencies(typeInfo);
	
									// prepare to parse contents
									iDefinitionCount++;
									iStateIndexStack.push(0);		// state index
									iChildIndexStack.push(0);		// child index
									iTypeInfoStack.push(typeInfo);
									newState = State.PARSING_TYPE;
								}
							}
						}
						break;
					
					case PARSING_TYPE:
						// Attributes are passed as a map keyed by local name, so later steps look
						// values up by name.
						newState = startTypeElement(localName, convertAttributesToMap(attributes));
						break;

					// Dataset content is copied as it is: each nested element is written with its
					// own attributes after its parent's start tag has been closed with ">".
					case PARSING_DATASET:

						setHasChildTags();						

						iWriter.write("\n");
						DefinitionXmlUtil.writeIndent(iWriter, iIndent);

						iWriter.write("<");
						iWriter.write(localName);
						
						generateXmlAttributes(iWriter, attributes);

						// prepare to parse contents
						iIndent++;
						iTagNameStack.push(localName);
						iHasChildTagsStack.push(false);
						// A fresh builder drops any text the parent had gathered. A dataset
						// element that has child elements is closed without its own text.
						iCharacterStringBuilder = new StringBuilder();					
						
						newState = State.PARSING_DATASET;
						
						break;
					
					// Everything written while this state is open goes to the CharArrayWriter that
					// startTypeElement put into iWriter, and is later written after the state tag.
					case PARSING_STATE:

						boolean promoteElement = true;
						Map<String, String> attributeMap = convertAttributesToMap(attributes);
						// An attribute inside a state becomes a variable nested in the state tag
						// itself, written to the saved writer with one extra indent. It stays
						// UNKNOWN, so nothing is pushed for it.
						if(localName.equals(ATTRIBUTE)){
							promoteElement = false;
							String attributeName = attributes.getValue(NAME);
							JavaScriptTypeInfo attributeClassInfo = iTypeInfoStack.peek();
							// The applied attribute belongs to the state's own type; all others
							// belong to the enclosing type and are read at the current state
							// index.
							if(APPLIED.equals(attributeName)){
								attributeClassInfo = iStateTypeInfoStack.peek(); 
							}
			                setStateHasChildTags();
			                iIndent++;
							generateAttributeElement(iWriterStack.peek(), attributeMap, attributeClassInfo, iStateIndexStack.peek().intValue());
							iIndent--;
						}else if(localName.equals(HANDLER) || localName.equals(METHOD)){
							// Promote handler and method elements defined inside states
						}else{
							
							// default visible or active state attribute
							JavaScriptTypeInfo baseClassType = iMigrationConfiguration.getClassTypeInfo(localName);
							if(baseClassType != null){
								if(baseClassType.isInstanceOf("view")){
									attributeMap.put(VISIBLE, "false");
								}else if(baseClassType.isInstanceOf("layout")){
									attributeMap.put(ACTIVE, "false");
								}
							}
						}
						
						// promote the nested element
						if(promoteElement){
							newState = startTypeElement(localName, attributeMap);
						}
						break;
				}
			}
			// Pushed for every element, including the root and ignored ones, so each endElement
			// pop matches its start.
			iStateStack.push(newState);
		}catch(IOException e){
			// An IOException from the writer is logged and rethrown wrapped in SAXException, which
			// stops the parse.
			LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.toString(), e);							
			throw new SAXException(e);
		}

		if(LOGGER.isLoggable(Level.FINER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);									
		}
	}

	/**
	 * Closes the innermost open start tag with ">" the first time content is written into it;
	 * later calls do nothing. Every child writer calls this before writing, which keeps the output
	 * well-formed.
	 */
	private void setHasChildTags() throws IOException{
        if(!iHasChildTagsStack.peek().booleanValue()){
	        iHasChildTagsStack.pop();
	        iHasChildTagsStack.push(true);
			iWriter.write(">");
        }
	}
	
	/**
	 * Does the same for the innermost state tag, whose start tag sits on the saved writer at the
	 * top of iWriterStack rather than on the state buffer.
	 */
	private void setStateHasChildTags() throws IOException{
        if(!iStateHasChildTagsStack.peek().booleanValue()){
        	iStateHasChildTagsStack.pop();
        	iStateHasChildTagsStack.push(true);
			iWriterStack.peek().write(">");
        }
	}

	/**
	 * Writes an unclosed start tag for a top-level definition to iWriter, followed by its
	 * attributes. The tag comes from the base type's module name: "a/b/C" gives tag C with package
	 * a/b, and "C" gives tag C with no package.
	 */
	private boolean generateDefinitionTag(Writer writer, Attributes attributes, JavaScriptTypeInfo typeInfo, boolean singleton) throws IOException{

		final String METHODNAME = "generateDefinitionTag(Writer writer, Attributes attributes, JavaScriptTypeInfo typeInfo, boolean singleton)";
		if(LOGGER.isLoggable(Level.FINER)){
			Object[] param = { writer, attributes, typeInfo, singleton };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		boolean result = false;

		JavaScriptTypeInfo baseClassInfo = typeInfo.getBaseType();
		// Without a base type, the method returns false and writes nothing.
		if(baseClassInfo == null){
			LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, new StringBuilder("null base type for ").append(typeInfo.getIdentifier()).append(" in ").append(iLzxFile).toString());
		}else{
			result = true;

			String definitionTag = iMigrationConfiguration.getTargetModuleName(baseClassInfo);
			String definitionPackage = null;

			int lastSlash = definitionTag.lastIndexOf("/");
			if(lastSlash != -1){
				definitionPackage = definitionTag.substring(0, lastSlash);
				definitionTag = definitionTag.substring(lastSlash+1);
			}

			// generate a blank line between definitions
			if(iDefinitionCount > 0){
				iWriter.write("\n");
			}
			iWriter.write("\n\t<");
			iWriter.write(definitionTag);

			// write the definition package if present 
			if(definitionPackage != null && !"cmc/foundation".equals(definitionPackage)){
				DefinitionXmlUtil.writeAttribute(iWriter, PACKAGE, definitionPackage);
			}
			
			// write the definition name 
			DefinitionXmlUtil.writeAttribute(iWriter, DEFINITION_NAME, iMigrationConfiguration.getTargetModuleName(typeInfo));

			if(singleton){
				iWriter.write(" singletonDefinition=\"true\"");
				// pass the id attribute if registered 		
				if(iMigrationConfiguration.isRegisteredSingletonId(typeInfo)){
					DefinitionXmlUtil.writeAttribute(iWriter, ID, typeInfo.getIdentifier());
				}
			}else{
				iWriter.write(" classDefinition=\"true\"");
			}

			// prepare to parse contents
			iIndent++;
			iTagNameStack.push(definitionTag);
			iHasChildTagsStack.push(false);

			// filter out name, id, extends and package attributes
			Map<String, String> attributeMap = convertAttributesToMap(attributes);			
			attributeMap.remove(NAME);
			attributeMap.remove(ID);
			attributeMap.remove(EXTENDS);
			attributeMap.remove(PACKAGE);
			generateDefinitionAttributes(attributeMap, typeInfo);
		}

		if(LOGGER.isLoggable(Level.FINER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(result));
		}

		return result;
	}
	
	/**
	 * Handles one child of a class or instance body and returns the state for its contents. The
	 * result is PARSING_DATASET for inline data, PARSING_STATE for states, PARSING_TYPE for ported
	 * nested instances, and UNKNOWN to skip the child.
	 */
	private State startTypeElement(String tagName, Map<String, String> attributeMap) throws IOException{

		final String METHODNAME = "startTypeElement(String tagName, Map<String, String> attributeMap)";
		if(LOGGER.isLoggable(Level.FINER)){
			Object[] param = { tagName, attributeMap };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		State newState = State.UNKNOWN;
		JavaScriptTypeInfo typeInfo = iTypeInfoStack.peek();

		if(tagName.equals(DATASET)){
			// A dataset with src refers to external data and is skipped; an inline dataset becomes
			// an Xml tag whose children are copied as they are.
			if(attributeMap.get(SRC) == null){
				setHasChildTags();
				
				iWriter.write("\n");
				DefinitionXmlUtil.writeIndent(iWriter, iIndent);
				iWriter.write("<");
				iWriter.write(XML);						
				String name = attributeMap.get(NAME);
				if(name != null){
					DefinitionXmlUtil.writeAttribute(iWriter, NAME, name);
				}
	
				// prepare to parse contents
				iIndent++;
				iTagNameStack.push(XML);
				iHasChildTagsStack.push(false);
				iCharacterStringBuilder = new StringBuilder();
				
				newState = State.PARSING_DATASET;
			}
		
		}else if(tagName.equals(ATTRIBUTE)){
			String name = attributeMap.get(NAME);
			// Only attribute elements whose names the type marks for porting become variables. The
			// -1 state index reads the value outside any state.
			if(name != null && typeInfo.getPortInstanceVariableValue(name)){
				setHasChildTags();					
				generateAttributeElement(iWriter, attributeMap, typeInfo, -1);
			}
		
		}else if(tagName.equals(METHOD)){
			String methodName = attributeMap.get(NAME);
			if(methodName != null){
				JavaScriptMethodInfo methodInfo = typeInfo.getMethodInfo(methodName);
				if(methodInfo != null && methodInfo.getPort()){
					setHasChildTags();
					generateMethodElement(typeInfo, methodInfo);
				}
			}
		
		}else if(tagName.equals(HANDLER)){
			String handlerName = attributeMap.get(NAME);
			String reference = attributeMap.get(REFERENCE);
			// Either the name or the reference may be null here; the lookup on the type decides
			// whether a handler is found.
			JavaScriptMethodInfo handlerInfo = typeInfo.getHandlerInfo(handlerName, reference);		
			if(handlerInfo != null && handlerInfo.getPort()){
				setHasChildTags();
				generateMethodElement(typeInfo, handlerInfo);
			}
		
		}else if(tagName.equals(SETTER)){
			String setterName = attributeMap.get(NAME);
			JavaScriptMethodInfo setterInfo = typeInfo.getSetterInfo(setterName);
			if(setterInfo != null && setterInfo.getPort()){
				setHasChildTags();
				generateMethodElement(typeInfo, setterInfo);
			}
		
		}else if(tagName.equals(EVENT)){
			// ignore event elements
	
		}else if(tagName.equals(SWITCH)){
			// ignore switch elements

		}else if(tagName.equals(STATE) || tagName.equals(DRAG_STATE)){
			// The parent tag must be closed before the state tag is written into it.
			setHasChildTags();
			
			// promote state contents to following sibling section
			iWriterStack.push(iWriter);

			// process a state element; its ">" from setStateHasChildTags goes to the writer just pushed
			generateStateElement(typeInfo, attributeMap);
			// The swap happens only after the state tag has been written to the real writer, so
			// the tag stays in place while later nested output is buffered and written after it.
			iWriter = new CharArrayWriter();
			newState = State.PARSING_STATE;

		}else if(tagName.equals(COMMAND) || tagName.equals(PASSTHROUGH)){
			// ignore command and passthrough elements

		}else if(iMigrationConfiguration.isExemptClass(tagName)){
			// remaining tags must be class instances
			int childIndex = iChildIndexStack.pop().intValue();
			iChildIndexStack.push(childIndex+1);
		
		}else{

			JavaScriptTypeInfo baseClassType = iMigrationConfiguration.getClassTypeInfo(tagName);
			if(baseClassType != null){

				// The child index is advanced whether or not the child is ported, so skipped
				// children do not shift those that follow.
				JavaScriptTypeInfo childTypeInfo = typeInfo.getChildInstance(iChildIndexStack.peek().intValue());
				int childIndex = iChildIndexStack.pop().intValue();
				iChildIndexStack.push(childIndex+1);

				if(childTypeInfo.getPort()){

					setHasChildTags();


					// Uses the same tag and package split as generateDefinitionTag, but adds no
					// definitionName or class/singleton flag, since this is an instance inside a
					// definition.
					String definitionTag = iMigrationConfiguration.getTargetModuleName(baseClassType);
					String definitionPackage = null;
					int lastSlash = definitionTag.lastIndexOf("/");
					if(lastSlash != -1){
						definitionPackage = definitionTag.substring(0, lastSlash);
						definitionTag = definitionTag.substring(lastSlash+1);
					}

					iWriter.write("\n");
					DefinitionXmlUtil.writeIndent(iWriter, iIndent);
					iWriter.write("<");
					iWriter.write(definitionTag);

					// write the definition package if present 
					if(definitionPackage != null && !"cmc/foundation".equals(definitionPackage)){
						DefinitionXmlUtil.writeAttribute(iWriter, PACKAGE, definitionPackage);
					}
					
					// prepare to parse contents
					iIndent++;
					iTagNameStack.push(definitionTag);
					iHasChildTagsStack.push(false);

					generateDefinitionAttributes(attributeMap, childTypeInfo);
					
					// prepare to parse contents
					iStateIndexStack.push(0);
					iChildIndexStack.push(0);
					iTypeInfoStack.push(childTypeInfo);
					newState = State.PARSING_TYPE;

				}
	
			}else{
				// An unrecognized tag is skipped with its subtree, and the child index is not
				// advanced.
				LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, new StringBuilder("unable to port element ").append(tagName).append(" in file ").append(iLzxFile).toString());
			}
		}

		if(LOGGER.isLoggable(Level.FINER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, newState);
		}

		return newState;
	}

	/**
	 * Ports an element's attributes onto the still-open start tag in iWriter. Initial-value
	 * attributes are held back and written as variable elements afterwards, because writing a
	 * child element closes the tag and no plain attribute could follow.
	 */
	private void generateDefinitionAttributes(Map<String, String> attributeMap, JavaScriptTypeInfo classInfo) throws IOException{

		final String METHODNAME = "generateDefinitionAttributes(Map<String, String> attributes, JavaScriptTypeInfo classInfo)";
		if(LOGGER.isLoggable(Level.FINER)){
			Object[] param = { attributeMap, classInfo };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		Map<String, String> initialValueVariables = new HashMap<String, String>();
		Set<String> names = attributeMap.keySet();
		Iterator<String> namesIterator = names.iterator();
		while(namesIterator.hasNext()){
			String name = namesIterator.next();
			String value = attributeMap.get(name);

			// ignore datapath attribute, unported attributes and attributes defined as events
			if(DATAPATH.equals(name) || !classInfo.getPortInstanceVariableValue(name) || classInfo.hasEvent(name)){

				
			}else if(OPTIONS.equals(name)){
				// Only two option values are mapped: ignorelayout gives ignoreLayout="true" and
				// releasetolayout gives stretchable="true". Any other value is logged and dropped.
				if("ignorelayout".equals(value)){
					iWriter.write(" ignoreLayout=\"true\"");
				}else if("releasetolayout".equals(value)){
					iWriter.write(" stretchable=\"true\"");					
				}else{
					LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, 
							new StringBuilder("Unrecognized options attribute value: ").append(value).append(" in file ").append(iLzxFile).toString());
				}
				
			}else if(PLACEMENT.equals(name)){
				// A placement of canvas is dropped; every other placement is copied.
				if(!"canvas".equals(value)){
					DefinitionXmlUtil.writeAttribute(iWriter, PLACEMENT, value);
				}
				
			}else if(LAYOUT.equals(name)){

				// parse and filter layout attributes 
				StringBuilder sb = new StringBuilder();
				StringTokenizer st = new StringTokenizer(value, ";");
				boolean firstProperty = true;
				while(st.hasMoreElements()){
					String property = st.nextToken();
					int colonIndex = property.indexOf(":");
					if(colonIndex != -1){
						String propertyName = property.substring(0, colonIndex).trim();
						String propertyValue = property.substring(colonIndex+1).trim();
						
						// filter out the class property
						if(!"class".equals(propertyName)){
							if(firstProperty){
								firstProperty = false;
							}else{
								sb.append(", ");
							}
							sb.append("\"");
							sb.append(propertyName);
							sb.append("\"");
							sb.append(": ");
	
							if("axis".equals(propertyName)){
								sb.append("\"");
								sb.append(propertyValue);
								sb.append("\"");
							}else{
								sb.append(propertyValue);
							}
						}
					}
				}				

				DefinitionXmlUtil.writeAttribute(iWriter, LAYOUT_PROPERTIES, sb.toString());

			}else{

				// retrieve the target variable name
				String variableName = classInfo.getInstanceVariableTargetName(name);

				// calculate the ported attribute value
				DefinitionVariable definitionVariable = new DefinitionVariable(iMigrationConfiguration, iLzxFile, classInfo, name);
				value = definitionVariable.getPortedVariableValue();
				if(value != null){
					
					JavaScriptValue javaScriptValue = classInfo.getInstanceVariableValue(name);
					if(javaScriptValue.getInitialValue()){
						initialValueVariables.put(variableName, value);
					}else{
						DefinitionXmlUtil.writeAttribute(iWriter, variableName, value);
					}
				}
			}
		}

		// write out paths which have initial values as variables
		Set<String> variableNames = initialValueVariables.keySet();
		for (String name : variableNames) {
			setHasChildTags();
			iWriter.write("\n");
			DefinitionXmlUtil.writeIndent(iWriter, iIndent);
            iWriter.write("<variable name=\"");
            iWriter.write(name);
            iWriter.write("\" initialValue=\"");		
            DefinitionXmlUtil.encodeXml(iWriter, initialValueVariables.get(name));
            iWriter.write("\"/>");
		}

		if(LOGGER.isLoggable(Level.FINER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);									
		}
	}
	
	/**
	 * Writes one self-closing variable element to the given writer, which inside a state is the
	 * saved writer. A stateIndex of -1 reads the plain value; any other index reads the value for
	 * that state.
	 */
	private void generateAttributeElement(Writer writer, Map<String, String> attributeMap, JavaScriptTypeInfo classInfo, int stateIndex) throws IOException{

		final String METHODNAME = "generateAttributeElement(Writer writer, Map<String, String> attributeMap, JavaScriptTypeInfo classInfo, int stateIndex)";
		if(LOGGER.isLoggable(Level.FINER)){
			Object[] param = { writer, attributeMap, classInfo, stateIndex };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}


		String attributeName = attributeMap.get(NAME);
		String variableName = classInfo.getInstanceVariableTargetName(attributeName);
		writer.write("\n");						
		DefinitionXmlUtil.writeIndent(writer, iIndent);						
		writer.write("<variable name=\"");
		writer.write(variableName);
		writer.write("\"");

		// The type and deferLoad are written only when the source gave a type or the target
		// declares one; the declared target type wins over the source type.
		if(attributeMap.get(TYPE) != null || classInfo.hasInstanceVariableTargetDeclaredType(attributeName)){

			// write the target variable type required for defer load attributes
			String targetType = classInfo.getInstanceVariableTargetDeclaredType(attributeName);

			// If target type not been set, obtain from original source
			if(targetType == null){
				targetType = attributeMap.get(TYPE);
			}
			
			// write the target variable type
			if(targetType != null){
				writer.write(" type=\"");
				writer.write(targetType);
				writer.write("\"");
			}

			// Add defer load attribute
			boolean deferredLoad = classInfo.getInstanceVariableDeferLoad(attributeName);
			if(deferredLoad){
				writer.write(" deferLoad=\"true\"");
			}

		}

		DefinitionVariable definitionVariable = new DefinitionVariable(iMigrationConfiguration, iLzxFile, classInfo, attributeName, stateIndex);
		String value = definitionVariable.getPortedVariableValue();
		// When no ported value exists, the variable is written with only its name and any type
		// information.
		if(value != null){

			// retrieve the variable value attributes 
			JavaScriptValue javaScriptValue = classInfo.getInstanceVariableValue(attributeName, stateIndex);

			// write the appropriate JavaScript value attribute
			if(javaScriptValue.getInitialValue()){
				writer.write(" initialValue=\"");
			}else{
				writer.write(" value=\"");
			}

			DefinitionXmlUtil.encodeXml(writer, value);
			writer.write("\"");
		}
		writer.write("/>");					

		if(LOGGER.isLoggable(Level.FINER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);									
		}
	}

	/**
	 * Writes one dependency element per module the type depends on, at a fixed two-tab indent,
	 * since these follow a top-level definition tag.
	 */
	private void generateDependencies(JavaScriptTypeInfo typeInfo)throws IOException{

		final String METHODNAME = "generateDependencies(JavaScriptTypeInfo typeInfo)";
		if(LOGGER.isLoggable(Level.FINER)){
			Object[] param = { typeInfo };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		Set<DependencyInfo> dependencies = iMigrationConfiguration.getDependencies(typeInfo); 
		for(DependencyInfo dependency : dependencies){	

			setHasChildTags();
			iWriter.write("\n\t\t<dependency localName=\"");
			iWriter.write(dependency.getLocalName());
			iWriter.write("\" moduleName=\"");
			iWriter.write(dependency.getModuleName());
			iWriter.write("\"/>");
		}

		if(LOGGER.isLoggable(Level.FINER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);									
		}	
	}
	
	/**
	 * Copies every attribute of a dataset element in document order, encoding the values. A
	 * resourceBundle value is replaced with the target module name when a singleton type is known
	 * for it, and is otherwise kept.
	 */
	private void generateXmlAttributes(Writer writer, Attributes attributes) throws IOException{

		final String METHODNAME = "generateXmlAttributes(Writer writer, Attributes attributes)";
		if(LOGGER.isLoggable(Level.FINER)){
			Object[] param = { writer, attributes };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		int length = attributes.getLength();
		for(int i=0; i < length; i++){
			String name = attributes.getLocalName(i);
			String value = attributes.getValue(i);
			
			// map resourceBundle attribute 
			if("resourceBundle".equals(name)){
				JavaScriptTypeInfo resourceBundleType = iMigrationConfiguration.getSingletonTypeInfo(value);
				if(resourceBundleType != null){
					value = iMigrationConfiguration.getTargetModuleName(resourceBundleType);
				}
			}

			writer.write(" ");
			writer.write(name);
			writer.write("=\"");					
			DefinitionXmlUtil.encodeXml(writer, value);
			writer.write("\"");
		}

		if(LOGGER.isLoggable(Level.FINER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);									
		}
	}

	/**
	 * Generates a method or handler definition tag in the definition
	 */
	private void generateMethodElement(JavaScriptTypeInfo classInfo, JavaScriptMethodInfo methodInfo)throws IOException{

		final String METHODNAME = "generateMethodElement(JavaScriptTypeInfo classInfo, JavaScriptMethodInfo methodInfo)";
		if(LOGGER.isLoggable(Level.FINER)){
			Object[] param = { classInfo, methodInfo };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		// The tag is handler or method depending on the method info, and the same tag is used to
		// close it.
		String tagName = methodInfo.getHandler() ? HANDLER : METHOD;

		iWriter.write("\n");
        DefinitionXmlUtil.writeIndent(iWriter, iIndent);
		iWriter.write("<");
		iWriter.write(tagName);

		String targetName = methodInfo.getTargetMethodName();
		if(targetName != null){
			DefinitionXmlUtil.writeAttribute(iWriter, NAME, targetName);			
		}

		// include the event source for a handler
		if(methodInfo.getHandler() && methodInfo.getHandlerEventSourceExpressionFragment() != null){
			DefinitionXmlUtil.writeAttribute(iWriter, EVENT_SOURCE, methodInfo.getHandlerEventSourceExpressionFragment().toString());			
		}
			
		// Only ported arguments are listed, by target name and separated by ", ", so ported a and
		// b give args="a, b". If no argument is ported, no args attribute is written.
		List<JavaScriptMethodInfo.Argument> arguments = methodInfo.getArguments();
		boolean firstArgument = true;
		for(JavaScriptMethodInfo.Argument argument : arguments){
			if(argument.getPort()){

				// start of args attribute
				if(firstArgument){
					iWriter.write(" args=\"");
					firstArgument = false;
					
				}else{
					iWriter.write(", ");
				}
				iWriter.write(methodInfo.getVariableTargetName(argument.getName()));
			}
		}
		
		// end of arguments
		if(!firstArgument){
			iWriter.write("\"");
		}

		// write the method statements
		if(methodInfo.getStatementListFragment() != null){
			
			iWriter.write(">\n");
	        DefinitionXmlUtil.writeIndent(iWriter, iIndent+1);
			iWriter.write("<![CDATA[");

			// write default values for parameters as appropriately ported
			for(int i=0; i < arguments.size(); i++){
				JavaScriptMethodInfo.Argument argument = arguments.get(i);
				if(argument.getPort()){
					String defaultValue = argument.getDefaultValue();
					if(defaultValue != null && !"undefined".equals(defaultValue)){
						String name = methodInfo.getVariableTargetName(argument.getName());
						iWriter.write("\n");
				        DefinitionXmlUtil.writeIndent(iWriter, iIndent+1);
				        iWriter.write("if (typeof(");
						iWriter.write(name);
						iWriter.write(") == \"undefined\") ");
						iWriter.write(name);
						iWriter.write(" = ");
						iWriter.write(defaultValue);
						iWriter.write(";");
					}
				}
			}

			if(methodInfo.getStatementListFragment() != null){
				methodInfo.getStatementListFragment().write(iWriter, iIndent+1);
			}
			iWriter.write("\n");
	        DefinitionXmlUtil.writeIndent(iWriter, iIndent+1);
			iWriter.write("]]>\n");
	        DefinitionXmlUtil.writeIndent(iWriter, iIndent);
			iWriter.write("</");
	        iWriter.write(tagName);
			iWriter.write(">");
		}else{
			iWriter.write("/>");
		}
		
	    if(LOGGER.isLoggable(Level.FINER)){
	        LOGGER.exiting(CLASSNAME, METHODNAME);
	    }
	}

	/**
	 * Writes the start tag of a state at the current indent, so buffered nested elements land
	 * beside it as siblings. The state's instance info is read at the current child index, which
	 * is then advanced. The tag comes from the state's base type.
	 */
	private void generateStateElement(JavaScriptTypeInfo classInfo, Map<String, String> attributeMap) throws IOException{

		final String METHODNAME = "generateStateElement(JavaScriptTypeInfo classInfo, Map<String, String> attributeMap)";
		if(LOGGER.isLoggable(Level.FINER)){
			Object[] param = { classInfo, attributeMap };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		JavaScriptTypeInfo stateTypeInfo = classInfo.getChildInstance(iChildIndexStack.peek().intValue());
		int childIndex = iChildIndexStack.pop().intValue();
		iChildIndexStack.push(childIndex+1);

		JavaScriptTypeInfo baseClassInfo = stateTypeInfo.getBaseType();
		int stateIndex = iStateIndexStack.peek().intValue();

		String definitionTag = iMigrationConfiguration.getTargetModuleName(baseClassInfo);
		String definitionPackage = null;
		int lastSlash = definitionTag.lastIndexOf("/");
		if(lastSlash != -1){
			definitionPackage = definitionTag.substring(0, lastSlash);
			definitionTag = definitionTag.substring(lastSlash+1);
		}

		iWriter.write("\n");
        DefinitionXmlUtil.writeIndent(iWriter, iIndent);
		iWriter.write("<");
		iWriter.write(definitionTag);
		
		// write the definition package if present 
		if(definitionPackage != null && !"cmc/foundation".equals(definitionPackage)){
			DefinitionXmlUtil.writeAttribute(iWriter, PACKAGE, definitionPackage);
		}
			
		// write the state name attribute
		DefinitionVariable definitionVariable = new DefinitionVariable(iMigrationConfiguration, iLzxFile, stateTypeInfo, NAME);
		DefinitionXmlUtil.writeAttribute(iWriter, NAME, definitionVariable.getPortedVariableValue());

		if(attributeMap.get(APPLIED) != null){
			definitionVariable = new DefinitionVariable(iMigrationConfiguration, iLzxFile, stateTypeInfo, APPLIED);
			DefinitionXmlUtil.writeAttribute(iWriter, ACTIVE, definitionVariable.getPortedVariableValue());
		}

		// write out the variables defined in a state
		Map<String, String> initialValueVariables = new HashMap<String, String>();
		Set<String> names = attributeMap.keySet();
		Iterator<String> namesIterator = names.iterator();
		while(namesIterator.hasNext()){
			String name = namesIterator.next();

			// ignore applied and name attributes
			if(APPLIED.equals(name) || NAME.equals(name)){
				
			}else{

				// retrieve the target variable name
				String variableName = classInfo.getInstanceVariableTargetName(name);

				// calculate the ported attribute value
				definitionVariable = new DefinitionVariable(iMigrationConfiguration, iLzxFile, classInfo, name, stateIndex);
				String value = definitionVariable.getPortedVariableValue();
				if(value != null){
					
					JavaScriptValue javaScriptValue = classInfo.getInstanceVariableValue(name, stateIndex);
					if(javaScriptValue.getInitialValue()){
						initialValueVariables.put(variableName, value);
					}else{
						DefinitionXmlUtil.writeAttribute(iWriter, variableName, value);
					}
				}else{
					LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, 
							new StringBuilder("Attribute value of ").append(name).append(" cannot be migrated ").append(attributeMap.get(name)).append(" in file ").append(iLzxFile).toString());
				}
			}
		}

		// prepare to promote child elements to sibling level
		iStateTagNameStack.push(definitionTag);
		iStateHasChildTagsStack.push(false);
		iStateTypeInfoStack.push(stateTypeInfo);				

		// indent intial values
		iIndent++;
				
		// write out state attributes which have initial values as variables
		Set<String> variableNames = initialValueVariables.keySet();
		for (String name : variableNames) {

			setStateHasChildTags();
			iWriter.write("\n");
			DefinitionXmlUtil.writeIndent(iWriter, iIndent);
            iWriter.write("<variable name=\"");
            iWriter.write(name);
            iWriter.write("\" initialValue=\"");
            DefinitionXmlUtil.encodeXml(iWriter, initialValueVariables.get(name));
            iWriter.write("\"/>");
		}

		// restore indent
		iIndent--;
				
		if(LOGGER.isLoggable(Level.FINER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);									
		}
	}
	
	/**
	 * Receives notification of the end of an element in an LZX file and closes
	 * the corresponding definition XML.
	 *
	 * @param uri The element's Namespace URI, or the empty string.
	 * @param localName The element's local name, or the empty string.
	 * @param qName The element's qualified name, or the empty string.
	 * @throws SAXException in case of an exception.
	 * @see org.xml.sax.ContentHandler#endElement(java.lang.String, java.lang.String, java.lang.String)
	 */
	@Override
	public void endElement(String uri, String localName, String qName) throws SAXException {

		final String METHODNAME = "endElement(String uri, String localName, String qName)";
		if(LOGGER.isLoggable(Level.FINER)){
			Object[] param = { uri, localName, qName };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		try{
	
			// Pops the entry pushed by the matching startElement, so elements that were skipped
			// only remove their UNKNOWN or PARSING_LIBRARY entry.
			State currentState = iStateStack.pop();

			switch(currentState){

				case PARSING_TYPE:

					JavaScriptTypeInfo	typeInfo = iTypeInfoStack.pop();

					// generate inline methods
					List<JavaScriptMethodInfo> newMethods = typeInfo.getNewMethods();
					for(JavaScriptMethodInfo methodInfo : newMethods){
						setHasChildTags();
						generateMethodElement(typeInfo, methodInfo);
					}

					// generate inline handlers
					List<JavaScriptMethodInfo> newHandlers = typeInfo.getNewHandlers();
					for(JavaScriptMethodInfo handlerInfo : newHandlers){
						setHasChildTags();
						generateMethodElement(typeInfo, handlerInfo);
					}
					
					iChildIndexStack.pop();
					iStateIndexStack.pop();
					
					String tagName = iTagNameStack.pop();
					boolean hasChildTags = iHasChildTagsStack.pop().booleanValue();
					// The indent is lowered before the close, so the closing tag lines up with its
					// start tag.
					iIndent--;
					generateCloseTag(tagName, hasChildTags);
					break;
					
				case PARSING_DATASET:

					String tagName1 = iTagNameStack.pop();
					boolean hasChildTags1 = iHasChildTagsStack.pop().booleanValue();

					// restore the indent for the current item
					iIndent--;
					
					String text = iCharacterStringBuilder == null ? null : iCharacterStringBuilder.toString().trim();
					iCharacterStringBuilder = null;
					
			        // Trimmed text is written inline only for an element without child tags; for
			        // example, <item>  abc </item> gives <item>abc</item>. Empty text gives "/>".
			        if(hasChildTags1 || text == null || "".equals(text)){
			        	generateCloseTag(tagName1, hasChildTags1);
					}else{
						iWriter.write(">");
						DefinitionXmlUtil.encodeXml(iWriter, text);
						iWriter.write("</");
						iWriter.write(tagName1);
						iWriter.write(">");
					}
					break;

				case PARSING_STATE:

					// promote elements to sibling level
					iStateTypeInfoStack.pop();
					String tagName2 = iStateTagNameStack.pop();
					boolean hasChildTags2 = iStateHasChildTagsStack.pop().booleanValue();
					// The buffered output must be captured and the saved writer restored before
					// closing, because generateCloseTag writes to iWriter.
					String promotedElements = iWriter.toString(); 
					iWriter = iWriterStack.pop();
					generateCloseTag(tagName2, hasChildTags2);
					iWriter.write(promotedElements);		
					// Counts the closed state, so the next state of the same type reads its values
					// at the next index.
					iStateIndexStack.push(iStateIndexStack.pop() + 1);
					break;

			}
		}catch(IOException e){
			LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.toString(), e);							
			throw new SAXException(e);
		}

		if(LOGGER.isLoggable(Level.FINER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);									
		}
	}

	/**
	 * Receives notification of the characters in an LZX file.
	 *
	 * @param ch The characters from the XML document.
	 * @param start The start position in the array.
	 * @param length The number of characters to read from the array.
	 * @throws SAXException in case of an exception.
	 * @see org.xml.sax.ContentHandler#characters(char[], int, int)
	 */	
	@Override
	public void characters(char[] ch, int start, int length) throws SAXException{
		// Only dataset text is kept. SAX may split text into several calls, so each chunk is
		// appended.
		State currentState = iStateStack.peek();
		switch(currentState){
			case PARSING_DATASET:
				if(iCharacterStringBuilder != null){
					iCharacterStringBuilder.append(ch, start, length);
				}
				break;
		}
	}	

	/**
	 * With children, the closing tag is written on its own indented line; without children, "/>"
	 * finishes the start tag that is still open.
	 */
	private void generateCloseTag(String tagName, boolean hasChildTags) throws IOException{
        if(hasChildTags){
			iWriter.write("\n");
	        DefinitionXmlUtil.writeIndent(iWriter, iIndent);
			iWriter.write("</");
        	iWriter.write(tagName);
			iWriter.write(">");
        }else{
			iWriter.write("/>");
        }
	}
	
	/**
	 * Converts a <code>org.xml.sax.Attributes</code> instance to a <code>java.util.Map</code>.
	 * @param attributes <code>org.xml.sax.Attributes</code> instance to be converted.
	 * @return <code>java.util.Map</code> containing the attributes
	 */
    private static Map<String, String> convertAttributesToMap(final Attributes attributes)
    {
        // Keys are local names, so attributes that share a local name across namespaces keep only
        // the last value. HashMap order means ported attributes do not follow document order.
        final int length = attributes.getLength();
        final Map<String, String> attributeMap = new HashMap<String, String>(attributes.getLength());
        
        for (int i=0; i<length; i++)
        {
        	attributeMap.put(attributes.getLocalName(i), attributes.getValue(i));
        }
        
        return attributeMap;
    }	
	
}

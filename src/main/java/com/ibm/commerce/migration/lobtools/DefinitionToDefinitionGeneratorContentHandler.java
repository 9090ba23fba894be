package com.ibm.commerce.migration.lobtools;

import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptTypeInfo;

import java.io.CharArrayWriter;
import java.io.File;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * SAX Content Handler used to generate a migrated definition
 * file from an XML definition file.
 */
public class DefinitionToDefinitionGeneratorContentHandler extends DefaultHandler {
	/**
	 * Copyright notice
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/** Name of this class to avoid getName calls */
	private static final String CLASSNAME = DefinitionToDefinitionGeneratorContentHandler.class.getName();
	
	/** Logger used to write messages */
	private static final transient Logger LOGGER = Logger.getLogger(DefinitionToDefinitionGeneratorContentHandler.class.getName()); 	
	
	/* Name of definition attribute in XML definition file */
	private static final String DEFINITION_NAME = "definitionName";
	/* Name of package attribute in XML file */
	private static final String PACKAGE = "package";
	/* Name of parent definition name attribute */
	private static final String PARENT_DEFINITION_NAME = "parentDefinitionName";
	/* Name of name attribute */
	private static final String NAME = "name";
	/* Name of baseType attribute */
	private static final String BASE_TYPE = "baseType";
	/* Name of baseDefinition attribute */
	private static final String BASE_DEFINITION = "baseDefinition";
	/* Tags that occur in both definition files*/
	private static final String XML = "Xml";
	
	/** Contains the migration configuration that contains all of the class, type and service information */
	private MigrationConfiguration iMigrationConfiguration;
	/** Input file that contains the definition */
	private File iDefinitionFile;
	/** Writer used to write the generated definition */
	private Writer iWriter;
	/** Stack of parsing states */
	private Deque<State> iStateStack = new ArrayDeque<State>();
	/** Stack of tag names */
	private Deque<String> iTagNameStack = new ArrayDeque<String>();
	/** Stack that contains booleans indicating whether or not a tag has child tags */
	private Deque<Boolean> iHasChildTagsStack = new ArrayDeque<Boolean>();
	/** Stack of definition info objects for definitions being parsed */
	private Deque<DefinitionInfoWrapper> iDefinitionInfoStack = new ArrayDeque<DefinitionInfoWrapper>();
	/** Map containing dependencies used for top level definitions */
	private Map<String, String> iDependencies;
	/** Used to write definition content so that we can prepend dependency objects to definitions */
	private Writer iDefinitionContentWriter;
	
	/** Indent level used to pretty print the result */
	private int iIndent = 1;
	/** Number of definitions that we have parsed so far */
	private int iDefinitionCount = 0;
	
	/* Used to store content for an Xml tag */
	private StringBuilder iCharacterStringBuilder;
	
	/**
	 * Create a new definition to definition generator content handler
	 * that uses the migration configuration passed in to parse out
	 * the xml in the input file and write it out to the writer
	 * 
	 * @param migrationConfiguration Contains the migration configuration that contains all of the class, type and service information
	 * @param definitionFile currently being parsed
	 * @param writer Writer used to write the generated definition
	 */
	public DefinitionToDefinitionGeneratorContentHandler(MigrationConfiguration migrationConfiguration, File definitionFile, Writer writer) {
		final String METHODNAME = "DefinitionToDefinitionGeneratorContentHandler(MigrationConfiguration migrationConfiguration, File definitionFile, Writer writer)";
		if (LOGGER.isLoggable(Level.FINER)) {
			final Object[] param = new Object[]{migrationConfiguration, definitionFile, writer};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		
		// Cache the input parameters so that we can use them later when parsing the content
		iMigrationConfiguration = migrationConfiguration;
		iDefinitionFile = definitionFile;
		iWriter = writer;
		
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}		
	}
	
	/**
	 * Handle the start of an element
	 * 
	 * @param uri URI of the tag
	 * @param localName Local name of the tag
	 * @param qName Qualified name of the tag
	 * @param attributes List of attributes found in the tag
	 */
	@Override
	public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
		final String METHODNAME = "startElement(String uri, String localName, String qName, Attributes attributes)";
		if (LOGGER.isLoggable(Level.FINER)) {
			final Object[] param = new Object[]{uri, localName, qName, attributes};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		
		try {		
			// Used to keep track of the state to push onto the state stack.  This will be set
			// by the branches of the if statement
			State newState = State.UNKNOWN;
			
			// Check to see if we are at the root of the stack, in which case we know that
			// we are in the context of parsing definitions.  Otherwise, we must be parsing
			// a definition or xml tag
			if (iStateStack.size() == 0) {
				// The outermost element only establishes the definitions context and writes
				// nothing itself. Its end tag falls through the switch in endElement, so no close
				// tag is ever written for it.
				newState = State.PARSING_DEFINITIONS;
			} else {
				// Get the current state from the stack
				State currentState = iStateStack.peek();
				
				// Consider each of the states we care about
				switch (currentState) {
					// Each child of the root is a top-level definition. Its open tag goes straight
					// to iWriter, while everything inside it is buffered in
					// iDefinitionContentWriter. This lets dependency elements, which are only
					// known once the whole definition has been read, be written ahead of the
					// buffered content.
					case PARSING_DEFINITIONS:
						// We are at the top level so we should be looking for definitions
						String definitionName = attributes.getValue("", DEFINITION_NAME);
						// A top-level element without definitionName keeps newState as UNKNOWN.
						// The switch has no UNKNOWN case, so every descendant also gets UNKNOWN
						// and the whole subtree is skipped. Only the state stack is pushed, which
						// keeps endElement balanced.
						if (definitionName == null) {
							// Couldn't find the definition name so log message and don't process
							LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "no definition name for top level element " + localName + " in " + iDefinitionFile);
					
						} else {
							// Retrieve the migration information for this definition
							DefinitionInfo definitionInfo = iMigrationConfiguration.getDefinitionInfo(definitionName);
							
							// Use the local name to find the class type
							String className = localName;
							String packageName = attributes.getValue("", PACKAGE);
							JavaScriptTypeInfo classType = iMigrationConfiguration.getClassTypeInfo(className, packageName);
							
							if (classType == null) {
								LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "unable to find classType packageName=" + packageName + " className=" + className + " in " + iDefinitionFile);
								// Breaking out leaves newState as UNKNOWN, so this element and its
								// subtree are silently dropped. Nothing has been written or pushed
								// yet apart from the state.
								break;
							}
							// Get the target module name for the class type
							String targetModuleName = iMigrationConfiguration.getTargetModuleName(classType);
							String targetPackageName = null;
							String targetClassName = null;
							
							if (targetModuleName != null) {
								// Parse out the package and class name from the module name
								int lastIndexOfSlash = targetModuleName.lastIndexOf('/');
								
								// The module name is split at its last slash. For example,
								// "cmc/foundation/Foo" gives the package "cmc/foundation" and the
								// class "Foo". A module name with no slash, or one whose only
								// slash is the first character, leaves both values null and the
								// element is skipped.
								if (lastIndexOfSlash > 0) {
									targetPackageName = targetModuleName.substring(0, lastIndexOfSlash);
									targetClassName = targetModuleName.substring(lastIndexOfSlash + 1);
								}
							}
							
							if (targetClassName == null) {
								LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Unrecognized class " + className + " found in " + iDefinitionFile);
								break;
							} 
							
							if (targetPackageName == null) {
								LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Unable to determine package of " + packageName + className + " found in " + iDefinitionFile);
								break;
							}
							
							// See if we need to add a line break before we write out the
							// tag for the definitions
							if (iDefinitionCount > 0) {
								// After the first definition, this adds an empty line so that
								// consecutive top-level definitions are separated by a blank line.
								iWriter.write("\n");
							}
							
							// Write out the open tag for the definition
							iWriter.write("\n\t<");
							iWriter.write(targetClassName);
							
							// Write out the package attribute for the definition
							// as long as the package isn't cmc/foundation.  
							// Note: We don't consider foundation to be a real package
							if (!"cmc/foundation".equals(targetPackageName)) {
								iWriter.write(" package=\"");
								iWriter.write(targetPackageName);
								iWriter.write("\"");
							}
							
							// Without a DefinitionInfo, the element is still migrated, but it gets
							// no definitionName attribute. Its nested children also cannot be
							// matched to child definition infos.
							if (definitionInfo != null) {
								// Write out the module name as the definitionName attribute
								iWriter.append(" definitionName=\"");
								iWriter.append(definitionInfo.getModuleName());
								iWriter.write("\"");
								
								if (definitionInfo.getDefinitionNameRegistryKey() != null) {
									iWriter.write(" definitionNameRegistryKey=\"");
									iWriter.write(definitionInfo.getDefinitionNameRegistryKey());
									iWriter.write("\"");
								}
							}
							
							String parentDefinitionName = attributes.getValue("", PARENT_DEFINITION_NAME);
							// The parentDefinition attribute is written only when the referenced
							// name is a known definition. Otherwise the attribute is dropped,
							// because generateDefinitionAttributes also suppresses
							// parentDefinitionName.
							if (parentDefinitionName != null && iMigrationConfiguration.isDefinitionName(parentDefinitionName)) {
								// Write out the parent definition attribute using
								// the module name of the definition referenced
								DefinitionInfo parentDefinitionInfo = iMigrationConfiguration.getDefinitionInfo(parentDefinitionName);
								iWriter.write(" parentDefinition=\"");
								iWriter.write(parentDefinitionInfo.getModuleName());
								iWriter.write("\"");
							}
							
							if (iMigrationConfiguration.getSingletonTypeInfo(definitionName) != null) {
								// Add an attribute indicating that the definition is a singleton
								iWriter.write(" singletonDefinition=\"true\"");
							}
							
							// Reset our dependency map
							iDependencies = new HashMap<String, String>();
							
							// Generate the definition attributes
							generateDefinitionAttributes(iWriter, attributes, classType, definitionInfo);
							
							// Create a new definition info wrapper and push it onto the top of the stack
							iDefinitionInfoStack.push(new DefinitionInfoWrapper(definitionInfo));
							
							// Allocate a new writer to capture the definition contents
							iDefinitionContentWriter = new CharArrayWriter();
							
							// Increment the indent, definition count, push the target name onto the tag stack, 
							// push the has child tags property onto the stack and change the state to parsing
							// the contents of the definition
							iIndent++;
							iDefinitionCount++;
							iTagNameStack.push(targetClassName);
							iHasChildTagsStack.push(false);
							newState = State.PARSING_DEFINITION;
						}

						break;
					// The definition info stack is never empty in this state, because a wrapper is
					// pushed every time PARSING_DEFINITION is entered.
					case PARSING_DEFINITION:
						// Get the parent definition info from the top of the stack
						DefinitionInfo parentDefinitionInfo = iDefinitionInfoStack.peek().getDefinitionInfo();
						
						if (XML.equals(localName)) {
							// Handle Xml tags
							
							setHasChildTags(iDefinitionInfoStack.size() == 1 ? iWriter : iDefinitionContentWriter);
							
							// Write out a line break and then write out the open tag for the Xml tag
							iDefinitionContentWriter.write("\n");
							DefinitionXmlUtil.writeIndent(iDefinitionContentWriter, iIndent);
							iDefinitionContentWriter.write("<");
							iDefinitionContentWriter.write(XML);
							
							// Process the xml attributes
							generateXmlAttributes(iDefinitionContentWriter, attributes);
							
							// Increase the indent
							iIndent++;
							
							// Update the tag name and has child tag stacks and set the content so
							// that when characters are set we can keep track of them
							iTagNameStack.push(XML);
							iHasChildTagsStack.push(false);
							// This starts a fresh buffer for the Xml tag's text. Only characters
							// received while PARSING_XML is on top are collected.
							iCharacterStringBuilder = new StringBuilder();
							
							// Change the state to xml
							newState = State.PARSING_XML;
							
						} else {
							// For any other nested definitions, use the same logic as definitions that
							// are defined at the root.
							//
							// Use the local name to find the class type
							String className = localName;
							String packageName = attributes.getValue("", PACKAGE);
							JavaScriptTypeInfo classType = iMigrationConfiguration.getClassTypeInfo(className, packageName);
							
							if (classType == null) {
								LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "unable to find classType packageName=" + packageName + " className=" + className + " in " + iDefinitionFile);
								break;
							}
							// Get the target module name for the class type
							String targetModuleName = iMigrationConfiguration.getTargetModuleName(classType);
							String targetPackageName = null;
							String targetClassName = null;
							
							if (targetModuleName != null) {
								// Parse out the package and class name from the module name
								int lastIndexOfSlash = targetModuleName.lastIndexOf('/');
								
								if (lastIndexOfSlash > 0) {
									targetPackageName = targetModuleName.substring(0, lastIndexOfSlash);
									targetClassName = targetModuleName.substring(lastIndexOfSlash + 1);
								}
							}
							
							if (targetClassName == null) {
								LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Unrecognized class " + className + " found in " + iDefinitionFile);
								break;
							} 
							
							if (targetPackageName == null) {
								LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Unable to determine package of " + packageName + className + " found in " + iDefinitionFile);
								break;
							}
							
							// Find the defintion info for the child based upon the parent info
							// if we have the parent and the child has a name attribute
							DefinitionInfo definitionInfo = null;
							// A child definition info is looked up only by the child's name
							// attribute, and only when the parent has info. Otherwise null is
							// pushed through the wrapper.
							if (parentDefinitionInfo != null) {
								String name = attributes.getValue("", NAME);
								if (name != null) {
									definitionInfo = parentDefinitionInfo.getChildDefinition(name);
								}
							}
					
							// Mark the parent tag as having child tags so that its open tag is closed
							setHasChildTags(iDefinitionInfoStack.size() == 1 ? iWriter : iDefinitionContentWriter);
					
							// Write out a line break and then write out the open tag for the definition
							iDefinitionContentWriter.write("\n");
							DefinitionXmlUtil.writeIndent(iDefinitionContentWriter, iIndent);
							iDefinitionContentWriter.write("<");
							iDefinitionContentWriter.write(targetClassName);							
							
							// Write out the package attribute for the definition
							// as long as the package isn't cmc/foundation.  
							// Note: We don't consider foundation to be a real package
							if (!"cmc/foundation".equals(targetPackageName)) {
								iDefinitionContentWriter.write(" package=\"");
								iDefinitionContentWriter.write(targetPackageName);
								iDefinitionContentWriter.write("\"");				
							}
							
							// Process the definition attributes
							generateDefinitionAttributes(iDefinitionContentWriter, attributes, classType, definitionInfo);
							
							// Push the definition info onto the top of the stack
							iDefinitionInfoStack.push(new DefinitionInfoWrapper(definitionInfo));
							
							// Increment the indent, push the target name onto the tag stack, 
							// push the has child tags property onto the stack and change the state to parsing
							// the contents of the definition
							iIndent++;
							iTagNameStack.push(targetClassName);
							iHasChildTagsStack.push(false);
							newState = State.PARSING_DEFINITION;					
						}
						break;
					// Nested tags inside Xml keep their original local name and are copied without
					// class mapping.
					case PARSING_XML:		
						// We found a tag nested inside of another xml tag

						// Mark the parent tag as having child tags so that it is closed with
						// a separate close tag rather than a self closing tag
						setHasChildTags(iDefinitionContentWriter);
								
						// Write out a line break and then write out the open tag
						iDefinitionContentWriter.write("\n");
						DefinitionXmlUtil.writeIndent(iDefinitionContentWriter, iIndent);
						iDefinitionContentWriter.write("<");
						iDefinitionContentWriter.write(localName);							
						
						// Process the xml attributes
						generateXmlAttributes(iDefinitionContentWriter, attributes);
						
						// Increment the indent, push the tag name onto the tag stack, 
						// push the has child tags property onto the stack and stay in the
						// xml parsing state
						iIndent++;
						iTagNameStack.push(localName);
						iHasChildTagsStack.push(false);
						// Replacing the builder means text that the parent Xml tag collected
						// before this child is discarded. A tag with child tags never writes its
						// own text anyway, as endElement shows.
						iCharacterStringBuilder = new StringBuilder();
						newState = State.PARSING_XML;
						break;
				}
			}
			
			// Push the new state onto the stack
			iStateStack.push(newState);
			
		} catch (IOException e) {
			// I/O failures are wrapped so the SAX parser stops parsing instead of producing
			// truncated output silently.
			LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.toString(), e);
			throw new SAXException(e);
		}
				
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}		
	}
	
	/**
	 * Set the hasChildTags state so that we can properly write out the closing tag
	 * later on
	 * 
	 * @param writer Writer used to write any extra characters needed
	 */
	private void setHasChildTags(Writer writer) throws IOException {
		// Only the first child changes the flag and writes ">", so later calls for further
		// children write nothing. The caller must pass the writer that holds the parent's open
		// tag.
		if (!iHasChildTagsStack.peek().booleanValue()) {
		    // The current tag has a nested tag, so we need to make sure that we use the long tag close
			iHasChildTagsStack.pop();
			iHasChildTagsStack.push(true);
			writer.write(">");
		}		
	}
	
	/**
	 * Generate definition attributes by converting the attribute names 
	 * to their target names
	 * 
	 * @param writer Writer used to write the output to
	 * @param attributes List of attributes found in the definition
	 * @param classType Java script class type 
	 * @param definitionInfo Contains migration information configured by the user
	 */
	private void generateDefinitionAttributes(Writer writer, Attributes attributes, 
			                                  JavaScriptTypeInfo classType, DefinitionInfo definitionInfo) throws IOException {
		final String METHODNAME = "generateDefinitionAttributes(Writer writer, Attributes attributes, JavaScriptTypeInfo classType, DefinitionInfo definitionInfo)";
		if (LOGGER.isLoggable(Level.FINER)) {
			final Object[] param = new Object[]{writer, attributes, classType, definitionInfo};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		
		// Get the number of attributes to add
		int length = attributes.getLength();
		
		// Consider each attribute, getting the local name for later processing
		for (int index = 0; index < length; index++) {
			// The local name is used throughout, so any namespace prefix is ignored when mapping
			// attributes.
			String name = attributes.getLocalName(index);
			String value = attributes.getValue(index);
			
			// Start off with the target name of the name specified
			String targetName = classType.getInstanceVariableTargetName(name);
			
			// Set our default target value to the value passed in
			String targetValue = value;
			
			// Only the value of name is replaced, and only when the configuration provides a
			// target name. The attribute name itself still comes from the class type mapping.
			if (NAME.equals(name)) {
				if (definitionInfo != null && definitionInfo.getTargetName() != null) {
					// Our definition info contains a target name so use it in place
					// of the name value
					targetValue = definitionInfo.getTargetName();
				}
			} else if (PACKAGE.equals(name) || DEFINITION_NAME.equals(name) || PARENT_DEFINITION_NAME.equals(name)) {
				// These attributes are not written out as definition attributes
				targetName = null;
				// Nulling the value is not final on its own. The module conversion below can set
				// targetValue again, but targetName stays null, so the attribute is still not
				// written.
				targetValue = null;
			} else if (BASE_TYPE.equals(name)) {
				// Rename the base type attribute to base definition
				targetName = BASE_DEFINITION;
			}
			
			// Only the bundle part is rewritten. For example, "${extBundle.title}" with a
			// singleton whose target name is "ExtBundle" becomes "${ExtBundle.title}". Everything
			// from the first dot onward is kept as is. Values without a dot, or whose bundle is
			// not a known singleton, are left unchanged.
			if (value.startsWith("${")) {
				// We have a localized value of the form ${<singletonId>.<propertyName>
				// so extract the singleton id and then search for it in the 
				// singleton types and if its found then replace the singleton id
				// with the target name of the singleton and record it as a dependency
				int dot = value.indexOf('.');
				if (dot != -1) {
					String resourceBundle = value.substring(2, dot);
					JavaScriptTypeInfo resourceBundleType = iMigrationConfiguration.getSingletonTypeInfo(resourceBundle);
					if (resourceBundleType != null) {
						targetValue = new StringBuilder("${").append(resourceBundleType.getTargetName()).append(value.substring(dot)).toString();
						// Keys are target names, so the same bundle used several times yields a
						// single dependency.
						iDependencies.put(resourceBundleType.getTargetName(), iMigrationConfiguration.getTargetModuleName(resourceBundleType));
					}
				}
			}
			
			// This check runs last, so for module-typed attributes it overrides any earlier name
			// or localized rewrite. The raw input value is tested against classes first, then
			// singletons, then definitions.
			if ("module".equals(classType.getInstanceVariableTargetDeclaredType(name))) {
				// We have a module so we need to convert the value to a module path...
				// The value we get should be one of the following:
				//   * className
				//   * singletonId
				//   * definitionName
				if (iMigrationConfiguration.isClassName(value)) {
					targetValue = iMigrationConfiguration.getTargetModuleName(iMigrationConfiguration.getClassTypeInfo(value));
				} else if (iMigrationConfiguration.isSingletonId(value)) {
					targetValue = iMigrationConfiguration.getTargetModuleName(iMigrationConfiguration.getSingletonTypeInfo(value));
				} else if (iMigrationConfiguration.isDefinitionName(value)) {
					targetValue = iMigrationConfiguration.getDefinitionInfo(value).getModuleName();
				} else {
					LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, value + " in " + iDefinitionFile + " could not be converted to a module");
					// An unresolvable module value is still written, using this placeholder, so
					// the output keeps the attribute.
					targetValue = "${null}";
				}
			}
			
			if (targetName != null && targetValue != null) {
				// Write out the attribute(s)
				DefinitionXmlUtil.writeAttribute(writer, targetName, targetValue);
			}
		}
		
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Generate Xml attributes by keeping them the
	 * same
	 * 
	 * @param writer Writer used to write the output to
	 * @param attributes List of attributes found in the definition
	 */
	private void generateXmlAttributes(Writer writer, Attributes attributes) throws IOException {
		final String METHODNAME = "generateXmlAttributes(Writer writer, Attributes attributes)";
		if (LOGGER.isLoggable(Level.FINER)) {
			final Object[] param = new Object[]{writer, attributes};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		
		// Get the number of attributes to add
		int length = attributes.getLength();
		
		// Consider each attribute, getting the local name for later processing
		for (int index = 0; index < length; index++) {
			String name = attributes.getLocalName(index);
			String value = attributes.getValue(index);
			
			// Only the resourceBundle attribute is remapped, and only when its value names a known
			// singleton. All other Xml attributes pass through unchanged.
			if ("resourceBundle".equals(name)) {
				// Check to see if the value is a singleton type and if so
				// replace it with its target module name
				JavaScriptTypeInfo resourceBundleType = iMigrationConfiguration.getSingletonTypeInfo(value);
				if (resourceBundleType != null) {
					value = iMigrationConfiguration.getTargetModuleName(resourceBundleType);
				}
			}

			// Write out the attribute using the same local name and value
			DefinitionXmlUtil.writeAttribute(writer, name, value);
		}
		
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Handle the end of an element
	 * 
	 * @param uri URI of the tag
	 * @param localName Local name of the tag
	 * @param qName Qualified name of the tag
	 */
	@Override
	public void endElement(String uri, String localName, String qName)  throws SAXException {
		final String METHODNAME = "endElement(String uri, String localName, String qName)";
		if (LOGGER.isLoggable(Level.FINER)) {
			final Object[] param = new Object[]{uri, localName, qName};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		
		try {		
			// Get the current state for processing
			State currentState = iStateStack.pop();
			
			// Consider each of the states we care about
			switch (currentState) {
				case PARSING_DEFINITION:
					// We are at the end of the definition
					Writer writer = iDefinitionContentWriter;
				
					// Pop the parent definition info the stack
					iDefinitionInfoStack.pop();
				
					// See if the definition info stack is empty and if its not then we need
					// to simply nest this into the existing definition but if it is empty
					// then we know that we ended on the root definition
					if (iDefinitionInfoStack.size() == 0) {
						// We must have ended on the root definition so add definition dependencies
						// before we add the contents of this tag
						Set<String> dependencyLocalNames = iDependencies.keySet();
						for (String dependencyLocalName : dependencyLocalNames) {
							// The first dependency closes the root's open tag with ">". The
							// dependencies are then written before the buffered content, so they
							// appear as the first children. HashMap iteration means their order is
							// not fixed.
							setHasChildTags(iWriter);
							iWriter.write("\n\t\t<dependency localName=\"");
							iWriter.write(dependencyLocalName);
							iWriter.write("\" moduleName=\"");
							iWriter.write(iDependencies.get(dependencyLocalName));
							iWriter.write("\"/>");
						}
						
						// Dump the contents of the definition
						iWriter.write(iDefinitionContentWriter.toString());
						// These are cleared so that the next top-level definition starts with its
						// own map and buffer.
						iDependencies = null;
						iDefinitionContentWriter = null;
						writer = iWriter;
					}

					// Decrement the indent
					iIndent--;
				
					// Pop the target class name off the stack
					String targetClassName = iTagNameStack.pop();
				
					// Pop the has child tag state off the stack
					boolean hasChildTags = iHasChildTagsStack.pop().booleanValue();
				
					// The indent was decremented first, so a long close tag lines up with its open
					// tag.
					generateCloseTag(targetClassName, hasChildTags, writer);
				
					break;
				case PARSING_XML:
					// We are at the end of an xml tag nested within a definition or another nested xml tag
					
					// Pop the tag name off the stack
					String targetName = iTagNameStack.pop();
				
					// Pop the has child tag state off the stack
					hasChildTags = iHasChildTagsStack.pop().booleanValue();
					
					// Decrement the indent
					iIndent--;					
					
					// Convert the string builder used to hold character data
					// to a string and trim it to get rid of any extra spaces,
					// CRLF's and carriage returns
					String content = iCharacterStringBuilder == null ? null : iCharacterStringBuilder.toString().trim();
					iCharacterStringBuilder = null;
					
					// Text is written only when the tag had no child tags. If it had children, any
					// collected text is discarded.
					if (hasChildTags == false && content != null && !"".equals(content)) {
						// We have character data but no child tags, so we will write
						// out the character data but escape characters like < and > so
						// that we don't blow up the high level XML parsing
						iDefinitionContentWriter.write(">");
						// The text is escaped so that characters like < and & do not break the
						// generated XML.
						DefinitionXmlUtil.encodeXml(iDefinitionContentWriter, content);
						iDefinitionContentWriter.write("</");
						iDefinitionContentWriter.write(targetName);
						iDefinitionContentWriter.write(">");
					} else {
						// Either we have no character data or we have child tags
						// so generate the close using the utility
						generateCloseTag(targetName, hasChildTags, iDefinitionContentWriter);
					}
					
					break;
			}
			
		} catch (IOException e) {
			LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.toString(), e);
			throw new SAXException(e);
		}		
		
		if (LOGGER.isLoggable(Level.FINER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}		
	}
	
	/**
	 * Override the characters method to capture the content for xml tags
	 * 
	 * @param ch Character array containing character data
	 * @param start Position in the array where the character data starts
	 * @param length Number of characters in the character data
	 */
	@Override
	public void characters(char[] ch, int start, int length) throws SAXException {
		// Get the current state for processing
		State currentState = iStateStack.peek();
		
		// Consider each of the states we care about
		switch (currentState) {
			// Text outside Xml tags, such as text in definitions or in skipped UNKNOWN subtrees,
			// is ignored. SAX may deliver one text run in several calls, which is why the text is
			// appended.
			case PARSING_XML:
				if (iCharacterStringBuilder != null) {
					iCharacterStringBuilder.append(ch, start, length);
				}
				break;
		}
	}
	
	/**
	 * Generate a close tag using the tag name and whether or not child nodes
	 * are present
	 * 
	 * @param tagName Tag name
	 * @param hasChildTags Whether or not there are child tags
	 * @param writer Writer to write tag to
	 */
	private void generateCloseTag(String tagName, boolean hasChildTags, Writer writer) throws IOException {
		// If a tag has children, its ">" was already written by setHasChildTags, so a separate
		// indented close tag is needed. Otherwise the open tag is still open and is self-closed.
		if (hasChildTags) {
			writer.write("\n");
			DefinitionXmlUtil.writeIndent(writer, iIndent);
			writer.write("</");
			writer.write(tagName);
			writer.write(">");
		} else {
			writer.write("/>");
		}		
	}
	
	/**
	 * Wrapper for a Definition Info so that we can
	 * support a null Definition Info on the stack
	 */
	private static class DefinitionInfoWrapper {
		/** Definition info being wrapped */
		private DefinitionInfo iDefinitionInfo;
		
		/**
		 * Create a new definition info wrapper so that 
		 * we can add to a stack that allows null values
		 *
		 * @param definitionInfo Definition info to wrap or null if there is no definition info
		 */
		public DefinitionInfoWrapper(DefinitionInfo definitionInfo) {
			// The wrapper is needed because ArrayDeque does not accept null elements, while a
			// definition may have no info.
			iDefinitionInfo = definitionInfo;
		}
		
		/**
		 * Retrieve the definition info
		 * 
		 * @return The definition info or null if none is available
		 */
		public DefinitionInfo getDefinitionInfo() {
			return iDefinitionInfo;
		}
	}
	
	/*
	 * Enumeration of parsing states
	 */
	private static enum State {
		PARSING_DEFINITIONS,
		PARSING_DEFINITION,
		PARSING_XML,
		/**
		 * This state marks an element, and by inheritance its whole subtree, that is skipped.
		 */
		UNKNOWN
	}	
}

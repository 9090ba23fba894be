/*
 * Gathers OpenLaszlo LZX definitions into the shared MigrationConfiguration so they can be
 * migrated. parse() walks the include graph breadth-first from the root ManagementCenter.lzx file.
 * Each file goes to a content handler; the full handler is given this parser, so it can call back
 * into the public setters and appendScriptCode while the walk runs. After the walk, fixed phases
 * run in order: class hierarchies are linked and their attributes parsed, base first; singletons
 * get their base types; class details are parsed, then singleton details; last, the gathered
 * script code is moved into the root component. The file maps are cleared as their detail phases
 * finish.
 */
package com.ibm.commerce.migration.lobtools;

import com.ibm.commerce.migration.lobtools.javascript.JavaScriptHelper;
import com.ibm.commerce.migration.lobtools.javascript.parser.SyntaxAnalyzer;
import com.ibm.commerce.migration.lobtools.javascript.syntax.ExpressionFragment;
import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptMethodInfo;
import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptTypeInfo;
import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptValue;
import com.ibm.commerce.migration.lobtools.javascript.syntax.StatementListFragment;
import com.ibm.commerce.migration.lobtools.transposers.RootComponentFunctionExpressionTransposer;
import com.ibm.commerce.migration.lobtools.transposers.RootComponentIdentifierTransposer;
import com.ibm.commerce.migration.lobtools.transposers.RootComponentVarStatementTransposer;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.XMLConstants;

import org.xml.sax.Attributes;

/**
 * OpenLaszloParser
 */

public class OpenLaszloParser {
	
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**
	 * Used as the source class name in every entering, exiting and logp call in this class.
	 */
	private static final String CLASSNAME = OpenLaszloParser.class.getName();
	private static final transient Logger LOGGER = Logger.getLogger(OpenLaszloParser.class.getName());
	
	/**
	 * Attribute names read from LZX elements in the default namespace.
	 */
	private static final String NAME = "name";
	private static final String SETTER = "setter";
	private static final String ARGS = "args";
	private static final String TYPE = "type";
	private static final String VALUE = "value";
	
	/**
	 * Primitive type names used to map types: color and text become string targets, size becomes
	 * number, and "when" is read for the value "once".
	 */
	private static final String TEXT = "text";
	private static final String STRING = "string";
	private static final String SIZE = "size";
	private static final String NUMBER = "number";
	private static final String COLOR = "color";
	private static final String WHEN = "when";
	
	/**
	 * Supplies type info for classes, singletons and primitives, and receives every non-exempt
	 * class and node file in its LZX file list.
	 */
	private MigrationConfiguration iMigrationConfiguration;
	/**
	 * When false, files under a restricted directory are scanned only for their includes and are
	 * not collected for migration.
	 */
	private boolean iIncludeRestricted = true;
	
	/**
	 * Maps a class name or a singleton node id to its base class name; parseClasses follows it
	 * upward, and parseSingletons looks up node ids in it.
	 */
	private Map<String, String> iBaseClasses = new HashMap<String, String>();
	/**
	 * Class name to defining file, filled by setClassFile and cleared at the end of
	 * parseClassDetails.
	 */
	private Map<String, File> iClassFiles = new HashMap<String, File>();
	/**
	 * Singleton node id to defining file, filled by setNodeFile and cleared at the end of
	 * parseSingletonDetails.
	 */
	private Map<String, File> iNodeFiles = new HashMap<String, File>();
	
	/**
	 * Script text from appendScriptCode, held until parseScriptCode parses it as one statement
	 * list.
	 */
	private StringBuilder iScriptCode = new StringBuilder();
	
	/**
	 * OpenLaszloParser Constructor
	 * @param migrationConfiguration
	 */
	public OpenLaszloParser(MigrationConfiguration migrationConfiguration) {
		final String METHODNAME = "OpenLaszloParser(MigrationConfiguration migrationConfiguration)";
		// Entry and exit tracing is guarded by FINER so the parameter array is built only when it
		// will be logged.
		if (LOGGER.isLoggable(Level.FINER))
		{
			Object param[] = { migrationConfiguration };
			LOGGER.entering(CLASSNAME, METHODNAME, param);			
		}
		// With this constructor iIncludeRestricted keeps its default of true, so restricted files
		// are fully parsed.
		iMigrationConfiguration = migrationConfiguration;
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * OpenLaszloParser Constructor
	 * @param migrationConfiguration
	 * @param includeRestricted
	 */
	public OpenLaszloParser(MigrationConfiguration migrationConfiguration,
			boolean includeRestricted)
	{
		final String METHODNAME = "OpenLaszloParser(MigrationConfiguration migrationConfiguration, boolean includeRestricted)";
		if (LOGGER.isLoggable(Level.FINER))
		{
			Object param[] = { migrationConfiguration, includeRestricted };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		iMigrationConfiguration = migrationConfiguration;
		// Passing false limits restricted files to include scanning in parse().
		iIncludeRestricted = includeRestricted;
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);			
		}
	}

	/**
	 * Parse the OpenLaszlo source code.
	 */
	public void parse() {
		final String METHODNAME = "parse()";
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);			
		}
		LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "OpenLaszlo parse - start");
		
		// parsedFiles holds every file ever queued, and lzxFiles is the current round's frontier.
		Set<File> parsedFiles = new HashSet<File>();
		Set<File> lzxFiles = new HashSet<File>();
		// The root file is stored in canonical form; if that fails the error is only logged, the
		// frontier stays empty, and the later phases run over empty maps.
		try 
		{
			//Start from the root LZX file and follow its includes
			lzxFiles.add(new File(iMigrationConfiguration.getSourceLzxDirectory(), "commerce/shell/restricted/ManagementCenter.lzx").getCanonicalFile());
		} catch (IOException e) {
			LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, e.getMessage(), e);
		}
		// Each round parses the frontier and builds the next one from includes not yet seen; the
		// loop ends on the first round that finds no new file.
		while (!lzxFiles.isEmpty())
		{
			OpenLaszloContentHandler openLaszloContentHandler;
			OpenLaszloIncludeContentHandler openLaszloIncludeContentHandler;
			Set<File> includedFiles;
			Set<File> newLzxFiles = new HashSet<File>();
			// Marking the whole frontier as parsed before the round starts stops a file included
			// by a sibling in the same round from being queued again.
			parsedFiles.addAll(lzxFiles);
			for (File lzxFile : lzxFiles)
			{
				// A directory entry stands for its library.lzx; parsedFiles records the directory,
				// not the library file.
				if (lzxFile.isDirectory())
				{
					lzxFile = new File(lzxFile, "library.lzx");
				}
				// The restricted check matches a "restricted" directory segment of the path with the
				// platform's separator on both sides.
				if (!iIncludeRestricted && lzxFile.getPath().contains(File.separator + "restricted" + File.separator))
				{ //If restricted options not included, only parse the restricted LZX files for include files
					// Only the included file set is taken from this handler.
					openLaszloIncludeContentHandler = new OpenLaszloIncludeContentHandler(lzxFile);
					DefinitionXmlUtil.parseXmlFile(lzxFile, openLaszloIncludeContentHandler);
					includedFiles = openLaszloIncludeContentHandler.getIncludedFiles();
				} else
				{ //Otherwise parse all to collect for migration
					// The full handler is given this parser, so during the walk it can record
					// class files, base classes, node files and script code through the methods
					// below.
					openLaszloContentHandler = new OpenLaszloContentHandler(iMigrationConfiguration, this, lzxFile);
					DefinitionXmlUtil.parseXmlFile(lzxFile, openLaszloContentHandler);
					includedFiles = openLaszloContentHandler.getIncludedFiles();					
				}
				// An include already parsed is dropped; for example, if A includes B and C and B
				// includes A, round two parses B and C and A is not queued again.
				for (File includedFile : includedFiles)
				{ //Add files included to the list for parsing if not already parsed
					if (!parsedFiles.contains(includedFile))
					{
						newLzxFiles.add(includedFile);
					}
				}
			}
			lzxFiles = newLzxFiles;
		}
		
		// The order matters: classList comes back base-first, and details are parsed only after
		// the two preceding calls have set every class and singleton base type.
		List<JavaScriptTypeInfo> classList = parseClasses();
		
		parseSingletons();
		
		parseClassDetails(classList);
		
		parseSingletonDetails();
				
		// Script code is parsed last, after all class and singleton details.
		parseScriptCode();
		
		LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "OpenLaszlo parse - end");
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * @param name
	 * @param baseClassName
	 */
	public void setBaseClass(String name, String baseClassName)
	{
		final String METHODNAME = "setBaseClass(String name, String baseClassName)";
		if (LOGGER.isLoggable(Level.FINER))
		{
			Object param[] = { name, baseClassName };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		// A later call for the same name replaces the earlier base class name.
		iBaseClasses.put(name, baseClassName);
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * @param className
	 * @param file
	 */
	public void setClassFile(String className, File file)
	{
		final String METHODNAME = "setClassFile(String className, File file)";
		if (LOGGER.isLoggable(Level.FINER))
		{
			Object param[] = { className, file };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		// The file is recorded even for exempt classes, so they are still parsed here; only the
		// configuration's LZX file list leaves them out.
		iClassFiles.put(className, file);
		if (!iMigrationConfiguration.isExemptClass(className))
		{ //Exempt components are not added to the LZX list
			iMigrationConfiguration.getLzxFiles().add(file);
		}
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * @param nodeId
	 * @param file
	 */
	public void setNodeFile(String nodeId, File file)
	{
		final String METHODNAME = "setNodeFile(String nodeId, File file)";
		if (LOGGER.isLoggable(Level.FINER))
		{
			Object param[] = { nodeId, file };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		// As with classes, exempt singletons are still parsed; only the LZX file list leaves them
		// out.
		iNodeFiles.put(nodeId, file);
		if (!iMigrationConfiguration.isExemptSingleton(nodeId))
		{ //Exempt components are not added to the LZX list
			iMigrationConfiguration.getLzxFiles().add(file);
		}
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Parse classes - traverse inheritance hierarchies to ensure that base properties are included
	 */
	private List<JavaScriptTypeInfo> parseClasses()
	{
		final String METHODNAME = "parseClasses()";
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		List<JavaScriptTypeInfo> classList = new ArrayList<JavaScriptTypeInfo>();
		Set<String> parsedClasses = new HashSet<String>();
		// Each class is handled once, but its whole base chain is built first so that bases are
		// parsed before the classes that extend them.
		for (Iterator<String> iterator = iClassFiles.keySet().iterator(); iterator.hasNext();)
		{
			String className = iterator.next();
			List<String> classHierarchy = new ArrayList<String>();
			// The chain is built root-first by prepending; for C extends B extends A it becomes
			// [A, B, C], and it ends at a name with no recorded base.
			while (className != null)
			{
				classHierarchy.add(0, className);
				className = iBaseClasses.get(className);
			}
			for (int i = 0; i < classHierarchy.size(); i++)
			{
				className = classHierarchy.get(i);
				// parsedClasses skips classes already reached through another chain, which keeps
				// classList in base-first order with no duplicates.
				if (!parsedClasses.contains(className))
				{
					parsedClasses.add(className);
					File file = iClassFiles.get(className);
					// Chain names with no recorded file are skipped and never enter classList.
					if (file != null)
					{
						JavaScriptTypeInfo typeInfo = iMigrationConfiguration.getClassTypeInfo(className);
						JavaScriptTypeInfo baseTypeInfo = iMigrationConfiguration.getClassTypeInfo(iBaseClasses.get(className));
						if (baseTypeInfo != null)
						{
							// The base type is linked before the attributes handler runs on this
							// class's file.
							typeInfo.setBaseType(baseTypeInfo);
						} else
						{ //Warn about an unrecognized base class
							LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Undefined base class " + iBaseClasses.get(className) + " for " + className);							
						}
						// This pass reads only attributes; method and handler details wait for
						// parseClassDetails.
						DefinitionXmlUtil.parseXmlFile(file, new OpenLaszloClassAttributesContentHandler(iMigrationConfiguration, className, file));
						classList.add(typeInfo);
					}
				}
			}
		}
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME, classList);
		}
		return classList;
	}
	
	/**
	 * @param classList classes whose details are parsed, base classes first
	 */
	private void parseClassDetails(List<JavaScriptTypeInfo> classList)
	{
		final String METHODNAME = "parseClassDetails(List<JavaScriptTypeInfo> classList)";
		if (LOGGER.isLoggable(Level.FINER))
		{
			Object param[] = { classList };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		while (classList.size() > 0)
		{
			// Removing from the front keeps the base-first order and empties the caller's list.
			JavaScriptTypeInfo typeInfo = classList.remove(0);
			File file = iClassFiles.get(typeInfo.getClassName());
			DefinitionXmlUtil.parseXmlFile(file, new OpenLaszloDetailsContentHandler(iMigrationConfiguration, this, typeInfo.getClassName(), typeInfo, file));
		}
		// After this, iClassFiles no longer has entries for any class.
		iClassFiles.clear(); //Release references to processed data
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);		
		}
	}
	
	/**
	 * Parse singletons - set the base type of each singleton node
	 */
	private void parseSingletons() 
	{
		final String METHODNAME = "parseSingletons()";
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);		
		}
		// A singleton's base class is looked up in iBaseClasses by its node id, the same map that
		// holds class bases.
		Set<String> ids = iNodeFiles.keySet();
		for (String id : ids)
		{
			JavaScriptTypeInfo nodeInfo = iMigrationConfiguration.getSingletonTypeInfo(id);
			// No null check is made, so the base type is whatever getClassTypeInfo returns for
			// that name.
			nodeInfo.setBaseType(iMigrationConfiguration.getClassTypeInfo(iBaseClasses.get(id)));
		}
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);		
		}
	}
	
	/**
	 * Runs the details handler over each singleton's file, naming the type by its identifier
	 * rather than a class name, then clears iNodeFiles.
	 */
	private void parseSingletonDetails()
	{
		final String METHODNAME = "parseSingletonDetails()";
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);		
		}
		Set<String> ids = iNodeFiles.keySet();
		for (String id : ids)
		{
			File file = iNodeFiles.get(id);
			JavaScriptTypeInfo typeInfo = iMigrationConfiguration.getSingletonTypeInfo(id);
			DefinitionXmlUtil.parseXmlFile(file, new OpenLaszloDetailsContentHandler(iMigrationConfiguration, this, typeInfo.getIdentifier(), typeInfo, file));
		}
		iNodeFiles.clear(); //Release references to processed data
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);		
		}
	}

	/**
	 * @param typeInfo
	 * @param methodInfo
	 * @param attributes
	 */
	public void parseMethodAttributes(JavaScriptTypeInfo typeInfo, JavaScriptMethodInfo methodInfo, Attributes attributes)
	{
		final String METHODNAME = "parseMethodAttributes(JavaScriptTypeInfo typeInfo, JavaScriptMethodInfo methodInfo, Attributes attributes)";
		if (LOGGER.isLoggable(Level.FINER))
		{
			Object param[] = { typeInfo, methodInfo, attributes };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		// The args attribute is a comma-separated list; for example "a, b = 5" adds (0, "a", null)
		// and (1, "b", "5").
		String args = attributes.getValue(XMLConstants.DEFAULT_NS_PREFIX, ARGS);
		if (args != null)
		{ //Parse method arguments and their default values
			int index = 0;
			StringTokenizer st = new StringTokenizer(args, ",");
			while (st.hasMoreTokens())
			{
				String arg = st.nextToken().trim();
				String defaultValue = null;
				// Only the first '=' splits the name from its default; both sides are trimmed.
				int equalsIndex = arg.indexOf('='); 
				if (equalsIndex != -1)
				{
					defaultValue = arg.substring(equalsIndex + 1).trim();
					arg = arg.substring(0, equalsIndex).trim();
				}
				methodInfo.addArgument(index, arg, defaultValue);
				++index;
			}
		}
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * @param typeInfo
	 * @param attributes
	 * @param stateIndex application state index
	 */
	public void parseAttributeAttributes(JavaScriptTypeInfo typeInfo, Attributes attributes, int stateIndex)
	{
		final String METHODNAME = "parseAttributeAttributes(JavaScriptTypeInfo typeInfo, Attributes attributes, int stateIndex)";
		if (LOGGER.isLoggable(Level.FINER))
		{
			Object param[] = { typeInfo, attributes, stateIndex };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		String attributeName = attributes.getValue(XMLConstants.DEFAULT_NS_PREFIX, NAME);
		// The variable is added before its types are checked, so the lookup below finds it.
		typeInfo.addInstanceVariable(attributeName);
		Set<JavaScriptTypeInfo> variableTypes = typeInfo.getInstanceVariableTypes(attributeName); 
		// The declared type is applied only when no types are known yet for the variable, for
		// example from an earlier declaration.
		if (variableTypes == null || variableTypes.isEmpty())
		{
			String attributeType = attributes.getValue(XMLConstants.DEFAULT_NS_PREFIX, TYPE);
			if (attributeType != null)
			{ //Collect declared type of instance variables
				typeInfo.setInstanceVariableTargetDeclaredType(attributeName, attributeType);
				JavaScriptTypeInfo variableType = iMigrationConfiguration.getPrimitiveTypeInfo(attributeType);
				if (variableType != null)
				{
					typeInfo.addInstanceVariableType(attributeName, variableType, false);
				} else
				{
					LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "Undefined attribute type " + attributeType);
				}
				// The variable keeps its declared primitive type, and a string or number target
				// type is added next to it.
				if (attributeType.equals(COLOR) || attributeType.equals(TEXT))
				{ //Color and text attributes become strings
					typeInfo.setInstanceVariableTargetDeclaredType(attributeName, STRING);
					typeInfo.addInstanceVariableType(attributeName, iMigrationConfiguration.getPrimitiveTypeInfo(STRING), false); //set target type
				} else if (attributeType.equals(SIZE))
				{ //Size attributes become numbers
					typeInfo.setInstanceVariableTargetDeclaredType(attributeName, NUMBER);
					typeInfo.addInstanceVariableType(attributeName, iMigrationConfiguration.getPrimitiveTypeInfo(NUMBER), false); //set target type
				}
			}
		}
		String value = attributes.getValue(XMLConstants.DEFAULT_NS_PREFIX, VALUE);
		if (value != null)
		{
			parseAttributeValue(typeInfo, attributeName, value, stateIndex);
			// A value counts as initial-only when when="once" is set or the value starts with
			// "$once{".
			if ("once".equals(attributes.getValue(XMLConstants.DEFAULT_NS_PREFIX, WHEN)) || value.startsWith("$once{"))
			{ //Value is only evaluated once
				JavaScriptValue javaScriptValue = typeInfo.getInstanceVariableValue(attributeName, stateIndex);
				javaScriptValue.setInitialValue(true);
			}
		}
		String setter = attributes.getValue(XMLConstants.DEFAULT_NS_PREFIX, SETTER);
		if (setter != null)
		{ //Migrate attribute setter
			parseAttributeSetter(typeInfo, attributeName, setter);
		}
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * @param typeInfo
	 * @param attributeName
	 * @param attributeValue
	 * @param stateIndex application state index
	 */
	public void parseAttributeValue(JavaScriptTypeInfo typeInfo, String attributeName, String attributeValue, int stateIndex)
	{
		final String METHODNAME = "parseAttributeValue(JavaScriptTypeInfo typeInfo, String attributeName, String attributeValue, int stateIndex)";
		if (LOGGER.isLoggable(Level.FINER))
		{
			Object param[] = { typeInfo, attributeName, attributeValue, stateIndex };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		// For an event name the value becomes the body of a new handler, not a variable value.
		if (typeInfo.hasEvent(attributeName))
		{ //Event attributes become handlers
			JavaScriptMethodInfo handlerInfo = typeInfo.addHandler(attributeName, null);
			handlerInfo.parseMethodBody(attributeValue);
		} else
		{
			if (!typeInfo.hasInstanceVariable(attributeName))
			{ //Warn about an unrecognized attribute
				LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "undefined attribute " + attributeName + " in " + typeInfo.getIdentifier());
			}
			Set<JavaScriptTypeInfo> variableTypes = typeInfo.getInstanceVariableTypes(attributeName);
			boolean stringType = false;
			// One string, color or text type among the variable's types is enough to quote the
			// value.
			if (variableTypes != null)
			{
				for (JavaScriptTypeInfo variableType : variableTypes)
				{
					String primitiveType = variableType.getPrimitiveType();
					if (STRING.equals(primitiveType) || COLOR.equals(primitiveType) || TEXT.equals(primitiveType))
					{ //Determine if the value requires quotes
						stringType = true;
						break; //One string type value is sufficient to add quotes
					}
				}
			}
			// For example "${this.width}" and "$once{x}" become "this.width" and "x"; a value
			// ending in "}" with no "{" is left as is.
			if (attributeValue.startsWith("$") && attributeValue.endsWith("}"))
			{ //Remove "$" {} from expression
				int index = attributeValue.indexOf("{");
				if (index != -1)
				{
					attributeValue = attributeValue.substring(index + 1, attributeValue.length() - 1).trim();
				}
			} else if (stringType)
			{ //Double quote string literal
				// Literal values of string-like variables are turned into a quoted JavaScript
				// string.
				attributeValue = JavaScriptHelper.createJavaScriptString(attributeValue);
			} else if (attributeValue.equals("100%"))
			{ //Map 100% to this.immediateparent.attributeName
				attributeValue = new StringBuilder("this.immediateparent.").append(attributeName).toString();
			} else if (attributeValue.endsWith("%"))
			{ //Map percent(%) values to this.immediateparent.attributeName * percent
				// For example "12.5%" becomes 0.125 through a double division and logs a warning;
				// for width, "50%" gives "this.immediateparent.width * 0.50".
				String percent = attributeValue.substring(0, attributeValue.length() - 1);
				if (percent.indexOf(".") != -1)
				{ //Fractional percent values are divided by 100
					percent = Double.toString(Double.parseDouble(percent) / 100.0);
					LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "converted percent to " + percent);
				} else
				{
					// A whole percent is made into a fraction by moving the decimal point two places
					// left, so "50%" becomes 0.50, "5%" becomes 0.05 and "150%" becomes 1.50.
					percent = new BigDecimal(percent).movePointLeft(2).toPlainString();					
				}
				attributeValue = new StringBuilder("this.immediateparent.").append(attributeName).append(" * ").append(percent).toString();
			}
			if (attributeValue != null)
			{ //Parse the value as a JavaScript expression
				// The analyzer is built from the type's application and parses the value in that
				// type's scope.
				SyntaxAnalyzer syntaxAnalyzer = new SyntaxAnalyzer(typeInfo.getApplication());
				ExpressionFragment expressionFragment = syntaxAnalyzer.parseExpression(typeInfo, attributeName, attributeValue);
				if (expressionFragment != null)
				{
					// The expression is stored per state index, and types flow both ways: the
					// expression's types are added to the variable, and the variable's known types
					// to the expression.
					typeInfo.setInstanceVariableExpressionFragment(attributeName, expressionFragment, stateIndex);
					//Collect attribute and property value types as instance variables types
					typeInfo.addInstanceVariableTypes(attributeName, expressionFragment.getExpressionTypes());
					//Collect attribute and property value types				
					expressionFragment.getExpression().addExpressionTypes(variableTypes);
				}
			}
		}
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * @param typeInfo
	 * @param attributeName
	 * @param attributeSetter
	 */
	private void parseAttributeSetter(JavaScriptTypeInfo typeInfo, String attributeName, String attributeSetter)
	{
		final String METHODNAME = "parseAttributeSetter(JavaScriptTypeInfo typeInfo, String attributeName, String attributeSetter)";
		if (LOGGER.isLoggable(Level.FINER))
		{
			Object param[] = { typeInfo, attributeName, attributeSetter };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		// For attribute x the method is named "set_x", its target name is "set_" plus the
		// variable's target name, and x is its only argument.
		String setterMethodName = new StringBuilder("set_").append(attributeName).toString();
		JavaScriptMethodInfo setterMethodInfo = typeInfo.addMethod(setterMethodName);
		setterMethodInfo.setTargetMethodName(new StringBuilder("set_").append(typeInfo.getInstanceVariableTargetName(attributeName)).toString());
		setterMethodInfo.addArgument(attributeName);
		// The setter attribute's text becomes the method body.
		setterMethodInfo.parseMethodBody(attributeSetter);
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);			
		}
	}
	
	/** 
	 * @param scriptCode
	 */
	public void appendScriptCode(String scriptCode)
	{
		final String METHODNAME = "appendScriptCode(String scriptCode)";
		if (LOGGER.isLoggable(Level.FINER))
		{
			Object param[] = { scriptCode };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		// Pieces are joined with no separator, so the call order decides the statement order.
		iScriptCode.append(scriptCode);
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);			
		}
	}
	
	/**
	 * Parse script code and transpose global scope to root component
	 */
	private void parseScriptCode()
	{
		final String METHODNAME = "parseScriptCode()";
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);		
		}
		JavaScriptTypeInfo rootComponentClass = iMigrationConfiguration.getRootComponentClass();
		// Nothing is done without a root component class or with empty script code.
		if (rootComponentClass != null && iScriptCode.length() > 0)
		{ //Remove #passthrough...#
			// Each "#passthrough ... #" section is deleted with both markers, so
			// "a#passthrough{x}#b" becomes "ab"; the search restarts from the beginning because
			// deletion shifts positions.
			for (int poundIndex = iScriptCode.indexOf("#passthrough"); poundIndex!= -1; poundIndex = iScriptCode.indexOf("#passthrough"))
			{
				int poundIndex2 = iScriptCode.indexOf("#", poundIndex + 1);
				if (poundIndex2 == -1)
				{
					// With no closing "#", everything to the end of the script is deleted.
					poundIndex2 = iScriptCode.length() - 1;
				}
				iScriptCode.delete(poundIndex, poundIndex2 + 1);
			}	
			//Parse script code as block statement list
			SyntaxAnalyzer syntaxAnalyzer = new SyntaxAnalyzer(iMigrationConfiguration);
			// The whole script is parsed as one statement list in the root component's scope.
			StatementListFragment statementListFragment = syntaxAnalyzer.parseStatementList(rootComponentClass, null, iScriptCode.toString());
			// Three transposers run in turn on the same fragment, for identifiers, function
			// expressions and var statements, moving global-scope code onto the root component.
			RootComponentIdentifierTransposer rootComponentIdentifierTransposer = new RootComponentIdentifierTransposer(iMigrationConfiguration, rootComponentClass);
			rootComponentIdentifierTransposer.transpose(statementListFragment);
			RootComponentFunctionExpressionTransposer rootComponentFunctionExpressionTransposer = new RootComponentFunctionExpressionTransposer(rootComponentClass);
			rootComponentFunctionExpressionTransposer.transpose(statementListFragment);
			RootComponentVarStatementTransposer rootComponentVarStatementTransposer = new RootComponentVarStatementTransposer(rootComponentClass);
			rootComponentVarStatementTransposer.transpose(statementListFragment);
			// The transposed statements are written back out as text and parsed again as the body
			// of the root component's onconstruct handler.
			JavaScriptMethodInfo onconstructHandler = rootComponentClass.addHandler("onconstruct", null);
			onconstructHandler.parseMethodBody(statementListFragment.toString());
		}
		if (LOGGER.isLoggable(Level.FINER))
		{
			LOGGER.exiting(CLASSNAME, METHODNAME);		
		}
	}
	
}

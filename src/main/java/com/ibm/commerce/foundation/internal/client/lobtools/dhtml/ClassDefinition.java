package com.ibm.commerce.foundation.internal.client.lobtools.dhtml;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.migration.lobtools.javascript.JavaScriptHelper;
import com.ibm.commerce.migration.lobtools.javascript.parser.SyntaxAnalyzer;
import com.ibm.commerce.migration.lobtools.javascript.syntax.BaseExpression;
import com.ibm.commerce.migration.lobtools.javascript.syntax.BooleanLiteral;
import com.ibm.commerce.migration.lobtools.javascript.syntax.CallExpression;
import com.ibm.commerce.migration.lobtools.javascript.syntax.ExpressionFragment;
import com.ibm.commerce.migration.lobtools.javascript.syntax.IProgramElementMatcher;
import com.ibm.commerce.migration.lobtools.javascript.syntax.Identifier;
import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptMethodInfo;
import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptTypeInfo;
import com.ibm.commerce.migration.lobtools.javascript.syntax.MemberExpression;
import com.ibm.commerce.migration.lobtools.javascript.syntax.NullLiteral;
import com.ibm.commerce.migration.lobtools.javascript.syntax.NumericLiteral;
import com.ibm.commerce.migration.lobtools.javascript.syntax.ProgramElement;
import com.ibm.commerce.migration.lobtools.javascript.syntax.StatementListFragment;
import com.ibm.commerce.migration.lobtools.javascript.syntax.StringLiteral;
import com.ibm.commerce.migration.lobtools.javascript.syntax.UndefinedLiteral;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.logging.Logger;

/**
 * This class represents a JavaScript class definition. It is responsible for
 * exporting class definitions to JavaScript source
 */

public class ClassDefinition implements IModuleComponent
{
  public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

  private static final String CLASSNAME =  ClassDefinition.class.getName();

  private static final transient Logger LOGGER = LoggingHelper.getLogger(ClassDefinition.class);

  private static final String PACKAGE = "package";
  private static final String XML = "Xml";
  private static final String DEFINITION_NAME = "definitionName";
  private static final String CLASS_DEFINITION = "classDefinition";
  private static final String SINGLETON_DEFINITION = "singletonDefinition";
  private static final String DEFINITION_NAME_REGISTRY_KEY = "definitionNameRegistryKey";
  private static final String VARIABLE = "variable";
  private static final String METHOD = "method";
  private static final String ARGS = "args";
  private static final String NAME = "name";
  private static final String VALUE = "value";
  private static final String INITIAL_VALUE = "initialValue";
  private static final String TYPE = "type";
  private static final String DEPENDENCY = "dependency";
  private static final String MODULE_NAME = "moduleName";
  private static final String LOCAL_NAME = "localName";
  private static final String HANDLER = "handler";
  private static final String EVENT_SOURCE = "eventSource";
  private static final String EVENT = "event";
  private static final String BASE_NAME = "baseName";
  private static final String DEFER_LOAD = "deferLoad";
  private static final String IMAGE_SET = "imageSet";

  /**
   * The module where the component is located
   */
  private Module iModule;

  /**
   * The name of this definition within the containing module If this is a
   * child definition inside a module, this field contains the name of the
   * created symbol If this is the top-level definition in a module, the
   * iDefinitionName field is null
   */
  private String iDefinitionName;

  /**
   * The element name of this definition, used to build the base class
   * module name
   */
  private String iDefinitionElementName;

  /**
   * The element attributes of this definition
   */
  private Map<String, String> iDefinitionElementAttributes;

  /**
   * Flag indicating that this class definition should only be instantiated
   * once
   */
  private boolean iSingletonDefinition = false;

  /**
   * The name of the base class as returned when adding it as a dependency
   */
  private String iBaseClassName = null;

  /**
   * The module name of the base class in terms of its position in this
   * application. This should correspond with the iBaseClassName. This value
   * is used in the validation step to look up the base class module and
   * include it in the list of dependencies.
   */
  private String iBaseClassModuleName = null;

  /**
   * Map of all variables that exist in this class needed by nested
   * elemements. The names are stored as keys to the map.
   */
  private Map<String, Variable> iVariables = new HashMap<String, Variable>();

  /**
   * Collection of all methods to be invoked by this class, and
   * a reference to the Method object
   */
  private List<Method> iMethods = new ArrayList<Method>();

  /**
   * Collection of all Xml instances
   */
  private List<Xml> iXmls = new ArrayList<Xml>();

  /**
   * Collection of all event handlers to be included in this class, and a
   * reference to the Handler object.
   */
  private List<Handler> iHandlers = new ArrayList<Handler>();

  /**
   * List of ClassDefinition objects that are children of this one
   */
  private List<ClassDefinition> iChildDefinitions = new ArrayList<ClassDefinition>();

  /**
   * The parent definition of this definition, if this definition is nested
   * inside another class
   */
  private ClassDefinition iParentDefinition = null;

  /**
   * List of Attribute objects for this class
   */
  private List<Attribute> iAttributes = new ArrayList<Attribute>();

  /**
   * List of custom events for this class
   */
  private Set<String> iEvents = new HashSet<String>();

  /**
   * Flag indicating if this class definition represents a ResourceBundle
   */
  private boolean iIsResourceBundle = false;
  
  /**
   * String indicating a ResourceBundle's base name, if this is a
   * ResourceBundle definition
   */
  private String iResourceBundleBaseName = null;

  /**
   * The TypeInfo object used to provide information about this class
   */
  private JavaScriptTypeInfo iClassDefinitionTypeInfo = null;

  /**
	 * nesting depth of this definition
	 */
	private int iNestingDepth = 0;
  
  /**
   * Constructs a ClassDefinition object within this module
   * 
   * @param module
   *          The module where this definition is declared
   * @param definitionName
   *          The symbol name within the containing module. Null if this is
   *          the top-level definition of the module
   * @param typeInfo
   *          The TypeInfo to associated with this ClassDefinition.
   * @param definitionElementName
   *          The element name of this definition
   * @param definitionElementAttributes
   *          The element attributes of this definition
   */
  public ClassDefinition(Module module, String definitionName,
      JavaScriptTypeInfo typeInfo, String definitionElementName,
      Map<String, String> definitionElementAttributes)
  {
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      Object[] param = { module, definitionName, typeInfo, definitionElementName, definitionElementAttributes };
      LOGGER.entering(CLASSNAME, "ClassDefinition(Module module, String definitionName, JavaScriptTypeInfo typeInfo, String definitionElementName, Map<String, String> definitionElementAttributes)", param);
    }

    iModule = module;
    iDefinitionName = definitionName;
    iClassDefinitionTypeInfo = typeInfo;
    if (iClassDefinitionTypeInfo == null)
    {
      iClassDefinitionTypeInfo = new JavaScriptTypeInfo(module.getApplication(), module.getModuleName());
    }
    iDefinitionElementName = definitionElementName;
    iDefinitionElementAttributes = definitionElementAttributes;

    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, "ClassDefinition(Module module, String definitionName, JavaScriptTypeInfo typeInfo, String definitionElementName, Map<String, String> definitionElementAttributes)", module);
    }
  }

  /**
   * Called to process a class definition element and populate internal data
   * structures.
   */
  public void parse()
  {
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.entering(CLASSNAME, "parse()");
    }

    // The base class module is the package attribute (or cmc/foundation when there is none) joined
    // with the element name; for example, package "a/b" and element "Panel" give "a/b/Panel".
    StringBuilder sb = new StringBuilder();
    if (iDefinitionElementAttributes.containsKey(PACKAGE))
    {
      sb.append(iDefinitionElementAttributes.get(PACKAGE));
      sb.append("/");
    }
    else
    {
      sb.append("cmc/foundation/");
    }
    sb.append(iDefinitionElementName);

    iBaseClassModuleName = sb.toString();

    iBaseClassName = iModule.addDependency(iBaseClassModuleName);
    // Since our super class may be locally defined, we also add
    // a validation dependency so that we can lookup that local definition
    // in our base module during the validate() method
    iModule.addValidationDependency(iBaseClassModuleName);

    // check if this is the base ResourceBundle definition
    iIsResourceBundle = "cmc/foundation/ResourceBundle".equals(iBaseClassModuleName);

    // Loop through all the attributes of the definition element
    Collection<String> attributeNames = iDefinitionElementAttributes.keySet();
    for (String attributeName : attributeNames)
    {
      if (iIsResourceBundle && BASE_NAME.equals(attributeName))
      {
        iResourceBundleBaseName = iDefinitionElementAttributes.get(attributeName);
        iModule.addDependency("cmc/foundation/ResourceBundleKey", "ResourceBundleKey");
      }
    
      // Don't process system attributes
      if (!(CLASS_DEFINITION.equals(attributeName) || SINGLETON_DEFINITION.equals(attributeName) ||
          DEFINITION_NAME.equals(attributeName) || PACKAGE.equals(attributeName) || DEFINITION_NAME_REGISTRY_KEY.equals(attributeName)))
      {
        iAttributes.add(new Attribute(attributeName, iDefinitionElementAttributes.get(attributeName)));
      }
    }

    // Only top-level definitions write to exports. This checks iSingletonDefinition, so
    // setSingletonDefinition must be called before parse() for a singleton to avoid the
    // ClassRegistry dependency.
    if (iDefinitionName == null)
    {
      if (!iSingletonDefinition)
      {
        // Put the class in the registry if it is not a singleton
        iModule.addDependency("cmc/foundation/ClassRegistry", "ClassRegistry");
      }
      iModule.addDependency("exports", "exports");
    }

    // Null out temporary variables to save memory
    iDefinitionElementName = null;
    iDefinitionElementAttributes = null;
    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    {
      LOGGER.exiting(CLASSNAME, "parse()");
    }
  }

  /**
   * Called to mark this class as a singleton or not.
   * 
   * @param singletonDefinition
   *          Whether this class is a singleton
   */
  public void setSingletonDefinition(boolean singletonDefinition)
  {
    iClassDefinitionTypeInfo.setSingleton(singletonDefinition);
    iSingletonDefinition = singletonDefinition;
  }

  /**
   * Returns the TypeInfo object of this class
   */
  public JavaScriptTypeInfo getTypeInfo()
  {
    return iClassDefinitionTypeInfo;
  }

  /**
   * Called to add a variable to this class. Ensures each variable is written
   * out to the module so that it can be referenced by child instances
   * 
   * @param variableName
   *          The name of the variable to add
   * @param type
   *          The type of the variable to add
   */
  public void addVariable(String variableName, String type)
  {
    addVariable(variableName, type, null, null, null);
  }

  /**
   * Called to add a variable to this class. Ensures each variable is written
   * out to the module so that it can be referenced by child instances
   * 
   * @param variableName
   *          The name of the variable to add
   * @param type
   *          The type of the variable to add
   * @param value
   *          The value of the variable to add
   * @param initialValue
   *          The initial value of the variable to add
   * @param deferLoad
   *          Whether load of the variable definition should be deferred
   */
  public void addVariable(String variableName, String type, String value,
      String initialValue, String deferLoad)
  {
    Variable variable = new Variable(variableName);
    variable.setType(type);
    variable.setValue(value);
    variable.setInitialValue(initialValue);
    variable.setDeferLoad(deferLoad);
    iVariables.put(variableName, variable);
    iClassDefinitionTypeInfo.addInstanceVariable(variableName);
  }

  /**
   * Called to add a method to this class
   * 
   * @param methodName
   *          The name of the method to add
   * @param args
   *          The list of arguments
   */
  public Method addMethod(String methodName, String args)
  {
    Method method  = new Method(methodName);
    method.setArgs(args);
    iMethods.add(method);
    return method;
  }

  /**
   * Called to add an event handler to this class
   * 
   * @param eventName
   *          The name of the event to add a handler for
   * @param eventSource
   *          The DHTML event source object
   * @param args
   *          The list of arguments
   */
  public Handler addHandler(String eventName, String eventSource, String args)
  {
    Handler handler = new Handler(eventName, eventSource);
    handler.setArgs(args);
    iHandlers.add(handler);
    return handler;
  }
  
  /**
   * Called to add a an Xml instance to this class
   * 
   * @param xmlName
   *          The name of the Xml object to be added
   */
  public Xml addXml(String xmlName)
  {
    Xml xml = new Xml(xmlName);
    iXmls.add(xml);
    return xml;
  }

  /**
   * Called to register a custom event for this class
   * 
   * @param eventName
   *          The name of the event to register
   */
  public void addEvent(String eventName)
  {
    iEvents.add(eventName);
  }

  /**
   * Called to create a child definition within this definition
   * 
   * @param definitionElementName
   *          The name of the child definition
   * @param definitionElementAttributes
   *          The attributes of the child definition
   * @return The created ClassDefinition object
   */
  public ClassDefinition createChildDefinition(String definitionElementName,
      Map<String, String> definitionElementAttributes)
  {
    // Child symbols are named by appending _$ and the index among children already added, so the
    // first child of a top-level definition is "_$0" and its first child is "_$0_$0". Because of
    // this, createChildDefinition must be followed by addChildDefinition before the next child is
    // created, or names repeat.
    String childClassName = iDefinitionName;
    if (childClassName == null)
    {
      childClassName = "";
    }

    StringBuilder sb = new StringBuilder(childClassName);
    sb.append("_$");
    sb.append(iChildDefinitions.size());
    childClassName = sb.toString();

    ClassDefinition childDefinition = new ClassDefinition(iModule,
        childClassName, iClassDefinitionTypeInfo.addChildInstance(
            definitionElementAttributes.get(NAME)), definitionElementName,
        definitionElementAttributes);
    childDefinition.iParentDefinition = this;
    childDefinition.iNestingDepth = (iNestingDepth + 1);
    return childDefinition;
  }

  /**
   * Called to add a child definition within this definition
   * 
   * @param childDefinition
   *          The ClassDefinition featuring the child definition's
   *          characteristics
   */
  public void addChildDefinition(ClassDefinition childDefinition)
  {
    // The child is parsed before being registered, so its base class dependency exists when the
    // module writes it.
    childDefinition.parse();
    iModule.addModuleComponent(childDefinition);
    iChildDefinitions.add(childDefinition);
  }

  /**
   * Called to set this definition's base class module name
   * 
   * @param baseClassModuleName
   *          The module name of the base class
   */
  public void setBaseClassModuleName(String baseClassModuleName)
  {
    iBaseClassModuleName = baseClassModuleName;
  }

  /**
   * Called to validate the internal state of the this ClassDefinition
   * 
   * @return true if the instance is currently valid, false otherwise
   */
  @Override
  public boolean validate()
  {
    boolean valid = true;

    // Look up base class
    Module baseClassModule = iModule.getApplication().getModule(
    		iBaseClassModuleName);
    if (baseClassModule != null && baseClassModule.getClassDefinition() != null)
    {
      iClassDefinitionTypeInfo.setBaseType(baseClassModule
          .getClassDefinition().iClassDefinitionTypeInfo);
    }

    // Validate all the attributes for this component and if any are invalid,
    // mark us as invalid
    for (Attribute attribute : iAttributes)
    {
      if (!attribute.validate())
      {
        valid = false;
      }
    }

    // Validate all the variables in this component and if any are invalid,
    // mark us as invalid
    for (String variableName : iVariables.keySet())
    {
      if (!iVariables.get(variableName).validate())
      {
        valid = false;
      }
    }

    return valid;
  }

  /**
   * Called to resolve the type of a given variable by name from this
   * ClassDefinition or any ancestor ClassDefinition
   * 
   * @param variableName
   *          The name of the variable to resolve the type of
   * @return The type of the variable or null if not found
   */
  public String resolveVariableType(String variableName)
  {
    ClassDefinition classDefinition = this;

    String variableType = null;

    // Each step follows the base class chain by module name, so a definition whose base module is
    // not loaded ends the search and returns null.
    while (classDefinition != null)
    {
      Variable variable = classDefinition.iVariables.get(variableName);
      if (variable != null && variable.getType() != null)
      {
        variableType = variable.getType();
        break;
      }
      else
      {
        Module baseClassModule = null;

        baseClassModule = iModule.getApplication().getModule(
        		classDefinition.iBaseClassModuleName);
        if (baseClassModule != null)
        {
          // For a definition based on cmc/foundation/State, any variable other than active and
          // name is resolved from the enclosing definition rather than from State's own base
          // chain.
          if (baseClassModule == iModule.getApplication().getModule(
              "cmc/foundation/State")
              && !"active".equals(variableName) && !"name".equals(variableName))
          {
            // Variables of a State other than active and name are
            // resolved from the enclosing definition
            classDefinition = classDefinition.iParentDefinition;
          }
          else
          {
            classDefinition = baseClassModule
                .getClassDefinition();
          }
        }
        else
        {
          classDefinition = null;
        }
      }
    }

    return variableType;
  }

  /**
   * Called to resolve the deferLoad indicator of a given variable by name
   * from this ClassDefinition or any ancestor ClassDefinition
   * 
   * @param variableName
   *          The name of the variable to resolve the deferLoad indicator of
   * @return The deferLoad indicator of the variable or null if not found
   */
  public String resolveVariableDeferLoad(String variableName)
  {
    ClassDefinition classDefinition = this;

    String variableDeferLoad = null;

    while (classDefinition != null)
    {
      Variable variable = classDefinition.iVariables.get(variableName);
      if (variable != null && variable.getDeferLoad() != null)
      {
        variableDeferLoad = variable.getDeferLoad();
        break;
      }
      else
      {
        Module baseClassModule = null;

        baseClassModule = iModule.getApplication().getModule(
        		classDefinition.iBaseClassModuleName);
        if (baseClassModule != null)
        {
          classDefinition = baseClassModule
              .getClassDefinition();
        }
        else
        {
          classDefinition = null;
        }
      }
    }

    return variableDeferLoad;
  }

  /**
   * Called to resolve the variable object for a given variable name
   * 
   * @param variableName
   *          The name of the variable to resolve
   * @return The variable object or null if not found
   */
  public Variable resolveVariable(String variableName)
  {
    ClassDefinition classDefinition = this;
    Variable variable = null;
    while (classDefinition != null)
    {
      variable = classDefinition.iVariables.get(variableName);
      if (variable != null)
      {
        break;
      }
      else
      {
        Module baseClassModule = null;

        baseClassModule = iModule.getApplication().getModule(
        		classDefinition.iBaseClassModuleName);
        if (baseClassModule != null)
        {
          classDefinition = baseClassModule
              .getClassDefinition();
        }
        else
        {
          classDefinition = null;
        }
      }
    }

    return variable;
  }

  /**
   * Called to determine if a given name is an event (custom or standard)
   * known by this definition
   * 
   * @param eventName
   *          The name of the event to to retrieve the type of
   * @return true if this class definition knows about the event specified.
   */
  public boolean isEvent(String eventName)
  {
    boolean result = false;
    // "onX" counts as an event when a variable X is resolvable, for example "onwidth" for a
    // variable "width". Other names must be declared custom events here or in a base definition.
    if (eventName.startsWith("on")
        && resolveVariable(eventName.substring(2)) != null)
    {
      // DHTML "on" events
      result = true;
    }
    else
    {
      ClassDefinition classDefinition = this;
      while (classDefinition != null)
      {
        if (classDefinition.iEvents.contains(eventName))
        {
          result = true;
          break;
        }
        else
        // Check for custom events declared in a base definition
        {
          Module baseClassModule = null;
          baseClassModule = iModule.getApplication().getModule(
          		classDefinition.iBaseClassModuleName);
          if (baseClassModule != null)
          {
            classDefinition = baseClassModule
                .getClassDefinition();
          }
          else
          {
            // No base definition, we're done
            classDefinition = null;
          }
        }
      }
    }
    return result;
  }

  /**
   * Called to write out the ClassDefinition object into the JavaScript file
   * 
   * @param writer
   *          Output buffer
   * @exception IOException
   *              The method throws IO exception when there is an error in
   *              calling the writer.write method
   */
  @Override
  public void write(Writer writer) throws IOException
  {
    // A top-level definition fills in the exports object. A child definition is written as a var
    // named after its symbol, and its moduleName is "module::symbol".
    if (iDefinitionName == null)
    {
      writer.write("exports.moduleName=");
      writer.write(JavaScriptHelper.createJavaScriptString(iModule.getModuleName()));
      writer.write(";exports.baseClassModule=");
      writer.write(iBaseClassName);
      writer.write(";exports.nestingDepth=");
      writer.write(String.valueOf(iNestingDepth));
      writer.write(";exports");
    }
    else
    {
      // Declare the variable used to store the class object
      writer.write("var ");
      writer.write(iDefinitionName);
      // Declare the base class and add an identifier which identifies this class
      // by module name
      writer.write("={baseClassModule:");
      writer.write(iBaseClassName);
      writer.write(",moduleName:");
      StringBuilder sb = new StringBuilder(iModule.getModuleName());
      sb.append("::");
      sb.append(iDefinitionName);
      writer.write(JavaScriptHelper.createJavaScriptString(sb.toString()));
      writer.write(",nestingDepth:");
      writer.write(String.valueOf(iNestingDepth));
      writer.write("};");
      writer.write(iDefinitionName);
    }
    // firstArgument tracks whether a separator is needed between the classProps entries, which all
    // follow the same pattern.
    writer.write(".classProps={");
    boolean firstArgument = true;
    
    if (!iVariables.isEmpty())
    {
      firstArgument = false;
      writer.write("variables:{");
      boolean firstVariable = true;
      for (String variableName : iVariables.keySet())
      {
        Variable variable = iVariables.get(variableName);
        // prewrite must run before the checks below, because it sets isExpression.
        variable.prewrite();
        if (!firstVariable)
        {
          writer.write(",");
        }
        else
        {
          firstVariable = false;
        }
        writer.write(variable.getName());
        writer.write(":{");
        // write the definition for the variable. We will write the common
        // information for expressions - value if it an expression and
        // updateMethod
        // Then delegate to the method in the Variable class to write the
        // definition
        boolean firstVariableProperty = true;
        if (variable.isExpression() && variable.getValue() != null)
        {
          firstVariableProperty = false;
          writer.write("updateMethod:function(args,scope,value){");
          variable.writeUpdateMethodBody(writer);
          writer.write("}");
        }
        if (variable.getInitialValue() != null)
        {
            if (!firstVariableProperty)
            {
                writer.write(",");
            }
            else
            {
                firstVariableProperty = false;
            }
            writer.write("initializeMethod:function(){");
            variable.writeInitializeMethodBody(writer);
            writer.write("}");
        }
        // Literal variables carry only a value. An expression variable gets an update method when
        // it has a source value, and any variable may also have an initialize method.
        if (!variable.isExpression())
        {
          if (!firstVariableProperty) { writer.write( "," ); }
          else { firstVariableProperty = false; }
          writer.write("value:");
          writer.write(variable.getJavaScriptValue());
        }
        writer.write("}");
        variable.postWrite();
      }
      writer.write("}");
    }
    // output event handlers
    if (!iHandlers.isEmpty())
    {
      if (!firstArgument)
      {
        writer.write(",");
      }
      else
      {
        firstArgument = false;
      }
      writer.write("handlers:[");
      boolean firstHandler = true;
      // Loop through all the handlers and write them
      for (Handler handler : iHandlers)
      {
        if (!firstHandler)
        {
          writer.write(",");
        }
        else
        {
          firstHandler = false;
        }
        writer.write("\n");

        handler.write(writer);
      }
      writer.write("]");
    }
    // output child definitions used by this definition
    if (!iChildDefinitions.isEmpty() || iResourceBundleBaseName != null)
    {
      if (!firstArgument)
      {
        writer.write(",");
      }
      else
      {
        firstArgument = false;
      }
      writer.write("childDefinitions:[");
      boolean firstChildDefinition = true;
      for (ClassDefinition childDefinition : iChildDefinitions)
      {
        if (!firstChildDefinition)
        {
          writer.write(",");
        }
        else
        {
          firstChildDefinition = false;
        }
        writer.write(childDefinition.iDefinitionName);
      }
      if (iResourceBundleBaseName != null)
      {
        ResourceBundle resourceBundle = iModule.getApplication().getResourceBundle(iResourceBundleBaseName);
        if (resourceBundle != null)
        {
          for (String key : resourceBundle.keySet())
          {
            if (!firstChildDefinition)
            {
              writer.write(",");
            }
            else
            {
              firstChildDefinition = false;
            }
            writer.write("{baseClassModule:ResourceBundleKey,classProps:{name:");
            writer.write(JavaScriptHelper.createJavaScriptString(key));
            writer.write("}}");
            }
        }
      }
      writer.write("]");
    }
    // output xml definitions
    if (!iXmls.isEmpty())
    {
      if (!firstArgument)
      {
        writer.write(",");
      }
      else
      {
        firstArgument = false;
      }
      writer.write("xmls:{");
      boolean firstXml = true;
      // Loop through all the xml definitions and write them
      for (Xml xml : iXmls)
      {
        if (!firstXml)
        {
          writer.write(",");
        }
        else
        {
          firstXml = false;
        }
        writer.write(xml.getName());
        writer.write(":");

        writer.write(xml.getXmlString());
      }
      writer.write("}");
    }

    // output module dependency driven variables
    for (String variableName : iVariables.keySet())
    {
      Variable variable = iVariables.get(variableName);
      if (variable.isDeferLoadModule())
      {
        if (!firstArgument)
        {
          writer.write(",");
        }
        else
        {
          firstArgument = false;
        }
        writer.write(variable.getName());
        writer.write("_moduleName");
        writer.write(":");
        writer.write(variable.getJavaScriptValue());
      }
    }

    // Child definitions and singletons are marked as declared instances
    if (iDefinitionName != null
        || iSingletonDefinition)
    {
      if (!firstArgument)
      {
        writer.write(",");
      }
      else
      {
        firstArgument = false;
      }
      writer.write("declaredInstance:true");
    }

    // output methods
    for (Method method : iMethods)
    {
      if (!firstArgument)
      {
        writer.write(",");
      }
      else
      {
        firstArgument = false;
      }
      writer.write("\n");
      method.write(writer);
    }
    writer.write("};");

    // Singletons are instantiated through DefinitionUtil. Other top-level classes are declared and
    // registered under their module name, which is the ClassRegistry dependency added in parse().
    if (iDefinitionName == null)
    {
      if (iSingletonDefinition)
      {
          writer.write("DefinitionUtil.createSingleton(exports);");
      }
      else
      {
          writer.write("DefinitionUtil.declareModuleClass(exports);");
          writer.write("ClassRegistry[");
          writer.write(JavaScriptHelper.createJavaScriptString(iModule.getModuleName()));
          writer.write("]=exports;");
      }

      writer.write("return exports;");
    }

  }

  /**
   * Creates a double-quoted JavaScript string literal, escaping only double
   * quotes and backslashes
   * 
   * @param string
   *          The string to quote
   * @return The JavaScript string literal
   */
  private static String createJavaScriptString(String string)
  {
    StringBuilder javascriptString = new StringBuilder("\"");
    for (int i = 0; i < string.length(); i++)
    {
      char c = string.charAt(i);
      switch (c)
      {
        case '"':
        {
          javascriptString.append("\\\"");
          break;
        }
        case '\\':
        {
          javascriptString.append("\\\\");
          break;
        }
        default:
        {
          javascriptString.append(c);
          break;
        }
      }
    }
    javascriptString.append('"');
    return javascriptString.toString();
  }

  /**
   * Internal class to represent the definition of a variable
   */
  private class Variable
  {
    /**
     * Name of this variable
     */
    private String iName;
    /**
     * Value of this variable as it appeared in the source
     */
    private String iValue;
    /**
     * Initial value of this variable as it appeared in the source
     */
    private String iInitialValue;
    /**
     * Type of this variable as it appeared in the source
     */
    private String iType;
    /**
     * Defer load indicator of this variable as it appeared in the source
     */
    private String iDeferLoad;
    
    /**
     * Value of this variable as written to output in appropriate JavaScript
     * format.
     */
    private String iJavaScriptValue;
    /**
     * Initial value of this variable as written to output in appropriate JavaScript
     * format.
     */
    private String iJavaScriptInitialValue;
    
    /**
     * Flag used to determine if the variable is an expression or a literal
     */
    private boolean iIsExpression = false;
    
    /**
     * Flag used to determine if this variable is a module dependency driven 
     * variable that is being dynamically loaded
     */
    private boolean iIsDeferLoadModule = false;

    /**
     * Constructs a Variable object with the specified name
     * 
     * @param name
     *          The variable name
     */
    public Variable(String name)
    {
      iName = name;
    }

    /**
     * Gets the name of this variable
     * 
     * @return The name of this variable
     */
    public String getName()
    {
      return iName;
    }

    /**
     * Sets the value of this variable
     * 
     * @param value
     *          The value of the variable
     */
    public void setValue(String value)
    {
      iValue = value;
    }

    /**
     * Gets the value as it appeared in the source of this variable
     * 
     * @return The value of this variable
     */
    public String getValue()
    {
      return iValue;
    }
    
    /**
     * Sets the initial value of this variable
     * 
     * @param value
     *          The initial value of the variable
     */
    public void setInitialValue(String value)
    {
      iInitialValue = value;
    }

    /**
     * Gets the initial value as it appeared in the source of this variable
     * 
     * @return The initial value of this variable
     */
    public String getInitialValue()
    {
      return iInitialValue;
    }

    /**
     * Gets the JavaScriptValue of this variable
     * 
     * @return The JavaScriptValue of this variable
     */
    public String getJavaScriptValue()
    {
      return iJavaScriptValue;
    }

    /**
     * Sets the type of this variable
     * 
     * @param type
     *          The type of the variable
     */
    public void setType(String type)
    {
      iType = type;
    }

    /**
     * Gets the type of this variable
     * 
     * @return The type of this variable
     */
    public String getType()
    {
      return iType;
    }

    /**
     * Sets the defer load indicator of this variable
     * 
     * @param deferLoad
     *          The defer load indicator of the variable
     */
    public void setDeferLoad(String deferLoad)
    {
      iDeferLoad = deferLoad;
    }

    /**
     * Gets the defer load indicator of this variable
     * 
     * @return The defer load indicator of this variable
     */
    public String getDeferLoad()
    {
      return iDeferLoad;
    }

    /**
     * Writes the definition for an update method for this variable to the specified writer
     * 
     * @param writer
     *          The writer to write the definition for the update method for this variable to 
     */
    public void writeUpdateMethodBody(Writer writer) throws IOException
    {
      ExpressionFragment expressionFragment = iClassDefinitionTypeInfo.getInstanceVariableExpressionFragment(iName);
      if (expressionFragment != null)
      {
        List<ProgramElement> programElements = ConstraintMatcher
            .getConstraints(expressionFragment);
        List<ProgramElement> constraints = new ArrayList<ProgramElement>();
        List<String> eventSourceCheckExpressions = new ArrayList<String>();
        for (ProgramElement programElement : programElements)
        {
          // The cast holds because the constraint matcher only ever matches MemberExpression
          // elements.
          MemberExpression memberExpression = (MemberExpression) programElement;
          // We need to determine if the reference base expression for the link
          // is a previously-declared variable (local name of a
          // ClassDefinition object) or is it self, the parent or another
          // object closer at hand.
          String eventSource = memberExpression
              .getReferenceBaseExpression().toString();
          
          // References whose base is a module-level local name are not wired as constraints, since
          // no change events are connected to them.
          boolean skipConstraint = iModule.isModuleLocalName(eventSource);

          // A reference such as R.Singleton is also skipped when R names a module whose class
          // definition is a ResourceBundle.
          if (eventSource.endsWith(".Singleton"))
          {
            // Skip references to the singleton of a ResourceBundle
            // definition
            Module singletonModule = iModule
                .getModuleFromLocalName(eventSource.substring(0, eventSource
                    .length()
                    - ".Singleton".length()));
            if (singletonModule != null
                && singletonModule.getClassDefinition() != null
                && singletonModule.getClassDefinition().iIsResourceBundle)
            {
              skipConstraint = true;
            }
          }

          if (!skipConstraint)
          {
            constraints.add(programElement);
          
            // Sometimes the list of nodes in the reference expression of
            // this link has more than one object e.g. A.B.C.D, so we need
            // to iterate them
            // until we reach Singleton, parent, classroot, immediateParent
            // or style
            StringBuilder sb = new StringBuilder();
            // Walks outward from the immediate receiver toward the root of a dotted chain such as
            // A.B.C.D, stopping at the first Singleton, parent, classroot, immediateParent or
            // style step, since those are treated as always present. Each other step is prepended,
            // so for A.B.C.D the guard becomes "A.B && A.B.C" and tests outer objects before inner
            // ones.
            while (memberExpression.getReferenceBaseExpression() instanceof MemberExpression)
            {
              memberExpression = (MemberExpression) memberExpression.getReferenceBaseExpression();
              memberExpression.getReferenceBaseExpression();
              String referencedName = memberExpression.getReferencedName();
              if ("Singleton".equals(referencedName)
                  || "parent".equals(referencedName)
                  || "classroot".equals(referencedName)
                  || "immediateParent".equals(referencedName)
                  || "style".equals(referencedName))
              {
                break;
              }
              else
              {
                if (sb.length() == 0)
                {
                  sb.append(memberExpression.toString());
                }
                else
                {
                  sb.insert(0, " && ");
                  sb.insert(0, memberExpression.toString());
                }
              }
            }
            
            // An empty string is stored when no guard is needed; this list is indexed in step with
            // constraints, so an entry must be added for every constraint added above.
            eventSourceCheckExpressions.add(sb.toString());
          }
        }

        // Listeners from an earlier run of this update method are removed before new ones are
        // connected, so re-evaluation never stacks duplicate connections on the same sources.
        if (constraints.size() > 0)
        {
          writer
              .write("EventUtil.disconnectAll(this, arguments.callee);");
        }

        // Only set the initial value before adding the event listeners.
        writer.write("try {");
          // If attempting to use an expression to retrieve the value, use the
          // result if it is defined
          writer.write("if(typeof value==\"undefined\")value=");
          writer.write(getJavaScriptValue());
          writer.write(";");
          writer.write("if(typeof value!=\"undefined\")");
          writer.write("this._setVariable(");
          writer.write(ClassDefinition.createJavaScriptString(getName()));
          writer.write(",value);");
        writer.write("}catch(e){}");
        int constraintIndex = 0;
        for (ProgramElement constraint : constraints)
        {
          MemberExpression memberExpression = (MemberExpression) constraint;
          // Relies on eventSourceCheckExpressions holding exactly one entry per retained
          // constraint, in the same order.
          String eventSourceCheckExpression = eventSourceCheckExpressions.get(constraintIndex);
          if (!eventSourceCheckExpression.isEmpty())
          {
            writer.write("if(");
            writer.write(eventSourceCheckExpression);
            writer.write(")");
          }
          writer.write("EventUtil.connect(");
          
          // A member used as a call target only matches the constraint matcher when it is
          // getMouse, so any such constraint is tied to mouse movement rather than to a named
          // change event.
          if (memberExpression.iParentProgramElement instanceof CallExpression)
          {
            writer.write("MouseUtil,\"onmousemove");
          }
          else
          {
            writer.write(memberExpression.getReferenceBaseExpression()
                .toString());
            // A change of member X on the source is listened for as the event "onX".
            writer.write(",\"on");
            writer.write(memberExpression.getReferencedName().toString());
          }
          writer.write("\",this, arguments.callee);");
          constraintIndex++;
        }
      }
      else
      {
        System.out
            .println("null expression fragment for "
                + iName + " " + getJavaScriptValue() + " in module "
                + iModule.getModuleName());
      }
    }

    /**
     * Writes the definition for an initialization method for this variable to the specified writer
     * 
     * @param writer
     *          The writer to write the definition for the initialization method for this variable to 
     */
    public void writeInitializeMethodBody(Writer writer) throws IOException
    {
      writer.write("try {");
        writer.write("this._setVariable(");
        writer.write(ClassDefinition.createJavaScriptString(getName()));
        writer.write(",");
        writer.write(iJavaScriptInitialValue);
        writer.write(");");
      writer.write("}catch(e){}");
    }

    /**
     * Determines whether this variable is expression driven
     * @return True if expression driven
     */
    public boolean isExpression()
    {
      return iIsExpression;
    }
    
    /**
     * Determines whether this variable is module name driven and has
     * deferred load
     * @return True if module name driven and has deferred load
     */
    public boolean isDeferLoadModule()
    {
      return iIsDeferLoadModule;
    }
    
    /**
     * Called to perform any necessary processing before writing this variable
     */
    public void prewrite()
    {
      // Parses the converted JavaScript value. Literals and bare identifiers are written as plain
      // values, while anything else is treated as an expression and gets an update method. This
      // means validate() must already have set iJavaScriptValue.
      SyntaxAnalyzer syntaxAnalyzer = new SyntaxAnalyzer(iModule
          .getApplication());
      try
      {
        ExpressionFragment expressionFragment = syntaxAnalyzer
            .parseExpression(iClassDefinitionTypeInfo, iName,
                iJavaScriptValue);
        if (expressionFragment != null)
        {
          // The parsed fragment is stored on the type info so that writeUpdateMethodBody can read
          // it back. postWrite clears it again once the variable has been written.
          iClassDefinitionTypeInfo.setInstanceVariableExpressionFragment(
							iName, expressionFragment);
          BaseExpression expression = expressionFragment.getExpression();
          if (expression instanceof NumericLiteral
              || expression instanceof StringLiteral
              || expression instanceof BooleanLiteral
              || expression instanceof NullLiteral
              || expression instanceof UndefinedLiteral
              || expression instanceof Identifier)
          {
            // Just a literal value
          }
          else
          {
            iIsExpression = true;
          }
        }
      }
      catch (Exception e)
      {
        System.out.println(iClassDefinitionTypeInfo.getIdentifier());
        System.out.println(iName + " " + iJavaScriptValue);
        e.printStackTrace();
      }
    }
    
    /**
     * Called after writing this variable to clear its expression fragment
     */
    public void postWrite()
    {
    	iClassDefinitionTypeInfo.setInstanceVariableExpressionFragment(iName, null);
    }

    /**
     * Called to validate the internal state of this Variable
     */
    public boolean validate()
    {
      boolean valid = true;

      // We should optimize this by putting the resolution of the variable into
      // the classDefinition/baseClassModule so that we don't have to
      // resolve it each time

      if (iType == null)
      {
        iType = resolveVariableType(iName);
      }

      if (iDeferLoad == null)
      {
        iDeferLoad = resolveVariableDeferLoad(iName);
      }

      // A value of the form ${expr} is emitted as the raw JavaScript between the braces; for
      // example "${this.x + 1}" becomes "this.x + 1". This branch is tested before the type
      // branches, so expressions are never cast to the declared type.
      if (iValue != null && iValue.startsWith("${") && iValue.endsWith("}"))
      {
        // Expression value - use the expression as the value and do not attempt
        // to cast it
        iModule.addDependency("cmc/foundation/EventUtil", "EventUtil");
        // All DHTML expression syntax is valid JavaScript syntax, so we need
        // only to strip the ${
        // and } to generate the corresponding JavaScript code
        iJavaScriptValue = iValue.substring(2, iValue.length() - 1);
        
        // Expressions that mention getMouse need MouseUtil, because the update method connects
        // such constraints to MouseUtil onmousemove.
        if (iJavaScriptValue.contains("getMouse"))
          iModule.addDependency("cmc/foundation/MouseUtil", "MouseUtil");
      }
      else if (iValue == null)
      {
        iJavaScriptValue = "undefined";
      }
      else if ("module".equals(iType))
      {
        // With deferLoad "true" a module variable is kept as its quoted module name instead of an
        // imported dependency; write() also emits it as name_moduleName.
        if ("true".equals(iDeferLoad))
        {
          iIsDeferLoadModule = true;
          iJavaScriptValue = JavaScriptHelper.createJavaScriptString(iValue);
        }
        else if (iModule.getModuleName().equals(iValue))
        {
          iJavaScriptValue = "exports";
        }
        else
        {
          iJavaScriptValue = iModule.addDependency(iValue);
        }
      }
      else if ("string".equals(iType))
      {
        iJavaScriptValue = JavaScriptHelper.createJavaScriptString(iValue);
        if (IMAGE_SET.equals(iName))
        {
          iModule.getApplication().registerImage(iValue);
        }
      }
      else if ("boolean".equals(iType))
      {
      	// Any boolean value other than the exact string "true", including "TRUE", is written as
      	// false.
      	iJavaScriptValue = "true".equals(iValue) ? "true" : "false";
      }
      else
      {
        // Values of other or unresolved types are copied verbatim into the JavaScript output.
        iJavaScriptValue = iValue;
      }
      
      // Initial values follow the same conversion rules as values, except that deferLoad is not
      // applied to module types and expressions add no EventUtil or MouseUtil dependency.
      if (iInitialValue != null && iInitialValue.startsWith("${") && iInitialValue.endsWith("}"))
      {
        // All DHTML expression syntax is valid JavaScript syntax, so we need
        // only to strip the ${
        // and } to generate the corresponding JavaScript code
        iJavaScriptInitialValue = iInitialValue.substring(2, iInitialValue.length() - 1);
      }
      else if (iInitialValue == null)
      {
        iJavaScriptInitialValue = "undefined";
      }
      else if ("module".equals(iType))
      {
        if (iModule.getModuleName().equals(iInitialValue))
        {
          iJavaScriptInitialValue = "exports";
        }
        else
        {
          iJavaScriptInitialValue = iModule.addDependency(iInitialValue);
        }
      }
      else if ("string".equals(iType))
      {
        iJavaScriptInitialValue = JavaScriptHelper.createJavaScriptString(iInitialValue);
        if (IMAGE_SET.equals(iName))
        {
          iModule.getApplication().registerImage(iInitialValue);
        }
      }
      else if ("boolean".equals(iType))
      {
        iJavaScriptInitialValue = "true".equals(iInitialValue) ? "true" : "false";
      }
      else
      {
        iJavaScriptInitialValue = iInitialValue;
      }

      return valid;
    }
  }

  /**
   * Internal class to represent definition of a method
   */
  public class Method
  {
    /**
     * The JavaScript method information, e.g. name, arguments, body etc.
     */
    private JavaScriptMethodInfo iMethodInfo;

    /**
     * Method source body
     */
    private String iBody;

    /**
     * Constructs a Method object with the specified name
     * 
     * @param name
     *          the method name
     */
    public Method(String name)
    {
      iMethodInfo = iClassDefinitionTypeInfo.addMethod(name);
    }

    /**
     * Sets the argument list of this method
     * 
     * @param args
     *          The list of arguments
     */
    public void setArgs(String args)
    {
      if (args != null)
      {
        // Arguments are comma separated and trimmed, and empty tokens are dropped; for example,
        // "a, b,,c" gives a, b, c.
        StringTokenizer st = new StringTokenizer(args, ",");
        while (st.hasMoreTokens())
        {
          String arg = st.nextToken().trim();
          iMethodInfo.addArgument(arg);
        }
      }
    }

    /**
     * Sets the body of this method
     * 
     * @param body
     *          The method body
     */
    public void setBody(String body)
    {
      iBody = body;
    }

    /**
     * Get the statement list fragment for this method
     * 
     * @return the statement list fragment for this method
     */
    private StatementListFragment getStatementListFragment()
    {
      StatementListFragment statementListFragment = null;
      if (iBody != null)
      {
        // The body is parsed again on every write and the fragment is cleared from the method info
        // afterwards, so the parsed tree is not kept after writing.
        iMethodInfo.parseMethodBody(iBody);
        statementListFragment = iMethodInfo.getStatementListFragment();
        iMethodInfo.setStatementListFragment(null);
      }
      return statementListFragment;
    }

    /**
     * Writes the method definition to the specified writer in the appropriate syntax format
     * 
     * @param writer
     *     The writer to write to
     */
    public void write(Writer writer) throws IOException
    {
      writer.write(iMethodInfo.getMethodName());
      writer.write(":function(");
      List<JavaScriptMethodInfo.Argument> arguments = iMethodInfo.getArguments();
      if (arguments != null)
      {
        boolean firstArgument = true;
        for (JavaScriptMethodInfo.Argument argument : arguments)
        {
          if (!firstArgument)
          {
            writer.write(",");
          }
          else
          {
            firstArgument = false;
          }
          writer.write(argument.getName());
        }
      }
      writer.write("){");

      StatementListFragment statementListFragment = getStatementListFragment();
      if (statementListFragment != null)
      {
        statementListFragment.write(writer, 0);
      }

      writer.write("}");
    }
  }

  /**
   * Internal class to represent definition of an Xml 
   */
  public static class Xml
  {
    /**
     * Name 
     */
    private String iName;

    /**
     * Xml string 
     */
    private String iXmlString;

    /**
     * Constructs an Xml object with the specified name
     * 
     * @param name
     *          the Xml name
     */
    public Xml(String name)
    {
      iName = name;
    }

    /**
     * Gets the name of an Xml
     * 
     * @return iName
     */
    public String getName()
    {
      return iName;
    }

    /**
     * Sets the Xml string
     * 
     * @param xmlString
     */
    public void setXmlString(String xmlString)
    {
      iXmlString = xmlString;
    }

    /**
     * Gets the Xml string as a JavaScript string literal
     * 
     * @return xmlString
     */
    public String getXmlString()
    {
      return JavaScriptHelper.createJavaScriptString(iXmlString);
    }
  }
  
  /**
   * Internal class to represent an event handler
   */
  public class Handler
  {
    /**
     * Name of event
     */
    private String iEventName;

    /**
     * DHTML Event source object
     */
    private String iEventSource;

    /**
     * The JavaScript method information, e.g. name, arguments, body, etc.
     */
    private JavaScriptMethodInfo iMethodInfo;

    /**
     * Method source body
     */
    private String iBody;

    /**
     * Constructs a Handler object with the specified event name and event
     * source object
     * 
     * @param eventName
     *          the event name
     * @param eventSource
     *          the event source object
     */
    public Handler(String eventName, String eventSource)
    {
      iEventName = eventName;
      iEventSource = eventSource;
      iMethodInfo = iClassDefinitionTypeInfo.addHandler(eventName,
          eventSource);
    }

    /**
     * Set the argument list of this handler
     * 
     * @param args
     *          the list of arguments
     */
    public void setArgs(String args)
    {
      if (args != null)
      {
        StringTokenizer st = new StringTokenizer(args, ",");
        while (st.hasMoreTokens())
        {
          String arg = st.nextToken().trim();
          iMethodInfo.addArgument(arg);
        }
      }
    }

    /**
     * Set the body of this handler
     * 
     * @param body
     *          the method body
     */
    public void setBody(String body)
    {
      iBody = body;
    }

    /**
     * Get the statement list fragment for this handler
     * 
     * @return the statement list fragment for this handler
     */
    private StatementListFragment getStatementListFragment()
    {
      StatementListFragment statementListFragment = null;
      if (iBody != null)
      {
        iMethodInfo.parseMethodBody(iBody);
        statementListFragment = iMethodInfo.getStatementListFragment();
        iMethodInfo.setStatementListFragment(null);
      }
      return statementListFragment;
    }

    /**
     * Writes the definition for this handler to the specified writer
     * 
     * @param writer
     *          The writer to write the definition to 
     */
    public void write(Writer writer) throws IOException
    {
      writer.write("{eventName:");
      writer
          .write(JavaScriptHelper.createJavaScriptString(iEventName));
      writer.write(",method:function(");
      List<JavaScriptMethodInfo.Argument> arguments = iMethodInfo.getArguments();
      if (arguments != null)
      {
        boolean firstArgument = true;
        for (JavaScriptMethodInfo.Argument argument : arguments)
        {
          if (!firstArgument)
          {
            writer.write(",");
          }
          else
          {
            firstArgument = false;
          }
          writer.write(argument.getName());
        }
      }
      writer.write("){");

      StatementListFragment statementListFragment = getStatementListFragment();
      if (statementListFragment != null)
      {
        statementListFragment.write(writer, 0);
      }

      writer.write("}");

      // The event source is emitted as a function that returns the source expression, so it is
      // evaluated when it is used rather than when it is defined.
      if (iEventSource != null)
      {
        writer.write(",eventSource:function(){return ");
        writer.write(iEventSource);
        writer.write(";}");
      }
      writer.write("}");
    }
  }

  /**
   * Internal class to represent a attributes
   */
  private class Attribute
  {
    private String iName;

    private String iValue;

    /**
     * Constructs an Attribute instance
     * 
     * @param name
     *          The attribute name
     * @param value
     *          The attribute value
     */
    public Attribute(String name, String value)
    {
      iName = name;
      iValue = value;
    }

    /**
     * Called after dependencies are resolved to determine whether this
     * attribute sets a variable or is a handler for an event.
     * 
     * @return true if the attribute is known, false otherwise
     */
    public boolean validate()
    {
      boolean valid = true;
      // An attribute that names a variable known here or in any base class replaces that name's
      // entry in iVariables with a new Variable that has no type or deferLoad. Validating it later
      // resolves both again from the ancestors.
      Variable variable = ClassDefinition.this.resolveVariable(iName);
      if (variable != null)
      {
        Variable newVariable = new Variable(iName);
        newVariable.setValue(iValue);
        // This writes into iVariables while ClassDefinition.validate() has not yet reached its
        // variable loop, because attributes are validated first.
        iVariables.put(iName, newVariable);
      }
      else if (ClassDefinition.this.isEvent(iName))
      {
        // The attribute is an event, so register a handler with the
        // attribute value as its body
        Handler handler = new Handler(iName, null);
        handler.setBody(iValue);
        iHandlers.add(handler);
      }
      else
      {
        System.out.println("undefined attribute " + iName + " in "
            + iModule.getModuleName() + " value=" + iValue);
        valid = false;
      }

      return valid;
    }

  }

  /**
   * A program element matcher to match both references to methods and
   * attributes
   */
  private static class ConstraintMatcher implements IProgramElementMatcher
  {
    /**
     * A single shared matcher is used; it holds no state.
     */
    private static ConstraintMatcher iConstraintMatcher = new ConstraintMatcher();

    /**
     * Returns the program elements within the specified program element
     * that are matched by this matcher.
     */
    public static List<ProgramElement> getConstraints(
        ProgramElement programElement)
    {
      return programElement.findProgramElements(iConstraintMatcher);
    }

    @Override
    public boolean matches(ProgramElement programElement)
    {
      boolean matches = false;
      if (programElement instanceof MemberExpression)
      {
        MemberExpression memberExpression = (MemberExpression) programElement;
        BaseExpression referenceBaseExpression = memberExpression
            .getReferenceBaseExpression();
        String referencedName = memberExpression.getReferencedName();

        if (referenceBaseExpression != null && referencedName != null)
        {
          // Call targets count only for getMouse. Other members count unless they name parent,
          // classroot, immediateParent or style; Singleton is not excluded here.
          if (memberExpression.iParentProgramElement instanceof CallExpression)
          {
            if ("getMouse".equals(referencedName))
            {
              matches = true;
            }
          }
          else if (!"parent".equals(referencedName)
              && !"classroot".equals(referencedName)
              && !"immediateParent".equals(referencedName)
              && !"style".equals(referencedName))
          {
            matches = true;
          }
        }
      }
      return matches;
    }
  }
}

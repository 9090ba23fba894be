package com.ibm.commerce.migration.lobtools;

import com.ibm.commerce.migration.lobtools.javascript.parser.SyntaxAnalyzer;
import com.ibm.commerce.migration.lobtools.javascript.syntax.ExpressionFragment;
import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptMethodInfo;
import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptTypeInfo;
import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptValue;

import java.io.File;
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
 * Extracts details of LZX elements.
 */
public class OpenLaszloDetailsContentHandler extends DefaultHandler
{
   public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation " //$NON-NLS-1$
      + "1996,2008"; //$NON-NLS-1$
   
   /**
    * Fully qualified name of this class.
    */
   private static final String CLASSNAME = OpenLaszloDetailsContentHandler.class.getName();
   
   /**
    * Logger for this class.
    */
   private static final transient Logger LOGGER = Logger.getLogger(OpenLaszloDetailsContentHandler.class.getName());
   
   /**
    * Constant for the class element name.
    */
   private static final String CLASS = "class"; //$NON-NLS-1$
   
   /**
    * Constant for the extends attribute name.
    */
   private static final String EXTENDS = "extends"; //$NON-NLS-1$
   
   /**
    * Constant for the id attribute name.
    */
   private static final String ID = "id";
   
   /**
    * Constant for the name attribute name.
    */
   private static final String NAME = "name";
   
   /**
    * Constant for the attribute element name.
    */
   private static final String ATTRIBUTE = "attribute";
   
   /**
    * Constant for the dataset element name.
    */
   private static final String DATASET = "dataset";
   
   /**
    * Constant for the method element name.
    */
   private static final String METHOD = "method";
   
   /**
    * Constant for the handler element name.
    */
   private static final String HANDLER = "handler";
   
   /**
    * Constant for the reference attribute name.
    */
   private static final String REFERENCE = "reference";
   
   /**
    * Constant for the setter element name.
    */
   private static final String SETTER = "setter";
   
   /**
    * Constant for the event element name.
    */
   private static final String EVENT = "event";
   
   /**
    * Constant for the switch element name.
    */
   private static final String SWITCH = "switch";
   
   /**
    * Constant for the state element name.
    */
   private static final String STATE = "state";
   
   /**
    * Constant for the dragstate element name.
    */
   private static final String DRAG_STATE = "dragstate";
   
   /**
    * Constant for the applied attribute name.
    */
   private static final String APPLIED = "applied";
   
   /**
    * Constant for the active attribute name.
    */
   private static final String ACTIVE = "active";
   
   /**
    * Constant for the visible attribute name.
    */
   private static final String VISIBLE = "visible";
   
   /**
    * The migration configuration.
    */
   private MigrationConfiguration iMigrationConfiguration;

   /**
    * The LZX parser
    */
   private OpenLaszloParser iOpenLaszloScanner;

   /**
    * The LZX File that was parsed.
    */
   private File iLzxFile;
    
   /**
    * Name of type, used for locating type definition in library.
    */
   private String iTypeName;
   
   /**
    * Stack of references holding state, used for nested elements.
    */
   private Deque<State> iStateStack = new ArrayDeque<State>();
   
   /**
    * Associated type info.
    */
   private JavaScriptTypeInfo iTypeInfo;
   
   /**
    * Stack of references to parsed type objects.
    */
   private Deque<JavaScriptTypeInfo> iTypeInfoStack = new ArrayDeque<JavaScriptTypeInfo>();
   
   /**
    * Stack of referneces to indexes, holding current index for types.
    */
   private Deque<Integer> iStateIndexStack = new ArrayDeque<Integer>();
   
   /**
    * Stack of state names.
    */
   private Deque<String> iStateNameStack = new ArrayDeque<String>();
   
   /**
    * Stack of types for state instances.
    */
   private Deque<JavaScriptTypeInfo> iStateInstanceTypeInfoStack = new ArrayDeque<JavaScriptTypeInfo>();

   /**
    * Method associated with current handler or method element.
    */
   private JavaScriptMethodInfo iMethodInfo;
   
   /**
    * Character buffer, used to buffer characters when scanning method and handlers.
    */
   private StringBuilder iCharacterStringBuilder;
   
   /**
    * Create an instance with the specified migration configuration.
    * @param migrationConfiguration The migration configuration to use.
    * @param openLaszloScanner The parser.
    * @param typeName The name of the type to be parsed.
    * @param typeInfo The type being parsed.
    * @param lzxFile The LZX file being parsed.
    */
   public OpenLaszloDetailsContentHandler(MigrationConfiguration migrationConfiguration, OpenLaszloParser openLaszloScanner, String typeName, JavaScriptTypeInfo typeInfo, File lzxFile)
   {
      final String METHODNAME = "OpenLaszloDetailsContentHandler(MigrationConfiguration migrationConfiguration, OpenLaszloParser openLaszloScanner, String typeName, JavaScriptTypeInfo typeInfo, File lzxFile)";
      if (LOGGER.isLoggable(Level.FINER)) {
         final Object[] param = new Object[] { migrationConfiguration, openLaszloScanner, typeName, typeInfo, lzxFile };
         LOGGER.entering(CLASSNAME, METHODNAME, param);
      }
      
      iMigrationConfiguration = migrationConfiguration;
      iOpenLaszloScanner = openLaszloScanner;
      iTypeName = typeName;
      iTypeInfo = typeInfo;
      iLzxFile = lzxFile;
      
      if (LOGGER.isLoggable(Level.FINER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }
   
   @Override
   public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException
   {
      // Every start tag pushes exactly one State (UNKNOWN when nothing matches) so endElement can
      // always pop one; the depth of iStateStack always equals the element nesting depth.
      final String METHODNAME = "startElement(String uri, String localName, String qName, Attributes attributes)";
      if (LOGGER.isLoggable(Level.FINER)) {
         final Object[] param = new Object[] { uri, localName, qName, attributes };
         LOGGER.entering(CLASSNAME, METHODNAME, param);
      }

      // UNKNOWN is pushed for unmatched or unscanned elements, so their whole subtree is ignored;
      // characters and endElement take no action for it.
      State newState = State.UNKNOWN;
      // An empty stack means this is the document root, which is treated as the library wrapper to
      // search for the type.
      if (iStateStack.size() == 0) {
         newState = State.PARSING_LIBRARY;
      } else {
         State currentState = iStateStack.peek();
         switch (currentState) {
            case PARSING_LIBRARY: {
               // if we're parsing a library and we find <class name="....", then check to see if we have the type
               String name = attributes.getValue("", NAME); // get name attribute of class
               String id = attributes.getValue("", ID);
               // && binds tighter than ||, so this is two alternatives: a non-singleton class
               // instance matched by a class element whose name equals iTypeName, or a singleton
               // matched by id or name when the element tag is the base type's class name.
               if (CLASS.equals(localName) && name != null && name.equals(iTypeName) && iTypeInfo.isClassInstance()
                  &&  (iTypeInfo.isSingleton() == false)
                  || (iTypeName.equals(id) || iTypeName.equals(name)) &&  (iTypeInfo.isSingleton() == true)  
                  && (iTypeInfo.getBaseType() != null && localName.equals(iTypeInfo.getBaseType().getClassName()))) {
                  
                  // The element's own attributes describe the type itself, so they are stored on
                  // iTypeInfo after removing the ones that only identify or derive it.
                  Map<String, String> attributeMap = convertToMap(attributes);
                  // remove the name, id and extends attributes
                  attributeMap.remove(NAME);
                  attributeMap.remove(ID);
                  attributeMap.remove(EXTENDS);
                  // parse this elements attributes
                  parseAttributes(iTypeInfo, attributeMap);

                  // The type stack and the state index stack are always pushed and popped
                  // together, one pair per PARSING_TYPE element, and endElement pops both.
                  iTypeInfoStack.push(iTypeInfo);
                  iStateIndexStack.push(0); // push the state index
                  newState = State.PARSING_TYPE;
               }
               break;
            }
            case PARSING_TYPE: {
               JavaScriptTypeInfo typeInfo = iTypeInfoStack.peek();
               // The state index counts the state elements already closed inside the current type,
               // so the first state is 0, the second 1, and so on.
               int stateIndex = iStateIndexStack.peek();
               if (DATASET.equals(localName)) {
                  // not scanned
               } else if (ATTRIBUTE.equals(localName)) {
                  // attribute
                  iOpenLaszloScanner.parseAttributeAttributes(typeInfo, attributes, -1);
               } else if (METHOD.equals(localName)) {
                  // method
                  String methodName = attributes.getValue("", NAME);
                  // The method, handler and setter branches share iMethodInfo and
                  // iCharacterStringBuilder; these stay non-null only until the matching
                  // endElement, which relies on their nesting not overlapping.
                  iMethodInfo = typeInfo.addMethod(methodName);
                  iMethodInfo.setNewMethod(false);
                  iOpenLaszloScanner.parseMethodAttributes(typeInfo, iMethodInfo, attributes);
                  iCharacterStringBuilder = new StringBuilder();
                  newState = State.PARSING_METHOD;
               } else if (HANDLER.equals(localName)) {
                  // handler
                  String handlerName = attributes.getValue("", NAME);
                  String reference = attributes.getValue("", REFERENCE);
                  iMethodInfo = typeInfo.addHandler(handlerName, reference);
                  iMethodInfo.setNewMethod(false);
                  iOpenLaszloScanner.parseMethodAttributes(typeInfo, iMethodInfo, attributes);
                  // A null or empty reference leaves the handler without an event source
                  // expression; a reference that parses to null is also skipped.
                  if (reference != null && reference.length() > 0) {
                     // parse the reference as an expression
                     SyntaxAnalyzer syntaxAnalyzer = new SyntaxAnalyzer(iMigrationConfiguration);
                     ExpressionFragment expressionFragment = syntaxAnalyzer.parseExpression(typeInfo, handlerName, reference);
                     if (expressionFragment != null) {
                        iMethodInfo.setHandlerEventSourceExpressionFragment(expressionFragment);
                     }
                  }
                  iCharacterStringBuilder = new StringBuilder();
                  newState = State.PARSING_METHOD;
               } else if (SETTER.equals(localName)) {
                  // setter
                  String setterName = attributes.getValue("", NAME);
                  iMethodInfo = typeInfo.addSetter(setterName);
                  iMethodInfo.setNewMethod(false);
                  iOpenLaszloScanner.parseMethodAttributes(typeInfo, iMethodInfo, attributes);
                  iCharacterStringBuilder = new StringBuilder();
                  newState = State.PARSING_METHOD;
               } else if (EVENT.equals(localName)) {
                  // event
                  typeInfo.addEvent(attributes.getValue("", NAME));
               } else if (SWITCH.equals(localName)) {
                  // not scanned
               } else if (STATE.equals(localName) || DRAG_STATE.equals(localName)) {
                  // A state or dragstate becomes a child instance whose base type is the state
                  // class itself, while its other attributes are applied to the enclosing type
                  // under the state index.
                  JavaScriptTypeInfo stateType = iMigrationConfiguration.getClassTypeInfo(localName);
                  String stateName;
                  if (attributes.getValue("", NAME) != null) {
                     stateName = attributes.getValue("", NAME);
                  } else {
                     // An unnamed state is numbered by its position, for example the third unnamed
                     // state in a type becomes "state2".
                     stateName = "state" + stateIndex; // $NON-NLS-1$
                  }
                  JavaScriptTypeInfo stateInstanceTypeInfo = typeInfo.addChildInstance(stateName);
                  stateInstanceTypeInfo.setBaseType(stateType);
                  // The generated or given name is always recorded on the state instance, even
                  // when the element had no name attribute.
                  iOpenLaszloScanner.parseAttributeValue(stateInstanceTypeInfo, NAME, stateName, -1);
                  for (int i = 0; i < attributes.getLength(); i++) {
                     String name = attributes.getLocalName(i); // get attribute name
                     String value = attributes.getValue(i);
                     // Only applied belongs to the state instance; name was handled above, and
                     // every other attribute is a value the enclosing type takes while this state
                     // is applied.
                     if (APPLIED.equals(name)) {
                        // the applied attribute belongs to the state instance
                        iOpenLaszloScanner.parseAttributeValue(stateInstanceTypeInfo, APPLIED, value, -1);
                     } else if (!NAME.equals(name)) {
                        iOpenLaszloScanner.parseAttributeValue(typeInfo, name, value, stateIndex);
                        // A value written as $once{...} is marked as an initial value rather than
                        // a constraint that is kept up to date.
                        if (value.startsWith("$once{")) {
                           // if attribute references $once, identify as initial value
                           JavaScriptValue javaScriptValue = typeInfo.getInstanceVariableValue(name, stateIndex);
                           javaScriptValue.setInitialValue(true);
                        }
                     }
                  }
                  // These two stacks are pushed only here and popped only when the PARSING_STATE
                  // element ends, so peek inside a state always returns the innermost state.
                  iStateNameStack.push(stateName);
                  iStateInstanceTypeInfoStack.push(stateInstanceTypeInfo);
                  newState = State.PARSING_STATE;
               } else {
                  // if the element names a known class, add it as a child instance
                  JavaScriptTypeInfo baseType = iMigrationConfiguration.getClassTypeInfo(localName);
                  if (baseType != null) {
                     // The child instance name may be null when the element has no name attribute.
                     JavaScriptTypeInfo childTypeInfo = typeInfo.addChildInstance(attributes.getValue("", NAME));
                     childTypeInfo.setBaseType(baseType);
                     // if we have an id, create as a singleton
                     if (attributes.getValue("", ID) != null) {
                        JavaScriptTypeInfo singletonTypeInfo = iMigrationConfiguration.addSingleton(attributes.getValue("", ID));
                        singletonTypeInfo.setBaseType(childTypeInfo);
                     }
                     Map<String, String> attributeMap = convertToMap(attributes);
                     parseAttributes(childTypeInfo, attributeMap);
                     // Each child class element opens a new type scope with its own state index
                     // starting at 0.
                     iStateIndexStack.push(0);
                     iTypeInfoStack.push(childTypeInfo);
                     newState = State.PARSING_TYPE;
                  } else {
                     // Unknown elements are only logged; the UNKNOWN state pushed below makes the
                     // parser skip their contents.
                     LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "failure scanning element " + localName + " in " + iLzxFile);
                  }
               }
               break;
            }
            case PARSING_STATE: {
               JavaScriptTypeInfo typeInfo = iTypeInfoStack.peek();
               int stateIndex = iStateIndexStack.peek();
               if (ATTRIBUTE.equals(localName)) {
                  // An attribute named applied inside a state belongs to the state instance; any
                  // other attribute is a state-specific value of the enclosing type.
                  if (APPLIED.equals(attributes.getValue("", NAME))) {
                     iOpenLaszloScanner.parseAttributeAttributes(iStateInstanceTypeInfoStack.peek(), attributes, stateIndex);
                  } else {
                     iOpenLaszloScanner.parseAttributeAttributes(typeInfo, attributes, stateIndex);
                  }
               } else if (METHOD.equals(localName)) {
                  // method
                  String methodName = attributes.getValue("", NAME);
                  iMethodInfo = typeInfo.addMethod(methodName);
                  iMethodInfo.setNewMethod(false);
                  iOpenLaszloScanner.parseMethodAttributes(typeInfo, iMethodInfo, attributes);
                  iCharacterStringBuilder = new StringBuilder();
                  newState = State.PARSING_METHOD;
               } else if (HANDLER.equals(localName)) {
                  // handler
                  String handlerName = attributes.getValue("", NAME);
                  String reference = attributes.getValue("", REFERENCE);
                  iMethodInfo = typeInfo.addHandler(handlerName, reference);
                  iMethodInfo.setNewMethod(false);
                  iOpenLaszloScanner.parseMethodAttributes(typeInfo, iMethodInfo, attributes);
                  if (reference != null && reference.length() > 0) {
                     // parse the reference as an expression
                     SyntaxAnalyzer syntaxAnalyzer = new SyntaxAnalyzer(iMigrationConfiguration);
                     ExpressionFragment expressionFragment = syntaxAnalyzer.parseExpression(typeInfo, handlerName, reference);
                     if (expressionFragment != null) {
                        iMethodInfo.setHandlerEventSourceExpressionFragment(expressionFragment);
                     }
                  }
                  // wrap characters in check for state
                  iCharacterStringBuilder = new StringBuilder("if (this.");
                  iCharacterStringBuilder.append(iStateNameStack.peek());
                  iCharacterStringBuilder.append(".applied){");
                  newState = State.PARSING_STATE_HANDLER;
               } else {
                  // if the element names a known class, add it as a child instance
                  JavaScriptTypeInfo baseType = iMigrationConfiguration.getClassTypeInfo(localName);
                  if (baseType != null) {
                     JavaScriptTypeInfo childTypeInfo = typeInfo.addChildInstance(attributes.getValue("", NAME));
                     childTypeInfo.setBaseType(baseType);
                     // if we have an id, create as a singleton
                     if (attributes.getValue("", ID) != null) {
                        JavaScriptTypeInfo singletonTypeInfo = iMigrationConfiguration.addSingleton(attributes.getValue("", ID));
                        singletonTypeInfo.setBaseType(childTypeInfo);
                     }
                     Map<String, String> attributeMap = convertToMap(attributes);
                     parseAttributes(childTypeInfo, attributeMap);
                     
                     // set the attribute active or visible, depending on object type
                     String stateActiveExpression = "this.parent." + iStateNameStack.peek() + "." + APPLIED; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                     String stateActiveConstraint = "${" + stateActiveExpression + "}"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                     // The layout check comes first, so a type that is both a layout and a view
                     // gets only the active constraint.
                     if (baseType.isInstanceOf("layout")) { //$NON-NLS-1$
                        iOpenLaszloScanner.parseAttributeValue(childTypeInfo, ACTIVE, stateActiveConstraint,
                           -1);
                     } else if (baseType.isInstanceOf("view")) { //$NON-NLS-1$
                        iOpenLaszloScanner.parseAttributeValue(childTypeInfo, VISIBLE, stateActiveConstraint,
                           -1);
                     }

                     iStateIndexStack.push(0);
                     iTypeInfoStack.push(childTypeInfo);
                     newState = State.PARSING_TYPE;
                  } else {
                     LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "failure scanning element " + localName + " in " + iLzxFile);
                  }
               }
               break;
            }
            default:
               break;
         }
      }
      iStateStack.push(newState);
      if (LOGGER.isLoggable(Level.FINER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }      
   }
   
   /**
    * Parse a list of attributes and place their values in type info.
    * 
    * @param typeInfo Type information to place values in.
    * @param attributes Map from attribute name to attribute value.
    */
   private void parseAttributes(JavaScriptTypeInfo typeInfo, Map<String, String> attributes)
   {
      final String METHODNAME = "parseAttributes(JavaScriptTypeInfo typeInfo, Map<String, String> attributes)";
      if (LOGGER.isLoggable(Level.FINER)) {
         final Object[] param = new Object[] { typeInfo, attributes };
         LOGGER.entering(CLASSNAME, METHODNAME, param);
      }
      
      // Every entry is parsed with state index -1, meaning a value that does not depend on any
      // state.
      Set<String> attributeNames = attributes.keySet();
      for (String name : attributeNames) {
         // get the attribute value
         String value = attributes.get(name);
         iOpenLaszloScanner.parseAttributeValue(typeInfo, name, value, -1);
         // A value that is not null is required here; a null map value would throw.
         if (value.startsWith("$once{")) {
            // if attribute references $once, identify as initial value
            JavaScriptValue javaScriptValue = typeInfo.getInstanceVariableValue(name);
            javaScriptValue.setInitialValue(true);
         }
      }
      
      if (LOGGER.isLoggable(Level.FINER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }
   
   @Override
   public void endElement(String uri, String localName, String qName) throws SAXException
   {
      final String METHODNAME = "endElement(String uri, String localName, String qName)";
      if (LOGGER.isLoggable(Level.FINER)) {
         final Object[] param = new Object[] { uri, localName, qName };
         LOGGER.entering(CLASSNAME, METHODNAME, param);
      }
      
      // The pop always matches the push made by startElement for this same element.
      State currentState = iStateStack.pop();
      switch (currentState) {
         case PARSING_TYPE: {
            iTypeInfoStack.pop();
            iStateIndexStack.pop();
            break;
         }
         case PARSING_METHOD: {
            // The body is parsed only when no statement list already exists, so a body set up
            // earlier through the method attributes is not replaced by the element text.
            if (iMethodInfo.getStatementListFragment() == null) {
               // if the body has not been parsed, parse it
               String methodBody = iCharacterStringBuilder.toString();
               iMethodInfo.parseMethodBody(methodBody);
            }
            // Both are cleared so a later characters call outside a method cannot append to a
            // finished body.
            iMethodInfo = null;
            iCharacterStringBuilder = null;
            break;
         }
         case PARSING_STATE: {
            // When a state element closes, the state index of the enclosing type is incremented so
            // the next state gets the next number.
            int stateIndex = iStateIndexStack.pop();
            stateIndex++;
            iStateIndexStack.push(stateIndex);
            iStateNameStack.pop();
            iStateInstanceTypeInfoStack.pop();
            break;
         }
         case PARSING_STATE_HANDLER: {
            // The closing brace matches the if block opened in startElement; without it the
            // wrapped handler body would not parse.
            iCharacterStringBuilder.append("}"); // finish the if() block for state //$NON-NLS-1$
            if (iMethodInfo.getStatementListFragment() == null) {
               // if the body has not been parsed, parse it
               String methodBody = iCharacterStringBuilder.toString();
               iMethodInfo.parseMethodBody(methodBody);
            }
            iMethodInfo = null;
            iCharacterStringBuilder = null;
            break;
         }
         default:
            break;
      }
      if (LOGGER.isLoggable(Level.FINER)) {
         LOGGER.exiting(CLASSNAME, METHODNAME);
      }
   }
   
   @Override
   public void characters(char[] ch, int start, int length) throws SAXException
   {
      // Text is collected only inside methods, handlers and setters; SAX may deliver one body in
      // several chunks, so every chunk is appended in order.
      State currentState = iStateStack.peek();
      switch (currentState) {
         case PARSING_METHOD: {
            iCharacterStringBuilder.append(ch, start , length);
            break;
         }
         case PARSING_STATE_HANDLER: {
            iCharacterStringBuilder.append(ch, start , length);
            break;
         }
         default:
            break;
      }
   }
   
   /**
    * Convert attributes to a map.
    * 
    * @param attributes
    *           Attributes to convert.
    * @return Map from attribute name to attribute value.
    */
   private static Map<String, String> convertToMap(Attributes attributes)
   {
      // Keys are local names; if two attributes share a local name under different namespaces, the
      // later one wins.
      Map<String, String> map = new HashMap<String, String>(attributes.getLength());
      for (int i = 0; i < attributes.getLength(); i++) {
         map.put(attributes.getLocalName(i), attributes.getValue(i));
      }
      return map;
   }
   
   /**
    * State events, for establishing current context.
    */
   private enum State {
      /**
       * State when parsing library, searching for object.
       */
      PARSING_LIBRARY,
      /**
       * State when parsing object.
       */
      PARSING_TYPE,
      /**
       * State when parsing script within handler or method.
       */
      PARSING_METHOD,
      /**
       * State when parsing state parts.
       */
      PARSING_STATE,
      /**
       * State when parsing handler within a state.
       */
      PARSING_STATE_HANDLER,
      /**
       * Unknown state.
       */
      UNKNOWN
   }
}

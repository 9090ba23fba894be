/*
 * Reads an LZX library through SAX and records the declared attributes of one named class in that
 * class's type info, which the migration configuration holds. Each startElement pushes exactly one
 * State and each endElement pops one, so the stack follows element nesting and its top says how to
 * treat the children of the innermost open element. The root element becomes PARSING_LIBRARY. A
 * direct child 'class' whose name matches the requested class becomes PARSING_CLASS and fetches
 * its type info. Each direct 'attribute' child of that class then adds an instance variable with
 * its declared and derived types, and any other element pushes UNKNOWN.
 */
package com.ibm.commerce.migration.lobtools;

import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptTypeInfo;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class OpenLaszloClassAttributesContentHandler
    extends DefaultHandler
{

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = OpenLaszloClassAttributesContentHandler.class.getName();
  
	private static final transient Logger LOGGER = Logger.getLogger(
      OpenLaszloClassAttributesContentHandler.class.getName());
  
  /**
   * Element and attribute names are compared against SAX local names, and attribute values are
   * read with an empty namespace URI.
   */
  private static final String CLASS = "class"; //$NON-NLS-1$
  private static final String NAME = "name"; //$NON-NLS-1$
  private static final String ATTRIBUTE = "attribute"; //$NON-NLS-1$
  private static final String TYPE = "type"; //$NON-NLS-1$
  
  /**
   * Declared attribute types that get a second, target type: 'color' and 'text' map to 'string',
   * and 'size' maps to 'number'.
   */
  private static final String TEXT = "text"; //$NON-NLS-1$
  private static final String STRING = "string"; //$NON-NLS-1$
  private static final String SIZE = "size"; //$NON-NLS-1$
  private static final String NUMBER = "number"; //$NON-NLS-1$
  private static final String COLOR = "color"; //$NON-NLS-1$

  
  private MigrationConfiguration iMigrationConfiguration;

  private File iLzxFile;

  /**
   * Only a 'class' element whose name attribute equals this value is examined; other classes in
   * the same library are skipped with their whole subtree.
   */
  private String iClassName;

  /**
   * Holds one entry per open element, so peek gives the state of the innermost one.
   */
  private Deque<State> iStateStack = new ArrayDeque<State>();

  /**
   * Type info of the matched class, set when its 'class' element starts and cleared to null when
   * that element ends; it is read only in PARSING_CLASS.
   */
  private JavaScriptTypeInfo iTypeInfo;

  private enum State
  {
    PARSING_LIBRARY,
    PARSING_CLASS,
    /**
     * Pushed for any element this handler does not track, which also makes every descendant of
     * that element UNKNOWN.
     */
    UNKNOWN
  }

  /**
   * Only stores its inputs; parsing starts when a SAX parser drives the handler, and the file is
   * used only in warning messages.
   */
  public OpenLaszloClassAttributesContentHandler(
      MigrationConfiguration migrationConfiguration,
      String className,
      File lzxFile) {
  	  final String METHODNAME = "OpenLaszloClassAttributesContentHandler(MigrationConfiguration migrationConfiguration, String className, File lzxFile)";	  	 //$NON-NLS-1$
	  
	  if (LOGGER.isLoggable(Level.FINER)) {      	  
	      Object params[] = {
	    		    migrationConfiguration,
	    		    className,
	    		    lzxFile
	    		    };
	      LOGGER.entering(CLASSNAME, METHODNAME, params);      
	  }	  	      
	  	  						
    this.iMigrationConfiguration = migrationConfiguration;
    this.iClassName = className;
    this.iLzxFile = lzxFile;
    										
	
	  if (LOGGER.isLoggable(Level.FINER)) {      	  
	      LOGGER.exiting(CLASSNAME, METHODNAME);      
	  }	  	      
  }

    @Override
  public void startElement(
      String uri,
      String localName,
      String qName,
      Attributes attributes)
      throws SAXException
  {
  	  final String METHODNAME = "startElement(String uri, String localName, String qName, Attributes attributes)";	  	 //$NON-NLS-1$
  	  
  	  if (LOGGER.isLoggable(Level.FINER)) {      
  	      Object params[] = {
  	    		  uri,
  	    		  localName,
  	    		  qName,
  	    		  attributes
  	    		  };
  	      LOGGER.entering(CLASSNAME, METHODNAME, params);      
	  }

    State newState = State.UNKNOWN;
    // An empty stack means this is the document's root element, which is taken as the library
    // whatever its name.
    if (this.iStateStack.size() == 0) {
      // The first element must be 'library'
      newState =  State.PARSING_LIBRARY;	
    } else {
      State currentState =  this.iStateStack.peek();
      switch (currentState) {
        case PARSING_LIBRARY:          
          //
          // A 'class' element                      
          //
          if (CLASS.equals(localName)) {
            // A 'class' without a name attribute yields null here and never matches.
            String className = attributes.getValue("", NAME); //$NON-NLS-1$ 
            if (this.iClassName.equals(className)) {
              this.iTypeInfo = this.iMigrationConfiguration.getClassTypeInfo(className);
              newState = State.PARSING_CLASS;
            }
          }
          break;
        
        case PARSING_CLASS:
          //
          // An 'attribute' element                      
          //
          if (ATTRIBUTE.equals(localName)) {
            String attributeName = attributes.getValue("", NAME); //$NON-NLS-1$
            // The variable is registered even when no type attribute is given.
            this.iTypeInfo.addInstanceVariable(attributeName);
            
            // Allow for type declarations on attributes.
            String attributeType = attributes.getValue("", TYPE); //$NON-NLS-1$ 
            if (attributeType != null) {
              this.iTypeInfo.setInstanceVariableDeclaredType(attributeName, attributeType);

              
              // A declared type unknown to the configuration is only logged; the declared type
              // name set above is kept and parsing continues.
              JavaScriptTypeInfo variableType = this.iMigrationConfiguration.getPrimitiveTypeInfo(attributeType);
              if (variableType != null) {
                this.iTypeInfo.addInstanceVariableType(attributeName, variableType, false);
              } else {
                LOGGER.logp(Level.WARNING, 
                		CLASSNAME, 
                		"startElement(String uri, String localName, String qName, Attributes attributes)", 
                		"Undefined attribute type " + attributeType + " in " + this.iLzxFile); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
              }
              
              // For example, type="color" records target type 'string' and adds the string type
              // info next to whatever the 'color' lookup gave, while type="size" does the same
              // with 'number'.
              if (attributeType.equals(COLOR) || attributeType.equals(TEXT)) {
                this.iTypeInfo.setInstanceVariableTargetDeclaredType(attributeName, STRING);
                this.iTypeInfo.addInstanceVariableType(attributeName, this.iMigrationConfiguration.getPrimitiveTypeInfo(STRING), false);
              } else if (attributeType.equals(SIZE)) {
                this.iTypeInfo.setInstanceVariableTargetDeclaredType(attributeName, NUMBER);
                this.iTypeInfo.addInstanceVariableType(attributeName, this.iMigrationConfiguration.getPrimitiveTypeInfo(NUMBER), false);
              }
            }
          }
          break;

        default:
          break;
      }
    }

    // Pushed for every element, matched or not, so the pop in endElement stays paired with it.
    this.iStateStack.push(newState);
    
	if (LOGGER.isLoggable(Level.FINER)) {      
	      LOGGER.exiting(CLASSNAME, METHODNAME);      
		}

  }

  @Override
  public void endElement(
      String uri,
      String localName,
      String qName)
      throws SAXException
  {
  	  final String METHODNAME = "endElement(String uri, String localName, String qName)";	  	 //$NON-NLS-1$
  	  
	  if (LOGGER.isLoggable(Level.FINER)) {      
	      Object params[] = {
	    		  uri,
	    		  localName,
	    		  qName
	    		  };
	      LOGGER.entering(CLASSNAME, METHODNAME, params);      
	  }	  
	  
    // Removes the state pushed by the matching startElement, since SAX reports end tags in nesting
    // order.
    State currentState = this.iStateStack.pop();
    
    switch (currentState) {
      case PARSING_CLASS:
        // Leaving the matched class drops its type info, so a later class with the same name
        // fetches it again.
        this.iTypeInfo = null;
        break;
      default:
        break;
    }

	if (LOGGER.isLoggable(Level.FINER)) {      
		LOGGER.exiting(CLASSNAME, METHODNAME);      
	}	  	  
	
	}

}

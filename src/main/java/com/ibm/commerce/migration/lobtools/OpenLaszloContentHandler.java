/*
 * Scans an LZX library with SAX and registers its declarations in the migration configuration and
 * the OpenLaszloParser. These include included files, classes with their base class and file,
 * image resources with their frame files, and root component attributes, events, handlers and
 * methods. Script code, and top-level nodes named by 'id' or 'name' as singletons, are registered
 * as well. A stack of State values, one per open element, decides how each element and its text
 * are handled. Only the root's direct children are examined, plus the direct 'frame' children of a
 * resource. Text inside script, handler and method elements is buffered by characters and handed
 * over in endElement, while included files are only collected and exposed through
 * getIncludedFiles.
 */
package com.ibm.commerce.migration.lobtools;

import com.ibm.commerce.migration.lobtools.javascript.parser.SyntaxAnalyzer;
import com.ibm.commerce.migration.lobtools.javascript.syntax.ExpressionFragment;
import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptMethodInfo;
import com.ibm.commerce.migration.lobtools.javascript.syntax.JavaScriptTypeInfo;

import java.io.File;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashSet;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class OpenLaszloContentHandler
extends DefaultHandler
{

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
	
	private static final String CLASSNAME = OpenLaszloContentHandler.class.getName();

  private static final transient Logger LOGGER = Logger.getLogger(
    OpenLaszloContentHandler.class.getName());
  
  /**
   * Names are compared against SAX local names, and attribute values are read with an empty
   * namespace URI.
   */
  private static final String INCLUDE = "include"; //$NON-NLS-1$
  private static final String HREF = "href"; //$NON-NLS-1$

	private static final String CLASS = "class"; //$NON-NLS-1$
	private static final String ID = "id"; //$NON-NLS-1$
	private static final String NAME = "name"; //$NON-NLS-1$
	private static final String METHOD = "method"; //$NON-NLS-1$
	private static final String HANDLER = "handler"; //$NON-NLS-1$
  private static final String REFERENCE = "reference"; //$NON-NLS-1$
  private static final String ATTRIBUTE = "attribute"; //$NON-NLS-1$
  private static final String EVENT = "event"; //$NON-NLS-1$
  
	private static final String SCRIPT = "script"; //$NON-NLS-1$

  private static final String EXTENDS = "extends"; //$NON-NLS-1$
  private static final String VIEW = "view"; //$NON-NLS-1$

  private static final String RESOURCE = "resource"; //$NON-NLS-1$
  private static final String FRAME = "frame"; //$NON-NLS-1$
  private static final String SRC = "src"; //$NON-NLS-1$
  
  private MigrationConfiguration iMigrationConfiguration;

  private OpenLaszloParser iOpenLaszloScanner;

  private File iLzxFile;
  
  /**
   * Package the configuration assigns to this file, fetched once in the constructor and given to
   * every class and singleton registered from it.
   */
  private String iTargetPackage;

  
  /**
   * Holds one state per open element; startElement pushes and endElement pops, so characters and
   * nested elements see the state of the innermost open element.
   */
  private Deque<State> iStateStack = new ArrayDeque<State>(); 

  /**
   * PARSING_SCRIPT and PARSING_METHOD are the only states whose text is buffered, and UNKNOWN
   * makes an element's whole subtree ignored.
   */
  private enum State {
    PARSING_LIBRARY,
    PARSING_RESOURCE, 
    PARSING_SCRIPT, 
    PARSING_METHOD,
    UNKNOWN
  }
  
  /**
   * Canonical files named by 'include' elements; being a set, two hrefs that reach the same file
   * by different relative paths count once.
   */
  private Set<File> iIncludedFiles = new HashSet<File>(0);

  /**
   * Image being filled, set by a 'resource' element and cleared to null when that element ends.
   */
  private ImageInfo iImageInfo;
  
  /**
   * Handler or method whose body is being collected, set only together with a PARSING_METHOD push
   * and cleared when that element ends.
   */
  private JavaScriptMethodInfo iMethodInfo;
  
  /**
   * Text of the open script, handler or method element; SAX may deliver it in several chunks, so
   * chunks are appended until the element ends.
   */
  private StringBuilder iCharacterStringBuilder;



  public OpenLaszloContentHandler(
      MigrationConfiguration migrationConfiguration,
      OpenLaszloParser openLaszloScanner,
      File lzxFile) {
  	  final String METHODNAME = "OpenLaszloContentHandler(MigrationConfiguration migrationConfiguration, OpenLaszloParser openLaszloScanner, File lzxFile)";	  	 //$NON-NLS-1$
	  
	  if (LOGGER.isLoggable(Level.FINER)) {      	  
	      Object params[] = {
	    		    migrationConfiguration,
	    		    openLaszloScanner,
	    		    lzxFile
	    		    };
	      LOGGER.entering(CLASSNAME, METHODNAME, params);      
	  }	  	  
	  
	  this.iMigrationConfiguration = migrationConfiguration;
	  this.iOpenLaszloScanner = openLaszloScanner;
	  this.iLzxFile = lzxFile;
	  
	  // The package is resolved once here and stays fixed for this handler.
	  this.iTargetPackage = this.iMigrationConfiguration.getTargetPackage(this.iLzxFile);
	  
	  if (LOGGER.isLoggable(Level.FINER)) {      	  
	      LOGGER.exiting(CLASSNAME, METHODNAME);      
	  }	  	  	  
  }
  
  /**
   * Returns the field itself, so the set reflects the includes found so far and later ones.
   */
  public Set<File> getIncludedFiles() {
    return this.iIncludedFiles;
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
    // The root element, whatever its name, is taken as the library.
    if (this.iStateStack.size() == 0) {
      // The first element must be 'library'
      newState =  State.PARSING_LIBRARY;	
    } else {
      State currentState =  this.iStateStack.peek();
      switch (currentState) {
        case PARSING_LIBRARY:

          //
          // An 'include' element                      
          //
          if (INCLUDE.equals(localName)) {
            String href = attributes.getValue("", HREF); //$NON-NLS-1$
            if (href != null) {
              File includeFile;
              try {
                // The href is resolved against the current file's directory and then
                // canonicalised, so '.' and '..' collapse; for example, '../common/Util.lzx' from
                // 'a/b/X.lzx' becomes the absolute form of 'a/common/Util.lzx'.
                includeFile = new File(this.iLzxFile.getParentFile(), href).getCanonicalFile();
                this.iIncludedFiles.add(includeFile);
              } catch (IOException e) {
                LOGGER.logp(Level.WARNING, 
                		CLASSNAME, 
                		"startElement(String uri, String localName, String qName, Attributes attributes)", 
                		"Error accessing included file in " + this.iLzxFile); //$NON-NLS-1$ //$NON-NLS-2$
                LOGGER.logp(Level.WARNING, 
                		CLASSNAME, 
                		"startElement(String uri, String localName, String qName, Attributes attributes)", 
                		e.getMessage(), e); //$NON-NLS-1$
              }
            }
            
          // 
          // A 'class' element                         
          //  
          } else if (CLASS.equals(localName)) {
            String className = attributes.getValue("", NAME); //$NON-NLS-1$ 
            if (className != null) {
              this.iMigrationConfiguration.addClass( className, this.iTargetPackage);
              
              String baseClassName = attributes.getValue("", EXTENDS); //$NON-NLS-1$ 
              // A class with no 'extends' attribute is recorded as extending 'view'.
              if (baseClassName == null) {
                baseClassName = VIEW;
              }
              
              this.iOpenLaszloScanner.setBaseClass(className, baseClassName);
              
              // Classes whose base is exactly 'wcfResourceBundle' are also marked exempt in the
              // configuration.
              if ("wcfResourceBundle".equals(baseClassName)) { //$NON-NLS-1$
                this.iMigrationConfiguration.addExemptClass(className);
              }
              
              this.iOpenLaszloScanner.setClassFile(className, this.iLzxFile);
            } 
          
          //
          // A 'resource' element                         
          //
          } else if (RESOURCE.equals(localName)) {
            String imageName = attributes.getValue("", NAME); //$NON-NLS-1$
            this.iImageInfo = this.iMigrationConfiguration.addImage(imageName);
            
            String src = attributes.getValue("", SRC); //$NON-NLS-1$
            if (src != null) {
              this.iImageInfo.addFile(this.iLzxFile.getParentFile(), src, this.iLzxFile);
            }
            
            // Any file that declares a resource is also added to the configuration's LZX file
            // collection, once per resource element.
            this.iMigrationConfiguration.getLzxFiles().add(this.iLzxFile);
            
            //
            // Once we're parsing a resource, we only care about 'frame' elements
            //
            newState = State.PARSING_RESOURCE;
         
          // 
          // A class level 'attribute' element                         
          //             
          } else if (ATTRIBUTE.equals(localName)) {
            // Library-level attributes, events, handlers and methods all attach to the root
            // component class. While no root component class is set they are ignored, and a
            // handler or method body is not buffered because its element stays UNKNOWN.
            if (this.iMigrationConfiguration.getRootComponentClass() != null) {
              JavaScriptTypeInfo typeInfo = this.iMigrationConfiguration.getRootComponentClass();
              // The -1 is passed through to the parser unchanged.
              this.iOpenLaszloScanner.parseAttributeAttributes(typeInfo, attributes, -1);
            }

          //
          // An 'event' element
          //
          } else if (EVENT.equals(localName)) {
            if (this.iMigrationConfiguration.getRootComponentClass() != null) {
              this.iMigrationConfiguration.getRootComponentClass().addEvent(
                  attributes.getValue("", NAME)); //$NON-NLS-1$
            }            

          //
          // A 'script' element                            
          //
          } else if (SCRIPT.equals(localName)) {
            this.iCharacterStringBuilder = new StringBuilder();
            newState = State.PARSING_SCRIPT;

          //
          // A 'handler' element                             
          //
          } else if (HANDLER.equals(localName)) {
            if (this.iMigrationConfiguration.getRootComponentClass() != null) {
              String handlerName = attributes.getValue("", NAME); //$NON-NLS-1$
              String reference = attributes.getValue("", REFERENCE); //$NON-NLS-1$
              
              // Add the handler to the root component
              this.iMethodInfo = this.iMigrationConfiguration.getRootComponentClass().addHandler(handlerName, reference);
              // Handlers are flagged as not new, just as methods are below.
              this.iMethodInfo.setNewMethod(false);
              
              this.iOpenLaszloScanner.parseMethodAttributes(
                  this.iMigrationConfiguration.getRootComponentClass(), 
                  this.iMethodInfo, 
                  attributes);
              
              // Parse the reference
              if (reference != null && reference.length() > 0) {
                SyntaxAnalyzer syntaxAnalyzer = new SyntaxAnalyzer(this.iMigrationConfiguration);
                ExpressionFragment expressionFragment = syntaxAnalyzer.parseExpression(
                    this.iMigrationConfiguration.getRootComponentClass(),
                    handlerName, 
                    reference);
                if (expressionFragment != null) {
                  this.iMethodInfo.setHandlerEventSourceExpressionFragment(expressionFragment);
                }
              }
              
              // A fresh buffer per handler, so text from an earlier script or method cannot leak
              // into this body.
              this.iCharacterStringBuilder = new StringBuilder();
              newState = State.PARSING_METHOD;
            }
        
          //
          // A 'method' element                             
          //
          } else if (METHOD.equals(localName)) {
            if (this.iMigrationConfiguration.getRootComponentClass() != null) {
              String methodName = attributes.getValue("", NAME); //$NON-NLS-1$
              
              // Add the method to the root component
              this.iMethodInfo = this.iMigrationConfiguration.getRootComponentClass().addMethod(methodName);
              this.iMethodInfo.setNewMethod(false);

              this.iOpenLaszloScanner.parseMethodAttributes(
                  this.iMigrationConfiguration.getRootComponentClass(), 
                  this.iMethodInfo, 
                  attributes);
              
              this.iCharacterStringBuilder = new StringBuilder();
              newState = State.PARSING_METHOD;
            } 
            
          //
          // Any other element with the 'id' attribute set                             
          //
          } else if (attributes.getValue("", ID) != null) { //$NON-NLS-1$  
            String id = attributes.getValue("", ID); //$NON-NLS-1$
            this.iMigrationConfiguration.addSingleton(id, this.iTargetPackage);
            this.iOpenLaszloScanner.setBaseClass(id, localName);
            this.iOpenLaszloScanner.setNodeFile(id, this.iLzxFile);
          } else if (attributes.getValue("", NAME) != null) { //$NON-NLS-1$    
            String name = attributes.getValue("", NAME); //$NON-NLS-1$
            this.iMigrationConfiguration.addSingleton(attributes.getValue("", NAME), //$NON-NLS-1$
                this.iTargetPackage);
            this.iOpenLaszloScanner.setBaseClass(name, localName);
            this.iOpenLaszloScanner.setNodeFile(name, this.iLzxFile);
          } 
          break;

        case PARSING_RESOURCE:
          
          //
          // A 'frame' element
          //
          if (FRAME.equals(localName)) {
            String src = attributes.getValue("", SRC); //$NON-NLS-1$
            if (src != null) {
              this.iImageInfo.addFile(this.iLzxFile.getParentFile(), src, this.iLzxFile);
            }
          }
          break;
          
        default:
          break;
      }
    }

    // Pushed for every element so the pop in endElement stays paired with it.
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
	  
    State currentState = this.iStateStack.pop();
    
    switch (currentState) {
      case PARSING_RESOURCE:
        this.iImageInfo = null;
        break;
      case PARSING_SCRIPT:
        // Script text is handed to the parser as one string only after the whole element has been
        // read.
        this.iOpenLaszloScanner.appendScriptCode(this.iCharacterStringBuilder.toString());
        this.iCharacterStringBuilder = null;
        break;

      case PARSING_METHOD:
        // The buffered text is parsed as the body only when the method info holds no statement
        // list yet; otherwise the text is discarded.
        if (this.iMethodInfo.getStatementListFragment() == null) {
          String methodBody = this.iCharacterStringBuilder.toString();
          this.iMethodInfo.parseMethodBody(methodBody);
        }
        // Both are cleared so that a finished method is not reused and text outside a method is
        // not appended.
        this.iMethodInfo = null;
        this.iCharacterStringBuilder = null;
        break;
      default:
        break;
    }

	if (LOGGER.isLoggable(Level.FINER)) {      
		LOGGER.exiting(CLASSNAME, METHODNAME);      
	}	  	  
	
	}
  
  @Override
  public void characters(char[] ch, int start, int length)
      throws SAXException {
    // Text is kept only while the innermost open element is a script, handler or method; text
    // inside their child elements falls under UNKNOWN and is dropped.
    State currentState = this.iStateStack.peek();
    switch (currentState) {
      case PARSING_SCRIPT:
        this.iCharacterStringBuilder.append(ch, start, length);
        break;
        
      case PARSING_METHOD:
        this.iCharacterStringBuilder.append(ch, start, length);
        break;
      default:
        break;
    }

  }


}

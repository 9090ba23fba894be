package com.ibm.commerce.payments.migrator.util;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;
import java.util.Stack;

import org.xml.sax.Attributes;
import org.xml.sax.ErrorHandler;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.XMLReader;
import org.xml.sax.helpers.DefaultHandler;
import org.xml.sax.helpers.XMLReaderFactory;

//
//  WPM3Properties
//
//  This class is used for extracting the WPM 3.0 config info from the WebSphere config.xml
//  file. Here is an example of a jvm-config entry from config.xml
//
//<jvm-config class-name="com.ibm.ejs.sm.adminBeans.AdminProcess" working-directory="" 
//		debug="false" debug-args="" port="8000">
//    <system-properties>
//      <property name="WAS_HOME" value="C:/PROGRA~1/WEBSPH~1/APPSER~1"/>
//      <property name="wpmui.RootPath" value="c:/wpm"/>
//      <property name="wpm.CMPATH" value="C:/PROGRA~1/WEBSPH~1/APPSER~1/properties"/>
//      <property name="java.security.policy" value="C:/PROGRA~1/WEBSPH~1/APPSER~1/properties/server.policy"/>
//      <property name="java.security.auth.login.config" value="C:/PROGRA~1/WEBSPH~1/APPSER~1/properties/wsjaas.conf"/>
//      <property name="LOCAL_UDB_JDBC_URL" value="jdbc:db2:WAS"/>
//      <property name="LOCAL_UDB_JDBC_CLASS" value="Unknown"/>
//    </system-properties>
//    <os-entry-point name="java" verbose-class="false" verbose-gc="false" verbose-jni="false"/>
//    <verbose-application-class name="com.ibm.adminService.ConsoleHandler"/>
//    <classpaths>
//      <classpath>C:/PROGRA~1/WEBSPH~1/APPSER~1/properties</classpath>
//      <classpath>C:/PROGRA~1/WEBSPH~1/APPSER~1/lib/waswsotb.jar</classpath>
//      <classpath>C:/PROGRA~1/WEBSPH~1/APPSER~1/lib/com.ibm.ejs.omg.jar</classpath>
//      <classpath>C:/PROGRA~1/IBMCOM~1/ADMINC~1/lib/server/server.jar</classpath>
//      <classpath>C:/PROGRA~1/INPRISE/JBUILDER3/lib/jgl.jar</classpath>
//      <classpath>C:/PROGRA~1/WEBSPH~1/APPSER~1/lib/rlog.jar</classpath>
//      <classpath>C:/PROGRA~1/IBMCOM~1/ADMINC~1/classes</classpath>
//      <classpath>C:/PROGRA~1/WEBSPH~1/APPSER~1/lib/common/</classpath>
//      <classpath>C:/PROGRA~1/IBMCOM~1/ADMINC~1/lib/server/</classpath>
//    </classpaths>
//  </jvm-config>
//
//  The class can be run from the command line by passing the configuration XML file as an argument.
//  It will print out the collected WPM-related properties and the classpath (which it collects separately).  
//
public class WPM3Properties extends DefaultHandler implements ErrorHandler
{
   /** SAX parser implementation to use */
  private static String parserClassName = "org.apache.xerces.parsers.SAXParser";
  private static final String PATHSEP = System.getProperty("path.separator");
  private Stack tagStack = new Stack();
  private Stack saveStack = new Stack();
  private boolean inSystemProperties = false;
  private boolean inClasspaths = false;
  private boolean inClasspath = false;

  private Properties props = new Properties();
  private String classpath = "";
     
	public void parse(String file) 
	throws SAXException,IOException,FileNotFoundException
	{
		// Setup stack list to look for this...
		tagStack.push("jvm-config");
		// The push order puts websphere-sa-config on top, matching the outermost element in the
		// file.
		tagStack.push("application-server");
		tagStack.push("node");
		tagStack.push("websphere-sa-config");

		// Setup null Resolver for entity references
		NullResolver er = new NullResolver();

		// This throws SAXException if the Xerces class is not on the classpath. No fallback to the
		// platform default parser is tried.
		XMLReader parser = XMLReaderFactory.createXMLReader(parserClassName);
		// Do not load external entities
		parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
		// With both external entity features off, external DTD subsets may still be requested
		// through the resolver. That is why the resolver is still installed below.
		parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		parser.setContentHandler(this);
		parser.setErrorHandler(this);
		parser.setEntityResolver(er);
		// The parse fills props and classpath cumulatively. Calling parse twice on one instance
		// keeps the old values and pushes the path tags again.
		parser.parse(new InputSource(new FileInputStream(file)));
	}

	     // return the classpath
	public String getClasspath()
	{
	   return this.classpath;
	}

	     // return the properties
	public Properties getProperties()
	{
	   return this.props;
	}

	     // This is invoked for each character element found by the parser
	public void characters(char[] ch, int start, int len)
	{
		// Text is kept only once all four path tags have been matched and we are between classpath
		// start and end. The parser may split one text node over several calls, and each piece
		// gets its own separator appended.
		if(tagStack.empty() && inClasspath)
		{
		    String val = new String(ch, start, len);
		    // Each classpath text ends with a separator, so two entries "a" and "b" give "a;b;" on
		    // Windows, with a trailing separator.
		    this.classpath = this.classpath + val + PATHSEP;
		}
	}

    /** Fires up everytime a new xml tag is seen */
	public void startElement(String namespaceURI, String localName, String qualifiedName, Attributes atts)
	{
		// Tags are matched in order jvm-config, application-server, node, websphere-sa-config,
		// popping from the top. So websphere-sa-config must open first and jvm-config last before
		// any property or classpath is read.
		if(!tagStack.empty())
	  	{
			// Okay, we're just looking at the head of the stack
			// to get the start of our iteration through the complex
			// tags inside of jvm-config.
	   		if(((String) tagStack.peek()).equals(localName))
	   		{
		       // Peek was positive, pop and save, continue iterating until stack is empty
		       saveStack.push(tagStack.pop());
	       }
	  	}
	  	else 
	  	{
		     // Stack is empty, so we're now looking for the property boundaries.
		     // Make sure we're in wpm-related properties.
			if(localName.equals("system-properties"))
	   		{
			    this.inSystemProperties = true;
	   		}
	   		else if(inSystemProperties && localName.equals("property")) 
	   		{
			    // collect the property
	      		addProperty(atts);
	   		}
	   		else if(localName.equals("classpaths")) 
	   		{
			    this.inClasspaths = true;
	   		}
	   		else if(inClasspaths && localName.equals("classpath")) 
	   		{
			    this.inClasspath = true;
	   		}
		}
  	}

	/**
	 * A matched tag returns to tagStack when its end tag closes. After jvm-config ends, the stack
	 * is no longer empty, so later system-properties or classpath blocks are ignored until the
	 * path matches again.
	 */
	public void endElement(String namespaceURI, String localName, String qualifiedName)
	{
		if(tagStack.empty())
		{
			// Stack is empty - we're inside jvm-config
		    if(inClasspaths && localName.equals("classpath")) 
	   		{
			    this.inClasspath = false;
	   		}
	       	else if(localName.equals("system-properties")) 
	   		{
			    this.inSystemProperties = false;
	   		}
	   		else if(localName.equals("classpaths")) 
	   		{
			   this.inClasspaths = false;
	   		}
		}
		if ((!saveStack.empty()) &&
			((String) saveStack.peek()).equals(localName))
		{
			// Moving the tag back lets a later sibling with the same path match again. Its
			// properties are then merged in, and a repeated name overwrites the earlier value.
			tagStack.push(saveStack.pop());
		}
	}

  // ----------------------------------
  // Required callback methods invoked
  // when parser detects problems
  // ----------------------------------

  // Warning
	public void warning (SAXParseException exception)
	throws SAXParseException
	{
	    // Warnings are rethrown as well, so any parser complaint stops the parse instead of being
	    // logged.
	    throw exception;
	}

	// Validation error
	public void error (SAXParseException exception)
	throws SAXParseException
	{
		throw exception;
	}

	// Fatal parsing error
	public void fatalError (SAXParseException exception)
	throws SAXParseException
	{
		throw exception;
	}

	/**
	 * Method to pull the name and value parms from the attribute list
	 * and add the parms as a key/value pair to the property list.
	 */
	private void addProperty (Attributes atts)
	{
		String name = null;
		String value = null;

		// Iterate through the attributes until you get name and value
		for (int i=0 ; i<atts.getLength() ; i++)
		{
			String att = atts.getLocalName(i);
			String val = atts.getValue(i);
			if(att.equals("name")) 
			{
			     // Only names with the "wpmui." or "wpm." prefix are kept. A property missing its
			     // name or value attribute is skipped without error.
			     if(val.startsWith("wpmui.") || val.startsWith("wpm.")) 
			          name = val;
			}
		    else if(att.equals("value"))
			  value = val;
		}

		// Okay, got what we needed, try to save in properties list.
		if(name != null && value != null)
		    props.setProperty(name,value);
	}

	public static void main(String args[])
	{
	    // Exactly one argument, the config file path, is accepted. Anything else prints the usage
	    // line and exits normally.
	    if(args.length == 1) 
	    {
           WPM3Properties w = new WPM3Properties();
		   try {
			    w.parse(args[0]);
			    System.out.println("Properties: " + w.getProperties());
			    System.out.println("Classpath : " + w.getClasspath());
		   }
		   catch(Exception e) {
			    System.err.println("Exception parsing " + args[0]);
			    e.printStackTrace();
		   }
       }
	   else {
		    System.err.println("Pass XML file as argument\n");
	   }
	}
}

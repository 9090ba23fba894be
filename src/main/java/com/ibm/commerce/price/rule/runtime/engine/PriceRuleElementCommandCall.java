/*
 * Turns the XML implementation text of a price rule element into a call on a PriceRuleElementCmd
 * command. prepareElementCommandCall parses the XML once and packs the command class name and the
 * Argument name/value pairs into a two-slot array. callElementCommand takes that array, builds the
 * command through CommandFactory, gives it the price rule, element id, parameters, runtime map and
 * an empty result map, runs it and returns the result. callElementCommandValidation parses the XML
 * again on its own and asks the named command to check a parameter map supplied by the caller. All
 * three methods are static, share only the logger and tag constants, and return null for the
 * failures they catch.
 */
package com.ibm.commerce.price.rule.runtime.engine;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.foundation.server.command.GenericCommandKeyImpl;
import com.ibm.commerce.price.rule.commands.element.PriceRuleElementCmd;
import com.ibm.commerce.price.rule.runtime.objects.PriceRuleObject;

import java.io.IOException;
import java.io.StringReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Reads the XML implementation of an Advanced Price Rule Element of invocation type TaskCommand
 * and executes or validates the element command it names.
 * This class as the responsibility to execute the Advanced Price Rule Element Implementation.
 */
public class PriceRuleElementCommandCall {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    /**
     * Passed as the source class to every logp, entering and exiting call, so trace lines carry
     * the full class name.
     */
    public static final String CLASSNAME = "com.ibm.commerce.price.rule.runtime.engine.PriceRuleElementCommandCall";
    private static final Logger LOGGER = LoggingHelper.getLogger(PriceRuleElementCommandCall.class);

    ////////////////////////////////////////////////
    // Constants
    ////////////////////////////////////////////////
    private static final String XML_ELEMENT_IMPLEMENTATION = "Implementation";
    /**
     * Tag and attribute names the parsers look for: an Implementation element with an
     * invocationType attribute, a Class element with a name attribute under it, and Argument
     * elements with name and value attributes under that.
     */
    private static final String XML_ELEMENT_CLASS = "Class";
    private static final String XML_ELEMENT_ARGUMENT = "Argument";
    private static final String XML_ATTRIBUTE_INVOCATION_TYPE = "invocationType";
    private static final String XML_ATTRIBUTE_NAME = "name";
    private static final String XML_ATTRIBUTE_VALUE = "value";
    /**
     * Only this exact, case-sensitive invocationType value leads to a command; any other value
     * makes both parsing methods return null.
     */
    private static final String XML_ATTRIBUTEVALUE_INVOCATION_TYPE_TASK_COMMAND = "TaskCommand";

    /*
     * private constructor 
     */
    private PriceRuleElementCommandCall() {
    }


    /**
     * Executes the element command described by the prepared invocation data
     * (class name and element parameters) and returns the command's result map.
     */
    public static Map callElementCommand(Object[] invocationCacheObject, PriceRuleObject priceRule, String elementId, Map runtimeParametersMap) {
        final String METHOD_NAME = "callElementCommand";
        // Stays null unless execute completes, so any failure below gives the caller null.
        Map returnedMap = null;

        // Evaluated once and reused for every FINE-level message in this method.
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }
        
        if (traceEnabled) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "   priceRule: " + priceRule);
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "   elementId: " + elementId);
        }

    	try {
        	// Slot 0 holds the command class name and slot 1 the argument map, as built by
        	// prepareElementCommandCall; a null array or a wrong slot type raises an exception
        	// that the catch below turns into a null result.
        	final String remoteClass =  (String) invocationCacheObject[0];
        	final Map remoteParameters = (Map) invocationCacheObject[1];
        					
    		// The class name from the Class element's name attribute is the command key; if the
    		// created command is not a PriceRuleElementCmd, the cast throws and the catch below
    		// handles it.
    		PriceRuleElementCmd elementCmd = (PriceRuleElementCmd) CommandFactory.getInstance().createCommand(new GenericCommandKeyImpl(remoteClass));
        	elementCmd.setPriceRule(priceRule);
        	elementCmd.setElementId(elementId);
        	elementCmd.setElementParameters(remoteParameters);
        	elementCmd.setRuntimeParametersMap(runtimeParametersMap);
        	// Each call gives the command a new empty HashMap, so no result entries carry over
        	// between executions; the method returns whatever getReturnedObject yields after
        	// execute.
        	elementCmd.setReturnedObject(new HashMap());
        	elementCmd.execute();
        	returnedMap = elementCmd.getReturnedObject();

            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "returnValue: " + returnedMap);
            }
            
        } catch (Exception e) {
            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception: " + e);
            }
            e.printStackTrace();
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
        
        return returnedMap;
    }

	/**
     * This method will read the xml implementation and place the required data in a Object 
     * to be used in the call method.
	 * @param xmlString
	 * @return Object
	 */
    public static Object[] prepareElementCommandCall(String xmlString) {
        final String METHOD_NAME = "prepareElementCommandCall";
        
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }
        
        if (traceEnabled) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "xmlString: " + xmlString);
        }
        
        // A null string returns null before any parser is built.
        if (xmlString == null) {
            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "xmlString is null.");
            }
        	return null;
        }

        StringReader reader = null;
        try {
        	// A new factory and builder are made on every call, so no parser state is shared
        	// between calls or threads.
        	DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        	// Turns off DTD validation, so the document is checked only for well-formedness.
        	factory.setValidating(false); 
        	DocumentBuilder builder = factory.newDocumentBuilder();
        	// external entities are never resolved
        	builder.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
    
        	reader = new StringReader(xmlString);
            org.w3c.dom.Document xmlDoc = builder.parse( new org.xml.sax.InputSource(reader) );
            
            Element rootElement = xmlDoc.getDocumentElement();
            
            // getElementsByTagName searches all descendants of the root in document order but not
            // the root itself, so a document whose root is Implementation yields null; only the
            // first match is used.
            NodeList implementationNode = rootElement.getElementsByTagName(XML_ELEMENT_IMPLEMENTATION);
                     
            if (implementationNode.getLength() > 0) {
            	Element implementationElement = (Element) implementationNode.item(0);
            	
            	// getAttribute returns an empty string, not null, when the attribute is absent,
            	// and that fails the equals test below.
            	String invocationTypeString = implementationElement.getAttribute(XML_ATTRIBUTE_INVOCATION_TYPE);
            	
            	if (XML_ATTRIBUTEVALUE_INVOCATION_TYPE_TASK_COMMAND.equals(invocationTypeString)) {
                	NodeList remoteClassNode = implementationElement.getElementsByTagName(XML_ELEMENT_CLASS);

                	if (remoteClassNode.getLength() > 0) {
                    	Element classElement = (Element) remoteClassNode.item(0);                    	
                    	String remoteClassString = classElement.getAttribute(XML_ATTRIBUTE_NAME);
                    	
                        if (traceEnabled) {
                            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "remoteClassString: " + remoteClassString);
                        }
                    	
                    	// Collects Argument elements at any depth under the first Class element,
                    	// not only its direct children.
                    	NodeList remoteArgumentsNode = classElement.getElementsByTagName(XML_ELEMENT_ARGUMENT);
                    	
                    	// Stays empty when there are no Argument elements, so a command without
                    	// arguments still gets a non-null map.
                    	Map remoteParameters = new HashMap();

                    	if (remoteArgumentsNode.getLength() > 0) {
                    		for (int i=0; i<remoteArgumentsNode.getLength(); i++) {
                        		Element argumentElement = (Element) remoteArgumentsNode.item(i);	
                        		final String argumentName = argumentElement.getAttribute(XML_ATTRIBUTE_NAME);
                        		final String argumentValue = argumentElement.getAttribute(XML_ATTRIBUTE_VALUE);
                                if (traceEnabled) {
                                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "argumentName: " + argumentName);
                                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "argumentValue: " + argumentValue);
                                }
                        		// A repeated name overwrites the earlier value: name="a" value="1"
                        		// followed by name="a" value="2" leaves {a=2}. A missing name or
                        		// value attribute is stored as an empty string.
                        		remoteParameters.put(argumentName, argumentValue);
                        	}
                    	}
                    	
                    	// This array is the cache object that callElementCommand expects, so
                    	// callers can keep it and pass it on each execution without parsing again.
                    	Object[] invocationCacheObject = new Object[2];
                    	invocationCacheObject[0] = remoteClassString;
                    	invocationCacheObject[1] = remoteParameters;
                    	
                    	// Returning from inside the try still runs the finally block, which closes
                    	// the reader.
                    	return invocationCacheObject;
                	} 
            	}
        	}
            
        } catch (ParserConfigurationException e) {
            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "EXCEPTION ParserConfigurationException: " + e);
            }
            e.printStackTrace();
        } catch (IOException e) {
            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "EXCEPTION IOException: " + e);
            }
        	e.printStackTrace();				
        } catch (SAXException e) {
            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "EXCEPTION SAXException: " + e);
            }
            e.printStackTrace();
		} finally {
            // reader is still null when the failure happened before it was created, for example
            // during parser configuration.
            if (reader != null) {
                reader.close();
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
        
        // Reached whenever the array is not built: no Implementation element, another
        // invocationType, no Class element, or a caught parse failure.
        return null;
    }
    

	/*
	 * Verifies that the element parameters have been entered correctly
	 * and returns the validation messages of the element command
	 */
	public static List callElementCommandValidation(String xmlString, PriceRuleObject priceRule, String elementId, Map elementParamters) {
        final String METHOD_NAME = "callElementCommandValidation";
        
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }
        
        if (traceEnabled) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "xmlString: " + xmlString);
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "price rule: " + priceRule);
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "elementId: " + elementId);
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "elementParamters: " + elementParamters);
        }
        
        // As in prepareElementCommandCall, a null string returns null before any parsing.
        if (xmlString == null) {
            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "xmlString is null.");
            }
        	return null;
        }

        StringReader reader = null;
        try {
        	DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        	factory.setValidating(false); 
        	DocumentBuilder builder = factory.newDocumentBuilder();
        	// external entities are never resolved
        	builder.setEntityResolver((publicId, systemId) -> new InputSource(new StringReader("")));
    
        	reader = new StringReader(xmlString);
            org.w3c.dom.Document xmlDoc = builder.parse( new org.xml.sax.InputSource(reader) );
            
            Element rootElement = xmlDoc.getDocumentElement();
            
            // Uses the same lookups as prepareElementCommandCall, so the same XML shapes are
            // accepted or give null.
            NodeList implementationNode = rootElement.getElementsByTagName(XML_ELEMENT_IMPLEMENTATION);
                     
            if (implementationNode.getLength() > 0) {
            	Element implementationElement = (Element) implementationNode.item(0);
            	
            	String invocationTypeString = implementationElement.getAttribute(XML_ATTRIBUTE_INVOCATION_TYPE);
            	
            	if (XML_ATTRIBUTEVALUE_INVOCATION_TYPE_TASK_COMMAND.equals(invocationTypeString)) {
                	NodeList remoteClassNode = implementationElement.getElementsByTagName(XML_ELEMENT_CLASS);

                	if (remoteClassNode.getLength() > 0) {
                    	Element classElement = (Element) remoteClassNode.item(0);                    	
                    	String remoteClassString = classElement.getAttribute(XML_ATTRIBUTE_NAME);
                    	
                        if (traceEnabled) {
                            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "remoteClassString: " + remoteClassString);
                        }
                    	
                    	// Only the price rule and element id are set before validation. The XML's
                    	// Argument elements are not read here; the caller's elementParamters map
                    	// is what gets checked.
                    	PriceRuleElementCmd elementCmd = (PriceRuleElementCmd) CommandFactory.getInstance().createCommand(new GenericCommandKeyImpl(remoteClassString));
                    	elementCmd.setPriceRule(priceRule);
                    	elementCmd.setElementId(elementId);
                    	
                    	// The list comes straight from the command's validateParameters and is
                    	// returned without changes.
                    	return elementCmd.validateParameters(elementParamters);                        	
                	} 
            	}
        	}
            
        } catch (ParserConfigurationException e) {
            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception ParserConfigurationException: " + e);
            }
            e.printStackTrace();
        } catch (IOException e) {
            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception IOException: " + e);
            }
        	e.printStackTrace();				
        } catch (SAXException e) {
            if (traceEnabled) {
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception SAXException: " + e);
            }
            e.printStackTrace();
		} finally {
            if (reader != null) {
                reader.close();
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
        
        // Null here means the XML named no TaskCommand class or could not be parsed; it is
        // separate from any list the command itself would return.
        return null;		
	}
}

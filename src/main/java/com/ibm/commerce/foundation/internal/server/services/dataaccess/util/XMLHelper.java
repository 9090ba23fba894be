package com.ibm.commerce.foundation.internal.server.services.dataaccess.util;

import org.w3c.dom.Element;

/**
 * The helper class that contains generic utility functions related to XML such as XML DOM manipulation.
 */
public class XMLHelper {

	private static final String COPYRIGHT = "(c) Copyright Acme Software 1996,2008";	
    
	/**
	 * The default constructor.
	 */
	private XMLHelper() {
		super();
	}
	
    /**
     * Get the attribute value for an XML element node.  If it does not contain a value for the attribute, then defaultValue is used.
     * 
     * @param aElement the element node.
     * @param aAttributeName the attribute name.
     * @param aDefaultValue the default value.
     */
    public static String getStringAttribute(Element aElement, String aAttributeName, String aDefaultValue) {
        String returnString = aElement.getAttribute(aAttributeName);
        // A value that is empty or only whitespace counts as missing, but when a value is returned
        // it is not trimmed.
        if (returnString == null || returnString.trim().length() < 1) {
            returnString = aDefaultValue;
        }
        
        return returnString;
    }
    
    /**
     * Get the attribute value for an XML element node.  If it does not contain a value for the attribute, then defaultValue is used.
     * 
     * @param aElement the element node.
     * @param aAttributeName the attribute name.
     * @param aDefaultValue the default value.
     */
    public static boolean getBooleanAttribute(Element aElement, String aAttributeName, boolean aDefaultValue) {
        boolean returnValue = aDefaultValue;
        String attr = aElement.getAttribute(aAttributeName);
        if (attr != null && attr.trim().length() > 0) {
            attr = attr.trim();
            // The match is case sensitive, so only "true" and "false" are read; any other value,
            // such as "TRUE" or "yes", keeps the default.
            if (attr.equals(Boolean.TRUE.toString())) {
                returnValue = true;
            }
            else if (attr.equals(Boolean.FALSE.toString())) {
                returnValue = false;
            }
        }
        
        return returnValue;
    }


    
    /**
     * Get the attribute value for an XML element node.  If it does not contain a value for the attribute, then defaultValue is used.
     * 
     * @param aElement the element node.
     * @param aAttributeName the attribute name.
     * @param aDefaultValue the default value.
     */
    public static int getIntAttribute(Element aElement, String aAttributeName, String aDefaultValue) {
        // The result is -1 when the default is null and the attribute is blank.
        int returnValue = -1;
        if (aDefaultValue != null) {
			// A default that is not a valid integer throws NumberFormatException even when the
			// attribute is present.
			returnValue = new Integer(aDefaultValue).intValue();
        }
        String attr = aElement.getAttribute(aAttributeName);
        if (attr != null && attr.trim().length() > 0) {
            attr = attr.trim();
    		// A value that is not numeric after trimming throws NumberFormatException instead of
    		// falling back to the default.
    		returnValue = new Integer(attr).intValue();
        }
        
        return returnValue;
    }
    /**
     * Get the attribute value for an XML element node.  If it does not contain a value for the attribute, then defaultValue is used.
     * 
     * @param aElement the element node.
     * @param aAttributeName the attribute name.
     * @param aDefaultValue the default value.
     */
    public static int getIntAttribute(Element aElement, String aAttributeName, int aDefaultValue) {
        int returnValue = aDefaultValue;;

        String attr = aElement.getAttribute(aAttributeName);
        if (attr != null && attr.trim().length() > 0) {
            attr = attr.trim();
    		// As in the other overload, a non-numeric value throws instead of using the default.
    		returnValue = new Integer(attr).intValue();
        }
        
        return returnValue;
    }

}

/*
 * Builds a two-way lookup between internal and external values from one DOM element: the element's
 * attributes name the two sides and an optional provider class, and each child element adds one
 * externalValue/internalValue pair to a pair of maps kept in opposite directions. When a provider
 * class is named, it is instantiated reflectively and handed the same names and maps, and both
 * value lookups then go to it instead of the local maps. Reading methods only return what the
 * constructor stored.
 */
package com.ibm.commerce.foundation.server.services.valuemapping;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * This class is used to encapsulate the information of mapping between InternalName-InternalValue vs. 
 * ExternalName-ExternalValue. 
 */
public class ValueMapping {
	private static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd 1996,2008";
	private static final String CLASSNAME = ValueMapping.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(ValueMapping.class);

	
	/**
	 * Stays null when the element's provider attribute is empty; otherwise every value lookup is
	 * delegated to this instance.
	 */
	private ValueMapping iProvider = null;
	
	private Object iInternalParameter = null;
	private Object iExternalParameter = null;
	private Map iExternalToInternalMapping = null;
	private Map iInternalToExternalMapping = null;
	
	/**
	 * Provider subclasses are created through a no-arg constructor, and their fields are then
	 * filled by the element constructor instead of from an element.
	 */
	protected ValueMapping(){
		
	}
	
	protected ValueMapping(Element aElement){
		final String METHODNAME = "<<ValueMapping(Element)>>";
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			Object[] param = {aElement};
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}
		
		iExternalToInternalMapping = new HashMap(1);
		iInternalToExternalMapping = new HashMap(1);
    	
    	
        iExternalParameter = aElement.getAttribute("externalName");
        iInternalParameter = aElement.getAttribute("internalName");
        String provider = aElement.getAttribute("provider");

        if (LoggingHelper.isTraceEnabled(LOGGER)){
        	LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "[externalName = "+iExternalParameter
        			+"][internalName = "+iInternalParameter+"][provider = "+provider+"]");
        }
 
        // Only element children count, so text and comment nodes between them are skipped. With a
        // repeated externalValue the later pair wins: children A→1 then A→2 leave
        // external-to-internal as A→2, while internal-to-external keeps both 1→A and 2→A.
        Node child = aElement.getFirstChild();
        while (child != null) {
            if (child.getNodeType() == Node.ELEMENT_NODE) {
            	String externalvalue = ((Element) child).getAttribute("externalValue");
            	String internalvalue = ((Element) child).getAttribute("internalValue");
    	    	
            	iExternalToInternalMapping.put(externalvalue, internalvalue);
            	iInternalToExternalMapping.put(internalvalue, externalvalue);
            }
            child = child.getNextSibling();
        }
        
        // A DOM getAttribute gives an empty string for an absent attribute, so empty means no
        // provider.
        if (provider == null || "".equals(provider)){
        	//do nothing;
        }else{
	        try {
				// The class must be a ValueMapping with a reachable no-arg constructor; a class of
				// another type fails the cast with a ClassCastException, and reflective failures
				// are rethrown unchecked.
				iProvider = (ValueMapping 
						)Class.forName(provider.trim()).newInstance();
				iProvider.iExternalParameter = iExternalParameter;
				// The provider gets references to these same maps, so both objects see one set of
				// pairs.
				iProvider.iExternalToInternalMapping = iExternalToInternalMapping;
				iProvider.iInternalParameter = iInternalParameter;
				iProvider.iInternalToExternalMapping = iInternalToExternalMapping;
			} catch (InstantiationException e1) {
				throw new RuntimeException(e1);
			} catch (IllegalAccessException e1) {
				throw new RuntimeException(e1);
			} catch (ClassNotFoundException e1) {
				throw new RuntimeException(e1);
			}
        }
        
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME, this);
		}
	}
	
	public Object getExternalName(){
		return iExternalParameter;
	}
	
	public Object getInternalName(){
		return iInternalParameter;
	}
	
	public Object getExternalValue(Object aInternalValue){
		
		if (iProvider != null){
			return iProvider.getExternalValue(aInternalValue);
		}else{
			return iInternalToExternalMapping.get(aInternalValue);
		}
	}
	
	public Object getInternalValue(Object aExternalValue){
		if (iProvider != null){
			return iProvider.getInternalValue(aExternalValue);
		}else{
			return iExternalToInternalMapping.get(aExternalValue);
		}
	}
	
	/**
	 * The key set of a HashMap has no defined order.
	 */
	public Set getAllExternalValues(){
		return iExternalToInternalMapping.keySet();
	}
	
	public String toString(){
		
		return getClass().getName()+" [external : "+iExternalParameter+" | internal : "+iInternalParameter
		           +" | provider : "+iProvider+"]"+
		           "[ external 2 internal : "+iExternalToInternalMapping+"]" +
		           		"[ internal 2 external : "+iInternalToExternalMapping+"]";
	}
}

package com.ibm.commerce.store.foundation.session;

import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.component.util.ConfigLoader;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.logging.Logger;

import org.w3c.dom.Node;

/**
 * The StoreSessionHelper is used to define session static attributes.
 * The session settings that define cookie security, persistence, etc are defined in the instance properties.
 *
 */
public class StoreSessionHelper
{
	/**
	 * Logger of this class
	 */
    private static final Logger LOGGER = LoggingHelper.getLogger(StoreSessionHelper.class);

    private static final String CLASSNAME = StoreSessionHelper.class.getName();
	private static final String COPYRIGHT = "(c) Copyright Sample Vendor Co. 1996,2008";

    /**
     * XPath To Get The Cookie HTTP Only Setting
     */
    public static final String HTTPONLY_XPATH = "SessionManagement/cookie/@httponly";

    /**
     * Static Internal Instance Indicating If Store Should Support HTTP Only Settings
     */
    private static Boolean isHttpOnly = null;
    

    /**
     * Indicate If The Instance Property To Support The HTTP Only Feature Is Enabled
     *
     * @return If The HTTP Only Is Enabled
     */
    public static boolean isHttpOnly() {
    	
        String METHODNAME = "isHttpOnly()";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // If The Value IsHttpOnly Has Not Already Been Set
        if (isHttpOnly == null) {
        	
        	// Get The InstanceProperties
            Node instanceProp = WcsApp.serverConfiguration.getConfigCache("InstanceProperties");

            // If Retrieved 
            if (instanceProp != null) {
                String nodeValue = ConfigLoader.getAttributeValueByXPath(instanceProp, HTTPONLY_XPATH);
                // Only the value "false", trimmed and in any case, turns the setting off; any
                // other value, a missing attribute or missing instance properties all give true.
                if (nodeValue != null) isHttpOnly = nodeValue.trim().equalsIgnoreCase("false") ? Boolean.FALSE : Boolean.TRUE;
                
                // Else Default The Value
                else isHttpOnly=  Boolean.TRUE;

            // Else Default The Value
            } else isHttpOnly = Boolean.TRUE;
        }

        // Trace Result 
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, isHttpOnly);
        }
        
        return isHttpOnly;
    }
}

package com.ibm.commerce.foundation.internal.server.services.search.config.solr;

import com.ibm.commerce.foundation.common.util.encryption.EncryptionFactory;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.config.util.ConfigHelper;
import com.ibm.websphere.security.WSSecurityHelper;

import java.util.logging.Logger;

/**
 * The SearchSecurityHelper class facilitates the retrieval of security
 * information for connecting to a secured Solr environment.  This
 * implementation assumes a J2EE environment.
 * 
 */
public class SearchSecurityHelper {

    //The following constant defines the file's copyright:
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";  //$NON-NLS-1$

    // Defining the class name for tracing/logging:
    private static final String CLASSNAME = SearchSecurityHelper.class.getName();

    // Defining the logger for tracing/logging:
    private static final Logger LOGGER = LoggingHelper.getLogger(SearchSecurityHelper.class);

    /**
     * Determines whether or not the application security lookup for the user has been done already.
     */
    private static boolean ibAppSecurityUserInitialized = false;
    /**
     * Determines whether or not the application security lookup for the password has been done already.
     */    
    private static boolean ibAppSecurityPasswordInitialized = false;    
    /**
     * Determines whether or not the application security lookup for whether application security is enabled has been done already.
     */        
    private static boolean ibAppSecurityInitialized = false;    
    /**
     * Indicates whether application security is enabled or not.
     */        
    private static boolean ibIsApplicationSecurityEnabled = true;    

    /**
     * String holding the resolved user name or <code>null</code> if not available.
     */
    private static String istrAppSecurityUser = null;

    /**
     * String holding the resolved password or <code>null</code> if not available.
     */
    private static String istrAppSecurityPassword = null;

    /**
     * Constant used for the application security user name configuration key.
     */
    public static final String APPLICATION_SECURITY_USERNAME = "spi.username";
    /**
     * Constant used for the application security password system property.
     */
    public static final String APPLICATION_SECURITY_PASSWORD = "spi.password";

    /**
     * Returns the user name for the application security administrator, as read
     * from the environment configuration.
     * 
     * @return The app security user name or <code>null</code> if none was found.
     */
    public static String getAppSecurityUser() {

        // Defining the method name for tracing/logging:
        final String METHODNAME = "getAppSecurityUser";  //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);  
        }

        // The lookup result is cached in static fields, so later configuration changes are not
        // seen; a null result is also cached.
        if (!ibAppSecurityUserInitialized) {
        	// The user name comes from the environment configuration, while the password comes
        	// from a system property.
        	istrAppSecurityUser = ConfigHelper.instance().getEnvironmentConfiguration(APPLICATION_SECURITY_USERNAME);

        	if (LoggingHelper.isTraceEnabled(LOGGER)) {
        		LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
        				CLASSNAME,
        				METHODNAME,
        				"System property value of Application Security user name: " + istrAppSecurityUser); //$NON-NLS-1$
        	}

            // The flag is set only after the lookup, so concurrent first calls may each perform
            // the lookup.
            ibAppSecurityUserInitialized = true;
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, istrAppSecurityUser);  
        }
        return istrAppSecurityUser;

    } // end getAppSecurityUser() method

    /**
     * Returns the password for the application security administrator.
     * 
     * @return The app security password or <code>null</code> if none was found.
     */
    public static String getAppSecurityPassword() {

        // Defining the method name for tracing/logging:
        final String METHODNAME = "getAppSecurityPassword";  //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);  
        }

        if (!ibAppSecurityPasswordInitialized) {
            istrAppSecurityPassword = System.getProperty(APPLICATION_SECURITY_PASSWORD);
            // An empty property is returned as an empty string without decryption; a non-empty
            // value is trimmed and then decrypted.
            if (istrAppSecurityPassword != null && istrAppSecurityPassword.length() > 0) {
            	istrAppSecurityPassword = EncryptionFactory.getInstance().getProvider("DefaultProvider").decrypt(istrAppSecurityPassword.trim());
            }
            // Any exception from decrypt leaves the flag unset, so the next call retries the
            // lookup.
            ibAppSecurityPasswordInitialized = true;
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            // The password value is never written to the trace; only a mask or null is logged.
            if (istrAppSecurityPassword != null) {
                LOGGER.exiting(CLASSNAME, "getAppSecurityPassword", "*******");  //$NON-NLS-1$//$NON-NLS-2$
            }
            else {
                LOGGER.exiting(CLASSNAME, METHODNAME, null);  
            }
        }
        return istrAppSecurityPassword;

    } // end getAppSecurityPassword() method

    /**
     * Returns the global security value for determining if you will be authenticated
     * to connect to the configured Solr server or not.
     * @return <code>true</code> if the application is secured; otherwise, 
     * <code>false</code> is returned.
     */
    public static boolean isApplicationSecurityEnabled() {
        // Defining the method name for tracing/logging:
        final String METHODNAME = "isApplicationSecurityEnabled";  //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);  
        }

        // ibAppSecurityInitialized is never set to true, so the server is asked on every call.
        if (!ibAppSecurityInitialized) {
            ibIsApplicationSecurityEnabled = WSSecurityHelper.isServerSecurityEnabled();
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(ibIsApplicationSecurityEnabled));  
        }

        return ibIsApplicationSecurityEnabled;
    } // end isApplicationSecurityEnabled() method

} // end SearchSecurityHelper class

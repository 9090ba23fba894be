/*
 * Gives each transaction one context service instance, with the implementation class resolved once
 * into a static field. On first use, initialize loads the class named by the first key of a
 * resource bundle, or falls back to a default class when the bundle is missing. getContextService
 * then creates one instance by reflection and caches it in a transaction-scoped map, so later
 * calls in the same transaction reuse it. getContextObject and setContextObject share that map for
 * other named objects, and getContextAsString looks up an item through the service and returns it
 * as a string.
 */
package com.ibm.commerce.foundation.internal.server.services.context;

import com.ibm.commerce.datatype.TransactionCachedMap;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextService;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.ConfigurationException;

import java.util.Enumeration;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This factory class is used to return an instance of the context service. This
 * class must be used with the assumption that all thread local variables
 * are cleared after every transaction.
 */
public class RemoteContextServiceFactory {

    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Used as the logging class name and as both the namespace and the entry key of the
     * transaction cache.
     */
    private static final String CLASSNAME = RemoteContextServiceFactory.class
            .getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(RemoteContextServiceFactory.class);

    /**
     * Stays null until initialize loads a class; getContextService reads it without locking and
     * calls the synchronized initialize only while it is null.
     */
    private static Class iContextServiceClass = null;

    private static final String TRANSACTION_CACHE_NAME_SPACE = CLASSNAME;

    /**
     * The cached service is stored under this key, which equals CLASSNAME, so
     * getContextObject(CLASSNAME) returns the service and setContextObject with that name replaces
     * it.
     */
    private static final String REMOTE_CONTEXT_SERVICE_TRANSACTION_CACHE_NAME = CLASSNAME;

    /**
     * One map shared by the cached service and the entries from setContextObject; a static final
     * map can hold transaction-scoped values only because of this class's premise that its
     * thread-local data is cleared after every transaction.
     */
    private static final TransactionCachedMap BUSINESS_CONTEXT_HOLDER = new TransactionCachedMap(
            TRANSACTION_CACHE_NAME_SPACE,
            REMOTE_CONTEXT_SERVICE_TRANSACTION_CACHE_NAME);

    /**
     * Loaded when no bundle with the CONTEXT_SERVICE_IMPLEMENTATION_PROPERTY base name can be
     * found.
     */
    private static final String DEFAULT_CONTEXT_SERVICE_IMPLEMENTATION = "com.ibm.commerce.foundation.internal.server.services.context.RemoteContextServiceImpl";

    /**
     * Used as a ResourceBundle base name, so it is resolved on the class path like any bundle.
     */
    private static final String CONTEXT_SERVICE_IMPLEMENTATION_PROPERTY = "com.ibm.commerce.foundation.server.services.context.RemoteContextServiceFactory";

    /**
     * Context item names for callers to pass to findContext; RemoteContextServiceImpl resolves
     * only store, language, currency, catalog, content schema and run-as id, and returns null for
     * the rest.
     */
    public static final String BASE_CONTEXT_STORE = "com.ibm.commerce.context.base.store";
    public static final String BASE_CONTEXT_USER = "com.ibm.commerce.context.base.caller";
    public static final String BASE_CONTEXT_IS_SECURE = "com.ibm.commerce.context.base.isSecure";
    public static final String BASE_CONTEXT_IS_IN_PREVIEW = "com.ibm.commerce.context.base.isInPreview";
    public static final String TIMESTAMP_IN_PREVIEW_CONTEXT = "com.ibm.commerce.context.preview.timestamp";
    /**
     * The value includes leading and trailing spaces, so lookups must use this constant and not a
     * retyped string.
     */
    public static final String BASE_CONTEXT_MESSAGE_CONTEXT = " org.apache.wink.server.handlers.MessageContext ";
    public static final String BASE_CTX_RUNASID = "com.ibm.commerce.context.base.runAsId";

    public static final String GLOBALIZATION_CONTEXT_LANGUAGE = "com.ibm.commerce.context.globalization.language";
    public static final String GLOBALIZATION_CONTEXT_CURRENCY = "com.ibm.commerce.context.globalization.currency";
    public static final String CATALOG_CONTEXT_CATALOG = "com.ibm.commerce.context.catalog.catalog";
    public static final String CONTENT_CONTEXT_SCHEMA = "com.ibm.commerce.context.content.schema";
    
    public static final String ENTITLEMENT_CONTEXT_CURRENT_CONTRACT = "com.ibm.commerce.context.entitlement.currentTradingAgreementIds";
    public static final String ENTITLEMENT_CONTEXT_ELIGIBLE_CONTRACT = "com.ibm.commerce.context.entitlement.eligibleTradingAgreementIds";
    public static final String ENTITLEMENT_CONTEXT_HOSTING_CONTRACT = "com.ibm.commerce.context.entitlement.hostingContractId";
    public static final String SESSION_IS_PARTIALLY_AUTHENTICATED = "com.ibm.commerce.context.session.isPartiallyAuthenticated";

    /**
     * Private constructor.
     */
    private RemoteContextServiceFactory() {
    }

    /**
     * Find a context item through the context service and return it as a string.
     *
     * @param contextName the name of the context item to look for
     *
     * @return the string value of the context item, or null if it was not found.
     */
    public static String getContextAsString(String contextName) {
        final String METHODNAME = "getContextAsString(String)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, contextName);
        }

        String contextString = null;
        try {
            // The service's findContext may throw checked exceptions, which is why the call sits
            // inside a try block.
            Object object = getContextService().findContext(contextName);
            if(object != null) { 
            	// A null result stays null and is not turned into the text "null"; a Long catalog
            	// id of 10001, for example, becomes "10001".
            	contextString =  String.valueOf(object);
            }
        } catch (Exception ex) {
        	// Every exception, checked or not, is wrapped in an unchecked RuntimeException, so
        	// callers need no throws clause; the exit trace is skipped on this path.
        	throw new RuntimeException(ex);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, contextString);
        }
        return contextString;
    }

    /**
     * Get the context service. If a context service was created in this transaction previously
     * then that instance will be used. Otherwise, a new instance of the context service will
     * be created and stored in the transaction cache.
     */
    public static ContextService getContextService() {
        final String METHODNAME = "getContextService()";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        // This is a quick check without a lock; initialize checks again under its lock, so several
        // threads that race here still load the class only once.
        if (iContextServiceClass == null) {
            initialize();
        }

        // Returns null the first time in a transaction, which leads to the creation branch below.
        ContextService contextService = (ContextService) BUSINESS_CONTEXT_HOLDER
                .get(REMOTE_CONTEXT_SERVICE_TRANSACTION_CACHE_NAME);

        try {
            if (contextService == null) {
                if (iContextServiceClass != null) {
                    // Class.newInstance needs an accessible no-argument constructor; if that
                    // fails, InstantiationException or IllegalAccessException is caught below.
                    contextService = (ContextService) iContextServiceClass.newInstance();
                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                                METHODNAME, "Creating a new context object "
                                        +
                                        contextService
                                        +
                                        " and preserve context object, "
                                        +
                                        contextService
                                        +
                                        ", and store in thread local variable");
                    }
                    // Storing the instance is what makes later calls in the same transaction take
                    // the reuse branch rather than create another object.
                    BUSINESS_CONTEXT_HOLDER.put(REMOTE_CONTEXT_SERVICE_TRANSACTION_CACHE_NAME,
                            contextService);
                } else {
                    // The context service class was not found.
                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME,
                                "Conext service class is null");
                    }
                }
            } else {
                if (LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                            METHODNAME, "Re-using existing context object, "
                                    +
                                    contextService
                                    +
                                    ", stored in thread local variable");
                }
            }
        } catch (InstantiationException ie) {
            // Both reflection failures become the same ConfigurationException carrying the
            // implementation class name, so callers see one unchecked failure type.
            throw new ConfigurationException("CWXFR0080E",
                    iContextServiceClass.getName(),
                    CLASSNAME, METHODNAME, ie);
        } catch (IllegalAccessException iae) {
            throw new ConfigurationException("CWXFR0080E",
                    iContextServiceClass.getName(),
                    CLASSNAME, METHODNAME, iae);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, contextService);
        }

        return contextService;
    }

    /**
     * Get the value previously set in the transaction cache.
     */
    public static Object getContextObject(String contextName) {
        final String METHODNAME = "getContextObject(String)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
                    contextName });
        }

        // Returns null when nothing is stored under the name.
        Object contextObject = BUSINESS_CONTEXT_HOLDER.get(contextName);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, contextObject);
        }

        return contextObject;
    }

    /**
     * Put the object into the transaction cache. Null objects are ignored.
     */
    public static void setContextObject(String contextName, Object contextObject) {
        final String METHODNAME = "setContextObject(String, Object)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
                    contextName, contextObject });
        }

        // A null value is skipped rather than stored, so this method cannot clear an entry; an
        // earlier value under the same name stays.
        if (contextObject != null) {
            BUSINESS_CONTEXT_HOLDER.put(contextName, contextObject);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }

    /**
     * Initialize the context service to be used. This method will load in the property file
     * locally defined.
     */
    private static synchronized void initialize() {

        final String METHODNAME = "initialize()";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        String contextServiceClassName = null;

        // Checked again under the lock, because another thread may have finished initializing
        // while this one waited.
        if (iContextServiceClass == null) {
            try {

                // Attempt to load the properties file. If the file exists, then load in
                // the correct context service class to be used.
                ResourceBundle bundle = null;
                try {
                    // Throws MissingResourceException when no bundle with this base name exists,
                    // which selects the default class.
                    bundle = ResourceBundle.getBundle(CONTEXT_SERVICE_IMPLEMENTATION_PROPERTY);
                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                                METHODNAME, "Found custom extension property file for "
                                        +
                                        "remote context implementation: "
                                        + CONTEXT_SERVICE_IMPLEMENTATION_PROPERTY);
                    }
                    // The first key of the property file names the context service class.
                    Enumeration keys = bundle.getKeys();
                    if (keys.hasMoreElements()) {
                        // Only the key is used as the class name; the value paired with it in the
                        // bundle is never read.
                        contextServiceClassName = (String) keys.nextElement();
                    }
                } catch (MissingResourceException e) {
                    if (LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME,
                                METHODNAME,
                                "Cannot find custom extension property file for " +
                                        "business context implementation: "
                                        + CONTEXT_SERVICE_IMPLEMENTATION_PROPERTY);
                    }

                    // If the property file cannot be found, then use the default
                    // context service implementation.
                    contextServiceClassName = DEFAULT_CONTEXT_SERVICE_IMPLEMENTATION;
                }

                // On ClassNotFoundException the field stays null, so the next getContextService
                // call runs initialize again.
                iContextServiceClass = Class.forName(contextServiceClassName);
            } catch (ClassNotFoundException e) {
                // Carries the class name that could not be loaded, either from the bundle or the
                // default.
                throw new ConfigurationException("CWXFR0080E",
                        contextServiceClassName, CLASSNAME, METHODNAME, e);
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}

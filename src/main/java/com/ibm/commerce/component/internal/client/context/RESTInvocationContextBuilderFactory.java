package com.ibm.commerce.component.internal.client.context;

import com.ibm.commerce.component.server.WcsApp;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Factory class to get a RESTInvocationContextBuilder Interface Implementation
 * Class.
 */
public class RESTInvocationContextBuilderFactory {

    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    public static final String CLASSNAME = RESTInvocationContextBuilderFactory.class
            .getName();

    private static final String INVOCATION_CONTEXT_BUILDER_CONFIGURATION = "RESTInvocationBuilderConfiguration";
    private static final String IMPLEMENTATION = "classImpl";

    private static RESTInvocationContextBuilder iContextBuilder;

    /**
     * Created eagerly when the class loads, so singleton() needs no lazy check.
     */
    private static RESTInvocationContextBuilderFactory iContextBuilderFactory = new RESTInvocationContextBuilderFactory();// singleton
                                                                                                                          // instance

    private static final Logger LOGGER = LoggingHelper
            .getLogger(RESTInvocationContextBuilderFactory.class);

    /**
     * Return the unique instance of this class
     */
    public static RESTInvocationContextBuilderFactory singleton() {
        return iContextBuilderFactory;
    }

    /**
     * Get RESTInvocationContextBuilder implementation. If iContextBuilder is
     * not null, return the object directly. Else getImplementation() is
     * called dynamically to create iContextBuilder.
     * 
     * @return RESTInvocationContextBuilder - implementation Class.
     */
    public RESTInvocationContextBuilder getRESTInvocationContextBuilder() {
        // The builder is cached in a static field, so every factory instance shares the one built
        // first. Two threads arriving while it is still null may each build one, and the later
        // write wins.
        final String METHODNAME = "getRESTInvocationContextBuilder()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME);

        if (iContextBuilder != null) {
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
                LOGGER.exiting(CLASSNAME, METHODNAME, iContextBuilder);

            // Return the iContextBuilder object that is already created
            return iContextBuilder;
        }

        if (LoggingHelper.isTraceEnabled(LOGGER)) {
            LOGGER.logp(Level.INFO, CLASSNAME, METHODNAME, "Context builder is null, create a new one.");
        }

        // Any failure while loading the configured class is only logged, and only when tracing is
        // on, so a bad configuration ends up with the default builder below without surfacing an
        // error.
        try {
            iContextBuilder = (RESTInvocationContextBuilder) getImplementation(RESTInvocationContextBuilder.class);
        } catch (Exception e) {
            if (LoggingHelper.isTraceEnabled(LOGGER)) {
                LOGGER.logp(Level.SEVERE, CLASSNAME, METHODNAME, "Error getting implementation for RESTInvocationContextBuilder ", e);
            }
        }

        // If there is no configuration, create a default one
        if (iContextBuilder == null) {
            // This fallback also covers getImplementation returning null because no class name was
            // found.
            iContextBuilder = new RESTInvocationContextBuilderImpl();
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME, iContextBuilder);

        return iContextBuilder;
    }

    /**
     * Use the configuration object to create a new instance of a Java bean for
     * the specified interface.
     * 
     * @param acInterface
     *            the interface, must be RESTInvocationContextBuilder.
     * @return the new instance, or null if no class name was found
     * @exception Exception
     *                if the class cannot be loaded or instantiated
     */
    protected Object getImplementation(Class acInterface) throws Exception {
        final String METHODNAME = "getRESTInvocationContextBuilder()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME);

        String className = null;
        Class classObject = null;

        // Only RESTInvocationContextBuilder is mapped; any other interface leaves className null,
        // so the method returns null.
        if (acInterface == RESTInvocationContextBuilder.class) {
            className = getImplementationName("ContextBuilder");
        }
        if (className != null)
            classObject = Class.forName(className);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME, classObject);

        if (classObject != null) {
            // Class.newInstance needs a public no-argument constructor; the configured class must
            // also implement RESTInvocationContextBuilder, or the cast in the caller throws
            // ClassCastException, which is caught there.
            return classObject.newInstance();
        } else {
            return null;
        }
    }

    /**
     * Get implementation name specific of the specified interface
     * 
     * @param fieldName
     *            must be ContextBuilder.
     * @return Implementation Class name. e.g.
     *         "com.ibm.commerce.component.internal.client.context.RESTInvocationContextBuilderImpl".
     */
    private String getImplementationName(String fieldName) {
        final String METHODNAME = "getImplementationName(String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME, new String[] { fieldName });

        String strImplementationName = null;
        boolean boolFoundImplementation = false;
        // The configuration root's direct children are scanned for an element whose name equals
        // fieldName exactly, and its classImpl attribute is read.
        Node rootNode = WcsApp.serverConfiguration.getConfigCache(INVOCATION_CONTEXT_BUILDER_CONFIGURATION);

        if (rootNode != null) {
            NodeList rootNodeChild = rootNode.getChildNodes();
            int numOfChild = rootNodeChild.getLength();
            for (int count = 0; count < numOfChild
                    && !boolFoundImplementation; count++) {
                // The first match wins; later elements with the same name are ignored. A matching
                // element without classImpl yields an empty string, which still counts as found,
                // so no default is used and Class.forName fails on it.
                if (rootNodeChild.item(count).getNodeName().equals(fieldName)) {
                    // The cast assumes any child named like fieldName is an element, which holds
                    // because text and comment nodes carry names such as "#text".
                    Element eInterfaceImplementation = (Element) rootNodeChild
                            .item(count);
                    strImplementationName = eInterfaceImplementation
                            .getAttribute(IMPLEMENTATION);
                    boolFoundImplementation = true;
                }
            }
        }

        // Check if the implementation name was found, if not then use the
        // default
        // implementation name instead
        if (!boolFoundImplementation)
            strImplementationName = getDefaultImplementationName(fieldName);

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME, strImplementationName);

        return strImplementationName;
    }

    /**
     * Get the default implementation name specific of the specified interface
     * 
     * @param fieldName
     *            must be ContextBuilder
     * @return the default class name, or null for other field names
     */
    private String getDefaultImplementationName(String fieldName) {
        final String METHODNAME = "getDefaultImplementationName(String fieldName) ";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { fieldName });
        String strDefaultImplementationName = null;

        // The match here ignores case, while the configuration lookup above is case-sensitive.
        if (fieldName.equalsIgnoreCase("ContextBuilder")) {
            // This default names the interface itself, not an implementation, so newInstance on it
            // throws. That exception is swallowed in getRESTInvocationContextBuilder, which then
            // falls back to RESTInvocationContextBuilderImpl.
            strDefaultImplementationName = RESTInvocationContextBuilder.class
                    .getName();
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
            LOGGER.exiting(CLASSNAME, METHODNAME,
                    strDefaultImplementationName);

        return strDefaultImplementationName;
    }

}

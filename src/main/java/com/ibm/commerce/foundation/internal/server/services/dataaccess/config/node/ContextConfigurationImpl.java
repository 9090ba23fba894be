/*
 * Builds a map from context key to ContextInfo by reading every context element under a parent DOM
 * element when the object is constructed, then answers lookups by key. getContextValue goes
 * through getContextInfo and returns that ContextInfo's value, or null for an unknown key. Only
 * parseElement, called from the constructor, fills the map.
 */
package com.ibm.commerce.foundation.internal.server.services.dataaccess.config.node;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.dataaccess.util.XMLHelper;

import java.util.HashMap;
import java.util.logging.Logger;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Implementation class for context information.
 */
public class ContextConfigurationImpl implements
        com.ibm.commerce.foundation.internal.server.services.dataaccess.config.node.ContextConfiguration {

    private static final String COPYRIGHT =
        "(c) Copyright International Business Machines Corporation 1996,2008";

    private static final String CLASSNAME =
        ContextConfigurationImpl.class.getName();

    private static final Logger LOGGER =
        LoggingHelper.getLogger(ContextConfigurationImpl.class);

    /**
     * Collection of ContextInfo elements.
     */
    private HashMap ihmContexts = new HashMap();

    public ContextConfigurationImpl(String aNamespaceURI, Element aParentElement) {

        // Parsing runs in the constructor, so lookups see only the contexts present in the element
        // at that moment.
        parseElement(aNamespaceURI, aParentElement);
    }

    /**
     * Return context value.
     * 
     * @param aKey - context key name.
     * @return context value; null if no context is configured for the key.
     */
    public String getContextValue(String aKey) {

        final String METHODNAME = "getContextValue";
        LOGGER.entering(CLASSNAME, "getContextValue", aKey);
        String result = null;
        // An unknown key gives a null ContextInfo, so the method returns null instead of throwing.
        ContextInfo ctx = getContextInfo(aKey);
        if (ctx != null) {
            result = ctx.getValue();
        }
        LOGGER.exiting(CLASSNAME, "getContextValue", result);
        return result;
    }

    /**
     * Return context information.
     * 
     * @param aKey - context key name.
     * @return context information.
     */
    public ContextInfo getContextInfo(String aKey) {

        return (ContextInfo) ihmContexts.get(aKey);
    }

    private void parseElement(String aNamespaceURI, Element aParentElement) {

        final String METHODNAME = "parseElement";
        LOGGER.entering(CLASSNAME, METHODNAME, aParentElement);

        // getElementsByTagNameNS searches all descendants, not only direct children, so context
        // elements nested at any depth are collected in document order.
        NodeList contextList =
            aParentElement.getElementsByTagNameNS(
                aNamespaceURI,
                ConfigurationConstants.CONTEXT_TAG);

        for (int i = 0; i < contextList.getLength(); i++) {

            Element context = (Element) contextList.item(i);

            // A missing attribute comes back as null because of the null default, so a context
            // without a key is stored under the null key, which HashMap allows.
            String key =
                XMLHelper.getStringAttribute(
                    context,
                    ConfigurationConstants.CTX_KEY_ATTR,
                    null);

            String name =
                XMLHelper.getStringAttribute(
                    context,
                    ConfigurationConstants.CTX_NAME_ATTR,
                    null);

            String propertyName =
                XMLHelper.getStringAttribute(
                    context,
                    ConfigurationConstants.CTX_PROPERTY_ATTR,
                    null);

            String defaultValue =
                XMLHelper.getStringAttribute(
                    context,
                    ConfigurationConstants.CTX_DEFAULT_ATTR,
                    null);

            // When two contexts share a key, the later one in document order replaces the earlier
            // one, so the last definition wins.
            ihmContexts.put(key, new ContextInfo(key, name, propertyName, defaultValue));
        }

        LOGGER.exiting(CLASSNAME, METHODNAME);
    }
}

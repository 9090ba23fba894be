/*
 * Names shared across the plug-in for locating its configuration file and creating its logger.
 */
package com.ibm.commerce.payments.plugin.simpleoffline.util;

public interface SimpleOfflineConstants
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2006";
    public static final String PLUGIN_NAME = "SimpleOffline";
    /**
     * PaymentMethodsHelper joins PLUGINS_DIR, PLUGIN_NAME and this file name with File.separator
     * to find the configuration it parses.
     */
    public static final String DEPLOYMENT_XML = "SimpleOfflinePlugin.xml";
    public static final String PAYMENT_METHOD_XSD = "PaymentMethod.xsd";
    /**
     * SimpleOfflineInitializer passes this with COMPONENT_NAME to EDPLog.createLogger.
     */
    public static final String SIMPLEOFFLINE_LOGGER = "WC_PPC_SIMPLEOFFLINE";
    public static final String COMPONENT_NAME = "WC_PPC_SIMPLEOFFLINE";
    public static final String REMOVESENSITIVEDATA = "RemoveSensitiveData";
    public static final String REMOVESENSITIVEDATA_YES = "Yes";
}

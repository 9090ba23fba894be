/*
 * Constants for building a Struts 1.1 configuration file: XML element and attribute names, the
 * class names written into action, forward and message-resources entries, the DOCTYPE identifiers,
 * the message bundles listed as extra resources, and the names of the config files read or
 * written. StrutsConfigUtils reads these constants while it builds DOM elements and writes the
 * document out. Every member is static and no instance state exists.
 */
package com.ibm.commerce.struts.migration;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * This class contains the variables that define the XML elements and tags used to generate a struts config file.
 * 
 *
 */
public class StrutsConfigConstants {
    private static final String COPYRIGHT
            = "(c) Copyright Sample Vendor Inc. 1996,2008";

    /**
     * Both action base types hold the same class name; createSpecialActions uses the view one as
     * the type of the /RedirectView and /JspView actions.
     */
    public static final String VIEW_ACTION_TYPE_BASE = "com.ibm.commerce.struts.BaseAction";
    public static final String CMD_ACTION_TYPE_BASE = "com.ibm.commerce.struts.BaseAction";
    public static final String TYPE_ACTION_MAPPING = "com.ibm.commerce.struts.ECActionMapping";

    public static final String REDIRECT_VIEW_COMMAND = "com.ibm.commerce.command.RedirectViewCommand";
    /**
     * createForward sets this as the className attribute on every forward element it builds,
     * whatever the other arguments are.
     */
    public static final String WC_ACTION_FORWARD = "com.ibm.commerce.struts.ECActionForward";

    public static final String XML_STRUTS_CONFIG = "struts-config";
    public static final String XML_DATA_SOURCES = "data-sources";
    public static final String XML_GLOBAL_EXCEPTIONS = "global-exceptions";
    public static final String XML_ACTION_MAPPINGS = "action-mappings";
    public static final String XML_GLOBAL_FORWARDS = "global-forwards";
    public static final String XML_FORWARD = "forward";
    public static final String XML_CLASS_NAME = "className";
    public static final String XML_NAME = "name";
    public static final String XML_PATH = "path";
    public static final String XML_REDIRECT = "redirect";
    public static final String XML_ACTION = "action";
    public static final String XML_TYPE = "type";
    public static final String XML_PARAMETER = "parameter";

    /**
     * Used as an attribute name rather than a value: createSpecialActions sets unknown="true" on
     * the /JspView action.
     */
    public static final String XML_UNKNOWN = "unknown";

    /**
     * Prefix of the viewInfo token that carries the forward path. For "docname=Foo.jsp&a=1",
     * extractViewPath returns "Foo.jsp" and extractGenericProps returns "a=1".
     */
    public static final String XML_PATH_LOOKUP = "docname=";

    public static final String XML_CONTROLLER = "controller";
    public static final String XML_SET_PROPERTY = "set-property";
    public static final String XML_PROPERTY = "property";
    public static final String XML_ADD_PROP = "additionalProperties";
    public static final String XML_VALUE = "value";
    public static final String XML_FACTORY = "factory";
    public static final String XML_KEY = "key";
    public static final String XML_NULL = "null";
    public static final String XML_TRUE = "true";

    public static final String XML_PROCESSOR_CLASS = "processorClass";
    public static final String XML_PROCESSOR_CLASS_NAME = "org.apache.struts.tiles.TilesRequestProcessor";
    public static final String XML_PROCESSOR_CLASS_NAME_TOOLS = "org.apache.struts.action.RequestProcessor";

    public static final String XML_MSG_RESOURCES = "message-resources";
    /**
     * writeXMLFile writes both DOCTYPE identifiers only when updateFileFlag is false, so update
     * files get no DOCTYPE.
     */
    public static final String XML_DOCTYPE_PUBLIC = "-//Apache Software Foundation//DTD Struts Configuration 1.1//EN";
    public static final String XML_DOCTYPE_SYSTEM = "http://jakarta.apache.org/struts/dtds/struts-config_1_1.dtd";
    public static final String XML_GENERIC_PROPS = "properties";
    public static final String XML_MSG_RESOURCES_CLASS = "com.ibm.commerce.struts.messages.WCMessageResourcesConfig";
    public static final String XML_MSG_RESOURCES_FACTORY = "com.ibm.commerce.struts.messages.WCPropertyMessageResourcesFactory";
    public static final String XML_MSG_RESOURCES_KEY = "org.apache.struts.action.MESSAGE";
    public static final String XML_MSG_RESOURCES_PARAM = "com.ibm.strutsstore.resources.ApplicationResources";

    private static final String[] INTERNAL_XML_MSG_RESOURCES_ADD_PARAM = {
        "com.ibm.commerce.ras.properties.ecServerMessages",
        "com.ibm.commerce.catalog.ras.properties.WcCatalogUserMessages",
        "com.ibm.commerce.pa.ras.properties.WcPAUserMessages",
        "com.ibm.commerce.search.ras.properties.WcSearchUserMessages", 
        "com.ibm.commerce.runtime.ras.properties.WcRuntimeUserMessages",            
        "com.ibm.commerce.tools.devtools.ras.properties.WcDevToolsUserMessages",
        "com.ibm.commerce.tools.ras.properties.WcToolsUserMessages",
        "com.ibm.commerce.bi.ras.properties.WcBIUserMessages",
        "com.ibm.commerce.messaging.ras.properties.WcMessagingUserMessages",
        "com.ibm.commerce.portal.ras.properties.WcPortalUserMessages",
        "com.ibm.commerce.approval.ras.properties.WcApprovalUserMessages",
        "com.ibm.commerce.collaboration.ras.properties.WcCollaborationUserMessages",
        "com.ibm.commerce.contract.ras.properties.WcContractUserMessages",
        "com.ibm.commerce.price.ras.properties.WcPriceUserMessages",
        "com.ibm.commerce.ubf.ras.properties.WcUBFUserMessages",
        "com.ibm.commerce.emarketing.ras.properties.WcEMarketingUserMessages",
        "com.ibm.commerce.personalization.ras.properties.WcPersonalizationUserMessages",
        "com.ibm.commerce.rules.ras.properties.WcRulesUserMessages",
        "com.ibm.commerce.member.ras.properties.WcMemberUserMessages",
        "com.ibm.commerce.promotion.ras.properties.WcPromotionUserMessages",
        "com.ibm.commerce.order.ras.properties.WcOrderUserMessages",
        "com.ibm.commerce.payment.ras.properties.WcPaymentUserMessages",
        "com.ibm.commerce.fulfillment.ras.properties.WcFulfillmentUserMessages",
        "com.ibm.commerce.inventory.ras.properties.WcInventoryUserMessages",
        "com.ibm.commerce.ordermanagement.ras.properties.WcOrderManagementUserMessages",
        "com.ibm.commerce.returns.ras.properties.WcReturnsUserMessages",
        "com.ibm.commerce.negotiation.ras.properties.WcNegotiationUserMessages",
        "com.ibm.commerce.rfq.ras.properties.WcRFQUserMessages",
        "com.ibm.commerce.utf.ras.properties.WcUTFUserMessages"
    };

    /**
     * Exposes the private array as a fixed-order List of String; add, remove and set calls on it
     * throw UnsupportedOperationException.
     */
    public static final List XML_MSG_RESOURCES_ADD_PARAM = Collections.unmodifiableList(Arrays.asList(INTERNAL_XML_MSG_RESOURCES_ADD_PARAM));
    
    /**
     * processAuthView turns an exact "authenticate=1" token into a set-property named authenticate
     * with value "${storeId}:1", and drops that token from the string it returns.
     */
    public static final String PROP_AUTHENTICATE = "authenticate";
    public static final String PROP_CSRF_PROTECTED = "csrfProtected";
    public static final String PROP_HTTPS = "https";


    /**
     * createForward compares the interface name with these three commands. Any other non-null
     * interface name adds the implClassName, interfaceName and direct=true properties to the
     * forward.
     */
    public static final String FWD_VIEW_CMD = "com.ibm.commerce.command.ForwardViewCommand";
    public static final String TOOLS_FWD_VIEW_CMD = "com.ibm.commerce.tools.command.ToolsForwardViewCommand";
    public static final String REDIRECT_VIEW_CMD = "com.ibm.commerce.command.RedirectViewCommand";

    /**
     * Separators for viewInfo strings: "&" splits name=value tokens and "=" splits a docname token
     * into its name and value.
     */
    public static final String STRING_EQUAL = "=";
    public static final String STRING_AMPERSAND = "&";

    /**
     * Read once, at class initialisation, from the JVM's file.separator system property; only the
     * first character is kept.
     */
    public static final char FILE_SEPERATOR = System.getProperty("file.separator").charAt(0);

    public static final String XML_FILENAME = "struts-config.xml";
    public static final String XML_EXT_FILENAME = "struts-config-ext.xml";
    public static final String XML_STRUTS_UPDATE = "struts-config-update.xml";
    public static final String XML_BAK_FILENAME = "struts-config-bak.xml";
}

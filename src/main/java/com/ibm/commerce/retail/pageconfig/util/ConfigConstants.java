/*
 * Shared string constants for page configuration: the XML element and attribute names that
 * PageConfigParser matches, JSP tag attribute names, context attribute keys, and the accepted
 * input, button, parameter and form-method values. Keeping them in one place means a renamed tag
 * or attribute changes the parser and its other users together.
 */
package com.ibm.commerce.retail.pageconfig.util;

public class ConfigConstants {
    
    public static final String COPYRIGHT =
        "(c) Copyright Sample Vendor Co. 1996,2008";

    // Page configuration
    public static final String TASK_DEFAULT = "default";
    public static final String TASK_DELIMITER = ",";
    
    /**
     * Element names are compared with the SAX qualified name by exact, case-sensitive
     * String.equals, so a prefixed or differently cased tag such as Title is not recognised;
     * pageConfig has no branch in the parser, so the root element itself produces nothing.
     */
    public static final String XML_ELEMENT_PAGE_CONFIG = "pageConfig";
    public static final String XML_ELEMENT_TITLE = "title";
    public static final String XML_ELEMENT_MESSAGE_GROUP = "messageGroup";
    public static final String XML_ELEMENT_MESSAGE = "message";
    public static final String XML_ELEMENT_INPUT_GROUP = "inputGroup";
    public static final String XML_ELEMENT_INPUT = "input";
    public static final String XML_ELEMENT_OPTION = "option";
    public static final String XML_ELEMENT_BUTTON_GROUP = "buttonGroup";
    public static final String XML_ELEMENT_BUTTON = "button";
    public static final String XML_ELEMENT_PARAM = "param";
    
    /**
     * Attribute names are read with Attributes.getValue, which returns null for an attribute that
     * is absent, so each setter the parser calls with them may receive null.
     */
    public static final String XML_ATTRIBUTE_TASK = "task";
    public static final String XML_ATTRIBUTE_ID = "id";
    public static final String XML_ATTRIBUTE_NAME = "name";
    public static final String XML_ATTRIBUTE_VALUE = "value";
    public static final String XML_ATTRIBUTE_GROUP = "group";
    public static final String XML_ATTRIBUTE_LABEL = "label";
    /**
     * The image attribute is spelled img in the XML.
     */
    public static final String XML_ATTRIBUTE_IMAGE = "img";
    public static final String XML_ATTRIBUTE_TARGET = "target";
    /**
     * Has the same text as CONTEXT_ATTRIBUTE_TARGET_TASK but is a separate constant, so changing
     * one does not change the other.
     */
    public static final String XML_ATTRIBUTE_TARGET_TASK = "targetTask";
    public static final String XML_ATTRIBUTE_TYPE = "type";
    public static final String XML_ATTRIBUTE_SIZE = "size";
    
    public static final String XML_VARIABLE_PREFIX = "$";
    
    /**
     * Attribute names of JSP tags; task, name, id, type and group share their text with the XML
     * attribute names above.
     */
    public static final String JSP_TAG_ATTRIBUTE_TASK = "task";
    public static final String JSP_TAG_ATTRIBUTE_NAME = "name";
    public static final String JSP_TAG_ATTRIBUTE_BUNDLE = "bundle";
    public static final String JSP_TAG_ATTRIBUTE_ID = "id";
    public static final String JSP_TAG_ATTRIBUTE_TYPE = "type";
    public static final String JSP_TAG_ATTRIBUTE_GROUP = "group";
    public static final String JSP_TAG_ATTRIBUTE_VAR = "var";
    public static final String JSP_TAG_ATTRIBUTE_STYLE_CLASS = "styleClass";
    public static final String JSP_TAG_ATTRIBUTE_ON_CLICK = "onClick";
    public static final String JSP_TAG_ATTRIBUTE_AUTOCOMPLETE = "autoComplete";
    public static final String JSP_TAG_ATTRIBUTE_METHOD = "method";
    public static final String JSP_TAG_ATTRIBUTE_FLUSH = "flush";
    
    public static final String CONTEXT_ATTRIBUTE_TARGET_TASK = "targetTask";
    public static final String CONTEXT_ATTRIBUTE_TARGET_PAGE = "targetPage";

    /**
     * Fully qualified keys for the current page config, form and resource bundle, prefixed with
     * the package name so they stand apart from short keys such as targetTask.
     */
    public static final String CONTEXT_CURRENT_PAGE_CONFIG =
        "com.ibm.commerce.retail.currentPageConfig";
    public static final String CONTEXT_CURRENT_FORM =
        "com.ibm.commerce.retail.currentForm";
    public static final String CONTEXT_CURRENT_RESOURCE_BUNDLE =
        "com.ibm.commerce.retail.currentResourceBundle";

    /**
     * Expected values of an input's type attribute; the parser copies that attribute through
     * unchecked, so other strings can also reach Input.setType.
     */
    public static final String INPUT_TYPE_TEXT = "text";
    public static final String INPUT_TYPE_PASSWORD = "password";
    public static final String INPUT_TYPE_RADIO = "radio";
    
    public static final String BUTTON_TYPE_LINK = "link";
    
    public static final String REPEAT_PARAM_TYPE_URL = "url";
    public static final String REPEAT_PARAM_TYPE_INPUT = "input";

    /**
     * Lower-case form method values.
     */
    public static final String FORM_METHOD_GET = "get";
    public static final String FORM_METHOD_POST = "post";

}

package com.ibm.commerce.portal.tooling.dynamiccontext;

import com.ibm.commerce.portal.tooling.dynamiccontext.copyright.IBMCopyright;

/**
 * Holds the key and file name that CPTMainView writes out as literals; changing a value here does
 * not change that view.
 */
public class ToolingConstants
{

    /**
     * This constant is the key for the locale specific properties file.
     */
    public static final String S_LOCALE_PROPERTIES = "LOCALE_PROPERTIES_FILE";

    /**
     * This constant is the name of the plugin properties file.
     */
    public static final String S_PROPERTIES_FILE   = "plugin.properties";
    
	private static final String
	COPYRIGHT = IBMCopyright.SHORT_COPYRIGHT;


} //class ToolingConstants

package com.ibm.commerce.edp.utils;

public class Initializer
{
    public static final String COPYRIGHT = "(c) Copyright Example Software Corporation 1996,2008";

    private final static String CLASS_NAME = "Initializer";

    /**
     * Calling this method triggers the static initialization of this class.
     */
    public static final void init()
    {
    }

    /**
     * This runs once, the first time the class is used. init() has no body and exists only to
     * force that first use.
     */
    static
    {
        EDPLog.createLogger("WC_EDP", "WC_EDP", "com.ibm.commerce.edp.Messages");
        // This is written only if ECTrace level 60 is enabled, because EDPLog.info checks it.
        EDPLog.info("WC_EDP", "EDP_BOOTSTRAP_EDP", CLASS_NAME, "");
    }
}

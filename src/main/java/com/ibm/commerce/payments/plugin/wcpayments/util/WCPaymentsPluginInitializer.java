package com.ibm.commerce.payments.plugin.wcpayments.util;

import com.ibm.commerce.edp.utils.EDPLog;

/**
 * Initializes the EDP Log utility for this plug-in during class-loading.
 */
public class WCPaymentsPluginInitializer
{
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";//$NON-NLS-1$

    // Initialize EDPLog during class-loading 
    static
    {
	// Runs once, when the class is first initialized. Logger and component use the same name, and
	// messages come from the named PluginMessages bundle.
	EDPLog.createLogger(
		WCPaymentsPluginConstants.LOGGER,
		WCPaymentsPluginConstants.COMPONENT_NAME,
	"com.ibm.commerce.payments.plugin.PluginMessages");
    }

    /** 
     * Ensures the static initializing code is executed.
     */
    public static final void init()
    {
    }
}

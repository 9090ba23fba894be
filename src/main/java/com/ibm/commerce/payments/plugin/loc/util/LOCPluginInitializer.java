/*
 * Registers the LOC plug-in's logger with EDPLog once, when this class is first initialized.
 * Callers invoke the empty init method only to force that initialization before they log.
 */
package com.ibm.commerce.payments.plugin.loc.util;

import com.ibm.commerce.edp.utils.EDPLog;

/**
 * Initializes the EDP Log utility for the LOC plug-in during class-loading.
 */
public class LOCPluginInitializer
{
    // Initialize EDPLog during class-loading; logger and component take the name the plug-in
    // traces under.
    static
    {
	EDPLog.createLogger(
		"WC_PPC_LOCPLUGIN",
		"WC_PPC_LOCPLUGIN",
	"com.ibm.commerce.payments.plugin.PluginMessages");
    }

    /** 
     * Ensures the static initializing code is executed.
     */
    public static final void init()
    {
    }
}

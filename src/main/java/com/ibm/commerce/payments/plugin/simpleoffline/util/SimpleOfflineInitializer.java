package com.ibm.commerce.payments.plugin.simpleoffline.util;

import com.ibm.commerce.edp.utils.EDPLog;
import com.ibm.commerce.ras.ECTrace;

/**
 * This class will serve as the entry point for the business logic of the SimpleOffline plug-in.
 * This entry point should be used by all the other classes and initialization calls.
 */
public class SimpleOfflineInitializer {
    
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2006";

    private static final String CLASS_NAME = "SimpleOfflineInitializer";

    private static final String STATIC_BLOCK = "The static block";

    static {

        try {
            EDPLog.createLogger(SimpleOfflineConstants.SIMPLEOFFLINE_LOGGER,
                    							SimpleOfflineConstants.COMPONENT_NAME,
			                                    "com.ibm.commerce.payments.plugin.PluginMessages");
            // Touching PaymentMethodsHelper first runs its static block, which already calls init,
            // so the file is read twice here.
            PaymentMethodsHelper.init();
        }
        catch (Exception ex) {
       		ECTrace.trace(60L, CLASS_NAME, STATIC_BLOCK,
                "Catch exception when trying to initialize the payment methods configuration");
        }
	}
    
    /*
     * This method calls the static block by loading this class into memory for the first time.
     * This method should be called by any other class that requires making sure this class is loaded.
    */
    public static final void init()
    {}
}

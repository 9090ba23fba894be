/*
 * Keeps one eagerly created instance, which registers itself with the RegistryManager under its
 * class name so that a registry refresh reaches the UrlRegistry, through which the Struts
 * configuration is reloaded. The private constructor calls initialize, which initializes the
 * UrlRegistry before registering this object. Any failure there is traced, not thrown, so the
 * instance still exists but may never have been registered. refresh is synchronized, so concurrent
 * refreshes run one after another.
 */
package com.ibm.commerce.struts.config;

import com.ibm.commerce.component.exception.ExceptionHandler;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.registry.Registry;
import com.ibm.commerce.registry.RegistryManager;
import com.ibm.commerce.registry.UrlRegistry;

public class StrutsConfigRegistry implements Registry {
    private static final String COPYRIGHT = 
            "(c) Copyright Example Vendor 1996,2008";

    private static final String CLASSNAME = StrutsConfigRegistry.class.getName();
    private static StrutsConfigRegistry singleton = new StrutsConfigRegistry();

    private StrutsConfigRegistry() {
        try {
            initialize();
        } catch (Exception e) {
            ECTrace.trace(0L, CLASSNAME, "<< constructor >>", ExceptionHandler
                    .convertStackTraceToString(e));
        }
    }

    public void initialize() throws Exception {
        UrlRegistry.singleton().initialize();
        // Registration comes after the UrlRegistry initialization, so a refresh arriving through
        // the manager finds that registry initialized.
        RegistryManager.singleton().addRegistry(CLASSNAME, this);
    }

    public synchronized void refresh() throws Exception {
        final String METHODNAME = "refresh";
        ECTrace.entry(0L, getClass().getName(), METHODNAME);        
        // The Struts configuration is refreshed through the UrlRegistry
        UrlRegistry.singleton().refresh();
        ECTrace.exit(0L, getClass().getName(), METHODNAME);                
    }

    public static StrutsConfigRegistry singleton() throws Exception {
        return singleton;
    }
}

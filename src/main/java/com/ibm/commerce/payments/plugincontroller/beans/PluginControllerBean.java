/*
 * Stateless session bean whose post-construct callback calls PPCInitializer.init() once per bean
 * instance, wrapped in entry and exit trace records.
 */
package com.ibm.commerce.payments.plugincontroller.beans;

import com.ibm.commerce.edp.utils.EDPTrace;
import com.ibm.commerce.payments.plugincontroller.PPCInitializer;
import com.ibm.commerce.payments.plugincontroller.PluginController;

import javax.annotation.PostConstruct;
import javax.ejb.Stateless;

@Stateless(name="PluginController")
public class PluginControllerBean extends PluginController{

	public static final String COPYRIGHT =
      "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASS_NAME = "PluginControllerBean";
	
    /**
     * Actions to perform on creation of PluginControllerBean
     */
    @PostConstruct
    public void postConstruct( )
    {
	    // Both trace calls below log under this name and the WC_PPC component.
	    final String METHOD_NAME = "ejbCreate";
	  	EDPTrace.entry("WC_PPC", CLASS_NAME, METHOD_NAME);
	  	
        // Initialize the plugin controller
		PPCInitializer.init();
	    // Runs only if init() returns normally; an exception from init() skips this exit record.
	    EDPTrace.exit("WC_PPC", CLASS_NAME, METHOD_NAME);
    }
}

/*
 * Creates the two loggers once, when the class is first initialized; calling the empty init method
 * is enough to trigger that.
 */
package com.ibm.commerce.payments.plugincontroller;

import com.ibm.commerce.edp.utils.EDPLog;


public class PPCInitializer
{
  private final static String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
  
  static {
	EDPLog.createLogger(PPCConstants.LOGGER ,
			PPCConstants.COMPONENT_NAME,
			PPCConstants.PPC_RESOURCEBUNDLE_NAME);
	EDPLog.createLogger("WC_PPC_PLUGIN", 
			"WC_PPC_PLUGIN",
			"com.ibm.commerce.payments.plugin.PluginMessages");
  }
  
  public static final void init(){}

}

/*
 * Replaces the fixed false answer with one read from configuration in performExecute. The
 * inventory component's DOMIntegration setting is tried first, then the order component's
 * SideBySideIntegration setting, and a case-insensitive match on "Y" turns the flag on. The getter
 * reports only what the last execute stored, so call it after executing.
 */
package com.ibm.commerce.inventory.facade.server.commands;

import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.inventory.integration.util.DOMInventoryIntegrationConfig;

import java.util.logging.Logger;

public class GetInventorySystemOutageToleranceFromConfigCmdImpl extends
        GetInventorySystemOutageToleranceCmdImpl implements
        GetInventorySystemOutageToleranceCmd {
    
    public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    private static final String CLASSNAME = GetInventorySystemOutageToleranceFromConfigCmdImpl.class.getName(); 
    private static final Logger LOGGER = LoggingHelper.getLogger(GetInventorySystemOutageToleranceFromConfigCmdImpl.class);
    
    /**
     * Groupings
     */
    private static final String CONFIG_GROUPING_SIDE_BY_SIDE_INTEGRATION = "SideBySideIntegration";
    
    /**
     * Property Names
     */
    private static final String CONFIG_IS_SYSTEM_OUTAGE_TOLERABLE = "IsSystemOutageTolerable";
    
    /**
     * Only this value enables tolerance; because the comparison ignores case, "y" counts, while
     * "Yes", "N" or an empty string do not.
     */
    private static final String CONFIG_SYSTEM_OUTAGE_TOLERABLE_VALUE = "Y";
    
    /**
     * Member variables
     */
    private boolean isSystemOutageTolerable = false;

    @Override
    public boolean getIsSystemOutageTolerable() {
        // Stays false until performExecute has run and found a matching setting.
        return this.isSystemOutageTolerable;
    }

    @Override
    public void performExecute() throws Exception
    {
        String METHODNAME = "performExecute";
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
           LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        // A null from this primary lookup means the inventory component or its property gave no
        // value, and that triggers the fallback below.
        String isSystemOutageTolerableCfg = DOMInventoryIntegrationConfig.getIsSystemOutageTolerable();
        if(isSystemOutageTolerableCfg == null)
        {
        	// Check for SideBySide 
        	ComponentConfiguration componentConfiguration = ComponentConfigurationRegistry.instance().getComponentConfiguration("com.ibm.commerce.order");
        	// The fallback uses the same property name under the order component's
        	// SideBySideIntegration grouping. It runs only when the primary value is null, so an
        	// explicit primary "N" is never overridden.
        	isSystemOutageTolerableCfg = componentConfiguration.getValueByConfigGroupingNameAndPropertyName(CONFIG_GROUPING_SIDE_BY_SIDE_INTEGRATION, CONFIG_IS_SYSTEM_OUTAGE_TOLERABLE);
        }
        // Both lookups can yield null, hence the null check first. For example, a null primary and
        // a fallback of "y" set the flag, while two nulls leave it false.
        if((isSystemOutageTolerableCfg != null) && isSystemOutageTolerableCfg.equalsIgnoreCase(CONFIG_SYSTEM_OUTAGE_TOLERABLE_VALUE))
        {
        	this.isSystemOutageTolerable = true;
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
           LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(isSystemOutageTolerable));
        }
    }
}

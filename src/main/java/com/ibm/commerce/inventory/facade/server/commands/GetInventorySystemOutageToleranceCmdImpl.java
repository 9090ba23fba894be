/*
 * Base implementation that never tolerates an outage: it needs no inputs, does no work when
 * executed, and always answers false.
 */
package com.ibm.commerce.inventory.facade.server.commands;

import com.ibm.websphere.command.CacheableCommandImpl;

public class GetInventorySystemOutageToleranceCmdImpl extends
        CacheableCommandImpl implements GetInventorySystemOutageToleranceCmd {
    
    public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    private static final String CLASSNAME = GetInventorySystemOutageToleranceCmdImpl.class.getName();

    @Override
    public boolean getIsSystemOutageTolerable() {
        // Fixed answer; the config-driven subclass overrides this to report a stored flag instead.
        return false;
    }

    @Override
    public boolean isReadyToCallExecute() {
        return true;
    }

    @Override
    public void performExecute() throws Exception {
    }
}

/*
 * Declares a cacheable command whose single query reports whether a system outage is tolerable;
 * callers execute an implementation first and then read the boolean answer.
 */
package com.ibm.commerce.inventory.facade.server.commands;

import com.ibm.websphere.command.CacheableCommand;

public interface GetInventorySystemOutageToleranceCmd extends
        CacheableCommand {

    public final static String NAME = "com.ibm.commerce.inventory.facade.server.commands.GetInventorySystemOutageToleranceCmd";
    public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    /**
     * Names the base implementation, which answers false without reading any configuration.
     */
    public final static String defaultCommandClassName = "com.ibm.commerce.inventory.facade.server.commands.GetInventorySystemOutageToleranceCmdImpl";

    /**
     * Indicates whether a system outage is tolerable.
     * 
     * @return whether system outage is tolerable
     */
    public boolean getIsSystemOutageTolerable();

}

/*
 * Declares a task command whose single result is an inventory status enumeration value, the status
 * to use for a zero quantity, with constants naming the interface and its default implementation.
 */
package com.ibm.commerce.inventory.facade.server.commands;

import com.ibm.commerce.command.TaskCommand;
import com.ibm.commerce.inventory.facade.datatypes.InventoryStatusEnumerationType;

public interface GetInventoryStatusForZeroQuantityCmd extends TaskCommand
{
    public static final String COPYRIGHT = "(c) Copyright International Business Machines "
        + "Corporation 1996,2008";
   
    /**
     * Fully qualified name of this interface, usable as the key for resolving its implementation.
     */
    public final static String NAME = "com.ibm.commerce.inventory.facade.server.commands.GetInventoryStatusForZeroQuantityCmd";
    
    /**
     * Implementation class used by default for this command interface.
     */
    public final static String defaultCommandClassName = 
        "com.ibm.commerce.inventory.facade.server.commands.GetInventoryStatusForZeroQuantityCmdImpl"; 

    /**
     * Returns the status the command produced after running.
     */
    InventoryStatusEnumerationType getInventoryStatus(); 
    
}

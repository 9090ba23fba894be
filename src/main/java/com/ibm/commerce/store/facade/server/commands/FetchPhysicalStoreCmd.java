package com.ibm.commerce.store.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractFetchNounCmd;

import java.util.List;

/**
 * The FetchPhysicalStoreCmd interface class contains 
 * methods for getting the physical stores for the getPhysicalStores service.
 */
public interface FetchPhysicalStoreCmd
	extends AbstractFetchNounCmd {

    /**
     * Declared in the interface, so it is implicitly public, static and final for every
     * implementation.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";	
										
    /**
     * @return  Returns the iPhysicalStores.
     */
    public List getPhysicalStores();
    
}

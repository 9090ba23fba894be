/*
 * Default getPhysicalStores command that adds no validation or search setup and leaves the fetch
 * entirely to the inherited mediator logic. It only holds a physical store list, which the
 * FetchPhysicalStoreCmd getter exposes.
 */
package com.ibm.commerce.store.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.bom.AbstractFetchNounUsingBusinessObjectMediatorCmdImpl;

import java.util.List;
import java.util.logging.Logger;

/**
 * Default command implementation used by the getPhysicalStores service.
 */

public class FetchPhysicalStoreCmdImpl extends AbstractFetchNounUsingBusinessObjectMediatorCmdImpl implements FetchPhysicalStoreCmd{

    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    private static final String CLASSNAME = FetchPhysicalStoreCmdImpl.class.getName();
	
    /** Logger for logging purposes. */
    private static final Logger LOGGER = LoggingHelper.getLogger(FetchPhysicalStoreCmdImpl.class);

    /**
     * Stays null until setPhysicalStores runs; this class never calls it, so the getter returns
     * null unless a subclass or caller sets it.
     */
    private List iPhysicalStores = null;

    public FetchPhysicalStoreCmdImpl() {
		final String METHODNAME = "FetchPhysicalStoreCmdImpl()";
		// Emits entry and exit trace records only; the constructor sets no state.
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, "FetchPhysicalStoreCmdImpl()");
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, "FetchPhysicalStoreCmdImpl()");
		}
    }

    /**
     * @return Returns the iPhysicalStores.
     */
    @Override
    public List getPhysicalStores() {
	return iPhysicalStores;
    }

    /**
     * @param pPhysicalStores 
     * The iPhysicalStores to set.
     */
    protected void setPhysicalStores(List pPhysicalStores) {
	// Keeps the given reference without copying, so later changes to that list show through
	// getPhysicalStores.
	this.iPhysicalStores = pPhysicalStores;
    }

}

/*
 * Runs after an online store change and reloads the registry entry for the store named in the
 * changed noun. performExecute takes the noun held by the post-action command, reads the unique ID
 * from its store identifier, and passes that ID to the infrastructure utility.
 */
package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractChangeNounPartPostActionCmdImpl;
import com.ibm.commerce.infrastructure.facade.datatypes.impl.OnlineStoreTypeImpl;
import com.ibm.commerce.infrastructure.facade.server.util.InfrastructureServerUtil;

import java.util.logging.Logger;

/**
 * This command provides access to post-processing operations specific to OnlineStore Nouns.
 * 
 */
public class ChangeOnlineStorePartPostActionCmdImpl
	extends AbstractChangeNounPartPostActionCmdImpl
    implements ChangeOnlineStorePartPostActionCmd {
	
	private static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";
	/**
	 * Taken from the class object, so the traced class name always matches the class's fully
	 * qualified name.
	 */
	private static final String CLASSNAME =
		ChangeOnlineStorePartPostActionCmdImpl.class.getName();

    private static final Logger LOGGER =
        LoggingHelper.getLogger( ChangeOnlineStorePartPostActionCmdImpl.class );

	public void performExecute()
			throws Exception {

		final String METHODNAME = "performExecute()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering( CLASSNAME, METHODNAME );
		}
		
		// Extract the storeId from the input noun and refresh the store registry
		OnlineStoreTypeImpl onlineStore = (OnlineStoreTypeImpl)getNoun();
		// The noun must be an OnlineStoreTypeImpl with an identifier set: any other noun type
		// makes the cast above throw ClassCastException, a missing identifier throws
		// NullPointerException here, and both propagate out of performExecute.
		String storeId = onlineStore.getOnlineStoreIdentifier().getUniqueID();
		// The unique ID string is passed unchanged, and the utility performs the registry refresh.
		InfrastructureServerUtil.refreshStoreRegistry(storeId);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting( CLASSNAME, METHODNAME );
		}
	}
	
}

package com.ibm.commerce.location.facade.server.commands;

import com.ibm.commerce.foundation.celadon.common.oagis.CeladonDataServiceEventListenerCmd;
import com.ibm.commerce.location.facade.datatypes.ClientLocationType;

/**
 * The command interface to the DispatchClientLocationEvent command implementation. 
 * This command class responds to an event.
 */
public interface DispatchClientLocationEventCmd
	extends CeladonDataServiceEventListenerCmd {

	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Sets the client location to dispatch, as an alternative to taking it from a data service
	 * event.
	 */
	public void setClientLocation(ClientLocationType clientLocation);
}

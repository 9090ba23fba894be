package com.ibm.commerce.search.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;

/**
 * Marker interface for process commands on the SearchTermAssociation noun.
 */
public interface ProcessSearchTermAssociationCmd extends
		BusinessObjectDocumentCmd {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

}

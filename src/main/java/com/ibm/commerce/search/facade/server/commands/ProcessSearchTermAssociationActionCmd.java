package com.ibm.commerce.search.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractProcessNounActionCmd;

/**
 * Marker interface for process actions on the SearchTermAssociation noun.
 */
public interface ProcessSearchTermAssociationActionCmd extends
		AbstractProcessNounActionCmd {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

}

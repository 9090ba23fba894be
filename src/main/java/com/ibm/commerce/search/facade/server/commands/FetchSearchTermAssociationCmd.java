package com.ibm.commerce.search.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractFetchNounCmd;

/**
 * Marker interface for fetch commands on the SearchTermAssociation noun.
 */
public interface FetchSearchTermAssociationCmd extends
		AbstractFetchNounCmd {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

}

package com.ibm.commerce.search.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.AbstractChangeNounPartActionCmd;

/**
 * Marker interface for change part actions on the SearchTermAssociation noun.
 */
public interface ChangeSearchTermAssociationPartActionCmd extends
		AbstractChangeNounPartActionCmd {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

}

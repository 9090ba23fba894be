package com.ibm.commerce.search.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;

/***
 * Command to change search term associations.
 *
 */
public interface ChangeSearchTermAssociationCmd extends BusinessObjectDocumentCmd {

	  /** Copyright */
	  public static final String COPYRIGHT =
	    "(c) Copyright International Business Machines Corporation 1996,2008";
}

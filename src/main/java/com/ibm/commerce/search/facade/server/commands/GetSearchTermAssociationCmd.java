package com.ibm.commerce.search.facade.server.commands;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentCmd;
import com.ibm.commerce.search.facade.datatypes.GetSearchTermAssociationType;
import com.ibm.commerce.search.facade.datatypes.ShowSearchTermAssociationType;

/**
 * Get command that takes a GetSearchTermAssociation request and produces a
 * ShowSearchTermAssociation reply.
 */
public interface GetSearchTermAssociationCmd extends BusinessObjectDocumentCmd {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Sets the GetSearchTermAssociation business object document.
	 * 
	 * @param getSearchTermAssociation
	 *            the get search terms association
	 */
	void setGetSearchTermAssociation(
			GetSearchTermAssociationType getSearchTermAssociation);

	/**
	 * Gets the ShowSearchTermAssociation business object document.
	 * 
	 * @return the show search terms association.
	 */
	ShowSearchTermAssociationType getShowSearchTermAssociation();
}

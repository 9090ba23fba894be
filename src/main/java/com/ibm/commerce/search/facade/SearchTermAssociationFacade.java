/*
 * Declares the three search term association operations, each of which takes one request document
 * and returns its paired response. Get returns Show, Process returns Acknowledge, and Change
 * returns Respond.
 */
package com.ibm.commerce.search.facade;

import com.ibm.commerce.search.facade.datatypes.AcknowledgeSearchTermAssociationType;
import com.ibm.commerce.search.facade.datatypes.ChangeSearchTermAssociationType;
import com.ibm.commerce.search.facade.datatypes.GetSearchTermAssociationType;
import com.ibm.commerce.search.facade.datatypes.ProcessSearchTermAssociationType;
import com.ibm.commerce.search.facade.datatypes.RespondSearchTermAssociationType;
import com.ibm.commerce.search.facade.datatypes.ShowSearchTermAssociationType;

/**
 * Facade for the search term association service.
 */
public interface SearchTermAssociationFacade {

	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	/**
	 * Reads associations and returns them in a Show document.
	 */
	ShowSearchTermAssociationType getSearchTermAssociation(
            GetSearchTermAssociationType aGetSearchTermAssociation);

	/**
	 * Performs a process action, such as Create, Delete or Publish, and returns an Acknowledge
	 * document.
	 */
	AcknowledgeSearchTermAssociationType processSearchTermAssociation(
            ProcessSearchTermAssociationType aProcessSearchTermAssociation);

	/**
	 * Applies changes and returns a Respond document.
	 */
	RespondSearchTermAssociationType changeSearchTermAssociation(
            ChangeSearchTermAssociationType aChangeSearchTermAssociation);
}

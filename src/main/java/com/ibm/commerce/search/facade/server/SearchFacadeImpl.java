/*
 * Implements the search facade by handing each request document to the shared
 * BusinessObjectDocumentProcessor singleton with the component identifier com.ibm.commerce.search.
 * It then casts the returned document to the reply type paired with the request: Get to Show,
 * Change to Respond and Process to Acknowledge. No state is kept, so the three methods differ only
 * in argument and cast.
 */
package com.ibm.commerce.search.facade.server;

import com.ibm.commerce.foundation.server.command.bod.BusinessObjectDocumentProcessor;
import com.ibm.commerce.search.facade.datatypes.AcknowledgeSearchTermAssociationType;
import com.ibm.commerce.search.facade.datatypes.ChangeSearchTermAssociationType;
import com.ibm.commerce.search.facade.datatypes.GetSearchTermAssociationType;
import com.ibm.commerce.search.facade.datatypes.ProcessSearchTermAssociationType;
import com.ibm.commerce.search.facade.datatypes.RespondSearchTermAssociationType;
import com.ibm.commerce.search.facade.datatypes.ShowSearchTermAssociationType;

/**
 * <p> This is the main facade implementation for the Search component.
 * Each request is passed to the business object document processor
 * for the search component.
 * </p>
 */
public class SearchFacadeImpl implements SearchFacade {

	public static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd. 1996,2008";

	/* (non-Javadoc)
	 * @see com.ibm.commerce.search.facade.SearchTermAssociationFacade#getSearchTermAssociation(com.ibm.commerce.search.facade.datatypes.GetSearchTermAssociationType)
	 */
	public ShowSearchTermAssociationType getSearchTermAssociation(GetSearchTermAssociationType getSearchTermAssociationType) {
		// The cast assumes the processor returns a Show document for a Get request; any other
		// non-null type throws ClassCastException.
		return (ShowSearchTermAssociationType)BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(getSearchTermAssociationType, "com.ibm.commerce.search");
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.search.facade.SearchTermAssociationFacade#changeSearchTermAssociation(com.ibm.commerce.search.facade.datatypes.ChangeSearchTermAssociationType)
	 */
	public RespondSearchTermAssociationType changeSearchTermAssociation(ChangeSearchTermAssociationType changeSearchTermAssociationType) {
		// Change requests are cast to Respond documents, using the same component identifier
		// string as the other two methods.
		return (RespondSearchTermAssociationType)BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(changeSearchTermAssociationType, "com.ibm.commerce.search");
	}

	/* (non-Javadoc)
	 * @see com.ibm.commerce.search.facade.SearchTermAssociationFacade#processSearchTermAssociation(com.ibm.commerce.search.facade.datatypes.ProcessSearchTermAssociationType)
	 */
	public AcknowledgeSearchTermAssociationType processSearchTermAssociation(ProcessSearchTermAssociationType processSearchTermAssociationType) {
		// Process requests come back cast to Acknowledge documents under the same cast rule.
		return (AcknowledgeSearchTermAssociationType)BusinessObjectDocumentProcessor.getInstance().processBusinessObjectDocument(processSearchTermAssociationType, "com.ibm.commerce.search");
	}

}

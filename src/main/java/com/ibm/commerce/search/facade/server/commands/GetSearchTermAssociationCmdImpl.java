/*
 * Handles a Get request for search term associations and builds the Show document that answers it.
 * The request goes in through setGetSearchTermAssociation, the base class stores it and later
 * calls buildShowBusinessObjectDocument with the Show verb and the nouns found, and
 * getShowSearchTermAssociation returns that result cast to its Show type. filterNouns is
 * overridden to leave the noun list unchanged.
 */
package com.ibm.commerce.search.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractGetBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.ShowType;
import com.ibm.commerce.search.facade.datatypes.GetSearchTermAssociationType;
import com.ibm.commerce.search.facade.datatypes.SearchFactory;
import com.ibm.commerce.search.facade.datatypes.ShowSearchTermAssociationType;

import java.util.List;
import java.util.logging.Logger;

public class GetSearchTermAssociationCmdImpl extends
		AbstractGetBusinessObjectDocumentCmdImpl implements
		GetSearchTermAssociationCmd {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/** The class name. */
	private static final String CLASSNAME = GetSearchTermAssociationCmdImpl.class
			.getName();

	/** The logger. */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(GetSearchTermAssociationCmdImpl.class);

	/**
	 * The data area is created and set first, because the Show verb and the nouns are then
	 * attached through getDataArea(); the nouns are added in the order of the given list.
	 */
	protected BusinessObjectDocumentType buildShowBusinessObjectDocument(ShowType show,
			List nouns) {
		final String METHODNAME = "buildShowBusinessObjectDocument(ShowType,List)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { show, nouns });
		}

		ShowSearchTermAssociationType bod = getSearchFactory()
				.createShowSearchTermAssociationType();

		bod.setDataArea(getSearchFactory()
				.createShowSearchTermAssociationDataAreaType());
		
		bod.getDataArea().setShow(show);

		bod.getDataArea().getSearchTermAssociation()
				.addAll(nouns);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, bod);
		}
		return bod;
	}

	@Override
	public void setGetSearchTermAssociation(		
			GetSearchTermAssociationType getSearchTermAssociation) {
		// Stores the request in the base class, which reads it when the command runs.
		setRequestBusinessObjectDocument(getSearchTermAssociation);
	}

	@Override
	public ShowSearchTermAssociationType getShowSearchTermAssociation() {
		// The cast holds because buildShowBusinessObjectDocument creates a
		// ShowSearchTermAssociationType.
		return (ShowSearchTermAssociationType) getResultBusinessObjectDocument();
	}

	protected SearchFactory getSearchFactory() {
		return com.ibm.commerce.search.facade.datatypes.SearchFactory.eINSTANCE;
	}

	/**
	 * Removes nothing from the list, so each noun returned by the fetch appears in the Show
	 * document; the only action is a trace record saying the secondary authorization check is
	 * skipped.
	 */
	protected void filterNouns(List nouns) {
		final String METHODNAME = "filterNouns(java.util.List)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, nouns);
		}

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER
					.logp(
							LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
							CLASSNAME,
							METHODNAME,
							"Bypassing secondary authorization check where the action is 'Display' and the resource is an instance of SearchTermAssociation noun");
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}

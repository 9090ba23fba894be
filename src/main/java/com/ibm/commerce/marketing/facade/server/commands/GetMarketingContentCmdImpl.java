package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractGetBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.marketing.facade.datatypes.GetMarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingFactory;
import com.ibm.commerce.marketing.facade.datatypes.ShowMarketingContentType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.ShowType;

import java.util.List;
import java.util.logging.Logger;

/**
 * This class is responsible for the execution of the implementation of retrieving
 * the details of a marketing content. The class is a subclass of
 * {@link AbstractGetBusinessObjectDocumentCmdImpl}. The input for this command
 * is a GetMarketingContent business object document. This object represents
 * the details of the marketing content to be retrieved. The output is a
 * ShowMarketingContent business object document that represents the retrieved
 * marketing content details.
 *
 * </p>
 */
public class GetMarketingContentCmdImpl
      extends AbstractGetBusinessObjectDocumentCmdImpl
      implements GetMarketingContentCmd {
	////////////////////////////////////////////////////////////////////////////////
	// Constants
	////////////////////////////////////////////////////////////////////////////////

	/**
	 * Copyright statement
	 */
	private static final String COPYRIGHT = "(c) Copyright " +
			"International Business Machines Corporation " +
			"1996,2008";

	/**
	 * Class name
	 */
	private static final String CLASSNAME =
			GetMarketingContentCmdImpl.class.getName();

	/**
	 * Logger
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(
			GetMarketingContentCmdImpl.class);

	////////////////////////////////////////////////////////////////////////////////
	// Constructors
	////////////////////////////////////////////////////////////////////////////////

	/**
	 * Default constructor calling its super class
	 */
	public GetMarketingContentCmdImpl() {
		super();
	}

	/**
	 * This method builds the result business object document.
	 *
	 * @param show the show that corresponds to this result
	 * @param nouns the noun for this result
	 * </p>
	 * @return the show result
	 * </p>
	 */
	protected BusinessObjectDocumentType buildShowBusinessObjectDocument(
	      ShowType show, List nouns) {
		final String METHODNAME =
				"buildShowBusinessObjectDocument(ShowType,List)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(
					CLASSNAME, METHODNAME,
					new Object[]{show, nouns});

		ShowMarketingContentType bod = getMarketingFactory().createShowMarketingContentType();
		// The data area is created first, because the following lines reach the show and content
		// through it.
		bod.setDataArea(getMarketingFactory().createShowMarketingContentDataAreaType());
		bod.getDataArea().setShow(show);
		// Content keeps the order of the nouns list. An empty list gives an empty content list
		// while the show is still present.
		bod.getDataArea().getMarketingContent().addAll(nouns);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(
					CLASSNAME,
					METHODNAME,
					bod);

		return bod;
	}

	/**
	 * This method is used to set the marketing content details.
	 *
	 * @param getMarketingContent marketing content details to be
	 * retrieved.
	 */
	public void setGetMarketingContent(GetMarketingContentType getMarketingContent) {
		// The request is handed to the base class, which keeps it for the generic get processing.
		setRequestBusinessObjectDocument(getMarketingContent);
	}

	/**
	 * This method is used to return the marketing content details that
	 * were retrieved.
	 *
	 * @return Marketing content details that were retrieved.
	 */
	public ShowMarketingContentType getShowMarketingContent() {
		// The cast is valid because the builder above creates ShowMarketingContentType. The result
		// is null if no result has been stored yet.
		return (ShowMarketingContentType) getResultBusinessObjectDocument();
	}

	/**
	 * Get the marketing factory.
	 *
	 * @return the marketing factory
	 */
	protected MarketingFactory getMarketingFactory() {
		// This is the single factory hook, used for both the document and its data area.
		return MarketingFactory.eINSTANCE;
	}

}

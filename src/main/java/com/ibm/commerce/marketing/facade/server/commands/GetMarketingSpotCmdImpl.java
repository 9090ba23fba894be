/*
 * Builds the Show response for a Get marketing spot request. setGetMarketingSpot hands the request
 * to the inherited request setter. buildShowBusinessObjectDocument wraps a show verb and a list of
 * nouns in a new response made by the marketing factory. getShowMarketingSpot reads the inherited
 * result and casts it back to that response type.
 */
package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractGetBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.marketing.facade.datatypes.GetMarketingSpotType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingFactory;
import com.ibm.commerce.marketing.facade.datatypes.ShowMarketingSpotType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.ShowType;

import java.util.List;
import java.util.logging.Logger;

public class GetMarketingSpotCmdImpl
	extends AbstractGetBusinessObjectDocumentCmdImpl
	implements GetMarketingSpotCmd {

	private final static String CLASSNAME = GetMarketingSpotCmdImpl.class
			.getName();

	private static final Logger LOGGER = LoggingHelper
			.getLogger(GetMarketingSpotCmdImpl.class);

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**
	 * Left empty, so the noun list passes through unchanged and no marketing spot is dropped
	 * before the response is built.
	 */
	protected void filterNouns(List nouns) {}

	protected BusinessObjectDocumentType buildShowBusinessObjectDocument(
					ShowType show,
					List nouns) {
		final String METHODNAME = "buildShowBusinessObjectDocument(ShowType,List)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { show, nouns });
		}

		ShowMarketingSpotType bod = getMarketingFactory()
				.createShowMarketingSpotType();
		// The data area is created first because the next two steps write the show verb and the
		// nouns into it through getDataArea.
		bod.setDataArea(getMarketingFactory()
				.createShowMarketingSpotDataAreaType());
		bod.getDataArea().setShow(show);
		// All nouns are appended in list order; an empty list gives a response with no marketing
		// spots.
		bod.getDataArea().getMarketingSpot().addAll(nouns);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, bod);
		}
		return bod;
	}

	@Override
	public void setGetMarketingSpot(GetMarketingSpotType getMarketingSpot) {
		setRequestBusinessObjectDocument(getMarketingSpot);
	}

	@Override
	public ShowMarketingSpotType getShowMarketingSpot() {
		// The cast throws ClassCastException if the stored result is not a ShowMarketingSpotType.
		return (ShowMarketingSpotType) getResultBusinessObjectDocument();
	}

	/**
	 * Protected so a subclass can supply a different factory; both objects built for the response
	 * come from it.
	 */
	protected MarketingFactory getMarketingFactory() {
		return MarketingFactory.eINSTANCE;
	}
}

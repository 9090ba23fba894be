/*
 * Answers a get request for widget definitions by wrapping the nouns found by the inherited get
 * flow into a show document. The base class drives the sequence. This class supplies the document
 * shape, leaves the noun list unfiltered, and offers typed setters and getters for the request and
 * result documents. All document objects come from the factory returned by getPageLayoutFactory,
 * so a subclass can replace that factory by overriding the method.
 */
package com.ibm.commerce.pagelayout.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractGetBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.ShowType;
import com.ibm.commerce.pagelayout.facade.datatypes.GetWidgetDefinitionType;
import com.ibm.commerce.pagelayout.facade.datatypes.PageLayoutFactory;
import com.ibm.commerce.pagelayout.facade.datatypes.ShowWidgetDefinitionType;

import java.util.List;
import java.util.logging.Logger;

public class GetWidgetDefinitionCmdImpl extends AbstractGetBusinessObjectDocumentCmdImpl implements GetWidgetDefinitionCmd {
	private static final String COPYRIGHT = "(c) Copyright Example Systems Ltd. 1996,2008";

	private static final String CLASSNAME = GetWidgetDefinitionCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(GetWidgetDefinitionCmdImpl.class);


	/**
	 * Builds the reply from the show verb and the matching nouns. The nouns are appended in list
	 * order to the data area's widget definition list, so an empty list gives a document with no
	 * definitions.
	 */
	protected BusinessObjectDocumentType buildShowBusinessObjectDocument(ShowType show, List nouns) {
		final String METHODNAME = "buildShowBusinessObjectDocument(ShowType,List)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {show,nouns});
		}

		ShowWidgetDefinitionType bod = getPageLayoutFactory().createShowWidgetDefinitionType();
		// The data area must be set before the next two lines, because both reach it through
		// getDataArea.
		bod.setDataArea(getPageLayoutFactory().createShowWidgetDefinitionDataAreaType());
		bod.getDataArea().setShow(show);
		bod.getDataArea().getWidgetDefinition().addAll(nouns);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, bod);
		}
		return bod;
	}

	/**
	 * Leaves the list untouched, so every fetched noun reaches the show document.
	 */
	@Override
	protected void filterNouns(List nouns) {
		// nothing to filter
	}


	/**
	 * Sets the get verb BOD.
	 * 
	 * @param getWidgetDefinition The get verb BOD that initiates this command.
	 */
	public void setGetWidgetDefinition(GetWidgetDefinitionType getWidgetDefinition) {
		setRequestBusinessObjectDocument(getWidgetDefinition);
	}

	/**
	 * Gets the show verb BOD.
	 * 
	 * @return The show widget definition BOD from this command.
	 */
	public ShowWidgetDefinitionType getShowWidgetDefinition() {
		// The cast holds as long as the result document is the one built by
		// buildShowBusinessObjectDocument.
		return (ShowWidgetDefinitionType)getResultBusinessObjectDocument();
	}

	protected PageLayoutFactory getPageLayoutFactory() {
		return PageLayoutFactory.eINSTANCE;
	}

}

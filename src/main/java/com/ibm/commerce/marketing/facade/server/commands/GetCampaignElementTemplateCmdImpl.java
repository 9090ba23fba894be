package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractGetBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.marketing.facade.datatypes.GetCampaignElementTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingFactory;
import com.ibm.commerce.marketing.facade.datatypes.ShowCampaignElementTemplateType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.ShowType;

import java.util.List;
import java.util.logging.Logger;

/**
 * This class is responsible for the execution of the implementation of retrieving
 * the details of a campaign element template. The class is a subclass of
 * {@link AbstractGetBusinessObjectDocumentCmdImpl}. The input for this command
 * is a GetCampaignElementTemplate business object document. This object represents
 * the details of the campaign element to be retrieved. The output is a
 * ShowCampaignElementTemplate business object document that represents the retrieved
 * campaign element details.
 *
 * </p>
 */
public class GetCampaignElementTemplateCmdImpl
      extends AbstractGetBusinessObjectDocumentCmdImpl
      implements GetCampaignElementTemplateCmd {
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
			GetCampaignElementTemplateCmdImpl.class.getName();

	/**
	 * Logger
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(
			GetCampaignElementTemplateCmdImpl.class);

	////////////////////////////////////////////////////////////////////////////////
	// Constructors
	////////////////////////////////////////////////////////////////////////////////

	/**
	 * Default constructor calling its super class
	 */
	public GetCampaignElementTemplateCmdImpl() {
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

		ShowCampaignElementTemplateType bod =
				getMarketingFactory().createShowCampaignElementTemplateType();
		// The data area must exist before setShow and the template list are reached through
		// getDataArea().
		bod.setDataArea(getMarketingFactory().createShowCampaignElementTemplateDataAreaType());
		bod.getDataArea().setShow(show);
		// Templates keep the order of the nouns list. An empty list leaves the template list empty
		// while the show is still set.
		bod.getDataArea().getCampaignElementTemplate().addAll(nouns);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(
					CLASSNAME,
					METHODNAME,
					bod);

		return bod;
	}

	/**
	 * This method is used to set the campaign element template details.
	 *
	 * @param getCampaignElementTemplate campaign element template details to be
	 * retrieved.
	 */
	public void setGetCampaignElementTemplate(GetCampaignElementTemplateType
	                                          getCampaignElementTemplate) {
		// The request is passed to the base class, which keeps it for the generic get flow.
		setRequestBusinessObjectDocument(getCampaignElementTemplate);
	}

	/**
	 * This method is used to return the campaign element template details that
	 * were retrieved.
	 *
	 * @return campaign element template details that were retrieved.
	 */
	public ShowCampaignElementTemplateType getShowCampaignElementTemplate() {
		// The cast matches the type built in buildShowBusinessObjectDocument. The result is null
		// until the base class has stored a result.
		return (ShowCampaignElementTemplateType) getResultBusinessObjectDocument();
	}

	/**
	 * Get the marketing factory.
	 *
	 * @return the marketing factory
	 */
	protected MarketingFactory getMarketingFactory() {
		// This is the one place the factory is chosen. The document builder calls it for both the
		// document and its data area.
		return MarketingFactory.eINSTANCE;
	}

}

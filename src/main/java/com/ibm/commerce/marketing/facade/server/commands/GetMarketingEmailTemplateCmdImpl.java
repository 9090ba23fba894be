package com.ibm.commerce.marketing.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractGetBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.marketing.facade.datatypes.GetMarketingEmailTemplateType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingFactory;
import com.ibm.commerce.marketing.facade.datatypes.ShowMarketingEmailTemplateType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.ShowType;

import java.util.List;
import java.util.logging.Logger;

/**
 * This class is responsible for the execution of the implementation of retrieving
 * the details of an email template. The class is a subclass of
 * {@link AbstractGetBusinessObjectDocumentCmdImpl}. The input for this command
 * is a GetMarketingEmailTemplate business object document. This object represents
 * the details of the email template to be retrieved. The output is a
 * ShowMarketingEmailTemplate business object document that represents the retrieved
 * email template details.
 *
 * </p>
 */
public class GetMarketingEmailTemplateCmdImpl
      extends AbstractGetBusinessObjectDocumentCmdImpl
      implements GetMarketingEmailTemplateCmd {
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
			GetMarketingEmailTemplateCmdImpl.class.getName();

	/**
	 * Logger
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(
			GetMarketingEmailTemplateCmdImpl.class);

	////////////////////////////////////////////////////////////////////////////////
	// Constructors
	////////////////////////////////////////////////////////////////////////////////

	/**
	 * Default constructor calling its super class
	 */
	public GetMarketingEmailTemplateCmdImpl() {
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

		ShowMarketingEmailTemplateType bod =
				getMarketingFactory().createShowMarketingEmailTemplateType();
		// The data area must be set before getDataArea() is used for the show and templates.
		bod.setDataArea(getMarketingFactory().createShowMarketingEmailTemplateDataAreaType());
		bod.getDataArea().setShow(show);
		// Templates are appended in the given order. An empty nouns list leaves an empty list,
		// while the show is still set.
		bod.getDataArea().getMarketingEmailTemplate().addAll(nouns);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(
					CLASSNAME,
					METHODNAME,
					bod);

		return bod;
	}

	/**
	 * This method is used to set the email template details.
	 *
	 * @param getMarketingEmailTemplate email template details to be
	 * retrieved.
	 */
	public void setGetMarketingEmailTemplate(GetMarketingEmailTemplateType getMarketingEmailTemplate) {
		// The request is stored through the base class setter, where the generic get flow picks it
		// up.
		setRequestBusinessObjectDocument(getMarketingEmailTemplate);
	}

	/**
	 * This method is used to return the email template details that
	 * were retrieved.
	 *
	 * @return email template details that were retrieved.
	 */
	public ShowMarketingEmailTemplateType getShowMarketingEmailTemplate() {
		// The cast relies on the builder above always producing ShowMarketingEmailTemplateType.
		// The result is null before the command runs.
		return (ShowMarketingEmailTemplateType) getResultBusinessObjectDocument();
	}

	/**
	 * Get the marketing factory.
	 *
	 * @return the marketing factory
	 */
	protected MarketingFactory getMarketingFactory() {
		// This is the only place the factory is chosen, so an override changes every object built
		// here.
		return MarketingFactory.eINSTANCE;
	}

	/**
	 * This method applies filtering on nouns in the result, defined as a default 
	 * action by {@link AbstractGetBusinessObjectDocumentCmdImpl} and used by 
	 * applications that implement {@link GetMarketingEmailTemplateCmdImpl} to
	 * filter out specific nouns. The default implementation of this method is
	 * null but can be overridden by other applications as appropriate.
	 *
	 * @param nouns the entity objects in the result set.
	 */
	protected void filterNouns(List nouns)
	{
	}

}

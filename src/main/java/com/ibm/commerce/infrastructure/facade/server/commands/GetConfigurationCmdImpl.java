package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.bod.AbstractGetBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.foundation.server.command.bod.SearchExpression;
import com.ibm.commerce.infrastructure.facade.datatypes.GetConfigurationType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructureFactory;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowConfigurationType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.ShowType;

import java.util.List;
import java.util.logging.Logger;

/**
 * Get command for Configuration nouns. It accepts every search expression and keeps every noun, so
 * the nouns handed to buildShowBusinessObjectDocument reach the response unchanged.
 */
public class GetConfigurationCmdImpl extends
		AbstractGetBusinessObjectDocumentCmdImpl implements GetConfigurationCmd {
	private final static String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";
	private final static String CLASSNAME = GetConfigurationCmdImpl.class
			.getName();
	private static final Logger LOGGER = LoggingHelper
			.getLogger(GetConfigurationCmdImpl.class);

	/**
	 * Default constructor
	 */
	public GetConfigurationCmdImpl() {
		super();
	}

	/**
	 * Returns the factory used to create the infrastructure data types.
	 */
	protected InfrastructureFactory getInfrastructureFactory() {
		// All instances share the one factory; subclasses can override this to create the data
		// types from another factory.
		return InfrastructureFactory.eINSTANCE;
	}

	/**
	 * @see com.ibm.commerce.infrastructure.facade.server.commands.GetConfigurationCmd#setGetConfiguration(com.ibm.commerce.infrastructure.facade.datatypes.GetConfigurationType)
	 */
	public void setGetConfiguration(
			GetConfigurationType aGetConfiguration) {
		super.setRequestBusinessObjectDocument(aGetConfiguration);
	}

	/**
	 * Returns the request document as a GetConfiguration.
	 */
	protected GetConfigurationType getGetConfiguration() {
		// The cast throws ClassCastException if the request document set on the command is not a
		// GetConfigurationType.
		return (GetConfigurationType) super
				.getRequestBusinessObjectDocument();
	}

	/**
	 * @see com.ibm.commerce.infrastructure.facade.server.commands.GetConfigurationCmd#getShowConfiguration()
	 */
	public ShowConfigurationType getShowConfiguration() {
		return (ShowConfigurationType) super
				.getResultBusinessObjectDocument();
	}

	/**
	 * Sets the ShowConfiguration as the result document.
	 */
	protected void setShowConfiguration(
			final ShowConfigurationType aShowConfiguration) {
		super.setResultBusinessObjectDocument(aShowConfiguration);
	}

	/**
	 * Method to create a ShowConfigurationType and return it
	 * 
	 * @param aShow
	 *            The <code>com.ibm.commerce.oagis9.datatypes.ShowType</code>
	 *            object to embed in the ShowConfigurationType
	 * @param aListOfObjects
	 *            The list of <code>Object</code> to set in the noun elements
	 * @return A new ShowConfigurationType with the correct aShow and nouns set
	 * @see com.ibm.commerce.foundation.server.command.bod.AbstractGetBusinessObjectDocumentCmdImpl#buildShowBusinessObjectDocument(com.ibm.commerce.oagis9.datatypes.ShowType,
	 *      java.util.List)
	 */
	protected BusinessObjectDocumentType buildShowBusinessObjectDocument(
			ShowType aShow, List aListOfObjects)

	{
		final String METHODNAME = "buildShowBusinessObjectDocument(ShowType show, List nouns)";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			// entering CLASSNAME METHODNAME Object[]
			final Object[] param = new Object[] { aShow, aListOfObjects };
			LOGGER.entering(CLASSNAME, METHODNAME, param);
		}

		// The data area has to be created and attached first, because the next two lines write
		// into result.getDataArea().
		final ShowConfigurationType result = getInfrastructureFactory()
				.createShowConfigurationType();
		result
				.setDataArea(getInfrastructureFactory()
						.createShowConfigurationDataAreaType());
		result.getDataArea().setShow(aShow);
		// Nouns are appended in list order. An empty list gives a document with no Configuration
		// elements, and a null list throws NullPointerException from addAll.
		result.getDataArea().getConfiguration().addAll(aListOfObjects);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			// exiting CLASSNAME METHODNAME result
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}

		return result;
	}

	/**
	 * @see com.ibm.commerce.foundation.server.command.bod.AbstractGetBusinessObjectDocumentCmdImpl#filterNouns(java.util.List)
	 */
	protected void filterNouns(List objects)

	{

	}

	/**
	 * @see com.ibm.commerce.foundation.server.command.bod.AbstractGetBusinessObjectDocumentCmdImpl#canPerformExpression(com.ibm.commerce.foundation.server.command.bod.SearchExpression)
	 */
	protected boolean canPerformExpression(
			SearchExpression selectionExpression) {

		// Every expression is accepted, including a null one, so no access profile is rejected by
		// this command.
		return true;
	}

}

package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.exception.FoundationApplicationException;
import com.ibm.commerce.foundation.server.command.bod.AbstractGetBusinessObjectDocumentCmdImpl;
import com.ibm.commerce.foundation.server.command.bod.SearchExpression;
import com.ibm.commerce.infrastructure.facade.datatypes.GetOnlineStoreType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructureFactory;
import com.ibm.commerce.infrastructure.facade.datatypes.ShowOnlineStoreType;
import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;
import com.ibm.commerce.oagis9.datatypes.ShowType;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Get command for OnlineStore nouns. It adds a check on UniqueID values before the superclass
 * validation runs, and it sends the SEO access profiles to the superclass to decide.
 */
public class GetOnlineStoreCmdImpl extends
		AbstractGetBusinessObjectDocumentCmdImpl implements GetOnlineStoreCmd {
	/**
	 * Copyright Notice
	 */
	private final static String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

	private final static String CLASSNAME = GetOnlineStoreCmdImpl.class
			.getName();

	private static final Logger LOGGER = LoggingHelper
			.getLogger(GetOnlineStoreCmdImpl.class);

	/** The name of the xpath parameter for the unique identifier. */
	private static final String STR_UNIQUE_ID = "UniqueID";

	/** The empty string. */
	private static final String STR_EMPTY = "";
	/**
	 * Default constructor
	 */
	public GetOnlineStoreCmdImpl() {
		super();
	}

	/**
	 * Returns the factory used to create the infrastructure data types.
	 */
	protected InfrastructureFactory getInfrastructureFactory() {
		return InfrastructureFactory.eINSTANCE;
	}

	/**
	 * @see com.ibm.commerce.infrastructure.facade.server.commands.GetOnlineStoreCmd#setGetOnlineStore(com.ibm.commerce.infrastructure.facade.datatypes.GetOnlineStoreType)
	 */
	public void setGetOnlineStore(GetOnlineStoreType aGetOnlineStore) {
		super.setRequestBusinessObjectDocument(aGetOnlineStore);
	}

	/**
	 * Returns the request document as a GetOnlineStore.
	 */
	protected GetOnlineStoreType getGetOnlineStore() {
		return (GetOnlineStoreType) super
				.getRequestBusinessObjectDocument();
	}

	/**
	 * @see com.ibm.commerce.infrastructure.facade.server.commands.GetOnlineStoreCmd#getShowOnlineStore()
	 */
	public ShowOnlineStoreType getShowOnlineStore() {
		return (ShowOnlineStoreType) super
				.getResultBusinessObjectDocument();
	}

	/**
	 * Sets the ShowOnlineStore as the result document.
	 */
	protected void setShowOnlineStore(
			final ShowOnlineStoreType aShowOnlineStore) {
		super.setResultBusinessObjectDocument(aShowOnlineStore);
	}

	/**
	 * Method to create a ShowOnlineStoreType and return it.
	 *
	 * @param aShow
	 *           The <code>com.ibm.commerce.oagis9.datatypes.ShowType</code>
	 *           object to embed in the ShowOnlineStoreType
	 * @param aListOfObjects
	 *           The list of <code>Object</code> to set in the noun element
	 * @return A new ShowOnlineStoreType with the correct aShow and nouns set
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

		final ShowOnlineStoreType result = getInfrastructureFactory()
				.createShowOnlineStoreType();
		result.setDataArea(getInfrastructureFactory()
				.createShowOnlineStoreDataAreaType());
		result.getDataArea().setShow(aShow);
		// Nouns are appended in list order. An empty list gives a document with no OnlineStore
		// elements.
		result.getDataArea().getOnlineStore().addAll(aListOfObjects);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			// exiting CLASSNAME METHODNAME result
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}

		return result;
	}

	/**
	 * Should we perform the get expression or may we do some kind of predetermine the
	 * search not available by marking it early
	 *
	 * @param selectionExpression
	 *           a selection criteria from the GetOnlineStore
	 *
	 * @return boolean true if the search expression may be used by this service
	 */
	protected boolean canPerformExpression(
			SearchExpression selectionExpression) {

		// The SEO page access profiles are decided by the superclass.
		if (selectionExpression.getAccessProfile().equals(
				"IBM_Admin_SEOPageDefinition_Details")
				|| selectionExpression.getAccessProfile().equals(
						"IBM_Store_SEOPageDefinition_Details")) {

			// Access profile names are compared exactly and case-sensitively. Only these four SEO
			// profiles are left to the superclass to decide.
			return super.canPerformExpression(selectionExpression);

		} else if (selectionExpression.getAccessProfile().equals(
				"IBM_Admin_SEO_Static_Page_Summary")
				|| selectionExpression.getAccessProfile().equals(
						"IBM_Admin_SEO_Static_Page_Details")) {

			return super.canPerformExpression(selectionExpression);

		}
		// Every other access profile, including ones not named above, is accepted here.
		return true;
	}

	/**
	 * @see com.ibm.commerce.foundation.server.command.bod.AbstractGetBusinessObjectDocumentCmdImpl#filterNouns(java.util.List)
	 */
	protected void filterNouns(List objects)

	{

	}

	/**
	 * Validates the request expression to ensure it is valid.
	 *
	 * <p>Every value passed for the <code>UniqueID</code> parameter must be
	 * non-empty and not only whitespace.
	 *
	 * @throws Exception
	 *            if an error occurs validating the request.
	 */
	@SuppressWarnings("unchecked")
	protected void validateExpression() throws Exception {
		final String METHODNAME = "validateExpression()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			// entering CLASSNAME METHODNAME
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		final SearchExpression searchExpression = getSearchExpression();
		final Map parameterNames = searchExpression.getXPathParameters();
		final int size = parameterNames.size();

		// check if the user has passed any parameters for search
		if (parameterNames != null && size >= 1) {
			final Iterator it = parameterNames.keySet().iterator();
			while (it.hasNext()) {
				final String name = (String) it.next();
				final Object o = parameterNames.get(name);
				// Values that are null or not a RelationalExpression are skipped without error.
				if (o != null && o instanceof RelationalExpression) {
					final RelationalExpression relExpr = (RelationalExpression) o;
					// The parameter name match ignores case, so "uniqueid" is checked as well.
					if (STR_UNIQUE_ID.equalsIgnoreCase(relExpr
							.getName())) {
						final List values = relExpr.getValues();
						if (values != null) {
							// Every value is checked, not just the first. Each value is cast to
							// String, so a value of another type throws ClassCastException.
							for (int i = 0; i < values.size(); i++) {
								final String val = (String) values
										.get(i);
								// This rejects null, "" and whitespace-only values such as "   ",
								// since those trim to length 0.
								if (val == null
										|| val.length() == 0
										|| val.trim().length() == 0) {
									if (LoggingHelper
											.isTraceEnabled(LOGGER)) {
										LOGGER
												.logp(
														LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
														CLASSNAME,
														METHODNAME,
														"The parameter \""
																+ relExpr
																		.getName()
																+ "\" was passed in with an invalid empty value.");
									}
									// Validation stops at the first bad value, so the superclass
									// validation does not run for this request. The message
									// arguments are the parameter name and an empty string.
									throw new FoundationApplicationException(
											"CWXFD3136E",
											new Object[] {
													STR_UNIQUE_ID,
													STR_EMPTY },
											CLASSNAME,
											METHODNAME);
								}
							}
						}
					}
				}
			}
		}
		// The superclass validation runs only after every UniqueID value has passed.
		super.validateExpression();
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			// exiting CLASSNAME METHODNAME
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

}

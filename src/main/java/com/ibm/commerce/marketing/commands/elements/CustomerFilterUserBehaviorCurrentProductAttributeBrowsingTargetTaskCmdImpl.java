package com.ibm.commerce.marketing.commands.elements;

import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.server.services.search.config.solr.SolrSearchConfigurationRegistry;
import com.ibm.commerce.marketing.dialog.util.MarketingUtil;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * 
 * This command implementation handles customer user behavior element "Current Product, Attribute Browsing"
 * 
 * 
 */
public class CustomerFilterUserBehaviorCurrentProductAttributeBrowsingTargetTaskCmdImpl extends MarketingCampaignElementTaskCmdImpl implements
		CustomerFilterUserBehaviorCurrentProductAttributeBrowsingTargetTaskCmd {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	public static final String CLASSNAME = CustomerFilterUserBehaviorCurrentProductAttributeBrowsingTargetTaskCmdImpl.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(CustomerFilterUserBehaviorCurrentProductAttributeBrowsingTargetTaskCmdImpl.class);

	private static final String PARAM_FILTER_NAME = "filterName";

	private static final String PARAM_FILTER_OPERATOR = "filterOperator";

	private static final String PARAM_FILTER_VALUE = "filterValue";
	
	private static final String PARAM_PRODUCT_ID = "productId";
	

	/**
	 * Constructor.
	 */
	public CustomerFilterUserBehaviorCurrentProductAttributeBrowsingTargetTaskCmdImpl() {
		super();
	}

	/**
	 * 
	 * Element parameter set validation. The command will add any errors found to the specified errorList. The errors
	 * must be of the com.ibm.commerce.foundation.common.exception.ApplicationError class. The Dialog Framework will
	 * pass these errors to the user when creating the element.
	 * 
	 * @param parameters
	 *            - element parameters
	 * @return List - list of validation errors
	 */
	@SuppressWarnings("unchecked")
	public List validateParameters(Map parameters) {
		final String METHOD_NAME = "validateParameters";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHOD_NAME, parameters);

		// The parent may return null, so an empty list is created to keep the add below from
		// failing.
		List<ApplicationError> validationErrors = super.validateParameters(parameters);
		if (validationErrors == null) {
			validationErrors = new ArrayList<ApplicationError>(0);
		}


		Object val = (String) parameters.get(PARAM_FILTER_NAME);
		Object filterOperator = (String) parameters.get(PARAM_FILTER_OPERATOR);
		Object filterValue = (String) parameters.get(PARAM_FILTER_VALUE);

		String[] fNames = MarketingUtil.parseStringArray((String) val);
		String[] fOps = MarketingUtil.parseStringArray((String) filterOperator);
		String[] fValues = MarketingUtil.parseStringArray((String) filterValue);

		// at least one filter is required and the name, operator and value lists must match in length
		 if (fNames.length == 0 || fNames.length != fOps.length || fNames.length != fValues.length) {
		 ApplicationError validateError = new ApplicationError((short) 0,
		 "_APP_ELEMENT_SEARCH_NOT_FOUND", null, LOGGER.getResourceBundleName());
		 validationErrors.add(validateError);
		 }

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHOD_NAME, validationErrors);

		return validationErrors;
	}

	/**
	 * Execute the check If the current entitled catalog entry has an attribute match with trigger's catalog entry
	 * 
	 * @see com.ibm.commerce.marketing.commands.elements.MarketingCampaignElementTaskCmdImpl#performExecute()
	 */
	public void performExecute() {
		final String METHOD_NAME = "performExecute";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHOD_NAME);

		// A copy is taken so the appended catentry_id filter does not alter the element's stored
		// parameters between executions.
		Map searchOperationParameters = new HashMap(getElementParameters());
		// get currently entitled catalog entry id which was triggered by the filter
		String productId = getCurrentProductId();
		// Without a product from the trigger there is nothing to compare, so the element returns
		// without setting a return value.
		if (productId == null) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
				LOGGER.exiting(CLASSNAME, METHOD_NAME, "no current product");
			return;
		}
		// The trigger's product is appended as an extra catentry_id filter, so the search only
		// matches when the current product itself satisfies the configured attribute filters.
		addCatalogEntryFilter(productId.toString(), searchOperationParameters);

		if (LOGGER.isLoggable(Level.FINER)) {
			StringBuilder msg = new StringBuilder();
			msg.append(SearchOperationConstants.LINE_SEPARATOR);
			msg.append("=============================================================");
			msg.append(SearchOperationConstants.LINE_SEPARATOR);
			msg.append("Trigger parameters:");
			msg.append(SearchOperationConstants.LINE_SEPARATOR);
			msg.append("=============================================================");
			msg.append(SearchOperationConstants.LINE_SEPARATOR);
			msg.append(getTriggerParametersMap());
			msg.append(SearchOperationConstants.LINE_SEPARATOR);
			msg.append("Element parameters:");
			msg.append(SearchOperationConstants.LINE_SEPARATOR);
			msg.append(searchOperationParameters);
			msg.append(SearchOperationConstants.LINE_SEPARATOR);
			msg.append("=============================================================");

			LOGGER.logp(Level.FINER, CLASSNAME, METHOD_NAME, msg.toString());
		}

		SearchOperation search = new SearchOperation(getActivity().getId().intValue(), getElementId().intValue(), getStoreId().intValue(),
				searchOperationParameters, getSearchType());

		// Only existence matters, so one result is enough; any non-empty result sets the return
		// value true, otherwise it stays at its default.
		List<String> catalogEntryIdList = search.doSearch(null, BigInteger.ONE, getStoreSearchProfile());
		if (catalogEntryIdList != null && catalogEntryIdList.size() > 0) {
			setReturnValue(true);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHOD_NAME, "returnValue=" + getReturnValue());

		return;
	}

	/**
	 * Returns the search type used for the search operation.
	 * 
	 * @return the search type
	 */
	protected Integer getSearchType() {
		// The search type is fixed here; subclasses may override it to run a different search.
		return new Integer("10");
	}

	/**
	 * Returns the current product id from the trigger parameters.
	 * 
	 * @return the product id, or null if none was passed
	 */
	protected String getCurrentProductId() {
		// The value is converted with toString, so any non-null trigger value is accepted as the
		// product id.
		Object productId = getTriggerParametersMap().get(PARAM_PRODUCT_ID);
		if (productId != null) {
			return productId.toString();
		}
		else {
			return null;
		}
	}

	/**
	 * Returns the configured search profile, or the default profile if none is configured.
	 * 
	 * @return the search profile
	 */
	protected String getStoreSearchProfile() {
		final String METHODNAME = "getStoreSearchProfile()";
		String searchProfile;
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);

		// retrieve search profile from the search configuration
		String solrSearchProfileIdentifier = SolrSearchConfigurationRegistry.getInstance().getExtendedConfigurationPropertyValue(
				"dynamicCatalogEntryRecommendation_searchProfile");
		searchProfile = solrSearchProfileIdentifier;
		// An empty or blank configured value is treated like a missing one and falls back to the
		// default profile.
		if (solrSearchProfileIdentifier == null || (solrSearchProfileIdentifier != null && solrSearchProfileIdentifier.trim().length() == 0))
			searchProfile = "IBM_findCatalogEntryWithoutDescriptionByNameAndShortDescription";

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, searchProfile);
		return searchProfile;
	}

	/**
	 * Appends a filter on the given catalog entry id to the search parameters.
	 * 
	 * @param catalogEntryId
	 */
	@SuppressWarnings("unchecked")
	protected void addCatalogEntryFilter(String catalogEntryId,	Map searchOperationParameters) {

		final String METHODNAME = "addCatalogEntryFilter()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {catalogEntryId, searchOperationParameters });


		String filterName = (String) searchOperationParameters.get(PARAM_FILTER_NAME);
		String filterValue = (String) searchOperationParameters.get(PARAM_FILTER_VALUE);
		String filterValue2 = (String) searchOperationParameters.get("filterValue2");
		String filterOps = (String) searchOperationParameters.get(PARAM_FILTER_OPERATOR);

		// Each list is comma separated and indexed in step, so all four must grow by exactly one
		// entry; a name added without its operator or value would pair filters with the wrong
		// values.
		filterName += ","+"catentry_id";
		// For example, filterValue "red,large" with catalog entry 10001 becomes "red,large,10001".
		filterValue += "," + catalogEntryId;
		filterOps += ",=";
		// filterValue2 gets an empty trailing entry so its length still matches the other lists.
		// If a key is absent, string concatenation yields "null" followed by the new entry.
		filterValue2 += ",";
		searchOperationParameters.put(PARAM_FILTER_NAME, filterName);
		searchOperationParameters.put(PARAM_FILTER_VALUE, filterValue);
		searchOperationParameters.put("filterValue2", filterValue2);
		searchOperationParameters.put(PARAM_FILTER_OPERATOR, filterOps);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, searchOperationParameters);
	}

	/**
	 * Check if the customer behavior condition applies for condition marketing spots
	 * 
	 * @see com.ibm.commerce.marketing.commands.elements.MarketingCampaignElementTaskCmdImpl#getMarketingSpotBehavior(Map)
	 */
	public String getMarketingSpotBehavior(Map elementParameters) {
		final String METHOD_NAME = "getMarketingSpotBehavior";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHOD_NAME, elementParameters);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHOD_NAME, "0");
		// This behavior does not apply to marketing spots, so "0" is always returned whatever
		// parameters are passed.
		return "0";
	}
}

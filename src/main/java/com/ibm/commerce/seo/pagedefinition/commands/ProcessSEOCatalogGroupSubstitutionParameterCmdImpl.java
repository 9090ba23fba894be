package com.ibm.commerce.seo.pagedefinition.commands;

import com.ibm.commerce.catalog.facade.datatypes.CatalogDescriptionType;
import com.ibm.commerce.catalog.facade.datatypes.CatalogGroupType;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

public class ProcessSEOCatalogGroupSubstitutionParameterCmdImpl extends
		AbstractProcessSEOCatalogSubstitutionParameterCmdImpl {

	public final static String COPYRIGHT =
			"(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME =
			ProcessSEOCatalogGroupSubstitutionParameterCmdImpl.class.getName();

	private final static Logger LOGGER = LoggingHelper
			.getLogger(ProcessSEOCatalogGroupSubstitutionParameterCmdImpl.class);

	/**
	 * Substitution param value
	 */
	private String iSubstitutionParamValue = null;

	/**
	 * Substitution param name
	 */
	private String iSubstitutionParamName = null;

	/**
	 * Map to store catalog group type objects
	 */
	private Map<String, Map<String, Object>>
			iCatalogGroupPageDefinitionObjectMap =
					new HashMap<String, Map<String, Object>>();

	/**
	 * Perform execute is the entry point for this command. The command will
	 * retrieve the substitution parameter value from the catalog group, calling
	 * the catalog group service when the group is not already available.
	 * 
	 * @throws ECException
	 *             'ECException' is thrown whenever a checked exception is
	 *             thrown.
	 */
	@Override
	public void performExecute() throws ECException {

		final String METHODNAME = "performExecute";

		// Start of method

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,
					METHODNAME,
					"Entry");
		}

		CatalogGroupType catalogGroup = null;
		boolean requiredServiceCall = true;

		// Initialize substitution parameters name and value
		iSubstitutionParamName =
				(String) iAdditionalParameter.get("substitutionParam");
		// As with catalog entries, the value defaults to the parameter name when the group, its
		// description or the matching field is missing.
		iSubstitutionParamValue =
				(String) iAdditionalParameter.get("substitutionParam");

		// Check if catalogGroup object is already available, if not start the
		// service call

		if (iAdditionalParameter.containsKey("CatalogGroupType")
				&& iAdditionalParameter.get("CatalogGroupType") != null && iAdditionalParameter
						.get("CatalogGroupType") instanceof CatalogGroupType) {
			catalogGroup =
					(CatalogGroupType) iAdditionalParameter.get("CatalogGroupType");
			// The cached group is reused only when the first description has a non-empty value for
			// this parameter name.
			requiredServiceCall = isCatalogGroupServiceCallRequired(catalogGroup);
		}

		if (requiredServiceCall) {

			// Fetches the catalog group; getCatalogGroupType is valid only after this call.
			super.performExecute();
			catalogGroup = this.getCatalogGroupType();

			// store a map object with 'CatalogGroupType' key
			Map<String, Object> catlogGroupObject = new HashMap<String, Object>();
			catlogGroupObject.put("CatalogGroupType", catalogGroup);
			// Keyed by the categoryId parameter so later substitution parameters can receive the
			// group as "CatalogGroupType"; a null group or null id is still stored.
			iCatalogGroupPageDefinitionObjectMap.put((String) iAdditionalParameter
					.get("categoryId"), catlogGroupObject);

		}

		if (catalogGroup != null) {

			/*
			 * The following categoryName, categoryLongDescription,
			 * categoryShortDescription, and categoryKeyword of the requested
			 * Catalog Group are retrieved from the first description.
			 * CatalogGroup.getDescription().get(0).getName()
			 * CatalogGroup.getDescription().get(0).getLongDescription()
			 * CatalogGroup.getDescription().get(0).getShortDescription()
			 * CatalogGroup.getDescription().get(0).getKeyword()
			 */

			if (catalogGroup.getDescription() != null
					&& catalogGroup.getDescription().size() > 0
					&& catalogGroup.getDescription().get(0) != null) {
				
				// Only the first description is used.
				CatalogDescriptionType catalogGroupDescription = catalogGroup.getDescription().get(0);
				if (iSubstitutionParamName
						.equals("CategoryName")) {
					iSubstitutionParamValue =
							catalogGroupDescription.getName();

				} else if (iSubstitutionParamName
						.equals("CategoryLongDescription")) {
					iSubstitutionParamValue =
							catalogGroupDescription.getLongDescription();

				} else if (iSubstitutionParamName
						.equals("CategoryShortDescription")) {
					iSubstitutionParamValue =
							catalogGroupDescription.getShortDescription();

				} else if (iSubstitutionParamName
						.equals("CategoryKeyword")) {
					iSubstitutionParamValue =
							catalogGroupDescription.getKeyword();

				}
			}
		}

	}

	/**
	 * This method will check if the service call (for {@link CatalogGroupType})
	 * is required for the current substitution parameter. This checking is
	 * required for those cases when the same CatalogGroupType is already
	 * available after the invocation of service call for another substitution
	 * parameter.
	 * 
	 * @param catalogGroup
	 *            {@link CatalogGroupType}
	 * @return true if required or false
	 */
	public boolean isCatalogGroupServiceCallRequired(
			CatalogGroupType catalogGroup) {

		final String METHODNAME = "isCatalogGroupServiceCallRequired";

		// Start of method
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,
					METHODNAME);
		}

		// Starts false, so a name other than the four category names reuses any non-null group
		// that has a first description.
		boolean requiredServiceCall = false;

		if (catalogGroup != null) {
			if (catalogGroup.getDescription() != null
					&& catalogGroup.getDescription().size() > 0
					&& catalogGroup.getDescription().get(0) != null) {
				CatalogDescriptionType catalogGroupDescription = catalogGroup
						.getDescription().get(0);

				if (iSubstitutionParamName
						.equals("CategoryName")) {

					if (catalogGroupDescription.getName() == null
							|| catalogGroupDescription.getName().isEmpty()) {
						requiredServiceCall = true;
					}

				} else {
					if (iSubstitutionParamName
							.equals("CategoryLongDescription")) {

						if (catalogGroupDescription.getLongDescription() == null
								|| catalogGroupDescription.getLongDescription()
										.isEmpty()) {
							requiredServiceCall = true;
						}

					} else if (iSubstitutionParamName
							.equals("CategoryShortDescription")) {

						if (catalogGroupDescription.getShortDescription() == null
								|| catalogGroupDescription
										.getShortDescription().isEmpty()) {
							requiredServiceCall = true;
						}

					} else if (iSubstitutionParamName
							.equals("CategoryKeyword")) {

						if ((catalogGroupDescription.getKeyword() == null)
								|| catalogGroupDescription.getKeyword()
										.isEmpty()) {
							requiredServiceCall = true;

						}
					}
				}
			} else {
				// No usable first description means the cached group cannot supply any value, so
				// the service is called.
				requiredServiceCall = true;

			}
		} else {
			// A null group always needs the service call.
			requiredServiceCall = true;
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER
					.exiting(CLASSNAME,
							"isCatalogGroupServiceCallRequired",
							requiredServiceCall);
		}

		return requiredServiceCall;
	}

	/**
	 * This method will set additional parameters
	 * 
	 * @param additionalParameters
	 *            Additional parameters could be Map containing CatalogGroupType
	 *            object
	 */
	public void setAdditionalParameters(
			Map<String, Object> additionalParameters) {
		final String METHODNAME = "setAdditionalParameters";

		// Start of method
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
					CLASSNAME,
					METHODNAME,
					"Entry");
		}

		if (additionalParameters == null) {
			return;
		}

		// Entries are merged into the existing map; a null argument changes nothing and earlier
		// keys are kept unless overwritten.
		iAdditionalParameter.putAll(additionalParameters);

		// End of method
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
					CLASSNAME,
					METHODNAME,
					"Exit");
		}

	}// End method setAdditionalParameters

	/**
	 * This method will serve getter method for class property
	 * iAdditionalParameter
	 */
	public Map<String, Object> getAdditionalParameters() {

		final String METHODNAME = "getAdditionalParameters";

		// Start of method
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
					CLASSNAME,
					METHODNAME,
					"Entry");
		}

		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
					CLASSNAME,
					METHODNAME,
					"Exit");
		}
		// The live map is returned, so caller changes affect later executions.
		return iAdditionalParameter;
	}

	/**
	 * This method will serve getter method for class property
	 * iSubstitutionParamValue
	 */
	public String getSubstitutionParamValue() {
		final String METHODNAME = "getSubstitutionParamValue";

		// Start of method
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
					CLASSNAME,
					METHODNAME,
					"Entry");
		}

		// End of method
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL,
					CLASSNAME,
					METHODNAME,
					"Exit " + iSubstitutionParamValue);
		}
		return iSubstitutionParamValue;
	}

	/**
	 * 
	 * @return iCatalogGroupPageDefinitionObjectMap which is a {@link Map}
	 */
	public Map<String, Map<String, Object>> getPageDefinitionObjectMap() {

		final String METHODNAME = "getPageDefinitionObjectMap";

		// Start of method
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME,
					METHODNAME,
					iCatalogGroupPageDefinitionObjectMap);
		}

		// The live map is returned; callers read the fetched group from it by categoryId.
		return iCatalogGroupPageDefinitionObjectMap;

	}// End of method getPageDefinitionObjectMap

}

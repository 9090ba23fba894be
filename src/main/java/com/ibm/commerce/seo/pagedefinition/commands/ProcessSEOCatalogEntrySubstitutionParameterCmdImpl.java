package com.ibm.commerce.seo.pagedefinition.commands;

import com.ibm.commerce.catalog.facade.datatypes.CatalogDescriptionType;
import com.ibm.commerce.catalog.facade.datatypes.CatalogEntryType;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.seo.helpers.SEOPageDefinitionSubstitutionParameterHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This command is used to extract the substitution parameter value from the
 * catalog entry for the product substitution parameters.
 * 
 * Catalog Id e.g. catalogId=>10001 Catalog Entry Id e.g. catEntryId=>16205
 * Contract Id e.g. contractId=>10001 SubstitutionParameter e.g.
 * substitutionParam=>ProductPartNumber
 * 
 * 
 */
public class ProcessSEOCatalogEntrySubstitutionParameterCmdImpl extends
		AbstractProcessSEOCatalogSubstitutionParameterCmdImpl {

	public final static String COPYRIGHT =
			"(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME =
			ProcessSEOCatalogEntrySubstitutionParameterCmdImpl.class.getName();

	private final static Logger LOGGER = LoggingHelper
			.getLogger(SEOPageDefinitionSubstitutionParameterHelper.class);

	/**
	 * Substitution parameter value
	 */
	private String iSubstitutionParamValue = null;

	/**
	 * Substitution parameter name
	 */
	private String iSubstitutionParamName = null;

	/**
	 * This map stores the retrieved catalog entry objects by catalog entry id
	 */
	private Map<String, Map<String, Object>>
			iCatalogEntryPageDefinitionObjectMap =
					new HashMap<String, Map<String, Object>>();

	/**
	 * Perform execute is the entry point for this command. The command will
	 * retrieve the substitution parameter value from the catalog entry, calling
	 * the catalog entry service when the entry is not already available.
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
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		CatalogEntryType catEntry = null;
		boolean requiredServiceCall = true;

		// Initialize substitution parameters name and value
		iSubstitutionParamName =
				(String) iAdditionalParameter.get("substitutionParam");
		// The value starts as the parameter name itself, so an unknown name, a missing entry or a
		// missing field leaves the name as the result rather than null.
		iSubstitutionParamValue =
				(String) iAdditionalParameter.get("substitutionParam");

		// check if service call is required. This is for those cases when the
		// same
		// CatalogEntryType is already available from another substitution
		// parameter
		// without making any more service calls

		if (iAdditionalParameter.containsKey("CatalogEntryType")
				&& iAdditionalParameter.get("CatalogEntryType") != null && iAdditionalParameter
						.get("CatalogEntryType") instanceof CatalogEntryType) {
			catEntry =
					(CatalogEntryType) iAdditionalParameter.get("CatalogEntryType");
			// A cached entry from an earlier substitution parameter is reused only when the field
			// this parameter needs is present and non-empty; otherwise the service is called
			// again.
			requiredServiceCall = isCatalogEntryServiceCallRequired(catEntry);
		}

		if (requiredServiceCall) {
			// The superclass call fetches the catalog entry; getCatalogEntryType is read only
			// after it, so the order must stay.
			super.performExecute();

			catEntry = this.getCatalogEntryType();

			// store a map object with 'CatalogEntryType' key
			Map<String, Object> catlogEntryObject = new HashMap<String, Object>();
			catlogEntryObject.put("CatalogEntryType", catEntry);
			// Keyed by the catEntryId parameter, so callers can hand the fetched entry to the next
			// substitution parameter as "CatalogEntryType" and skip a further service call. A
			// missing catEntryId stores under a null key, and a null entry is stored as well.
			iCatalogEntryPageDefinitionObjectMap.put((String) iAdditionalParameter
					.get("catEntryId"), catlogEntryObject);

		}

		// A null entry here leaves the value equal to the parameter name.
		if (catEntry != null) {

			/*
			 * Retrieve the productPartNumber of the requested Catalog Entry.
			 * The productPartNumber is stored in
			 * CatalogEntryType.getCatalogEntryIdentifier
			 * ().getExternalIdentifier().getPartNumber()
			 */

			if (iSubstitutionParamName
					.equals("ProductPartNumber")) {
				// A null identifier or external identifier throws NullPointerException here; only
				// the attributes and the description list are null-checked.
				iSubstitutionParamValue =
						catEntry.getCatalogEntryIdentifier().getExternalIdentifier()
								.getPartNumber();
			}

			/*
			 * Retrieve the productManufacturerPartNumber and
			 * productManufacturerName of the requested Catalog Entry. The
			 * productManufacturerPartNumber and productManufacturerName are
			 * stored in
			 * CatalogEntryType.getCatalogEntryAttributes().getAttribute
			 * ("manufacturerPartNumber") and
			 * CatalogEntryType.getCatalogEntryAttributes().getAttribute
			 * ("manufacturer") respectively.
			 */

			if (catEntry.getCatalogEntryAttributes() != null) {
				if (iSubstitutionParamName
						.equals("ProductManufacturerPartNumber")
						&& catEntry.getCatalogEntryAttributes().getAttribute(
								"manufacturerPartNumber") != null) {
					// A present attribute without a string value throws NullPointerException; an
					// absent attribute leaves the value unchanged.
					iSubstitutionParamValue =
							catEntry.getCatalogEntryAttributes().getAttribute(
									"manufacturerPartNumber").getStringValue().getValue();
				} else if (iSubstitutionParamName
						.equals("ProductManufacturerName")
						&& catEntry.getCatalogEntryAttributes().getAttribute(
								"manufacturer") != null) {
					iSubstitutionParamValue =
							catEntry.getCatalogEntryAttributes().getAttribute(
									"manufacturer").getStringValue().getValue();
				}
			}

			/*
			 * The following productName, productLongDescription,
			 * productShortDescription, and productKeyword of the requested
			 * Catalog Entry are retrieved from the first description.
			 * CatalogEntryType.getDescription().get(0).getName()
			 * CatalogEntryType.getDescription().get(0).getLongDescription()
			 * CatalogEntryType.getDescription().get(0).getShortDescription()
			 * CatalogEntryType.getDescription().get(0).getKeyword()
			 */

			if (catEntry.getDescription() != null
					&& catEntry.getDescription().size() > 0
					&& catEntry.getDescription().get(0) != null) {
				
				// Only the first description is read, whatever the language of the others.
				CatalogDescriptionType catEntryDescription = catEntry.getDescription().get(0);
				
				if (iSubstitutionParamName
						.equals("ProductName")) {
					iSubstitutionParamValue =
							catEntryDescription.getName();
				} else if (iSubstitutionParamName
						.equals("ProductLongDescription")) {
					iSubstitutionParamValue =
							catEntryDescription.getLongDescription();
				} else if (iSubstitutionParamName
						.equals("ProductShortDescription")) {
					iSubstitutionParamValue =
							catEntryDescription.getShortDescription();
				} else if (iSubstitutionParamName
						.equals("ProductKeyword")) {
					iSubstitutionParamValue =
							catEntryDescription.getKeyword();
				}
			}
		}
		// End of method

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER
					.exiting(CLASSNAME,
							METHODNAME,
							iSubstitutionParamValue);
		}
	}// End of method performExecute

	/**
	 * This method will set additional parameters
	 * 
	 * @param additionalParameters
	 *            Additional parameters could be Map containing CatalogEntryType
	 *            object
	 */
	public void setAdditionalParameters(
			Map<String, Object> additionalParameters) {
		final String METHODNAME = "setAdditionalParameters";

		// Start of method
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		if (additionalParameters == null) {
			return;
		}

		// Entries are merged into the existing map, so keys from an earlier call stay unless
		// overwritten, and a null argument changes nothing.
		iAdditionalParameter.putAll(additionalParameters);

		// End of method
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}// End method setAdditionalParameters

	/**
	 * This method will serve getter method for class property
	 * iAdditionalParameter
	 */
	public Map<String, Object> getAdditionalParameters() {

		final String METHODNAME = "getAdditionalParameters";

		// Start of method
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

		// The live map is returned, so changes by the caller affect later executions.
		return iAdditionalParameter;
	}

	/**
	 * This method will serve getter method for class property
	 * iSubstitutionParamValue
	 */
	public String getSubstitutionParamValue() {
		final String METHODNAME = "getSubstitutionParamValue";

		// Start of method
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// End of method
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME,
					METHODNAME,
					iSubstitutionParamValue);
		}

		return iSubstitutionParamValue;
	}

	/**
	 * This method will check if the service call (for {@link CatalogEntryType})
	 * is required for the current substitution parameter. This checking is
	 * required for those cases when the same CatalogEntryType is already
	 * available after the invocation of service call for another substitution
	 * parameter.
	 * 
	 * @param catEntry
	 *            {@link CatalogEntryType}
	 * @return true if required or false
	 */
	public boolean isCatalogEntryServiceCallRequired(CatalogEntryType catEntry) {

		final String METHODNAME = "isCatalogEntryServiceCallRequired";

		// Start of method
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME,
					METHODNAME,
					new Object[] {
						catEntry
					});
		}

		// Starts false so that a parameter name matching no check reuses the cached entry.
		boolean requiredServiceCall = false;

		if (catEntry != null) {

			if (iSubstitutionParamName
					.equals("ProductPartNumber")) {
				// The identifier chain is not null-checked, unlike the attribute and description
				// checks.
				if (catEntry.getCatalogEntryIdentifier().getExternalIdentifier()
						.getPartNumber() == null
						|| catEntry.getCatalogEntryIdentifier().getExternalIdentifier()
								.getPartNumber().isEmpty()) {
					requiredServiceCall = true;
				}
			}

			// Missing attributes force a service call for every parameter name, including the part
			// number and description names.
			if (catEntry.getCatalogEntryAttributes() != null) {
				// An absent manufacturerPartNumber attribute does not force a call; only a present
				// attribute with a null or empty value does.
				if (iSubstitutionParamName
						.equals("ProductManufacturerPartNumber")
						&& catEntry.getCatalogEntryAttributes().getAttribute(
								"manufacturerPartNumber") != null
						&& (catEntry.getCatalogEntryAttributes().getAttribute(
								"manufacturerPartNumber").getStringValue().getValue() == null || catEntry
								.getCatalogEntryAttributes().getAttribute(
										"manufacturerPartNumber").getStringValue().getValue()
								.isEmpty())) {
					requiredServiceCall = true;
				}
			
				if (iSubstitutionParamName
						.equals("ProductManufacturerName")
						&& catEntry.getCatalogEntryAttributes().getAttribute(
								"manufacturer") != null
						&& (catEntry.getCatalogEntryAttributes().getAttribute(
								"manufacturer").getStringValue().getValue() == null || catEntry
								.getCatalogEntryAttributes().getAttribute(
										"manufacturer").getStringValue().getValue().isEmpty())) {
					requiredServiceCall = true;
				}
			
			} else{
				
				// Applies to all names, so a cached entry without attributes is never reused.
				requiredServiceCall = true;
			}

			if (iSubstitutionParamName
					.equals("ProductName")
					|| iSubstitutionParamName
							.equals("ProductLongDescription")
					|| iSubstitutionParamName
							.equals("ProductShortDescription")
					|| iSubstitutionParamName
							.equals("ProductKeyword")) {

				// An empty or null description list, or a null first description, forces a call
				// for the description-based names.
				if (catEntry.getDescription() != null
						&& catEntry.getDescription().size() > 0
						&& catEntry.getDescription().get(0) != null) {
					
					CatalogDescriptionType catEntryDescription = catEntry.getDescription().get(0);
					
					if (iSubstitutionParamName
							.equals("ProductName")) {
						if (catEntryDescription.getName() == null
								|| catEntryDescription.getName().isEmpty()) {
							requiredServiceCall = true;
						}
					} else if (iSubstitutionParamName
							.equals("ProductLongDescription")) {
						if (catEntryDescription.getLongDescription() == null || catEntryDescription
								.getLongDescription().isEmpty()) {
							requiredServiceCall = true;
						}
					} else if (iSubstitutionParamName
							.equals("ProductShortDescription")) {
						if (catEntryDescription.getShortDescription() == null || catEntryDescription
								.getShortDescription().isEmpty()) {
							requiredServiceCall = true;
						}
					} else if (iSubstitutionParamName
							.equals("ProductKeyword")
							&& (catEntryDescription.getKeyword() == null || catEntryDescription
									.getKeyword().isEmpty())) {
						requiredServiceCall = true;
					}

				} else {
					requiredServiceCall = true;
				}
			}
		} else {
			// A null cached entry always needs the service call.
			requiredServiceCall = true;
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER
					.exiting(CLASSNAME,
							METHODNAME,
							requiredServiceCall);
		}

		return requiredServiceCall;
	}// End of method isCatalogEntryServiceCallRequired

	/**
	 * 
	 * @return iCatalogEntryPageDefinitionObjectMap which is a {@link Map}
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
					iCatalogEntryPageDefinitionObjectMap);
		}

		// The live map is returned; callers read the newly fetched entry from it by catEntryId.
		return iCatalogEntryPageDefinitionObjectMap;

	}// End of method getPageDefinitionObjectMap

}// End of class

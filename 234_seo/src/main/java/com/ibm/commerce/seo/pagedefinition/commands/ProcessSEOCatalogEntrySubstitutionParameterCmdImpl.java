/*
 * Resolves one SEO page-definition substitution parameter, such as a product name, part number or
 * description, from a catalog entry. performExecute reads the parameter name and an optional
 * preloaded CatalogEntryType from the additional parameters. isCatalogEntryServiceCallRequired
 * decides whether that entry already holds the needed field. When it does not, the inherited
 * command fetches the entry, which is cached by catalog entry id in the page-definition object
 * map. Callers set the parameters first, run performExecute, and then read
 * getSubstitutionParamValue and getPageDefinitionObjectMap.
 */
package com.ibm.commerce.seo.pagedefinition.commands;

import com.ibm.commerce.catalog.facade.datatypes.CatalogDescriptionType;
import com.ibm.commerce.catalog.facade.datatypes.CatalogEntryType;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.seo.helpers.SEOPageDefinitionSubstitutionParameterHelper;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

public class ProcessSEOCatalogEntrySubstitutionParameterCmdImpl extends AbstractProcessSEOCatalogSubstitutionParameterCmdImpl{

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME = ProcessSEOCatalogEntrySubstitutionParameterCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper
			.getLogger(SEOPageDefinitionSubstitutionParameterHelper.class);

	/**
	 * Starts equal to the parameter name, so a name that matches no known field, or a missing
	 * entry, leaves the name itself as the result.
	 */
	private String iSubstitutionParamValue = null;
	private String iSubstitutionParamName = null;
	/**
	 * Keyed by the "catEntryId" parameter; each value is a map holding the fetched entry under
	 * "CatalogEntryType".
	 */
	private Map<String ,Map<String , Object>> iCatalogEntryPageDefinitionObjectMap = new HashMap<String ,Map<String , Object>>();
	@Override
	public void performExecute() throws ECException {

		final String METHODNAME = "performExecute";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);

		CatalogEntryType catEntry = null;
		boolean requiredServiceCall=true;


		// Name and value are read from the same key; the branches below overwrite the value only
		// when a matching field is found.
		iSubstitutionParamName = (String)iAdditionalParameter.get("substitutionParam");
		iSubstitutionParamValue = (String)iAdditionalParameter.get("substitutionParam");

		// A preloaded entry is used only if it really is a CatalogEntryType; otherwise
		// requiredServiceCall stays true and the entry is fetched.
		if(iAdditionalParameter.containsKey("CatalogEntryType") && iAdditionalParameter.get("CatalogEntryType") != null && iAdditionalParameter.get("CatalogEntryType") instanceof CatalogEntryType){
			catEntry = (CatalogEntryType)iAdditionalParameter.get("CatalogEntryType");

			// Must run after the name is read, because the check depends on
			// iSubstitutionParamName.
			requiredServiceCall = isCatalogEntryServiceCallRequired(catEntry);
		}

		if(requiredServiceCall){
			// The inherited execution loads the entry that getCatalogEntryType returns; only
			// fetched entries are cached, so a preloaded entry that was sufficient never appears
			// in the map.
			super.performExecute();
			catEntry = getCatalogEntryType();

			Map<String , Object> catlogEntryObject = new HashMap<String , Object>();
			catlogEntryObject.put("CatalogEntryType", catEntry);
			iCatalogEntryPageDefinitionObjectMap.put((String)iAdditionalParameter.get("catEntryId"), catlogEntryObject);

		}

		if(catEntry != null){


			// The part number is read without the attribute null check used below, since it comes
			// from the identifier rather than the attributes.
			if(iSubstitutionParamName.equals("ProductPartNumber")){

				iSubstitutionParamValue = catEntry.getCatalogEntryIdentifier().getExternalIdentifier().getPartNumber();

			}

			// An absent attribute leaves the value unchanged; for example
			// "ProductManufacturerName" with no "manufacturer" attribute returns the name itself.
			if(catEntry.getCatalogEntryAttributes()!= null){
				if(iSubstitutionParamName.equals("ProductManufacturerPartNumber") && catEntry.getCatalogEntryAttributes().getAttribute("manufacturerPartNumber")!=null){
					iSubstitutionParamValue = catEntry.getCatalogEntryAttributes().getAttribute("manufacturerPartNumber").getStringValue().getValue();

				}else if(iSubstitutionParamName.equals("ProductManufacturerName") && catEntry.getCatalogEntryAttributes().getAttribute("manufacturer")!=null){
					iSubstitutionParamValue = catEntry.getCatalogEntryAttributes().getAttribute("manufacturer").getStringValue().getValue();

				}
			}

			// Only the first description is used, whatever other descriptions the list holds.
			if(catEntry.getDescription() != null && catEntry.getDescription().size() > 0 && catEntry.getDescription().get(0)!=null){
				CatalogDescriptionType catEntryDescription = (CatalogDescriptionType)catEntry.getDescription().get(0);
				if(iSubstitutionParamName.equals("ProductName")){
					iSubstitutionParamValue = catEntryDescription.getName();
				}else if(iSubstitutionParamName.equals("ProductLongDescription")){
					iSubstitutionParamValue = catEntryDescription.getLongDescription();
				}else if(iSubstitutionParamName.equals("ProductShortDescription")){
					iSubstitutionParamValue = catEntryDescription.getShortDescription();
				}else if(iSubstitutionParamName.equals("ProductKeyword")){
					iSubstitutionParamValue = catEntryDescription.getKeyword();
				}
			}

		} //end if catEntry check
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME, iSubstitutionParamValue);

	}

	@Override
	public void setAdditionalParameters(Map<String, Object> additionalParameters) {
		final String METHODNAME = "setAdditionalParameters";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);
		// A null map is ignored and the existing parameters are kept.
		if (additionalParameters == null){
			return;
		}
		// Merges rather than replaces, so keys from earlier calls survive unless overwritten by
		// the same key.
		iAdditionalParameter.putAll(additionalParameters);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	@Override
	public Map<String, Object> getAdditionalParameters() {
		final String METHODNAME = "getAdditionalParameters";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
		// Returns the command's own map, so changes by the caller affect later execution.
		return iAdditionalParameter;
	}

	@Override
	public String getSubstitutionParamValue() {
		final String METHODNAME = "getSubstitutionParamValue";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME , iSubstitutionParamValue);
		return iSubstitutionParamValue;
	}

	/*
	 * Returns true when the given catalog entry lacks the data needed for the
	 * current substitution parameter, so the catalog service must be called.
	 */
	public boolean isCatalogEntryServiceCallRequired(CatalogEntryType catEntry){
		// Reads iSubstitutionParamName, so that field must be set before this is called;
		// performExecute sets it.
		final String METHODNAME = "isCatalogEntryServiceCallRequired";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME , new Object[]{catEntry});

		boolean requiredServiceCall=false;
		if(catEntry != null){
			// A null or empty part number forces the call; any other parameter name skips this
			// check.
			if(iSubstitutionParamName.equals("ProductPartNumber") && (catEntry.getCatalogEntryIdentifier().getExternalIdentifier().getPartNumber() == null || catEntry.getCatalogEntryIdentifier().getExternalIdentifier().getPartNumber().isEmpty())){
				requiredServiceCall = true;

			}
			if(catEntry.getCatalogEntryAttributes()!= null){
				// A missing attribute does not force a call here; only one that is present with a
				// null or empty string value does.
				if(iSubstitutionParamName.equals("ProductManufacturerPartNumber") && catEntry.getCatalogEntryAttributes().getAttribute("manufacturerPartNumber")!=null 
						&& (catEntry.getCatalogEntryAttributes().getAttribute("manufacturerPartNumber").getStringValue().getValue() == null || catEntry.getCatalogEntryAttributes().getAttribute("manufacturerPartNumber").getStringValue().getValue().isEmpty())){
					requiredServiceCall = true;

				}
				if(iSubstitutionParamName.equals("ProductManufacturerName") && catEntry.getCatalogEntryAttributes().getAttribute("manufacturer")!=null
						&& (catEntry.getCatalogEntryAttributes().getAttribute("manufacturer").getStringValue().getValue() == null || catEntry.getCatalogEntryAttributes().getAttribute("manufacturer").getStringValue().getValue().isEmpty())){
					requiredServiceCall = true;

				}
			}else{
				// Null attributes force a call for every parameter name. For example,
				// "ProductName" with a description name of "Shirt" but null attributes still
				// returns true.
				requiredServiceCall = true;
			}
			// Description checks apply only to these four names, so an empty description list does
			// not force a call for the part-number or manufacturer parameters.
			if( iSubstitutionParamName.equals("ProductName") || iSubstitutionParamName.equals("ProductLongDescription")
					||iSubstitutionParamName.equals("ProductShortDescription") || iSubstitutionParamName.equals("ProductKeyword")){
				if(catEntry.getDescription() != null && catEntry.getDescription().size() > 0 && catEntry.getDescription().get(0)!=null){
					CatalogDescriptionType catEntryDescription = (CatalogDescriptionType)catEntry.getDescription().get(0);
					if(iSubstitutionParamName.equals("ProductName")){
						if(catEntryDescription.getName() == null || catEntryDescription.getName().isEmpty()){
							requiredServiceCall = true;

						}
					}else if(iSubstitutionParamName.equals("ProductLongDescription")){
						if(catEntryDescription.getLongDescription() == null || catEntryDescription.getLongDescription().isEmpty()){
							requiredServiceCall = true;

						}
					}else if(iSubstitutionParamName.equals("ProductShortDescription")){
						if(catEntryDescription.getShortDescription() == null || catEntryDescription.getShortDescription().isEmpty()){
							requiredServiceCall = true;

						}
					}else if(iSubstitutionParamName.equals("ProductKeyword")){
						if(catEntryDescription.getKeyword() == null || catEntryDescription.getKeyword().isEmpty()){
							requiredServiceCall = true;

						}
					}
				}else{
					// A null, empty or null-first description list forces a call for any of the
					// four description parameters.
					requiredServiceCall = true;
				}
			}
		}else{
			// No entry supplied always requires fetching one.
			requiredServiceCall = true;
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME , requiredServiceCall);
		return requiredServiceCall;
	}

	@Override
	public Map<String, Map<String, Object>> getPageDefinitionObjectMap(){
		final String METHODNAME = "getPageDefinitionObjectMap";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME , this.iCatalogEntryPageDefinitionObjectMap);
		// Returns the live cache, so callers see entries added by later executions of this
		// command.
		return iCatalogEntryPageDefinitionObjectMap;

	}
}

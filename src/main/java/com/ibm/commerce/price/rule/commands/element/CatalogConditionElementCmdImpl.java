/*
 * Decides whether the runtime catalog entry meets a price rule catalog condition and stores the
 * Boolean answer under "returnedObjectCondition" in the returned object. performExecute reads the
 * catentry id from the runtime parameters, and the scope, include flags and id lists from the
 * element parameters. It then takes one branch by scope. Categories or related catalog entries
 * fetched from PriceRuleHelper are matched against the configured comma-separated ids with
 * containsId, while catalog filter membership is asked of PriceRuleHelper directly.
 * validateParameters checks the same element parameters ahead of evaluation and reports problems
 * as a list of errors rather than throwing.
 */
package com.ibm.commerce.price.rule.commands.element;

import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.price.rule.runtime.util.PriceRuleHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This Command is a condition element command which evaluates
 * different types of catalog parameters defined in prcie rule
 *  like catalogEntries, categories and catalogFilter 
 * 
 */

public class CatalogConditionElementCmdImpl extends PriceRuleElementCmdImpl implements
		PriceRuleElementCmd {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	public final static String CLASSNAME = "com.ibm.commerce.price.rule.commands.element.CatalogConditionElementCmdImpl";
	private static final Logger LOGGER = LoggingHelper.getLogger(CatalogConditionElementCmdImpl.class);

	/**
	 * Key of the catalog entry id in the runtime parameters map, not in the element parameters.
	 */
	private final static String PARAM_CATENTRY_ID = "catentryId";
	// element parameters
	private final static String PARAM_SCOPE = "scope";
	private final static String PARAM_SCOPE_CATENTRY = "catalogEntries";
	private final static String PARAM_SCOPE_CATEGORY = "categories";
	private final static String PARAM_SCOPE_CATALOGFILTER = "catalogFilter";
	/**
	 * Include flags are compared with these case-insensitively, so "Yes" and "NO" work. A flag
	 * holding anything else, or missing, makes the condition false in its scope.
	 */
	private final static String PARAM_INCLUDE_YES = "yes";
	private final static String PARAM_INCLUDE_NO = "no";
	private final static String PARAM_SPECIFIED_IN_TABLE = "specifiedInTable";
	private final static String PARAM_IN_CATEGORIES = "inCategories";
	private final static String PARAM_IN_CATALOGFILTER = "includedInCatalogFilters";
	private final static String PARAM_CATENTRY_ID_LIST = "catalogEntryIdList";
	private final static String PARAM_CATEGORY_ID_LIST = "categoryIdList";
	private final static String PARAM_CATALOGFILTER_ID_LIST = "catalogFilterId";

	public CatalogConditionElementCmdImpl() {
		super();
	}

	/**
	 * Returns true when the trimmed id equals one of the comma-separated entries of idList, each
	 * also trimmed. For "112, 300" and "300", the second entry matches. A null list, a null id or
	 * a blank id give false, so an unset id list never matches anything.
	 */
	private static boolean containsId(String idList, String id) {
		if (idList == null || id == null || id.trim().length() == 0)
			return false;
		String[] ids = idList.split(",");
		for (int i = 0; i < ids.length; i++) {
			if (ids[i].trim().equals(id.trim()))
				return true;
		}
		return false;
	}




	/**
	 * Stores Boolean.TRUE when the include flag for the chosen scope is "yes" and the entry is in
	 * scope, or is "no" and the entry is not. Every other case stores Boolean.FALSE, including a
	 * scope that matches none of the three names.
	 */
	public void performExecute() throws Exception {
		final String METHOD_NAME = "performExecute";
		boolean _isTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, "performExecute");

		Boolean _conditionResult = Boolean.FALSE;
		String catentryId = (String) getRuntimeParametersMap().get(
				PARAM_CATENTRY_ID);
		String scope = (String) getElementParameters().get(
				PARAM_SCOPE);
		String specifiedInTable = (String) getElementParameters().get(
				PARAM_SPECIFIED_IN_TABLE);
		String inCategories = (String) getElementParameters().get(
				PARAM_IN_CATEGORIES);
		String includedInCatalogFilters = (String) getElementParameters().get(
				PARAM_IN_CATALOGFILTER);
		String catentryIds = (String) getElementParameters().get(
				PARAM_CATENTRY_ID_LIST);
		String categoryIds = (String) getElementParameters().get(
				PARAM_CATEGORY_ID_LIST);
		String catalogFilterId = (String) getElementParameters().get(
				PARAM_CATALOGFILTER_ID_LIST);
		if (_isTraceEnabled)
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
					"parameters: " + "catentryId= " + catentryId
							+ ",scope=" + scope + ",specifiedInTable="
							+ specifiedInTable + ",catentryIds=" + catentryIds
							+ ",inCategories=" + inCategories + ",categoryIds="
							+ categoryIds + ",includedInCatalogFilters="
							+ includedInCatalogFilters + ",catalogFilterId="
							+ catalogFilterId);
		// Starts false, so an empty lookup result or a list with no matching id leaves the entry
		// out of scope.
		Boolean isInScope = Boolean.FALSE;
		if (PARAM_SCOPE_CATEGORY.equalsIgnoreCase(scope)) {//scope is category condition
			// The helper returns the categories for the entry as one comma-separated string. Each
			// piece is tested on its own against categoryIds.
			String categories = PriceRuleHelper.getInstance().getAllCategoriesForCatentry(
					catentryId);
			
			if (_isTraceEnabled)
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
						"retrieve parent categories " + categories
								+ " for catentry: " + catentryId);
			String[] categoriesArr = categories.split(",");
			if (categoriesArr != null && categoriesArr.length > 0) {
				for (int i = 0; i < categoriesArr.length; i++) {
					String temp = categoriesArr[i];
					// This is an exact match against each id in the comma-separated categoryIds
					// value, so parent "12" does not match "112,300".
					if (containsId(categoryIds, temp)) {
						isInScope = true;
						if (_isTraceEnabled)
							LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
									"category included:"+temp+" is contained by "+categoryIds);
						// One matching category is enough to be in scope, so the loop stops at the
						// first hit.
						break;
					} else
						if (_isTraceEnabled)
							LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
									"category not included:"+temp+" is not contained by "+categoryIds);
				}
			}
			// Example: when inCategories is "No" and no category of the entry is in categoryIds,
			// the result is true; "yes" in the same case gives false.
			_conditionResult = (PARAM_INCLUDE_YES.equalsIgnoreCase(inCategories) && isInScope)
					|| (PARAM_INCLUDE_NO.equalsIgnoreCase(inCategories) && !isInScope);
		} else if (PARAM_SCOPE_CATENTRY.equalsIgnoreCase(scope))  {//scope is catentry condition
			//the catentry id list should be validated before throw into this
			String catentryList = PriceRuleHelper.getInstance().getAllCatentriesForCatentry(
					catentryId);
			if (_isTraceEnabled)
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
						"retrieve parent catentry " + catentryList
								+ " for catentry: " + catentryId);
			// Each related catalog entry id is tested against catentryIds. A match on any of them
			// puts the entry in scope.
			String[] cateentriesArr = catentryList.split(",");
			if (cateentriesArr != null && cateentriesArr.length > 0) {
				for (int i = 0; i < cateentriesArr.length; i++) {
					String temp = cateentriesArr[i];
					// This uses the same exact id match as categories, so "5" is not found inside
					// "15,20".
					if (containsId(catentryIds, temp)) {
						isInScope = true;
						if (_isTraceEnabled)
							LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
									"catentry included:"+temp+" is contained by "+catentryIds);
						break;
					} else
						if (_isTraceEnabled)
							LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
									"catentry not included:"+temp+" is not contained by "+catentryIds);
				}
			}
			// The catalog entry scope is governed by specifiedInTable, not by inCategories or
			// includedInCatalogFilters.
			_conditionResult = (PARAM_INCLUDE_YES
					.equalsIgnoreCase(specifiedInTable) && isInScope)
					|| (PARAM_INCLUDE_NO.equalsIgnoreCase(specifiedInTable) && !isInScope);
		}else if (PARAM_SCOPE_CATALOGFILTER.equalsIgnoreCase(scope))  {//scope is catalog filter condition
			// Membership is decided wholly by the helper. catalogFilterId is passed as one value
			// and is not split on commas.
			isInScope = PriceRuleHelper.getInstance().isCatentryInCatalogFilter(catalogFilterId, catentryId);
			if (_isTraceEnabled)
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
						"catentry "+catentryId+" is included in catalogfilter "+catalogFilterId+": "+isInScope);			
			_conditionResult = ((PARAM_INCLUDE_YES.equalsIgnoreCase(includedInCatalogFilters))&&isInScope)||(PARAM_INCLUDE_NO.equalsIgnoreCase(includedInCatalogFilters)&&!isInScope);
		} 
		if (_isTraceEnabled)
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
					"_condition evaluation result:" + _conditionResult);
		// Written on every run, even when no scope branch matched, so callers always find a value
		// under this key.
		getReturnedObject().put("returnedObjectCondition",
				_conditionResult);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, "performExecute");		
		
	}

	/**
	 * Returns an empty list when the parameters pass. A missing or empty scope yields exactly one
	 * error and skips the other checks. Otherwise, each include flag that is present, whatever its
	 * value, requires its own id list to be non-empty, so up to three errors can come back. These
	 * checks do not depend on which scope is set.
	 */
	public List validateParameters(Map elementParameters) {
		  final String METHOD_NAME = "validateParameters";
		  if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		        LOGGER.entering(CLASSNAME, METHOD_NAME, elementParameters);
		  
		  List<ApplicationError> validationErrors = new ArrayList<ApplicationError>();	  
		  
		  String scope = (String) elementParameters.get(PARAM_SCOPE);
		  String specifiedInTable = (String) elementParameters.get(PARAM_SPECIFIED_IN_TABLE);
		  String inCategories = (String)elementParameters.get(PARAM_IN_CATEGORIES);
		  String includedInCatalogFilters = (String)elementParameters.get(PARAM_IN_CATALOGFILTER);
		  String  catentryIds = (String)elementParameters.get(PARAM_CATENTRY_ID_LIST);
		  String  categoryIds = (String)elementParameters.get(PARAM_CATEGORY_ID_LIST);
		  String catalogFilterId = (String)elementParameters.get(PARAM_CATALOGFILTER_ID_LIST);
		  if(scope==null||scope.toString().length()==0){
			  ApplicationError validateError = new ApplicationError((short) 0,
						"_ERR_PRICE_MANDATORY_PARAMETER_MISSING",
						new Object[] { PARAM_SCOPE }, LOGGER.getResourceBundleName());
			  validationErrors.add(validateError);
		  }else{
			  // Only the presence of the flag matters here; a value such as "maybe" still passes
			  // and later evaluates to false.
			  if(specifiedInTable!=null){
				  if (catentryIds == null ||catentryIds.toString().length()==0) {					
						ApplicationError validateError = new ApplicationError((short) 0,
								"_ERR_PRICE_MANDATORY_PARAMETER_MISSING",
								new Object[] { PARAM_CATENTRY_ID_LIST}, LOGGER.getResourceBundleName());
						validationErrors.add(validateError);
				  }
			  }
			  if(inCategories!=null){
				  if (categoryIds == null ||categoryIds.toString().length()==0) {					
						ApplicationError validateError = new ApplicationError((short) 0,
								"_ERR_PRICE_MANDATORY_PARAMETER_MISSING",
								new Object[] { PARAM_CATEGORY_ID_LIST }, LOGGER.getResourceBundleName());
						validationErrors.add(validateError);
				  }
			  }
			  if(includedInCatalogFilters!=null){
				  if (catalogFilterId == null ||catalogFilterId.toString().length()==0) {					
						ApplicationError validateError = new ApplicationError((short) 0,
								"_ERR_PRICE_MANDATORY_PARAMETER_MISSING",
								new Object[] { PARAM_CATALOGFILTER_ID_LIST}, LOGGER.getResourceBundleName());
						validationErrors.add(validateError);
				  }
			  }
		  }
		  if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		        LOGGER.exiting(CLASSNAME, METHOD_NAME, validationErrors);
		  
		  return validationErrors;
		  		     
	}



}

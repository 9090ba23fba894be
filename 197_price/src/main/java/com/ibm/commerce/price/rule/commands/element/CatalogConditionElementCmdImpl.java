/*
 * Evaluates a catalog condition in a price rule. For the runtime catalog entry it decides whether
 * the entry falls in a set of categories, a set of catalog entries, or a catalog filter, and
 * whether that membership is what the element asks for. performExecute reads the catalog entry
 * from the runtime parameters, and the scope, the yes/no flag and the id list from the element
 * parameters. It asks PriceRuleHelper for the entry's categories, its related catalog entries or
 * its filter membership, and stores a Boolean result in the returned object. validateParameters
 * checks the same element parameters before use and reports missing ones as ApplicationError
 * entries.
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
 * Supplies performExecute and validateParameters on top of PriceRuleElementCmdImpl, whose getters
 * provide the element parameters, the runtime parameters and the returned-object map.
 */
public class CatalogConditionElementCmdImpl extends PriceRuleElementCmdImpl implements PriceRuleElementCmd {

    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
    public static final String CLASSNAME = "com.ibm.commerce.price.rule.commands.element.CatalogConditionElementCmdImpl";
    private static final Logger LOGGER = LoggingHelper.getLogger(CatalogConditionElementCmdImpl.class);

    /*-----------------------CONST===============*/
    private static final String PARAM_CATENTRY_ID = "catentryId";
    /**
     * Scope values and the yes/no flags below are all compared with equalsIgnoreCase, so
     * "Categories" or "YES" also match.
     */
    private static final String PARAM_SCOPE = "scope";
    private static final String PARAM_SCOPE_CATENTRY = "catalogEntries";
    private static final String PARAM_SCOPE_CATEGORY = "categories";
    private static final String PARAM_SCOPE_CATALOGFILTER = "catalogFilter";
    private static final String PARAM_INCLUDE_YES = "yes";
    private static final String PARAM_INCLUDE_NO = "no";

    /**
     * One yes/no flag key per scope; a flag other than yes or no, including a missing one, makes
     * the condition false whichever way membership turns out.
     */
    private static final String PARAM_SPECIFIED_IN_TABLE = "specifiedInTable";
    private static final String PARAM_IN_CATEGORIES = "inCategories";
    private static final String PARAM_IN_CATALOGFILTER = "includedInCatalogFilters";

    /**
     * Keys of the comma-separated id lists checked against the entry; the catalog filter key holds
     * a single id that is passed to the helper whole rather than split.
     */
    private static final String PARAM_CATENTRY_ID_LIST = "catalogEntryIdList";
    private static final String PARAM_CATEGORY_ID_LIST = "categoryIdList";
    private static final String PARAM_CATALOGFILTER_ID_LIST = "catalogFilterId";

    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.commerce.price.rule.commands.element.PriceRuleElementCmdImpl#performExecute()
     */
    @Override
    public void performExecute() throws Exception {
	final String METHOD_NAME = "performExecute";
	// start Trace
	boolean _traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	    LOGGER.entering(CLASSNAME, METHOD_NAME);
	}
	// Stays FALSE when the scope matches none of the three values, so an unknown or missing scope
	// yields false.
	Boolean _condition = Boolean.FALSE;
	String _catentryId = (String) getRuntimeParametersMap().get(PARAM_CATENTRY_ID);
	// get scope
	String _scope = (String) getElementParameters().get(PARAM_SCOPE);
	// specified in table >>if _scope=PARAM_SCOPE_CATENTRY
	String _specifiedInTable = (String) getElementParameters().get(PARAM_SPECIFIED_IN_TABLE);
	// inCategory>>if _scope=PARAM_SCOPE_CATEGORY
	String _inCategories = (String) getElementParameters().get(PARAM_IN_CATEGORIES);
	// includedInCatelogFilters>> if _scope=PARAM_SCOPE_CATALOGFILTER
	String _includedInCatatlogFilters = (String) getElementParameters().get(PARAM_IN_CATALOGFILTER);

	String _catentryIds = (String) getElementParameters().get(PARAM_CATENTRY_ID_LIST);
	String _categoryIds = (String) getElementParameters().get(PARAM_CATEGORY_ID_LIST);
	String _catalogfilterId = (String) getElementParameters().get(PARAM_CATALOGFILTER_ID_LIST);

	if (_traceEnabled) {
	    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "parameters: catentryId= " + _catentryId + ",scope=" + _scope + ",specifiedInTable=" + _specifiedInTable + ",catentryIds=" + _catentryIds
		    + ",inCategories=" + _inCategories + ",categoryIds=" + _categoryIds + ",includedInCatalogFilters=" + _includedInCatatlogFilters + ",catalogFilterId=" + _catalogfilterId);
	}

	// Membership as found by whichever scope branch runs; each branch then combines it with its
	// own yes/no flag.
	Boolean inCateOrTable = Boolean.FALSE;

	if (PARAM_SCOPE_CATEGORY.equalsIgnoreCase(_scope)) {
	    /******************PARAM_SCOPE_CATEGORY STEPS*****************************************/
	    /*
	     *** step 1. get parent category id by catentryid
	     *** step 2. check if parent category id is in parameter categoryID :if it's in => inCate=true,else false
	     *** in step3 we handle the condition: inCategories=Include in Categorys and given categoryId in catentryid categorys => true
	     *** step 4: if inCate=false and inCategories=true ->catntryid is not in categories =>false */

	    // get all categories for this catentry>> cateIds
	    String _cateIds = PriceRuleHelper.getInstance().getAllCategoriesForCatentry(_catentryId);
	    if (_traceEnabled) {
		LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "retrieve parent categories " + _cateIds + " for catentry: " + _catentryId);
	    }

	    // The helper returns the entry's categories as one comma-separated string. Both lists are
	    // split on commas only and compared with equals, so ids must match exactly, with no
	    // trimming: " 5" does not equal "5".
	    String[] _cateIdsArr = _cateIds.split(",");
	    String[] _input_cateIdArr = _categoryIds.split(",");
	    if (_cateIdsArr != null && _cateIdsArr.length > 0) {
		String singleCateId = null;
		String _input_cateId = null;
		// The break below leaves only the inner loop, so later parent categories are still
		// scanned, and once the flag is set true it is never reset. Example: parents "10,20"
		// against categoryIdList "20,30": 10 matches nothing, then 20 matches 20, so inCateOrTable
		// becomes true.
		for (int i = 0; i < _cateIdsArr.length; i++) {
		    singleCateId = _cateIdsArr[i];
		    for (int j = 0; j < _input_cateIdArr.length; j++) {
			_input_cateId = _input_cateIdArr[j];
			if (_input_cateId != null && _input_cateId.equals(singleCateId)) {
			    inCateOrTable = true;
			    if (_traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "category included:" + singleCateId + " is contained by " + _input_cateId);
			    }
			    break;
			} else {
			    if (_traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "category not included:" + singleCateId + " is not contained by " + _input_cateId);
			    }
			}

		    }
		}
	    }
	    // yes requires membership and no requires its absence. With the example above,
	    // inCategories "yes" gives true, "no" gives false, and a null flag gives false.
	    _condition = (PARAM_INCLUDE_YES.equalsIgnoreCase(_inCategories) && inCateOrTable) || (PARAM_INCLUDE_NO.equalsIgnoreCase(_inCategories) && !inCateOrTable);

	} else if (PARAM_SCOPE_CATENTRY.equalsIgnoreCase(_scope)) {
	    /******************PARAM_SCOPE_CATENTRY STEPS*****************************************/
	    /*
	     *** step 1. get parent catentryid by catentry id
	     *** step 2. check if parent catentryid is in parameter catentryidlist, if it's in ,inCateOrTable=true,else false
	     *** step 3: if(_specifiedInTable=yes && table in) => true
	     *** step 3:if(_specifiedInTable=no && not in) => true
	     *** step 4: if inCateOrTable=false and _specifiedInTable=yes(means not in table)->false
	     */
	    // get main catentry
	    String _pCatentryId = PriceRuleHelper.getInstance().getAllCatentriesForCatentry(_catentryId);
	    if (_traceEnabled) {
		LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "retrieve parent catentry " + _pCatentryId + " for catentry: " + _catentryId);
	    }

	    // Same exact-match comparison as the category branch, between the ids the helper returns
	    // for this entry and catalogEntryIdList.
	    String[] _pCatentryArr = _pCatentryId.split(",");
	    String[] _catentryArr = _catentryIds.split(",");
	    if (_pCatentryArr != null && _pCatentryArr.length > 0) {
		String singleCatentryId = null;
		String _singleCatentryId = null;
		for (int i = 0; i < _pCatentryArr.length; i++) {
		    singleCatentryId = _pCatentryArr[i];
		    for (int j = 0; j < _catentryArr.length; j++) {
			_singleCatentryId = _catentryArr[j];
			if (_singleCatentryId != null && _singleCatentryId.equals(singleCatentryId)) {
			    inCateOrTable = true;
			    if (_traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "catentry included:" + singleCatentryId + " is contained by " + _catentryIds);
			    }
			    break;
			} else {
			    if (_traceEnabled) {
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "catentry not included:" + singleCatentryId + " is not contained by " + _catentryIds);
			    }
			}

		    }
		}
	    }
	    // specifiedInTable plays the role here that inCategories plays for the category scope.
	    _condition = (PARAM_INCLUDE_YES.equalsIgnoreCase(_specifiedInTable) && inCateOrTable) || (PARAM_INCLUDE_NO.equalsIgnoreCase(_specifiedInTable) && !inCateOrTable);
	} else if (PARAM_SCOPE_CATALOGFILTER.equalsIgnoreCase(_scope)) {
	    // check whether the catentry is included in the catalog filter
	    inCateOrTable = PriceRuleHelper.getInstance().isCatentryInCatalogFilter(_catalogfilterId, _catentryId);
	    if (_traceEnabled) {
		LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "catentry " + _catentryId + " is included in catalogfilter " + _catalogfilterId + ": " + inCateOrTable);
	    }
	    _condition = (PARAM_INCLUDE_YES.equalsIgnoreCase(_includedInCatatlogFilters) && inCateOrTable) || (PARAM_INCLUDE_NO.equalsIgnoreCase(_includedInCatatlogFilters) && !inCateOrTable);
	}

	if (_traceEnabled) {
	    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "_condition evaluation result:" + _condition);
	}
	// Callers read the result under returnedObjectCondition. Every assignment to it is
	// Boolean.FALSE or a boxed boolean expression, so it is never null.
	getReturnedObject().put("returnedObjectCondition", _condition);
	// finish trace
	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	    LOGGER.exiting(CLASSNAME, METHOD_NAME);
	}
    }

    /**
     * Returns a list of ApplicationError that is empty when the parameters pass; errors accumulate
     * rather than stopping at the first. Only presence is checked: scope must be non-empty, and
     * each id list is required only when its scope is chosen and that scope's flag is present at
     * all.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    @Override
    public List validateParameters(Map elementParameters) {
	final String METHOD_NAME = "validateParameters";
	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	    LOGGER.entering(CLASSNAME, METHOD_NAME, elementParameters);
	}

	List validationErrors = new ArrayList();

	String _scope = (String) elementParameters.get(PARAM_SCOPE);
	// specified in table >>if _scope=PARAM_SCOPE_CATENTRY
	String _specifiedInTable = (String) elementParameters.get(PARAM_SPECIFIED_IN_TABLE);
	// inCategory>>if _scope=PARAM_SCOPE_CATEGORY
	String _inCategories = (String) elementParameters.get(PARAM_IN_CATEGORIES);
	// includedInCatelogFilters>> if _scope=PARAM_SCOPE_CATALOGFILTER
	String _includedInCatatlogFilters = (String) elementParameters.get(PARAM_IN_CATALOGFILTER);

	String _catentryIds = (String) elementParameters.get(PARAM_CATENTRY_ID_LIST);
	String _categoryIds = (String) elementParameters.get(PARAM_CATEGORY_ID_LIST);
	String _catalogfilterId = (String) elementParameters.get(PARAM_CATALOGFILTER_ID_LIST);

	// A missing scope is reported here, and the scope-specific checks below then match nothing.
	if (_scope == null || _scope.toString().length() == 0) {
	    ApplicationError validateError = new ApplicationError((short) 0, "_ERR_PRICE_MANDATORY_PARAMETER_MISSING", new Object[] { PARAM_SCOPE },
		LOGGER.getResourceBundleName());
	    validationErrors.add(validateError);
	}

	// With a null specifiedInTable the list is not demanded; performExecute would then give false
	// for this scope whatever the membership.
	if (PARAM_SCOPE_CATENTRY.equalsIgnoreCase(_scope) && _specifiedInTable != null) {
	    if (_catentryIds == null || _catentryIds.toString().length() == 0) {
		ApplicationError validateError = new ApplicationError((short) 0, "_ERR_PRICE_MANDATORY_PARAMETER_MISSING", new Object[] { PARAM_CATENTRY_ID_LIST },
		    LOGGER.getResourceBundleName());
		validationErrors.add(validateError);
	    }
	}

	if (PARAM_SCOPE_CATEGORY.equalsIgnoreCase(_scope) && _inCategories != null) {
	    if (_categoryIds == null || _categoryIds.toString().length() == 0) {
		ApplicationError validateError = new ApplicationError((short) 0, "_ERR_PRICE_MANDATORY_PARAMETER_MISSING", new Object[] { PARAM_CATEGORY_ID_LIST },
		    LOGGER.getResourceBundleName());
		validationErrors.add(validateError);
	    }
	}

	if (PARAM_SCOPE_CATALOGFILTER.equalsIgnoreCase(_scope) && _includedInCatatlogFilters != null) {
	    if (_catalogfilterId == null || _catalogfilterId.toString().length() == 0) {
		ApplicationError validateError = new ApplicationError((short) 0, "_ERR_PRICE_MANDATORY_PARAMETER_MISSING", new Object[] { PARAM_CATALOGFILTER_ID_LIST },
		    LOGGER.getResourceBundleName());
		validationErrors.add(validateError);
	    }
	}

	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	    LOGGER.exiting(CLASSNAME, METHOD_NAME, validationErrors);
	}
	return validationErrors;
    }
}

package com.ibm.commerce.marketing.commands.elements;

import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.util.cache.ThreadLocalFoundationProxy;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Search Result target of a marketing activity. <br>
 * <br>
 * Runs a search with the shopper's search terms taken from the trigger
 * parameters and checks whether any of the expected products is in the
 * search result. The element is activated when the outcome matches the
 * <code>included</code> setting.
 * 
 * Input Parameters:
 * 
 * <ul>
 * <li>searchParameter - name of a trigger parameter containing key words</li>
 * <li>expectedProductList - a list of products, separated by '|' or ','
 * - required</li>
 * <li>topResult - 'true' means only the top search result is checked
 * against the expected product list. By default, it is 'false'. - optional</li>
 * <li>included - 'true' means the target is met when one of the expected
 * products is in the search result. By default, it is 'false'. -
 * optional</li>
 * </ul>
 * 
 * <br/>
 * Output Parameters: The following parameters are optional.
 * 
 * <li>previewReport - "SearchResultContains" or "SearchResultNotContains"
 * status.</li>
 * 
 * 
 * The following trigger parameters are written to the trace:
 * <UL>
 * <LI>_wcf.search.internal.activity.id - activity id.</LI>
 * <LI>_wcf.search.internal.activity.element.id - activity element id.</LI>
 * </UL>
 */
public class SearchResultTargetTaskCmdImpl extends
		MarketingCampaignElementTaskCmdImpl implements SearchResultTargetTaskCmd {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /** Name of class */
    public static final String CLASSNAME = SearchResultTargetTaskCmdImpl.class.getName();

    /** Logger */
    private static final Logger LOGGER = LoggingHelper.getLogger(SearchResultTargetTaskCmdImpl.class);

    private static final String PARAM_SEARCH_PARAMETER = "searchParameter";

    private static final String PARAM_EXPECTED_PRODUCT_LIST = "expectedProductList";

    private static final String PARAM_EXPECTED_TOP_RESULT = "topResult";

    private static final String PARAM_INCLUDED = "included";

    private static ThreadLocalFoundationProxy runningSearchActivityStatus = ThreadLocalFoundationProxy.newThreadLocalFoundationProxy();

    private static final Object CALLED = new Object();

    private static final int MAX_KEY_LEN = 15;
    
    private static final String STR_ACTIVITY_ID_PREFIX = "a";
    
    private static final String STR_ELEMENT_ID_PREFIX = "e";
    
    private static final String STR_SEPARATOR = ":";
    
    private static final String STR_GENERIC_TARGET_KEY = "GENERIC_KEY";

    /**
     * Execute the task.
     */
    @Override
    public void performExecute() {
        final String METHOD_NAME = "performExecute";
        final boolean isTracingEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }

        Map parameters = getElementParameters();
        String searchParameter = (String) parameters.get(PARAM_SEARCH_PARAMETER);
        String expectedProductList = (String) parameters.get(PARAM_EXPECTED_PRODUCT_LIST);
        String topResult = (String) parameters.get(PARAM_EXPECTED_TOP_RESULT);
        // Absent flags default to false; anything other than "true", ignoring case and surrounding
        // spaces, is also treated as false.
        if (topResult == null) {
            topResult = "false";
        }
        String includedStr = (String) parameters.get(PARAM_INCLUDED);
        if (includedStr == null) {
            includedStr = "false";
        }
        
        Map triggerParameters = getTriggerParametersMap();
        String searchActivityId = (String) triggerParameters
                .get("_wcf.search.internal.activity.id");
        String searchActivityElementId = (String) triggerParameters
                .get("_wcf.search.internal.activity.element.id");

        Map<String, Object> activityStatus = null;
        // search result targets currently being evaluated on this thread
        activityStatus = (Map<String, Object>) runningSearchActivityStatus.get();
        if (activityStatus == null) {
            activityStatus = new HashMap<String, Object>();
            runningSearchActivityStatus.set(activityStatus);
        }
        
        String key = generateTargetKey(getActivity().getId().toString(), getElementId().toString());
        // The key is held only while this evaluation runs, so a search started by this target that
        // re-enters a target on the same thread is answered false instead of recursing. With the
        // shared key, any nested search result target is refused, not just this one.
        if (activityStatus.get(key) != null) {
            // A target with this key is already being evaluated on this thread.
            // Set the return value to false.
            setReturnValue(false);
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
                LOGGER.exiting(CLASSNAME, METHOD_NAME, "It is not the first time to call SearchResultTarget for the same activity, stop");
            }
            return; 
        }
        
        try {
            // Marked inside the try so the finally block always clears it; a key put before the
            // try could stay set if an exception occurred between the two.
            activityStatus.put(key, CALLED);
        	//Get user search terms from trigger parameters
	        String userSearchTerms = (String) this.getTriggerParametersMap().get(searchParameter);
	        // A missing trigger parameter, or one that is blank after trimming, means the shopper
	        // is not searching; the target is not met and no search runs.
	        if(userSearchTerms == null || userSearchTerms.trim().length() == 0)
	        {
	            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	                LOGGER.exiting(CLASSNAME, METHOD_NAME, "The shopper's specified search term cannot be found by the Search Result target. This might occur if the current activity is targeting shoppers who are not currently submitting a search.");
	            }
                setReturnValue(false);
	            return; 
	        }
	        
	        Integer nSearchTypeValue = getSearchTypeValue();
	        
	        if(isTracingEnabled)
	        {
		        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "searchParameter= "
		                + searchParameter);
		        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "expectedProductList="
		                + expectedProductList);
		        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "topResult=" + topResult);
		        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "includedStr=" + includedStr);
		        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Use search terms from trigger="
		                + userSearchTerms);
		        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
		                "searchActivityId=" + searchActivityId);
		        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
		                "searchActivityElementId=" + searchActivityElementId);
		        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "searchType="
			                + nSearchTypeValue);
	        }
	
	        // Splits on either '|' or ','; "101,102|103" gives three products. A list that is null
	        // throws here, since validateParameters is the only check that it is present.
	        String[] expectedProducts = expectedProductList.split("\\||,");
	        boolean oneOfExpectOnTopOfResult = Boolean.TRUE.toString().equals(
	                topResult.trim().toLowerCase());
	        BigInteger displayMax = null;
	        // With topResult only one result is requested, so the loop below compares just the
	        // first entry.
	        if (oneOfExpectOnTopOfResult) {
	            displayMax = new BigInteger("1");
	        }
	        else {
	            // One result is requested per expected product, and the element parameters get a
	            // catentry_id filter so the search returns only expected products; "101,102"
	            // becomes the filter value "101|102". These puts change the map returned by
	            // getElementParameters, which is passed again to SearchOperation below.
	            displayMax = new BigInteger((new Integer(expectedProducts.length))
	                    .toString());
	            parameters.put("filterName", "catentry_id");
	            parameters.put("filterOperator", "=");
	            parameters.put("filterValue", expectedProductList.replace(",", "|"));
	        }
	        
	        // record search criteria and result
	        StringBuffer report = new StringBuffer();
	        // The report is only built when a preview report list is present; it has the form
	        // "TargetSearchCriteriaAndResult|<return value>|SearchResultContains|101,102," with a
	        // trailing comma after the last product.
	        if (getPreviewReport() != null) {
	            report.append("TargetSearchCriteriaAndResult");
	            report.append("|");
	        }
	        
	        SearchOperation search = new SearchOperation(getActivity().getId().intValue(),
	                getElementId().intValue(), getStoreId().intValue(), getElementParameters(), nSearchTypeValue);
	        List<String> resultProductIdList = search.doSearch(userSearchTerms, displayMax);
	        boolean included = Boolean.TRUE.toString().toLowerCase().equals(
	                includedStr.trim().toLowerCase());
	        // An empty or null result counts as not found, so the target is met only when included
	        // is false.
	        if (resultProductIdList == null || resultProductIdList.size() == 0) {
	            setReturnValue(!included);
	        }
	        else {
	            // if one of the expected products displays on search result
	            boolean found = false;
	            boolean firstRun = true; 
	            for (String resultProduct : resultProductIdList) {
	                for (Object expectedProduct : expectedProducts) {
	                    // Ids are compared trimmed and ignoring case, so " 101 " in the list
	                    // matches "101" in the result.
	                    if (((String) expectedProduct).trim().compareToIgnoreCase(
	                            resultProduct.trim()) == 0) {
	                        found = true;
	                        break;
	                    }
	                }
	                if (found) {
	                    break;
	                }
	                // When only the top result is checked, stop after the first entry if it did
	                // not match; later entries are never examined.
	                if (oneOfExpectOnTopOfResult && firstRun) {
	                	if(isTracingEnabled)
	                	{
		                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
		                            "At top of search result, " + expectedProductList + " do not exist.");
	                	}
	                    break;
	                }
	                firstRun = false;
	            }
	            if(isTracingEnabled)
	            {
		            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
		                    "Search result include any of " + expectedProductList + "? " + found);
	            }
	            // included decides the sense of the target: true means met when found, false means
	            // met when not found.
	            if (found) {
	                setReturnValue(included);
	            }
	            else {
	                setReturnValue(!included);
	            }
	        }
	        
	        // add the outcome to the preview report
	        if (getPreviewReport() != null) {
	            report.append("" + this.getReturnValue());
	            report.append("|");
	            // This reflects the included setting, not whether a product was actually found.
	            report.append(included ? "SearchResultContains" : "SearchResultNotContains");
	            report.append("|");
	            if (expectedProducts != null) {
	                for (int i = 0; i < expectedProducts.length; i++)
	                {
	                    report.append(expectedProducts[i]);
	                    report.append(",");
	                }
	            }
	            this.getPreviewReport().add(report.toString());
	            if(isTracingEnabled)
	            {
	            	LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "PreviewReport= " + getPreviewReport());
	            }
	        }
        } finally {
            // Runs on every exit path, including the early return for missing search terms and
            // exceptions from the search, so a failed evaluation never leaves the key set and
            // blocks later targets on this thread.
            activityStatus.remove(key);
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            // This message is logged on every normal exit, whatever the outcome.
            LOGGER.exiting(CLASSNAME, METHOD_NAME,
                    "Search result includes all expected products");
        }
    }


    /**
     * Validate element parameters.
     * 
     * @param parameterMap the element parameters
     * @return List a list of ApplicationError objects
     */
    @Override
    public List validateParameters(Map parameterMap) {
    	final String METHOD_NAME = "validateParameters";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }

        List validationErrors = new ArrayList(0);
        // The expected product list is required.

            String expectedProductList = (String) parameterMap.get(PARAM_EXPECTED_PRODUCT_LIST);
            // Only presence is checked; a value that contains nothing but separators still passes.
            if (expectedProductList == null || expectedProductList.length() == 0) {
                ApplicationError validateError = new ApplicationError(
                        (short) 0, "_APP_ELEMENT_DATA_NOT_FOUND", null,
                        LOGGER.getResourceBundleName());
                validationErrors.add(validateError);
            }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME, validationErrors);
        }
        return validationErrors;
    }


    /** 
     * Generate the target key
     *
     * @param astrActivityId
     *        The activity id
     * @param astrElementId
     *        The element id  
     *
     * @return
     *        The target key
     **/
    private String generateTargetKey(String astrActivityId, String astrElementId)
    {
        final String   METHODNAME = "generateTargetKey"; //$NON-NLS-1$
        
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { astrActivityId, astrElementId });
        }
        
        // While excludeRulesEvaluatingSearchResults returns true, every target maps to this one
        // key and the activity and element ids are not used.
        String strKey = STR_GENERIC_TARGET_KEY;
        if (!excludeRulesEvaluatingSearchResults())
        {
            // The capacity is only an initial size; longer ids still build the full key, for
            // example "a10001:e20002".
            StringBuffer sbKey = new StringBuffer(MAX_KEY_LEN);
            sbKey.append(STR_ACTIVITY_ID_PREFIX).append(astrActivityId)
                    .append(STR_SEPARATOR)
                    .append(STR_ELEMENT_ID_PREFIX).append(astrElementId);
            strKey = sbKey.toString();
        }

        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, strKey);
        }
        
        return strKey;

    } // generateTargetKey

    /**
     * Subclasses may return false to give each activity element its own key, such as "a12:e3", so
     * that only re-entry of the same target is refused.
     */
    protected boolean excludeRulesEvaluatingSearchResults()
    {
        // All search result targets share one key, so no target is evaluated
        // while another one is running on the same thread.
        return true;
    } // excludeRulesEvaluatingSearchResults
    
    
    /** 
     * Get the search type and return the corresponding enumeration value
     *
     * @return
     *        the search type value, null if cannot determine search type
     *                  
     **/
    private Integer getSearchTypeValue()
    {
        final String   METHODNAME = "getSearchTypeValue"; //$NON-NLS-1$
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        final boolean isTracingEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        Integer nSearchType = null;
        
        Map triggerParameters = getTriggerParametersMap();
        String strSearchType = (String) triggerParameters.get("_wcf.search.type");
        
    
        try
        {
            // A missing or non-numeric _wcf.search.type yields null, which is passed on to
            // SearchOperation unchanged.
            if (strSearchType != null)
            {
                nSearchType = Integer.valueOf(strSearchType);
            }
        }
        catch (NumberFormatException ex)
        {
            if(isTracingEnabled)
            {
                LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "Invalid search type: '" + strSearchType + "'; + " + ex.getMessage());
            }
        }
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME, nSearchType);
        }

        return nSearchType;
    } // getSearchTypeValue

}

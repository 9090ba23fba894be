/*
 * Runs a campaign element that shows a page layout. validateParameters requires a pageLayoutId and
 * asks the page layout facade whether a layout with that id exists, returning problems as
 * ApplicationErrors instead of throwing. performExecute adds one marketing spot data bean naming
 * that layout id under the MarketingContentId type, and getMarketingSpotBehavior reports a fixed
 * value. The facade client is created on first use and kept in a field for later calls on the same
 * instance.
 */
package com.ibm.commerce.marketing.commands.elements;

import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.runtime.engine.Activity;
import com.ibm.commerce.marketing.runtime.util.EMarketingSpotDataBean;
import com.ibm.commerce.pagelayout.facade.client.LayoutException;
import com.ibm.commerce.pagelayout.facade.client.PageLayoutFacadeClient;
import com.ibm.commerce.pagelayout.facade.datatypes.LayoutType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ShowPageLayoutActionCmdImpl extends MarketingCampaignElementTaskCmdImpl implements ShowPageLayoutActionCmd {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	public static final String CLASSNAME = ShowPageLayoutActionCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(ShowPageLayoutActionCmdImpl.class);
	
	// Element parameter
	public static final String PARAM_PAGE_LAYOUT_ID = "pageLayoutId";


	/**
	 * Starts null and is filled by getPageLayoutFacadeClient, so read it through that method
	 * rather than directly.
	 */
	private PageLayoutFacadeClient pageLayoutFacadeClient;

	public ShowPageLayoutActionCmdImpl() {
		super();
	}
    
	/**
	 * Returns the page layout facade client, creating it on first use.
	 */
    protected final PageLayoutFacadeClient getPageLayoutFacadeClient() {
    	if (pageLayoutFacadeClient == null) {
    		pageLayoutFacadeClient = new PageLayoutFacadeClient(); 
    	}
    	return pageLayoutFacadeClient;
    }
	
	/**
	 * validate if there is a valid layout id
	 * 
	 * @param elementParameters
	 *            element parameters
	 * @return list of errors(ApplicationErrors), empty list if no error
	 */
	public java.util.List validateParameters(Map elementParameters) {
		final String METHODNAME = "validateParameters(Map)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, elementParameters);
		}

		List errors = new ArrayList(1);
		Object objPageLayoutId = elementParameters.get(PARAM_PAGE_LAYOUT_ID);
		// toString() lets non-String values through; an empty string is treated the same as a
		// missing key, and either case skips the service call.
		if (objPageLayoutId == null || objPageLayoutId.toString().length() == 0) {
			// if pageLayoutId is empty, raise an error and exit
			ApplicationError error = new ApplicationError((short) 1,
					"_APP_LAYOUT_ID_MISSING", new Object[]{PARAM_PAGE_LAYOUT_ID}, LOGGER.getResourceBundleName());
			errors.add(error);
		} else {
			// Check if the layout is valid by calling LayoutServices
			String pageLayoutId = objPageLayoutId.toString();
			try {
				List<String> layoutIds = new ArrayList<String>();
				layoutIds.add(pageLayoutId);
				// Only the IBM_Admin_Summary access profile is requested, since the result is used
				// only to test existence; a null or empty list means the id matched no layout.
				List<LayoutType> layouts = getPageLayoutFacadeClient().fetchLayoutsById(
						layoutIds, "IBM_Admin_Summary");
				if(layouts == null || layouts.isEmpty()){
					ApplicationError error = new ApplicationError((short) 2,
							"_APP_LAYOUT_INVALID_UNIQUE_ID", new Object[]{PARAM_PAGE_LAYOUT_ID, pageLayoutId}, LOGGER
									.getResourceBundleName());
					errors.add(error);
				}
			} catch (LayoutException e) {
				// Page Layout specific exceptions
				if (e.getClientErrors() != null && !e.getClientErrors().isEmpty()) {
					errors.addAll(e.getClientErrors());
				} else {
					// Generic error occurred while invoking service. Include
					// only the message of nested exception
					ApplicationError error = new ApplicationError((short) 0,
							"_APP_GENERIC_PAGE_LAYOUT_SERVICE_INVOCATION_ERROR", 
							new Object[]{e.getMessage()}, LOGGER.getResourceBundleName());
					errors.add(error);
				}
			}  
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, errors);
		}
		
		return errors;
	}

	/**
	 * Executes this command: adds a marketing spot data bean for the
	 * configured page layout.
	 */
	public void performExecute() {
		final String METHODNAME = "performExecute()";
		boolean isTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		
		Activity activity = getActivity();
		Map parameters = getElementParameters();
		String pageLayoutId = (String)parameters.get(PARAM_PAGE_LAYOUT_ID);

		if (isTraceEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "activityId= {0}", activity.getId());
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "pageLayoutId= {0}", pageLayoutId);

		}

		// A null id adds no data bean, but the element still reports success below.
		if (pageLayoutId != null) {
			// The bean carries the layout id as a MarketingContentId together with the activity,
			// element id and experiment elements.
			EMarketingSpotDataBean emsDataBean = new EMarketingSpotDataBean("MarketingContentId", 
					pageLayoutId, activity, getElementId(),
					getExperimentTestElements());
			addEMarketingSpotDataBean(emsDataBean);
		}
		
		setReturnValue(true);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
    /* (non-Javadoc)
     * @see com.ibm.commerce.marketing.runtime.ActivityElementTaskCmdImpl#getMarketingSpotBehavior(java.util.Map)
     */
    public String getMarketingSpotBehavior(Map elementParameters) { 
        final String METHODNAME = "getMarketingSpotBehavior";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME,METHODNAME);
            LOGGER.exiting(CLASSNAME,METHODNAME, "0");
        }
        // Returns the fixed value "0" whatever parameters are passed.
        return "0";
    }

}

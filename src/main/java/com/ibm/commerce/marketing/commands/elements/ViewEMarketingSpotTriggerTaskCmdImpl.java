package com.ibm.commerce.marketing.commands.elements;

import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.dialog.util.MarketingUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Trigger element for an e-Marketing Spot; the spot can be given as a list of ids in "emsId" or as
 * a widget spot in "widgetEspot".
 */
public class ViewEMarketingSpotTriggerTaskCmdImpl extends
		MarketingCampaignElementTaskCmdImpl implements
		ViewEMarketingSpotTriggerTaskCmd {

	public static final String COPYRIGHT = 
		"(c) Copyright Sample Software Group 1996,2008";
	
	public final static String	CLASSNAME = ViewEMarketingSpotTriggerTaskCmdImpl.class.getName();
	
	private final static Logger LOGGER = LoggingHelper.getLogger(ViewEMarketingSpotTriggerTaskCmdImpl.class);
	
	 public static final String PARAM_EMS_ID = "emsId";
	 /**
	  * Parameter set when the element refers to a widget's spot rather than to explicit spot ids;
	  * "0" counts as no widget spot.
	  */
	 private static final String PARAM_WIDGET_ESPOT_ID = "widgetEspot";

	public ViewEMarketingSpotTriggerTaskCmdImpl() {
		super();
	}

	/**
	 * Validation method for elementParameters. If this method returns validation errors,
	 * there was a problem with validation of the parameters.
	 * 
	 * @param elementParameters Map of parameters assigned to this element by the user
	 * through the desktop. 
	 * @return the list of validation errors; empty if the parameters are valid.
	 */
	public List validateParameters(Map elementParameters) {
		String							METHOD_NAME = "validateParameters";
	    if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHOD_NAME, elementParameters);
		List							validationErrors = new ArrayList(0);
		
	    // A null map here throws NullPointerException; callers must pass a map, even an empty one.
	    Object widgetEspot = elementParameters.get(PARAM_WIDGET_ESPOT_ID);
	    Object emsIdList = elementParameters.get(PARAM_EMS_ID);
	    
  		//	The Marketing spot must be selected before you can save this element
		if( emsIdList == null || emsIdList.toString().length() == 0) {
			// Only when neither source names a spot is the not-found error added; a widget spot
			// alone satisfies the element.
			if(widgetEspot == null || "0".equals(widgetEspot.toString())) {
				ApplicationError	validateError = new ApplicationError((short) 0, 
						"_APP_ELEMENT_EMARKETINGSPOT_NOT_FOUND", 
						null, 
						LOGGER.getResourceBundleName());         
				validationErrors.add(validateError);
			}
		} else {
			// emsId may hold several ids; each parsed entry is checked on its own, so one bad id
			// adds an error without stopping the others.
			List dataVector = MarketingUtil.parseList(emsIdList.toString());
			for(int i = 0; i < dataVector.size(); i++) {
				// populate the error parameter
				validateMarketingSpot(dataVector.get(i).toString(), validationErrors);
			}				
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHOD_NAME, validationErrors);
		return validationErrors;
	}

	/**
	 * Returns the marketing spot behavior for this element.
	 * 
	 * @param elementParameters is the map of parameters defined by the user for this marketing element.
	 * @return always "0".
	 */
	 public String getMarketingSpotBehavior(Map elementParameters) {
	 	String						METHOD_NAME = "getMarketingSpotBehavior";
	 	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	 		LOGGER.entering(CLASSNAME, METHOD_NAME, elementParameters);
	 		LOGGER.exiting(CLASSNAME, METHOD_NAME, "0");
	 	}
	 	
	 	return "0";
	 }

}

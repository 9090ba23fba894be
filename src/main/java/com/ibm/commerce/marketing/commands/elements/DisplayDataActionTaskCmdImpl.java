package com.ibm.commerce.marketing.commands.elements;

import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.runtime.util.EMarketingSpotDataBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This task command initiates the Display Data element processing.
 */
public class DisplayDataActionTaskCmdImpl extends MarketingCampaignElementTaskCmdImpl implements DisplayDataActionTaskCmd {
	/**
	 * Specify the copyright notice.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$
	
	/**
	 * This is the class name.
	 */
	public static final String CLASSNAME = DisplayDataActionTaskCmdImpl.class.getName();
	
	private final static Logger LOGGER = LoggingHelper.getLogger(DisplayDataActionTaskCmdImpl.class); 

	private static final String PARAM_DATA     			= "data";        //$NON-NLS-1$
	private static final String PARAM_DISPLAY_TYPE 		= "displayType"; //$NON-NLS-1$
	
	/**
	 * Default constructor.
	 */
    public DisplayDataActionTaskCmdImpl() {
    	super();
    }
    
    /**
     * Each comma-separated token in the "data" parameter becomes one marketing spot data bean, in
     * order, all with the same display type. For example, "a,b,c" gives three beans: "a", "b" and
     * "c". The return value is set to true whether or not any bean was added.
     */
    public void performExecute() {
    	final String METHOD_NAME = "performExecute"; //$NON-NLS-1$
   		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

   		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
   			LOGGER.entering(CLASSNAME, METHOD_NAME);
   		}

    	Map parameters = getElementParameters();
    	String dataList = (String)parameters.get(PARAM_DATA);
    	String displayType = (String)parameters.get(PARAM_DISPLAY_TYPE);
 	
		if (traceEnabled) {
	   		LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "dataList= " + dataList); //$NON-NLS-1$
	   		LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "displayType= " + displayType); //$NON-NLS-1$
	   	}
		
		// The loop only ends when nextToken throws NoSuchElementException after the last token, so
		// the catch below is the normal exit, not an error path. An empty list throws on the first
		// nextToken and adds no beans. StringTokenizer skips empty tokens, so ",a,,b" yields only
		// "a" and "b".
		try {
			StringTokenizer st = new StringTokenizer(dataList, ",");
			String data = st.nextToken(); 
			// nextToken never returns null, so this condition stays true and the exception is what
			// stops the loop.
			while (data != null) {
				EMarketingSpotDataBean emsDataBean = new EMarketingSpotDataBean (displayType, data, getActivity(), getElementId(), getExperimentTestElements()); 
				addEMarketingSpotDataBean (emsDataBean);
				data = st.nextToken();
			}
		}
		catch (NoSuchElementException e) {
			if (traceEnabled) {
		   		LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "expected end of the string"); //$NON-NLS-1$
			}			
		}
		
 		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    		LOGGER.exiting(CLASSNAME, METHOD_NAME);
    	}
		
		setReturnValue(true);
    } 
    
    /**
     * Returns a list of any application errors generated as a result of the parameter validation.
     * @param elementParameters The parameters provided with the element.
     * 
     * @return  A list of any parameter validation errors.
     */
    public List validateParameters(Map elementParameters)
    {
        final String METHOD_NAME = "validateParameters"; //$NON-NLS-1$

    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
         {
             LOGGER.entering(CLASSNAME, METHOD_NAME, elementParameters);
         }
    	
    	// An empty list means the parameters are valid. Capacity zero matches the usual case of no
    	// errors.
    	List validationErrors = new ArrayList(0);
 	
    	Object dataList = elementParameters.get(PARAM_DATA);
    	Object displayType = elementParameters.get(PARAM_DISPLAY_TYPE);
    	
    	// Both "data" and "displayType" must be present and non-empty, but only one error is
    	// reported for either being missing.
    	if (dataList == null || dataList.toString().length()==0 || displayType == null || displayType.toString().length()==0) {
    		ApplicationError validateError = new ApplicationError(
    				(short) 0,
    				"_APP_ELEMENT_DATA_NOT_FOUND", null, LOGGER.getResourceBundleName()); //$NON-NLS-1$
    		validationErrors.add(validateError);
    	}

    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, validationErrors);
		}

        return validationErrors;
    }
    
	/**
	 * Returns the flag used to determine the following Marketing Spot behavior:
	 * FLOW: The marketing spot will receive and evaluate contents even if it is
	 * disabled. The actual list of content displayed will be returned as empty
	 * when in disabled mode, but the contents will be recorded.
	 * NO-FLOW: If the marketing spot is disabled, the content will not be passed
	 * into the marketing spot and will not be evaluated.
	 *   
	 * @param elementParameters A map of element parameters as defined in the campaign XML.
	 * @return 1 for FLOW and 0 for NO-FLOW.
	 */
	public String getMarketingSpotBehavior(Map elementParameters)
	{
		final String METHOD_NAME = "getMarketingSpotBehavior"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, elementParameters);
		}
		
		// This is always "0" (NO-FLOW) and elementParameters are not consulted, so a disabled spot
		// does not receive this element's content.
		String marketingSpotBehavior = "0"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, marketingSpotBehavior);
		}

		return marketingSpotBehavior;
	}
}

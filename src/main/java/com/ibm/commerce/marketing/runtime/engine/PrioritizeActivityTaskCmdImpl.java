package com.ibm.commerce.marketing.runtime.engine;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.dialog.util.MarketingUtil;
import com.ibm.commerce.marketing.internal.runtime.objects.TriggerListen;
import com.ibm.commerce.marketing.runtime.util.EMarketingSpotDataBean;
import com.ibm.websphere.command.CacheableCommandImpl;

import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class is a Task for prioritizing the execution of Activities.
 * 
 */
public class PrioritizeActivityTaskCmdImpl extends CacheableCommandImpl implements PrioritizeActivityTaskCmd {
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    public static final String CLASSNAME = "com.ibm.commerce.marketing.runtime.engine.PrioritizeActivityTaskCmdImpl";
    private final static Logger LOGGER = LoggingHelper.getLogger(PrioritizeActivityTaskCmdImpl.class);

    private TriggerListen [] triggerListenerArray = null;
    private Map triggerParameters = null;
	private List previewReport = null;

    /**
     * Execute the command.
     * <p>
     */
    public void performExecute() {
        final String METHOD_NAME = "performExecute";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
            LOGGER.exiting(CLASSNAME, METHOD_NAME);         
        }
    }

    public void setTriggerListeners(TriggerListen [] newTriggerListenerArray) {
        triggerListenerArray = newTriggerListenerArray;
    }

    public void setTriggerParameters(String newTriggerParameters) {
		// The string is parsed into a map, replacing any map set earlier.
		triggerParameters = MarketingUtil.getTriggerParametersMap(newTriggerParameters, false);
	}

    public void setTriggerParameters(Map newTriggerParameters) {
		triggerParameters = newTriggerParameters;
	}

    protected TriggerListen [] getTriggerListeners() {
        return triggerListenerArray;
    }

    protected String getTriggerParameters() {
		// The stored map is converted back into its string form on every call.
		return MarketingUtil.getTriggerParametersString(triggerParameters, false);
	}

    protected Map getTriggerParametersMap() {
		return triggerParameters;
	}

    public void setPreviewReport(List newPreviewReport) {
        previewReport = newPreviewReport;
    }

	/*
	 * For the list of EMarketingSpotData beans, count the number of data container 
	 * beans with the specified content type.
	 */
	protected short countContent(List curVectorOfEmsDataBeans, String contentType) {
	    // An empty list gives 0 without looking at the content type.
	    if (curVectorOfEmsDataBeans.size() == 0) { return 0; }
	    
	    // Beans count if their type equals the content type or its Id form, for example both
	    // CatalogEntry and CatalogEntryId; an unknown content type leaves the Id form null and
	    // only exact matches count.
	    String contentTypeId = null;
	    if ("MarketingContent".equals(contentType)) {
	        contentTypeId = "MarketingContentId";
	    } else if ("CatalogEntry".equals(contentType)) {  
	        contentTypeId = "CatalogEntryId";
	    } else if ("CatalogGroup".equals(contentType)) {
	        contentTypeId = "CatalogGroupId";
	    }
	    
        short count = 0;
	    	for (int i = 0; i < curVectorOfEmsDataBeans.size(); i++) {
	    		EMarketingSpotDataBean emsDataBean = 
	    			(EMarketingSpotDataBean) curVectorOfEmsDataBeans.get(i);
	    		String dataType = emsDataBean.getType();
	    		// A bean whose getType returns null throws here unless the content type matches
	    		// first.
	    		if (contentType.equals(dataType) || dataType.equals(contentTypeId)) {
	    			count++;
	    		}
	    	}
	    	return count;
	}
    
	/*
	 * Check if we have retrieved enough content.
	 * 
	 * Here we check the number of categories, products and marketing content
	 * we've retrieved so far.
	 */
	protected boolean retrievedEnoughContent(List curVectorOfEmsDataBeans) {
        final String METHOD_NAME = "retrievedEnoughContent";
	    final boolean isTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
	    
        // Each of the three limits below is checked in turn, and the first one not met returns
        // false.
        Map currentTriggerParameters = getTriggerParametersMap();
	
	    // Check for category data
	    String requestedCategories = MarketingUtil.getDataFromTriggerParameters(currentTriggerParameters, "DM_DisplayCategories");
	    if (null != requestedCategories && requestedCategories.length()>0) {
	        // The value must parse as a short; a non-numeric or out-of-range value throws
	        // NumberFormatException.
	        short requestedCategoriesValue = Short.parseShort(requestedCategories);
	        short currentNumber = countContent(curVectorOfEmsDataBeans, "CatalogGroup");
	        
	        if (isTraceEnabled) 
	        	LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
	        			"Have " + currentNumber + " categories, want " +
	        			requestedCategoriesValue);
	        if (previewReport != null) {
	        	// Report entries have the form RequestedContent|type|requested|current, for
	        	// example RequestedContent|CatalogGroup|3|1.
	        	StringBuffer report = new StringBuffer("RequestedContent");
	        	report.append("|").append("CatalogGroup");
	        	report.append("|").append(requestedCategoriesValue);
	        	report.append("|").append(currentNumber);
	        	previewReport.add(report.toString());
	        }

	        // Example: 3 categories requested and 3 retrieved passes; 2 retrieved returns false.
	        if (currentNumber >= requestedCategoriesValue) {
	            // value in bean property and # of current data match or exceed requested amount.
	        } else {
	            return false;
	        }
	    } else {
	        // No category value specified.  Since, as of now, we have some data, that's enough.
            if (isTraceEnabled)
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "No category value specified, so since we have some data, that is enough");
	    }
	    
	    // Check for product data
	    String requestedProducts = MarketingUtil.getDataFromTriggerParameters(currentTriggerParameters, "DM_DisplayProducts");
	    if (null != requestedProducts && requestedProducts.length()>0) {
	        short requestedProductsValue = Short.parseShort(requestedProducts);
	        short currentNumber = countContent(curVectorOfEmsDataBeans, "CatalogEntry");
	        
	        if (isTraceEnabled) 
	        	LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
	        			"Have " + currentNumber + " categories, want " +
	        			requestedProductsValue);
	        if (previewReport != null) {
	        	StringBuffer report = new StringBuffer("RequestedContent");
	        	report.append("|").append("CatalogEntry");
	        	report.append("|").append(requestedProductsValue);
	        	report.append("|").append(currentNumber);
	        	previewReport.add(report.toString());
	        }
	        
	        if (currentNumber >= requestedProductsValue) {
	            // value in bean property and # of current data match or exceed requested amount.
	        } else {
	            return false;
	        }
	    } else {
	        // No product value specified.  Since, as of now, we have some data, that's enough.
            if (isTraceEnabled)
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "No product value specified, so since we have some data, that is enough");
	    }
	    
	    // Check for marketing content data
	    String requestedContent = MarketingUtil.getDataFromTriggerParameters(currentTriggerParameters, "DM_DisplayContent");
	    if (null != requestedContent && requestedContent.length()>0) {
	        short requestedContentValue = Short.parseShort(requestedContent);
	        short currentNumber = countContent(curVectorOfEmsDataBeans, "MarketingContent");
	        
	        if (isTraceEnabled) 
	        	LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
	        			"Have " + currentNumber + " categories, want " +
	        			requestedContentValue);
	        if (previewReport != null) {
	        	StringBuffer report = new StringBuffer("RequestedContent");
	        	report.append("|").append("MarketingContent");
	        	report.append("|").append(requestedContentValue);
	        	report.append("|").append(currentNumber);
	        	previewReport.add(report.toString());
	        }

	        if (currentNumber >= requestedContentValue) {
	            // value in bean property and # of current data match or exceed requested amount.
	        } else {
	            return false;
	        }
	    } else {
	        // No content value specified.  Since, as of now, we have some data, that's enough.
            if (isTraceEnabled)
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "No content value specified, so since we have some data, that is enough");
	    }
        // Reached only when every specified limit is met, or when none is specified at all.
        return true;
	}

    /*
     * For the list of TriggerListeners that were passed in, return a flag per
     * TriggerListener that determines whether or not that TriggerListener
     * should run.  This allows higher priority triggers to run before their
     * lower priority brethren without running all of the triggers.
     */
    public boolean getRunCurrentTriggerListener(int index, List curVectorOfEmsDataBeans) {
		final String METHOD_NAME = "getRunCurrentTriggerListener";
	    final boolean isTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
	    
        // If we're at the index of the first TriggerListener in the list, we know
        // that it should be run.
        if (index == 0) {
            if (isTraceEnabled)
    			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
    					"First activity in the list, need to process");
            return true;
        }
        
        // Both listeners must have a non-null priority, and the array must hold at least index + 1
        // entries.
        Short currentPriority = triggerListenerArray[index].getPriority();
        Short previousPriority = triggerListenerArray[index-1].getPriority();
        
        // An empty list always runs the listener, whatever the priorities are.
        if (curVectorOfEmsDataBeans.size() == 0) {
            // We definitely have not retrieved enough content (nothing retrieved yet).
            // We should definitely process the next TriggerListener.
            if (previewReport != null) previewReport.add("NotEnoughContent");
            if (isTraceEnabled)
    			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
    					"Have not retrieved any content");
            return true;
        }
        
        // A lower priority runs only while some requested count is still unmet; for example
        // priorities 5 then 3 skip the second listener once enough content is found.
        if (currentPriority.compareTo(previousPriority) < 0) {
            // The current TriggerListener has a lower priority than
            // the previous TriggerListener.
            if (isTraceEnabled)
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                        "The current trigger's priority (" + currentPriority +
                        ") is less than the previous trigger's (" + previousPriority +
                        "). Check if we have enough content");
            
			boolean bRetrievedEnoughContent = retrievedEnoughContent(curVectorOfEmsDataBeans);
			if (bRetrievedEnoughContent) {
                // We have retrieved enough content so we should NOT process this TriggerListener since
                // it has a lower priority.
                if (isTraceEnabled)
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                            "Since the bean has already retrieved enough content, don't " +
                            "process any more triggers.");
                if (previewReport != null) previewReport.add("EnoughContent");
                return false;
			}
            
            // We have not retrieved enough content so we should process the next
            // TriggerListener even though it has a lower priority.
            if (previewReport != null) previewReport.add("NotEnoughContent");
            if (isTraceEnabled)
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                        "Have not reached retrieved enough content, run lower priority activity");
            return true;
        }
        
        // Reached both for equal priorities and for a higher priority following a lower one, so
        // those cases always run.
        if (previewReport != null) previewReport.add("SameActivityPriority");
        // The current and previous TriggerListener must have the same priority.
        // We should process this TriggerListener.
        if (isTraceEnabled)
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                    "Same priority as last activity, need to process");
        return true;
    }
    
    public boolean isReadyToCallExecute()
    {
        // The command has no required inputs checked before execution.
        return true;
    }

}

/*
 * Turns a map of request parameters, each mapped to a String array, into a selection-criteria
 * expression for /MarketingSpotData. Values under accessProfile and dataLanguageIds are taken out
 * and set on the helper directly. Every other value becomes a key=value pair in one
 * trigger-parameter string. That string is closed with an end marker and stored as the value of
 * the _mkt.triggerParameters relational expression, which the helper renders into the returned
 * ExpressionType.
 */
package com.ibm.commerce.marketing.facade.client.util;

import com.ibm.commerce.foundation.client.util.oagis.RelationalExpression;
import com.ibm.commerce.foundation.client.util.oagis.SelectionCriteriaHelper;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.util.masking.MaskingFactory;
import com.ibm.commerce.oagis9.datatypes.ExpressionType;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class builds an ExpressionType object from the given name-value pairs.
 * 
 *
 */
public class GetMarketingSpotDataExpressionBuilder {
    
    /**
     * Identifies
     * the source code to which this class corresponds.
     */
    private static final String COPYRIGHT =
        "(c) Copyright International Business Machines Corporation 1996,2008";
    
    // Class Name
    private static final String CLASSNAME = GetMarketingSpotDataExpressionBuilder.class.getName();
    
    // Logger
    private static final Logger LOGGER = LoggingHelper.getLogger(GetMarketingSpotDataExpressionBuilder.class);
    
    /**
     * Both reserved keys are matched exactly, case-sensitively, against the key's toString, and
     * they never appear in the trigger-parameter string.
     */
    private static final String ACCESS_PROFILE_PARAMETER = "accessProfile";
    private static final String DATA_LANG_IDS_PARAMETER = "dataLanguageIds";
     
    /**
     * This method constructs a ExpressionType instance from the given
     * name-value pairs.
     * 
     * @param nvps The name-value pairs, each value being a String array.
     * This cannot be null.
     * @return ExpressionType The expression
     */
    public ExpressionType getMarketingSpotData(Map nvps) {
        //	Set the name of the method being called.
        final String METHODNAME = "getMarketingSpotData";
        final boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        if (traceEnabled) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, 
                    "nvps: " + 
                    nvps);
        }
        final String UTF8_ENCODING = "UTF-8";
        String[] valueList;
        String accessProfile = null;
        String dataLanguageIds = null;
        StringBuffer triggerParameterStringBuffer = new StringBuffer();
        Iterator itr = nvps.entrySet().iterator();
        if (itr != null) {
            while (itr.hasNext()) {
                Map.Entry entry = (Map.Entry)itr.next();
                valueList = (String[])entry.getValue();
                Object keyObject = entry.getKey();
                String keyString = keyObject.toString();
                // Each array element is visited. A reserved key with several values keeps only the
                // last: accessProfile {"A","B"} yields "B". An ordinary key with two values adds
                // two key=value pairs. A null array here throws NullPointerException.
                for (int i = 0; i < valueList.length; i++) {
                    if (ACCESS_PROFILE_PARAMETER.equals(keyString)){
                        accessProfile = valueList[i];
                    } else if (DATA_LANG_IDS_PARAMETER.equals(keyString)) {
                        dataLanguageIds = valueList[i];
                    } else {
	                    // The & goes before every pair but the first, so {size:["M"],
	                    // color:["red"]} builds size=M&color=red in the map's iteration order.
	                    if (triggerParameterStringBuffer.length() > 0) {
	                        triggerParameterStringBuffer.append("&");
	                    }
	                    
	                    //  Remaining parameters become key=value trigger parameters,
	                    //  with the value URL-encoded and then masked.
	                    triggerParameterStringBuffer.append(keyObject);
	                    triggerParameterStringBuffer.append("=");
	                    try {
	                    	// The value is URL-encoded before masking, so a space becomes + and &
	                    	// becomes %26, keeping pair separators unambiguous.
	                    	String encodedValue = URLEncoder.encode(valueList[i], UTF8_ENCODING);
	                    	triggerParameterStringBuffer.append(MaskingFactory.getInstance().mask(keyString, encodedValue));
	                    } catch (UnsupportedEncodingException uee) {
	                    	// On failure the error is logged, the pair is left as key= with no
	                    	// value, and the loop goes on.
	                    	LOGGER.logp(java.util.logging.Level.SEVERE, CLASSNAME, METHODNAME, 
	                                "exception:", uee);
	                    }
                    } 
                }
            }
        }
        // The end marker is appended with no & before it, so a single pair color=red ends as
        // color=red_mkt.endTriggerParameters, and an empty map yields the marker alone.
        triggerParameterStringBuffer.append("_mkt.endTriggerParameters");
        SelectionCriteriaHelper criteriaHelper = new SelectionCriteriaHelper("/MarketingSpotData");
        RelationalExpression relationExpression = new RelationalExpression("_mkt.triggerParameters",triggerParameterStringBuffer.toString());
        criteriaHelper.addNameValuePair(relationExpression);
        // accessProfile is passed even when no such key was given, in which case it is null,
        // whereas dataLanguageIds is set only when present.
        criteriaHelper.addAccessProfile(accessProfile);
        if (dataLanguageIds != null) {
        	criteriaHelper.setDataLanguageIds(dataLanguageIds);
        }
        ExpressionType expression = criteriaHelper.getSelectionCriteriaExpression();
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, expression);
        }
        return expression;
    }
}

/*
 * Adds the current customer's personalization ID to each listed customer segment, or removes it,
 * and checks the parameters that drive this. performExecute reads the action and segmentIdList
 * parameters and parses the list into segment IDs. For each ID it looks up the member group and
 * reads its marketing-populates flag from SegmentCache, and it calls the persistence manager only
 * when that flag is set. Each handled segment is written to the preview report when one exists.
 * validateParameters runs the same lookup and flag check but collects ApplicationError objects
 * instead of changing data. A failure on one segment is caught and traced, and the loop goes on to
 * the next segment.
 */
package com.ibm.commerce.marketing.commands.elements;

import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.dialog.util.MarketingUtil;
import com.ibm.commerce.marketing.internal.runtime.persistence.ActivityPersistenceManager;
import com.ibm.commerce.marketing.runtime.engine.Activity;
import com.ibm.commerce.tools.segmentation.SegmentCache;
import com.ibm.commerce.user.objects.MemberGroupAccessBean;
import com.ibm.commerce.user.objsrc.MemberGroupCache;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * <code>AddToRemoveFromSegmentActionTaskCmd</code> accepts the following parameters:
 * <ul> 
 * <li><code>action</code> - add or remove
 * <li><code>segmentIdList</code> - a list of the segment IDs the customer is
 *      added to or removed from
 * </ul>
 */
public class AddToRemoveFromSegmentActionTaskCmdImpl extends MarketingCampaignElementTaskCmdImpl implements AddToRemoveFromSegmentActionTaskCmd
{
    /** Copyright statement variable */
    public static final String COPYRIGHT = "(c) Copyright Sample Vendor Co. 1996,2008";

    /** The class name used in trace output */
    public static final String CLASSNAME = AddToRemoveFromSegmentActionTaskCmdImpl.class.getName();
    
    private static final Logger LOGGER = LoggingHelper.getLogger(AddToRemoveFromSegmentActionTaskCmdImpl.class);
    
    /** Parameter name - segmentIdList */
    public static final String PARAM_CUSTOMER_SEGMENT_ID_LIST = "segmentIdList";
    
    /** Parameter name - action */
    public static final String PARAM_ACTION = "action";

    /** Parameter value - add */
    public static final String ACTION_ADD = "add";

    /** Parameter value - remove */
    public static final String ACTION_REMOVE = "remove";

    /**
     * This is an instance field, so the trace level is read once when the command object is built.
     * A later logger level change does not affect FINE tracing for this instance, while entry and
     * exit tracing is checked on every call.
     */
    boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
    
    /**
     * Default constructor.
     */
    public AddToRemoveFromSegmentActionTaskCmdImpl()
    {
    }

    /**
     * Simply get the personalizationId.
     */
    public String getPersonalizationIdForSegment()
    {
    	final String METHOD_NAME = "getPersonalizationIdForSegment";

    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    	{
              	LOGGER.entering(CLASSNAME, METHOD_NAME);
    	}

    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    	{
              	LOGGER.exiting(CLASSNAME, METHOD_NAME);
    	}

        // The exit trace is written before the inherited value is fetched. performExecute returns
        // early when this yields null.
        return getPersonalizationId();
    }

    /**
     * @see com.ibm.commerce.marketing.commands.elements.MarketingCampaignElementTaskCmdImpl#performExecute()
     */
    public void performExecute() 
    {
        final String METHOD_NAME = "performExecute";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
                LOGGER.entering(CLASSNAME, METHOD_NAME);
        }
    	
    	Activity activity = getActivity();
        Map parameters = getElementParameters();

        String action            = (String)parameters.get(PARAM_ACTION);
        // The customer comes from the command's own personalization ID, not from the element
        // parameters.
        String personalizationId = getPersonalizationIdForSegment();
        String segmentIdList     = (String)parameters.get(PARAM_CUSTOMER_SEGMENT_ID_LIST);

        if (traceEnabled)
        {
        	LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "activityId= " + activity.getId());
        	LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "action= " + action);
        	LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "personalizationId= " + personalizationId);
        	LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "segmentIdList= " + segmentIdList);
        }
        
        // With no personalization ID there is no one to add or remove. The method returns before
        // the list is parsed, so setReturnValue(true) is not called on this path.
        if (personalizationId == null)
        {
            if (traceEnabled)
            {
            	// This exit trace depends on traceEnabled, not on the entry/exit check used at the
            	// method's normal end.
            	LOGGER.exiting(CLASSNAME, METHOD_NAME, "have a null personalizationId id");
            }
        	return;
        }
        
        List dataVector = null;
        // MarketingUtil.parseList splits the parameter string into individual entries. The
        // toString() of each entry is then used as a member group primary key.
        dataVector = MarketingUtil.parseList(segmentIdList.toString());

        // The action match is exact and case-sensitive: "add" enters this branch, while "Add" or
        // null falls through to the invalid-action warning.
        if(ACTION_ADD.equals(action))
        {
            for (int i = 0; i < dataVector.size(); i++) 
            {
                String segmentId = dataVector.get(i).toString();

                try
                {
                    // The segment ID is the member group's primary key. The group's owner ID and
                    // name together form the key that SegmentCache uses to find the
                    // marketing-populates flag.
                    MemberGroupAccessBean membergroup = MemberGroupCache.findByPrimaryKey(segmentId);
                    Long ownerId = membergroup.getOwnerIdInEJBType();
                    String membergroupName = membergroup.getMbrGrpName();
                    
                    boolean marketingPopulates = SegmentCache.getMarketingPopulates(ownerId, membergroupName);
                    // Only segments flagged as populated by marketing are changed. Any other
                    // segment is left alone and reported as ActionSegmentInvalid.
                    if (marketingPopulates)
                    {
                        // A false result is only traced. The loop continues, and the preview
                        // report still gets an ActionSegmentAdd entry for this segment.
                        boolean added = ActivityPersistenceManager.addUserToSegment(personalizationId, segmentId);
                        
                        if (!added && traceEnabled)
                        {
                            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Failed to add personalizationId=" + personalizationId + " to Segment=" + segmentId);    
                        }
                        
                        if (getPreviewReport() != null)
                        {
                            // Preview entries are pipe-delimited as kind, segment ID and group
                            // name. For example, segment 10001 named Gold gives
                            // "ActionSegmentAdd|10001|Gold".
                            StringBuffer buffer = new StringBuffer( "ActionSegmentAdd");
                            buffer.append("|").append(segmentId);
                            buffer.append("|").append(membergroupName);
                            getPreviewReport().add(buffer.toString());
                        }
                    }
                    else
                    {
                        if (traceEnabled)
                        {
                            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Marketing Populates flag=" + marketingPopulates + " PersonalizationId=" + personalizationId + " not added to Segment=" + segmentId);
                        }
                        
                        if (getPreviewReport() != null)
                        {
                            StringBuffer buffer = new StringBuffer( "ActionSegmentInvalid");
                            buffer.append("|").append(segmentId);
                            buffer.append("|").append(membergroupName);
                            getPreviewReport().add(buffer.toString());
                        }
                    }
                }
                catch (Exception e)
                {
                    // Any exception for this segment is swallowed after optional tracing, and no
                    // preview entry is written for it. This covers a failed group lookup or a
                    // persistence error.
                    if (traceEnabled)
                    {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception: " + e + " PersonalizationId=" + personalizationId + " not added to Segment=" + segmentId);
                    }
                }
            }
        }
        else if (ACTION_REMOVE.equals(action))
        {
            // Same steps as the add branch, but it calls removeUserFromSegment and writes
            // ActionSegmentRemove entries.
            for (int i = 0; i < dataVector.size(); i++) 
            {
                String segmentId = dataVector.get(i).toString();
                
                try
                {
                    MemberGroupAccessBean membergroup = MemberGroupCache.findByPrimaryKey(segmentId);
                    Long ownerId = membergroup.getOwnerIdInEJBType();
                    String membergroupName = membergroup.getMbrGrpName();
                    
                    boolean marketingPopulates = SegmentCache.getMarketingPopulates(ownerId, membergroupName);
                    if (marketingPopulates)
                    {
                        boolean removed = ActivityPersistenceManager.removeUserFromSegment(personalizationId, segmentId);

                        if (!removed && traceEnabled)
                        {
                            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Failed to remove personalizationId=" + personalizationId + " from Segment=" + segmentId);    
                        }
                        
                        if (getPreviewReport() != null)
                        {
                            StringBuffer buffer = new StringBuffer( "ActionSegmentRemove");
                            buffer.append("|").append(segmentId);
                            buffer.append("|").append(membergroupName);
                            getPreviewReport().add(buffer.toString());
                        }
                    }
                    else
                    {
                        if (traceEnabled)
                        {
                            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Marketing Populates flag=" + marketingPopulates + " PersonalizationId=" + personalizationId + " not removed from Segment=" + segmentId);
                        }
                        
                        if (getPreviewReport() != null)
                        {
                            StringBuffer buffer = new StringBuffer( "ActionSegmentInvalid");
                            buffer.append("|").append(segmentId);
                            buffer.append("|").append(membergroupName);
                            getPreviewReport().add(buffer.toString());
                        }
                    }
                }
                catch (Exception e)
                {
                    if (traceEnabled)
                    {
                        LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception: " + e + " PersonalizationId=" + personalizationId + " not removed from Segment=" + segmentId);
                    }
                }
            }
        }
        else
        {
            // An unknown action changes nothing and still reaches setReturnValue(true). The
            // warning appears only when traceEnabled is set.
            if (traceEnabled)
            {
            	LOGGER.logp(Level.WARNING, CLASSNAME, METHOD_NAME, "Invalid action: " + action);
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
                LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
        
        // True is set even when every segment was skipped, failed or threw. Only the null
        // personalization ID path returns without setting it.
        setReturnValue(true);
    }

    /**
     * @see com.ibm.commerce.marketing.commands.elements.MarketingCampaignElementTaskCmdImpl#validateParameters(java.util.Map)
     */
    public List validateParameters(Map elementParameters)
    {
    	final String METHOD_NAME = "validateParameters";

    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
    	{
              LOGGER.entering(CLASSNAME, METHOD_NAME, elementParameters);
    	}

    	// Errors build up in this list rather than stopping at the first one, and an empty list
    	// means the parameters passed.
    	List validationErrors = new ArrayList(0);

    	// Verify action parameter.
    	String action = (String)elementParameters.get(PARAM_ACTION);
    	// A null or empty action gives the "missing" error. Any other value except exactly "add"
    	// or "remove" gives the "invalid" error below.
    	if (action == null || action.length() == 0)
    	{
    	    ApplicationError validateError = new ApplicationError(
    	            (short) 0,
    	            "_APP_ELEMENT_ACTION_MISSING",
    	            null,
    	            LOGGER.getResourceBundleName());

            validationErrors.add(validateError);
    	}
    	else if (!(ACTION_ADD.equals(action) || ACTION_REMOVE.equals(action)))
    	{
    	    ApplicationError validateError = new ApplicationError(
    	            (short) 0,
    	            "_APP_ELEMENT_ACTION_INVALID",
    	            null,
    	            LOGGER.getResourceBundleName());

            validationErrors.add(validateError);
    	}
    	
    	
    	
        // Verify segment list parameter.
    	Object segmentList = elementParameters.get(PARAM_CUSTOMER_SEGMENT_ID_LIST);
        // The list is checked only as a string here. A missing parameter and an empty string give
        // the same not-found error.
        if (segmentList == null || segmentList.toString().length() == 0)
        {
    	    ApplicationError validateError = new ApplicationError(
    	            (short) 0,
    	            "_APP_ELEMENT_ONE_SEGMENT_NOT_FOUND",
    	            null,
    	            LOGGER.getResourceBundleName());

            validationErrors.add(validateError);
        }
        else
        {
            // Each parsed ID goes through validateCustomerSegment with the same error list, and
            // then through the marketing-populates check. One ID can therefore add more than one
            // error.
            List dataVector = MarketingUtil.parseList(segmentList.toString());
            
            for (int i = 0; i < dataVector.size(); i++) 
            {
                String segmentId = dataVector.get(i).toString();
                
                validateCustomerSegment(segmentId, validationErrors);
                
                try
                {
                    MemberGroupAccessBean membergroup = MemberGroupCache.findByPrimaryKey(segmentId);
                    Long ownerId = membergroup.getOwnerIdInEJBType();
                    String membergroupName = membergroup.getMbrGrpName();
                    
                    boolean marketingPopulates = SegmentCache.getMarketingPopulates(ownerId, membergroupName);
                    // This matches the check in performExecute, so a segment that passes
                    // validation is not skipped at run time for this reason.
                    if (!marketingPopulates)
                    {
                	    ApplicationError validateError = new ApplicationError(
                	            (short) 0,
                	            "_APP_ELEMENT_SEGMENT_SPECIFIED_NOT_MARKETING_POPULATED",
                	            null,
                	            LOGGER.getResourceBundleName());

                        validationErrors.add(validateError);
                    }
                }
                catch (Exception e)
                {
                    // A failed member group lookup or flag read is reported as the segment not
                    // being found.
                    ApplicationError validateError = new ApplicationError(
                            (short) 0,
                            "_APP_ELEMENT_ONE_SEGMENT_NOT_FOUND",
                            null,
                            LOGGER.getResourceBundleName());

                    validationErrors.add(validateError);
                }
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHOD_NAME, validationErrors);
        }

        // The list may be empty. Errors appear in the order they were found: action first, then
        // segment errors in list order.
        return validationErrors;        
    }
}

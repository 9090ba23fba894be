package com.ibm.commerce.marketing.commands.elements;

import com.ibm.commerce.base.objects.ServerJDBCHelperBean;
import com.ibm.commerce.command.CommandContextImpl;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.ejb.helpers.SessionBeanHelper;
import com.ibm.commerce.emarketing.utils.EmailActivityStorePathHelper;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.dialog.util.MarketingUtil;
import com.ibm.commerce.marketing.runtime.engine.Activity;
import com.ibm.commerce.membergroup.commands.ListUsersInStoreMemberGroupCmd;
import com.ibm.commerce.persistence.JpaEntityAccessBeanCacheUtil;
import com.ibm.commerce.user.objects.MemberGroupAccessBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Trigger element that runs whenever the Repeat Schedule of the element expires. For each targeted customer segment
 * it fetches the registered users, and optionally the guest and generic users, that belong to the segment in the
 * campaign store and in the related stores, and forwards them to the downstream elements.
 */
@SuppressWarnings( { "unchecked","deprecation" })
public class CustomerIsInSegmentTriggerTaskCmdImpl extends MarketingCampaignElementTaskCmdImpl implements CustomerIsInSegmentTriggerTaskCmd 
{
    /** Copyright notice. */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /** Class name constant */
    public static final String CLASSNAME = "com.ibm.commerce.marketing.commands.elements.CustomerIsInSegmentTriggerTaskCmdImpl";
    
    private static final Logger LOGGER = LoggingHelper.getLogger(CustomerIsInSegmentTriggerTaskCmdImpl.class);;

    /** Elements parameter name - the list of segments */
    private static final String PARAM_SEGMENT_ID_LIST = "segmentIdList";
    
    // Wraps the segment query so that it returns the user ids and personalization ids
    private static final String MBR_PZN_ID_QUERY_WRAPPER =
        "SELECT USERS_ID, PERSONALIZATIONID "
        + "FROM USERS WHERE USERS_ID IN (<QUERY>)";
    
    // Selects guest users (register type 'G') and generic members whose personalization id has no
    // USERS row, so REGISTERTYPE is null from the outer join; for those rows USERS_ID comes back
    // null and only the personalization id identifies the member.
    private static final String GUEST_GENERIC_USERS_QUERY = "select users.users_id, dmmbrgrppzn.personalizationid from dmmbrgrppzn LEFT OUTER JOIN users ON (dmmbrgrppzn.personalizationid = users.personalizationid) where mbrgrp_id = ? and (REGISTERTYPE = 'G' OR REGISTERTYPE IS NULL)";    
    
    /**
     * Default constructor
     */
    public CustomerIsInSegmentTriggerTaskCmdImpl()
    {
    }

    // Collects every problem instead of stopping at the first, so one call reports a missing
    // segment list and a missing repeat schedule together; an empty list means the element is
    // valid.
    @Override
    public List validateParameters(Map elementParameters) {
        final String METHOD_NAME = "validateParameters";
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CustomerIsInSegmentTriggerTaskCmdImpl.CLASSNAME, METHOD_NAME, elementParameters);
        }

        List validationErrors = new ArrayList(0);
        
        // get the segment ids list parameter
        Object segmentIdList = elementParameters.get(PARAM_SEGMENT_ID_LIST);
        // A present but empty string counts as missing, the same as null.
        if (segmentIdList == null || segmentIdList.toString().length() == 0) {
            // PARAM_SEGMENT_ID_LIST does not exist or has no values associated with it
            ApplicationError validateError = new ApplicationError((short) 0, "_APP_ELEMENT_SEGMENT_NOT_FOUND",
                    null, LOGGER.getResourceBundleName());
            validationErrors.add(validateError);
        } else {
            // validate each segment id in the list
            List dataVector = MarketingUtil.parseList(segmentIdList.toString());
            // Each parsed id is checked on its own, so a list with several unknown segments yields
            // one error per bad id.
            for (int i = 0; i < dataVector.size(); i++) {
                String segmentId = dataVector.get(i).toString();
                validateCustomerSegment(segmentId, validationErrors);
            }
        }

        // get the repeatSchedule parameter
        Object repeatSchedule = elementParameters.get("repeatSchedule");
        if (repeatSchedule == null || repeatSchedule.toString().length() == 0) {
            ApplicationError validateError = new ApplicationError((short) 0, "_APP_ELEMENT_MISSING_REPEAT_SCHEDULE_CUSTOMER_SEGMENT",
                    null, LOGGER.getResourceBundleName());
            validationErrors.add(validateError);
        } else {
            // equals is called on the raw parameter object, so only a String value of "runOnce"
            // matches; any other type never triggers the first-element check.
            if (repeatSchedule.equals("runOnce")) {
                // this should be first element and if not, give warning
                validateElementIsFirstInActivity(validationErrors, "_APP_ELEMENT_WITH_RUNONCE_REPEAT_SCHEDULE_MUST_BE_FIRST");
            }
        }

        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CustomerIsInSegmentTriggerTaskCmdImpl.CLASSNAME, METHOD_NAME, validationErrors);
        }

        return validationErrors;
    } 

    // Runs when the repeat schedule fires. Failures are logged, not rethrown, and the return value
    // is set to true even when an exception stopped the loop partway, so segments already
    // processed stay forwarded and the rest are skipped.
    @Override
    public void forwardTriggersForProcessing () {
        final String METHOD_NAME = "forwardTriggersForProcessing";
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CustomerIsInSegmentTriggerTaskCmdImpl.CLASSNAME, METHOD_NAME);
        }
        boolean isTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        
        Activity activity = getActivity();
        Integer elementId = getElementId();
        Integer storeId = activity.getStoreId();

        if (isTraceEnabled) {
            LOGGER.logp(Level.FINE, CustomerIsInSegmentTriggerTaskCmdImpl.CLASSNAME, METHOD_NAME, "activityId=" + activity.getId());
            LOGGER.logp(Level.FINE, CustomerIsInSegmentTriggerTaskCmdImpl.CLASSNAME, METHOD_NAME, "elementId=" + elementId);
            LOGGER.logp(Level.FINE, CustomerIsInSegmentTriggerTaskCmdImpl.CLASSNAME, METHOD_NAME, "storeId=" + storeId);
        }

        try {
            
        	//Get the stores that are in the CAMPAIGNS store path, get the member groups for the parent and all of the children 
        	Integer[] storeIds = EmailActivityStorePathHelper.getStoresByRelatedStoreAndStoreRelType(storeId, "com.ibm.commerce.campaigns");
        	
        	// get the segments ids list parameter
        	String segmentIdList = MarketingUtil.findElementNVPByElementIdAndName(elementId.toString(), PARAM_SEGMENT_ID_LIST);
        	// The segment list is read from the stored element parameters, not from the map given
        	// to validateParameters.
        	List dataVector = MarketingUtil.parseList(segmentIdList);
        	
            // Segments are processed one after another; a user in two listed segments is forwarded
            // once per segment.
            for (int j = 0; j < dataVector.size(); j++) {
            	String customerSegmentId = dataVector.get(j).toString();
            	if (isTraceEnabled) LOGGER.logp(Level.FINE, CustomerIsInSegmentTriggerTaskCmdImpl.CLASSNAME, METHOD_NAME, "customerSegmentId=" + customerSegmentId);
            	
                // get customer segment
            	MemberGroupAccessBean customerSegment = (MemberGroupAccessBean) JpaEntityAccessBeanCacheUtil.newJpaEntityAccessBean(MemberGroupAccessBean.class);
            	customerSegment.setInitKey_memberId(customerSegmentId);
            	// The segment entity is loaded once and reused for the campaign store and every
            	// related store.
            	customerSegment.instantiateEntity();
            	
            	// Look only at the campaign store first
            	processUsersBelongingToSegmentTriggerInStore(storeId, customerSegment, elementId, activity.getId());
                                	
            	//Loop thru each of the stores for the trigger and figure out which stores have the registered users
            	for (int c=0; c < storeIds.length; c++) {
            		//Check to ensure that we don't call the processing method for the campaigns store, since that has already been done above
            		if (!(storeIds[c].toString().equals(storeId.toString()))) { 
            			if (isTraceEnabled) LOGGER.logp(Level.FINE, CustomerIsInSegmentTriggerTaskCmdImpl.CLASSNAME, METHOD_NAME, "child storeId=" + storeIds[c]);
            			// Stores are compared by string value so an Integer with the same number
            			// is skipped even if it is a different object; the campaign store was
            			// already handled before this loop.
            			processUsersBelongingToSegmentTriggerInStore(storeIds[c], customerSegment, elementId, activity.getId());
            		}
            	}
            }
        } catch (Exception e) {
            LOGGER.logp(Level.SEVERE, CustomerIsInSegmentTriggerTaskCmdImpl.CLASSNAME, METHOD_NAME, "exception:", e);
        }

        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CustomerIsInSegmentTriggerTaskCmdImpl.CLASSNAME, METHOD_NAME);
        }
        setReturnValue(true);
    }

    /**
     * @param storeId
     * @param customerSegment
     * @param elementId
     * @param activityId
     * @throws Exception
     */
    public void processUsersBelongingToSegmentTriggerInStore(Integer storeId, MemberGroupAccessBean customerSegment, Integer elementId, Integer activityId) throws Exception
    {
        // Forwards registered members of the segment for one store, then, unless a subclass turns
        // it off, the guest and generic members. Any failure propagates to the caller and ends
        // processing of the remaining stores and segments.
        final String METHODNAME = "processUsersBelongingToSegmentTriggerInStore";
        boolean isTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CustomerIsInSegmentTriggerTaskCmdImpl.CLASSNAME, METHODNAME, new Object[] {storeId, elementId, activityId});
        }

    	// Create the command context
    	CommandContextImpl commandContext = new CommandContextImpl();
        // The store id on the context drives which store's membership rules the listing command
        // applies.
        commandContext.setStoreId(storeId);

        // See if there are any registered users in the segment
        ListUsersInStoreMemberGroupCmd listUsersInStoreMemberGroupCmd = (ListUsersInStoreMemberGroupCmd)CommandFactory.createCommand(
        		"com.ibm.commerce.membergroup.commands.ListUsersInStoreMemberGroupCmd", storeId);
        listUsersInStoreMemberGroupCmd.setCommandContext(commandContext);
        listUsersInStoreMemberGroupCmd.setMemberGroupAccessBean(customerSegment);
        // Query-only mode makes the command build SQL without running it; the wrapper replaces
        // <QUERY> with that SQL so the result rows carry USERS_ID and PERSONALIZATIONID, the same
        // two columns as the guest query.
        listUsersInStoreMemberGroupCmd.setQueryOnly(true);
        listUsersInStoreMemberGroupCmd.setQueryWrapper(MBR_PZN_ID_QUERY_WRAPPER);
        listUsersInStoreMemberGroupCmd.execute();
        if (isTraceEnabled) LOGGER.logp(Level.FINE, CustomerIsInSegmentTriggerTaskCmdImpl.CLASSNAME, METHODNAME, "query=" + listUsersInStoreMemberGroupCmd.getQuery());
        
        // Execute JDBC query, forward each record to the next trigger
        ServerJDBCHelperBean jdbcHelper = (ServerJDBCHelperBean) SessionBeanHelper.lookupSessionBean(ServerJDBCHelperBean.class);
        // The query text comes from the command; null or empty results are treated the same and
        // only logged.
        Vector queryResult = jdbcHelper.executeQuery(listUsersInStoreMemberGroupCmd.getQuery());
        if (queryResult != null && queryResult.size() > 0) {
    		// Forward each record to the next trigger
    		forwardTriggersForProcessing(queryResult, activityId, elementId, storeId);
            
        } else {
        	if (isTraceEnabled) LOGGER.logp(Level.FINE, CustomerIsInSegmentTriggerTaskCmdImpl.CLASSNAME, METHODNAME, "No registered members in the segment");
        }  
        
        // Now see if there are any guest/generic users in this segment
        if (this.includeGuestAndGenericUsers()) {
        	if (isTraceEnabled) LOGGER.logp(Level.FINE, CustomerIsInSegmentTriggerTaskCmdImpl.CLASSNAME, METHODNAME, "query=" + GUEST_GENERIC_USERS_QUERY + "; " + customerSegment.getMbrGrpIdInEntityType());
        	// This query depends only on the segment id, not the store, so when there are related
        	// stores the same guest and generic rows are forwarded again for each store.
        	queryResult = jdbcHelper.executeParameterizedQuery(GUEST_GENERIC_USERS_QUERY, new Object[]{customerSegment.getMbrGrpIdInEntityType()});
            if (queryResult != null && queryResult.size() > 0) {
        		// Forward each record to the next trigger
        		forwardTriggersForProcessing(queryResult, activityId, elementId, storeId);
                
            } else {
            	if (isTraceEnabled) LOGGER.logp(Level.FINE, CustomerIsInSegmentTriggerTaskCmdImpl.CLASSNAME, METHODNAME, "No guest or generic members in the segment");
            }        	
        }
                
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CustomerIsInSegmentTriggerTaskCmdImpl.CLASSNAME, METHODNAME);
        }    	
    }
    
    /**
     * Subclasses can override this method to control guest/generic user processing
     * @return true if guest and generic users are processed
     */
    protected boolean includeGuestAndGenericUsers() {
    	// Default is to include guest and generic users.
    	return true;
    }
}

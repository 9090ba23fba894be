/*
 * Decides whether the registered user behind the current personalization id belongs to the
 * customer segments listed in the element's parameters, and passes that boolean to setReturnValue.
 * performExecute resolves the member id and runs a membership-check command once per segment id.
 * It stops early under the "any" or "all" rule, and inverts the answer when the contains operator
 * is "!=". Each check gets a command context carrying the trigger parameters, and each outcome is
 * added to the preview report when one exists. validateParameters checks the segment list before
 * the element is used.
 */
package com.ibm.commerce.marketing.commands.elements;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.dialog.util.MarketingUtil;
import com.ibm.commerce.membergroup.commands.CheckUserInMemberGroupCmd;
import com.ibm.commerce.persistence.JpaEntityAccessBeanCacheUtil;
import com.ibm.commerce.user.objects.MemberGroupAccessBean;
import com.ibm.commerce.user.objects.UserAccessBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Target element that checks whether the current registered user belongs to any or all of the configured customer segments.
 */
@SuppressWarnings("unchecked")
public class CustomerSegmentTargetTaskCmdImpl extends MarketingCampaignElementTaskCmdImpl implements CustomerSegmentTargetTaskCmd 
{
    /** Copyright notice. */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /** Class name constant */
    public static final String CLASSNAME = "com.ibm.commerce.marketing.commands.elements.CustomerSegmentTargetTaskCmdImpl";
    
    private static final Logger LOGGER = LoggingHelper.getLogger(CustomerSegmentTargetTaskCmdImpl.class);;
    
    // Possible values for the ANY_OR_ALL parameter
    public static final String ANY = "any";
    /**
     * Compared to anyOrAll with equals, so case matters; any other value, including a missing one,
     * turns off the early exit in the loop.
     */
    public static final String ALL = "all";
    
    // Parameter names
    private static final String PARAM_ANY_OR_ALL = "anyOrAll";
    private static final String PARAM_CONTAINS_OPERATOR = "containsOperator";

    /** Elements parameter name - the list of segments */
    private static final String PARAM_SEGMENT_ID_LIST = "segmentIdList";
    
    /**
     * Default constructor
     */
    public CustomerSegmentTargetTaskCmdImpl()
    {
    }

    @Override
    public void performExecute() {
    	
    	final String METHOD_NAME = "performExecute";
        boolean isTraceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
    	
    	// Get the element parameters and log them
    	Map parameters = getElementParameters();
    	// Any of these three values may be null; the checks below call equals on the constant, so
    	// a null anyOrAll or containsOperator does not throw.
    	String segmentIdList = (String) parameters.get(PARAM_SEGMENT_ID_LIST);
    	String anyOrAll = (String) parameters.get(PARAM_ANY_OR_ALL);
    	String containsOperator = (String) parameters.get(PARAM_CONTAINS_OPERATOR);
    	if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CustomerSegmentTargetTaskCmdImpl.CLASSNAME, METHOD_NAME);
        }
        if (isTraceEnabled)  {
            LOGGER.logp(Level.FINE, CustomerSegmentTargetTaskCmdImpl.CLASSNAME, METHOD_NAME, "segmentIdList: " + segmentIdList);
            LOGGER.logp(Level.FINE, CustomerSegmentTargetTaskCmdImpl.CLASSNAME, METHOD_NAME, "anyOrAll: " + anyOrAll);
            LOGGER.logp(Level.FINE, CustomerSegmentTargetTaskCmdImpl.CLASSNAME, METHOD_NAME, "containsOperator: " + containsOperator);
        }

    	// Stays false when the user is not registered or the segment list is empty, so in those
    	// cases only the "!=" operator can make the element return true.
    	boolean result = false;
        try {
        	Integer storeId = getStoreId();
        	
        	// Null means no registered member maps to the current personalization id, and no
        	// segment is checked.
        	Long userId = getRegisteredMemberIdForPersonalizationId();
            if (userId != null) {
                // loop through each customer segment to determine if the user is in any or all of them
            	List memberGroupList = MarketingUtil.parseList(segmentIdList);
            	for (int i = 0; i < memberGroupList.size(); i++) {
                	String memberGroupId = (String) memberGroupList.get(i);
                	
                	if ( LoggingHelper.isTraceEnabled(LOGGER)) {
                        LOGGER.logp(Level.FINE, CustomerSegmentTargetTaskCmdImpl.CLASSNAME, METHOD_NAME, "memberGroupId: " + memberGroupId);                    
                    }
                	
            		// Create User Access Bean
                	UserAccessBean uab = (UserAccessBean) JpaEntityAccessBeanCacheUtil.newJpaEntityAccessBean(UserAccessBean.class);
                	// A new user bean is built for every segment; it supplies both the command's
                	// user and the user id placed in the context.
                	uab.setInitKey_memberId(userId.toString());
                	uab.instantiateEntity();
                	
                    CheckUserInMemberGroupCmd checkUserInMemberGroupCmd = (CheckUserInMemberGroupCmd) CommandFactory.createCommand("com.ibm.commerce.membergroup.commands.CheckUserInMemberGroupCmd", storeId);
                    CommandContext commandContext  = MarketingUtil.createCommandContext();
                    commandContext.setUserId(uab.getMemberIdInEntityType());
                    commandContext.setStoreId(storeId);
                    // Adds the trigger parameters to the context before the check command runs, so
                    // the membership check can see them.
                    populateCommandContext(commandContext);
                    checkUserInMemberGroupCmd.setUser(uab);
                    
                    // Create Member Group Access Bean
                    MemberGroupAccessBean mgab = (MemberGroupAccessBean) JpaEntityAccessBeanCacheUtil.newJpaEntityAccessBean(MemberGroupAccessBean.class);
                    mgab.setInitKey_memberId(memberGroupId);
                    mgab.instantiateEntity();
                    
                    checkUserInMemberGroupCmd.setMemberGroupAccessBean(mgab);
                    checkUserInMemberGroupCmd.setCommandContext(commandContext);
                    checkUserInMemberGroupCmd.execute();

                    // Keep track of result
                    result = checkUserInMemberGroupCmd.getResult();
                    
                    // add this segment's result to the preview report
                    if (getPreviewReport() != null )
                    {
                       // Each entry has the form "TargetCustomerSegment|<segment id>|<true or
                       // false>|<segment display name>", for example
                       // "TargetCustomerSegment|1001|false|<display name>".
                       StringBuffer report = new StringBuffer("TargetCustomerSegment");
                       report.append("|").append(memberGroupId);
                       report.append("|").append(result);
                       report.append("|").append(mgab.getDisplayName());
                       getPreviewReport().add(report.toString());
                    }
                    
                    // result is overwritten by every check. With "all" the first failing segment
                    // ends the loop with false; with "any" the first match ends it with true. For
                    // segments 1, 2 and 3 under "all", where 1 is true and 2 is false, the loop
                    // stops after 2 and returns false without checking 3. Under "any", where 1 is
                    // false and 2 is true, it stops after 2 with true. For any other anyOrAll
                    // value every segment is checked and the last answer stands.
                    if ("all".equals(anyOrAll) && !result ||
                        "any".equals(anyOrAll) && result) {
                        // this user is not in all (or one of the) segments
                        // so we don't need to continue iterating through them any more
                        break;
                    }
                }                
            }
        } catch (Exception e) {
            // The exception is only logged; result keeps the value from the last completed check,
            // and the negation below still applies to it.
            LOGGER.logp(Level.SEVERE, CustomerSegmentTargetTaskCmdImpl.CLASSNAME, METHOD_NAME, "exception:", e);
        }
        
        // "!="-operator - negate the result
        if ("!=".equals(containsOperator)) {
        	// Applied after the loop, so with "!=" a user who is not registered, or who matches no
        	// segment, makes the element return true.
        	result = !result;
        	if (isTraceEnabled) LOGGER.logp(Level.FINE, CustomerSegmentTargetTaskCmdImpl.CLASSNAME, METHOD_NAME, 
        			"Contains operator is OPERATOR_NOT_EQUAL_TO so inverting the result: result is now " + result);
        }
        
        if (isTraceEnabled) LOGGER.logp(Level.FINE, CustomerSegmentTargetTaskCmdImpl.CLASSNAME, METHOD_NAME, "Returning result = " + result);
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CustomerSegmentTargetTaskCmdImpl.CLASSNAME, METHOD_NAME);
        }
        setReturnValue(result);
    }

    
    /**
     * @param commandContext
     */
    protected void populateCommandContext(CommandContext commandContext){
    	final String METHOD_NAME = "populateCommandContext";
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CustomerSegmentTargetTaskCmdImpl.CLASSNAME, METHOD_NAME);
        }
        
    	// The trigger parameters go in under the key DM_ReqParams, and this property set becomes
    	// the context's request properties.
    	TypedProperty tp = new TypedProperty();
        // store all of the trigger parameters into the command context in an object called DM_ReqParams
    	tp.put("DM_ReqParams", this.getTriggerParameters());
    	commandContext.setRequestProperties(tp);
    	
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CustomerSegmentTargetTaskCmdImpl.CLASSNAME, METHOD_NAME);
        }
    }
    
    @Override
    public List validateParameters(Map elementParameters) {
        final String METHOD_NAME = "validateParameters";
        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CustomerSegmentTargetTaskCmdImpl.CLASSNAME, METHOD_NAME, elementParameters);
        }

        List validationErrors = new ArrayList(0);
        
        // get the segment ids list parameter
        Object segmentIdList = elementParameters.get(PARAM_SEGMENT_ID_LIST);
        // A missing parameter and an empty string are handled alike: one error is added and no
        // segment id is checked.
        if (segmentIdList == null || segmentIdList.toString().length() == 0) {
            // PARAM_SEGMENT_ID_LIST does not exist or has no values associated with it
            ApplicationError validateError = new ApplicationError((short) 0, "_APP_ELEMENT_SEGMENT_NOT_FOUND",
                    null, LOGGER.getResourceBundleName());
            validationErrors.add(validateError);
        } else {
            // validate each segment id in the list
            List dataVector = MarketingUtil.parseList(segmentIdList.toString());
            // Each parsed id is passed to the inherited validateCustomerSegment, which adds any
            // problems it finds to the same error list.
            for (int i = 0; i < dataVector.size(); i++) {
                String segmentId = dataVector.get(i).toString();
                validateCustomerSegment(segmentId, validationErrors);
            }
        }

        if ( LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CustomerSegmentTargetTaskCmdImpl.CLASSNAME, METHOD_NAME, validationErrors);
        }

        // An empty list means the parameters passed validation.
        return validationErrors;
    } 

}

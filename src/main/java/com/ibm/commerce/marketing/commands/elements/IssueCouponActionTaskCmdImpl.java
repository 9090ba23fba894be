/*
 * Issues a promotion coupon to the registered member behind the current personalization ID when
 * this campaign element runs, and checks the element's promotion parameter when an activity
 * starts. performExecute reads promotionId from the element parameters and resolves the member
 * through getMemberIdToIssueCoupon. When a member is found, it calls issueCoupon, which builds a
 * new command context for that member and store and runs the issue-coupon controller command with
 * access checks off. An ECException from that call is only logged, and the element then reports
 * true as its return value. validateParameters collects errors into a list, where an empty list
 * means the parameters are valid.
 */
package com.ibm.commerce.marketing.commands.elements;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandContextImpl;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.commands.IssueCouponControllerCmd;
import com.ibm.commerce.marketing.dialog.util.MarketingUtil;
import com.ibm.commerce.marketing.runtime.engine.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

public class IssueCouponActionTaskCmdImpl extends MarketingCampaignElementTaskCmdImpl  
											implements IssueCouponActionTaskCmd 
{
	
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	public static final String CLASSNAME = IssueCouponActionTaskCmdImpl.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(IssueCouponActionTaskCmdImpl.class);
	
    public static final String PARAM_PROMOTION_ID = "promotionId";

    /**
     * This is an instance field, so trace state is read once when each command object is built,
     * not on every call.
     */
    boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

    /**
     * Gets the registered member ID for the personalization ID.
     * Called by:
     * <ul><li><code>performExecute()</code></li></ul> 
     * 
     * @return the member ID to issue the coupon to, or null if there is none.
     */
    public Long getMemberIdToIssueCoupon()
    {
        final String METHOD_NAME = "getMemberIdToIssueCoupon"; // NON-NLS-1
    	if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHOD_NAME);
        // This may be null, and an ID of -1002 is also turned into null, so performExecute skips
        // the coupon for that member just as it does when there is no member.
        Long ret = getRegisteredMemberIdForPersonalizationId();
        // do not issue a coupon to member -1002
        if (ret != null && ret.longValue() == -1002L) ret = null;

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHOD_NAME, ret);
        return ret;
    }

    /* (non-Javadoc)
     * @see com.ibm.commerce.marketing.commands.elements.MarketingCampaignElementTaskCmdImpl#performExecute()
     */
    public void performExecute()
    {
        final String METHOD_NAME = "performExecute"; //$NON-NLS-1$
        Activity activity = getActivity();
        // get parameters
        Map parameters = this.getElementParameters();
        
        // The value is not checked here; a null or empty ID goes to issueCoupon as it is, since
        // the check happens in validateParameters at activity start.
        String promotionId = (String) parameters.get(PARAM_PROMOTION_ID);
       
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHOD_NAME);

        if (traceEnabled) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "activityId= "+activity.getId());
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "promotionId= "+ promotionId);
        }

        // Find the user to issue coupon to
        Long userId = getMemberIdToIssueCoupon();

        if (traceEnabled) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "userID= "+ userId);
        }
        // With no member to issue to, nothing is issued, but the element still sets its return
        // value to true.
        if (userId != null)
        {
            // Only ECException is caught, so a runtime exception leaves this method before
            // setReturnValue runs.
            try{
                issueCoupon(promotionId, userId);
            } catch (ECException e) {
                // no error on console - ready for next processing.
                if (traceEnabled) {
                    // The warning is written only when fine tracing is on, so a failed issue is
                    // otherwise silent.
                    LOGGER.logp(Level.WARNING, CLASSNAME, METHOD_NAME, "for coupon-" + promotionId + ":" + e.getMessage());
                }
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHOD_NAME);
        
        // Return value when element behavior is COMPLETE, which means the members in this stage will not be available for next stage
        setReturnValue(true);
    }
    

    /**
     * Need to set userID to the customer
     * @param promotionID
     * @param userid
     * @throws ECException
     */
    private void issueCoupon(String promotionID, Long userid) throws ECException
    {
        final String METHOD_NAME = "issueCoupon"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHOD_NAME);
        // The controller command is looked up by its interface name for this element's store.
        IssueCouponControllerCmd IssueCouponCmd = (IssueCouponControllerCmd) CommandFactory.createCommand("com.ibm.commerce.marketing.commands.IssueCouponControllerCmd",getStoreId());
        // A new context is used instead of the current one, so the controller command runs with
        // the target member as its user and with this element's store.
        CommandContext commandContext = new CommandContextImpl();
        commandContext.setUserId(userid);
        commandContext.setStoreId( getStoreId() );
        
        IssueCouponCmd.setCommandContext(commandContext);
        TypedProperty tp = new TypedProperty();
        tp.put( "URL", "URL" );
        tp.put( "VIEW", "VIEW" );
        tp.put( "promotionID", promotionID );
        IssueCouponCmd.setRequestProperties(tp);
        // Access control is turned off because the command acts for a member who is not the one
        // making a request.
        IssueCouponCmd.setAccCheck(false);
        IssueCouponCmd.execute();

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHOD_NAME);
    }

    /* (non-Javadoc)
     * @see com.ibm.commerce.marketing.commands.elements.MarketingCampaignElementTaskCmd#validateParameters(java.util.Map)
     */
    public List validateParameters(Map elementParameters)
    {
        final String METHOD_NAME = "validateParameters"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHOD_NAME, elementParameters);

        List validationErrors = new ArrayList(0);
        Object promotionId = elementParameters.get(PARAM_PROMOTION_ID);
        // A missing parameter and an empty string both give the same promotion-not-found error.
        if (promotionId == null || promotionId.toString().length() == 0)
        {
            ApplicationError validateError = new ApplicationError(
                (short) 0, 
                "_APP_ELEMENT_PROMOTION_NOT_FOUND", 
                null, 
                LOGGER.getResourceBundleName()
            );
            validationErrors.add(validateError);
        }
        else
        {
            // The parameter may hold several IDs; each one parsed from the list is passed to
            // validatePromotionCoupon, which adds to the same error list.
            List dataVector = MarketingUtil.parseList(promotionId.toString());
            for (int i = 0; i<dataVector.size(); i++) {
                validatePromotionCoupon(dataVector.get(i).toString(), validationErrors);
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHOD_NAME, validationErrors);
        return validationErrors;
    }

}

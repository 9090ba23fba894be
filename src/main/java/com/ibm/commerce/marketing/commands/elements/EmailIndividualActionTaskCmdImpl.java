package com.ibm.commerce.marketing.commands.elements;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandContextImpl;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.component.cache.util.ThreadLocalProxy;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.emarketing.beans.EmailConfigurationTimeDataBean;
import com.ibm.commerce.emarketing.commands.EmailIndividualCreateCmd;
import com.ibm.commerce.emarketing.commands.EmailIndividualCreateCmdImpl;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.dialog.util.MarketingUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;

/**
 *
 * The command implementation for the Email Individual element.
 * 
 *
 */
public class EmailIndividualActionTaskCmdImpl extends MarketingCampaignElementTaskCmdImpl
                                              implements EmailIndividualActionTaskCmd
{
    public static final String   COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    public static final String CLASSNAME = EmailIndividualActionTaskCmdImpl.class.getName();

    private static final Logger LOGGER = LoggingHelper.getLogger(EmailIndividualActionTaskCmdImpl.class);
    private static final String FALSE = "false"; //$NON-NLS-1$

    // member id of the site administrator
    private static final int WCSADMIN_ID_VALUE = -1000;
    /**
     * Boxed once so equals() against getMemberId() compares values, not references.
     */
    private static final Long WCSADMIN_ID = new Long(WCSADMIN_ID_VALUE);

    // parameters for command
    private static final String PARAM_TEMPLATE_ID = "emailMessageId"; //$NON-NLS-1$
    public static final String PARAM_SEND_IMMEDIATE = "sendImmediate"; //$NON-NLS-1$
    private static final String PARAM_REPLY_TO = "replyTo"; //$NON-NLS-1$

    /**
     * Holds one command context per thread so repeated executions while forwarding triggers reuse
     * it; cleanup() clears it.
     */
    private static ThreadLocalProxy commandContextThreadLocal = ThreadLocalProxy.newThreadLocalProxy();
    
    /**
     * Default constructor.
     */
    public EmailIndividualActionTaskCmdImpl ()
    {
        super();
    }

    /* (non-Javadoc)
     * @see com.ibm.commerce.command.TaskCommandImpl#performExecute()
     * 
     * This is the main business logic for this module.
     * The emailMessageId is used to make a call to the Email Individual command.
     */
    public void performExecute ()
    {
        // Reads the element's parameters, resolves the recipient and hands the send to the email
        // create command. Any failure is swallowed so the marketing engine keeps processing; the
        // element always reports COMPLETE.
        final String METHOD_NAME = "performExecute"; //$NON-NLS-1$

        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHOD_NAME);

        /***
         * 1. get parameters
         */
        Map parameters = this.getElementParameters();
        String templateId = (String)parameters.get(PARAM_TEMPLATE_ID);
        Integer activityId = this.getActivity().getId();
        Integer elementId = this.getElementId();
        String replyTo = (String) parameters.get(PARAM_REPLY_TO);
        String sendImmediate = (String) parameters.get(PARAM_SEND_IMMEDIATE);
        // if there is no value defined, use default-no
        if (sendImmediate == null) {
            // The email command always receives an explicit sendImmediate value, never null.
            sendImmediate = FALSE; 
        }
        if (traceEnabled) {
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "templateId="+templateId);
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "replyTo="+replyTo);
            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "sendImmediate="+sendImmediate);
        }
        
        // Everything from here to the command call runs inside one catch-all, so an exception at
        // any step only skips the email and is traced at FINE.
        try {
            /**
             * 2. get the store id.
             */
            Integer storeId = this.getStoreId();

            /**
             * 3. set up the parameters and make the command call
             */
            Long memberIdToSend = getMemberIdToSendEmail();
            // A null recipient means no registered member for the personalization id; no email is
            // sent, but the element still completes.
            if (memberIdToSend != null)
            {
                if (traceEnabled) {
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "memberIdToSend=" + memberIdToSend);
                }

                TypedProperty cmdProp = new TypedProperty();
                cmdProp.put("userId", memberIdToSend); //$NON-NLS-1$
                cmdProp.put("storeEntityId", storeId); //$NON-NLS-1$
                cmdProp.put("emailMessageId", templateId); //$NON-NLS-1$
                // Built from the activity and element ids, e.g. activity 12 and element 3 give
                // "DialogMarketing-12-3".
                cmdProp.put("name", "DialogMarketing-"+activityId+"-"+elementId); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                cmdProp.put("sendImmediate", sendImmediate);
                // An empty reply-to is treated like a missing one, so the command falls back to
                // its own default.
                if (null != replyTo && replyTo.length() > 0)
                {
                    cmdProp.put("customReplyTo", replyTo);
                }
	    
                if (traceEnabled) {                
                    LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Call email command with params="+cmdProp.toString());
                }

                // A context already stored for this thread is reused as is, without re-checking
                // its user id.
                CommandContext commandContext = (CommandContext) commandContextThreadLocal.get();
                if (commandContext == null) 
                { // first time, then create the command context
                    commandContext = MarketingUtil.createCommandContext();
                    // When the element's member id is not already the site administrator, the
                    // context is switched to run as the administrator (-1000).
                    if (!WCSADMIN_ID.equals(getMemberId())) // otherwise use admin    
                    {    
                        commandContext.setUserId(WCSADMIN_ID);
                    }
                // when forwarding triggers for processing, keep the command context in the thread local storage    
                if (getTriggerParametersMap().get("DM_fromForwardTriggersForProcessing") != null) 
                {    
                    // Stored only while forwarding triggers, so later executions on this thread
                    // reuse it; otherwise each call builds a fresh context.
                    commandContextThreadLocal.set(commandContext);
                }
                }
                // The shared context receives this call's properties, so a reused context always
                // carries the current recipient.
                commandContext.setRequestProperties(cmdProp);

                EmailIndividualCreateCmd emailIndividualCreateCmd 
                     = (EmailIndividualCreateCmd) CommandFactory.createCommand(EmailIndividualCreateCmd.class.getName(), storeId);
                emailIndividualCreateCmd.setRequestProperties(cmdProp);
                // Access control is turned off because the call runs as the administrator on the
                // recipient's behalf.
                emailIndividualCreateCmd.setAccCheck(false);
                emailIndividualCreateCmd.setCommandContext(commandContext);
                Map tp = getTriggerParametersMap();
                // This writes into the map returned by getTriggerParametersMap(), so sendImmediate
                // is added to the trigger parameters seen by that map's other users.
                tp.put("sendImmediate", sendImmediate);

                emailIndividualCreateCmd.setTriggerParameters(tp);

                // Pass the element id to the email command, if it is EmailIndividualCreateCmdImpl
                if(emailIndividualCreateCmd instanceof EmailIndividualCreateCmdImpl)
                	((EmailIndividualCreateCmdImpl) emailIndividualCreateCmd).setElementId(getElementId());

                // Runs synchronously; any exception it throws is caught below and never reaches
                // the engine.
                emailIndividualCreateCmd.execute();
            }
        } catch (Exception e) {
            // do nothing, to allow engine to continue processing without being aware of 
            // failure to send email.
            if (traceEnabled) {                
                LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "Exception: " + e);
            }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHOD_NAME);

        // Return value when element behavior is COMPLETE, which means the members in this stage will not be available for next stage
        setReturnValue(true);
    }

    /**
     * Gets the member to whom we are sending email.
     * @return the registered member id.
     */
    public Long getMemberIdToSendEmail()
    {
        // Returns the registered member id for the personalization id, or null when there is none.
        final String METHOD_NAME = "getMemberIdToSendEmail"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHOD_NAME);

        // Get registered member for personalization id.
        return getRegisteredMemberIdForPersonalizationId();
    }

    /** 
     * The validateParameters method is used during activity start to validate the campaign elements.
     * The errors that are returned from this method are handled by the engine.
     * @return List of errors. Return empty list to note no errors.
     */
    public List validateParameters(Map elementParameters)
    {
        final String METHOD_NAME = "validateParameters"; //$NON-NLS-1$
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.entering(CLASSNAME, METHOD_NAME, elementParameters);

        // Collects every problem instead of stopping at the first, so one activity start can
        // report them all.
        List validationErrors = new ArrayList(0);
        
        try {
            // A bare context holding only the store id, which is enough for the data bean to read
            // the store's email configuration.
            CommandContext cc = new CommandContextImpl();    
            cc.setStoreId( getActivity().getStoreId() );
            EmailConfigurationTimeDataBean emailConfigurationTimedb = new EmailConfigurationTimeDataBean();
            emailConfigurationTimedb.setCommandContext(cc);
            emailConfigurationTimedb.populate();
            if (! emailConfigurationTimedb.getIsConfigured())
            {
                ApplicationError validateError = new ApplicationError(
                    (short) 0, 
                    "_APP_ACTIVITY_EMAIL_NOT_CONFIGURED", 
                    null, 
                    LOGGER.getResourceBundleName()
                );
                validationErrors.add(validateError);
            }
        } catch(Exception e) { 
            // A failed configuration lookup is logged at SEVERE but adds no validation error, so
            // validation goes on.
            LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
        }
                	
        
        Object templateId = elementParameters.get(PARAM_TEMPLATE_ID);
        String replyTo = (String) elementParameters.get(PARAM_REPLY_TO);

        // Either a missing or an empty template id gives the same "not found" error.
        if (templateId == null || templateId.toString().length() == 0)
        {
            ApplicationError validateError = new ApplicationError(
                (short) 0, 
                "_APP_ELEMENT_EMAIL_NOT_FOUND", 
                null, 
                LOGGER.getResourceBundleName()
            );
            validationErrors.add(validateError);
        }
        else
        {
            // The value may hold a list of template ids; each one is checked separately and may
            // add its own error.
            List dataVector = MarketingUtil.parseList(templateId.toString());
            for (int i = 0; i<dataVector.size(); i++) {
                validateEmailTemplate(dataVector.get(i).toString(), validationErrors);
            }
        }
        // validate the reply to address
        if (null != replyTo && replyTo.length() > 0)
        {
            try {
                // The strict flag makes the parse apply full address syntax rules; a malformed
                // address adds one error and is not thrown.
                new InternetAddress(replyTo, true);
            } catch (AddressException e) {        	
                ApplicationError validateError = new ApplicationError(
                    (short) 0, 
                    "_APP_ELEMENT_INVALID_EMAIL", 
                    null, 
                    LOGGER.getResourceBundleName()
                );
                validationErrors.add(validateError);
            }
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) LOGGER.exiting(CLASSNAME, METHOD_NAME, validationErrors);
        return validationErrors;
    }
    
    /**
     * Clears the command context kept in the thread local storage.
     */
    public static void cleanup()
    {
        // Must be called once trigger forwarding finishes, or the thread keeps its context for its
        // next task.
        commandContextThreadLocal.set(null);
    }

}

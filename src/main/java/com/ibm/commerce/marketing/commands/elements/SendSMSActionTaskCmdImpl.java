/*
 * Runs a marketing campaign element that sends one SMS text to the registered member behind the
 * current personalization id. validateParameters checks when called that the element names a
 * marketing content with a description and the Sms format, collecting every problem found. At run
 * time performExecute resolves the member id, requires an opt-in row in EMLUSRRECV and a mobile
 * number on the member's self address, then filters the content in the member's preferred language
 * and passes its text through personalizeMessage to sendSMSMessage. The return value is set to
 * true before any of these checks, so a member who is skipped or a caught exception ends the run
 * without a message but still reports success.
 */
package com.ibm.commerce.marketing.commands.elements;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.base.objects.ServerJDBCHelperBean;
import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.ejb.helpers.SessionBeanHelper;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.command.CommandFactory;
import com.ibm.commerce.foundation.server.command.GenericCommandKeyImpl;
import com.ibm.commerce.marketing.commands.marketingspot.FilterContentTaskCmd;
import com.ibm.commerce.marketing.dialog.util.MarketingUtil;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentDescriptionType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentFormatType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingContentType;
import com.ibm.commerce.marketing.facade.datatypes.MarketingSpotActivityMarketingContentDataType;
import com.ibm.commerce.marketing.runtime.util.EMarketingSpotDataBean;
import com.ibm.commerce.messaging.commands.SendMsgCmd;
import com.ibm.commerce.persistence.JpaEntityAccessBeanCacheUtil;
import com.ibm.commerce.user.objects.AddressAccessBean;
import com.ibm.commerce.user.objects.UserAccessBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This command class is used to handle the execution of SMS message element. 
 */
public class SendSMSActionTaskCmdImpl extends MarketingCampaignElementTaskCmdImpl implements SendSMSActionTaskCmd {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	public static final String CLASSNAME = "com.ibm.commerce.marketing.commands.elements.SendSMSActionTaskCmdImpl";
	/**
	 * Its resource bundle name is passed to each ApplicationError built in this class, so the
	 * error keys resolve against the logger's bundle.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(SendSMSActionTaskCmdImpl.class);

	//Element parameter
	public static final String PARAM_CONTENT_ID="contentId";
    
    //The config key for the mobile number that will receive the SMS message
    private static final String RECIPIENT_VALUE = "recipientValue";
    
    //The message type to be used for this SMS message
    private static final String MARKETING_MESSAGE = "MarketingMessage";
        
	/**
     * Appended to queries on DB2 to read uncommitted data and avoid table locks
     */
    private static final String SQL_DB2_UNCOMMITTED_READ = " WITH UR ";
    
    //The name of the marketing content format for SMS text
    private static final String SMS = "Sms";
    
    //the query to verify that this user has the prior approval from customer to send SMS message
    private static final String OPT_IN_QUERY = "select STOREENT_ID from EMLUSRRECV where RECEIVESMS=1 and users_id= ? and (STOREENT_ID=? or STOREENT_ID=0)" ;
    

	/*
	 *  (non-Javadoc)
	 *  
	 *  @see com.ibm.commerce.marketing.commands.elements.MarketingCampaignElementTaskCmdImpl#validateParameters(java.util.Map)
	 */
	public java.util.List validateParameters(java.util.Map elementParameters) {
		final String METHOD_NAME = "validateParameters";
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME, elementParameters);
		}
		
		// Errors accumulate instead of stopping at the first one, so a content with no description
		// and a non-Sms format yields two entries; an empty list means no problem was found.
		List validationErrors = new ArrayList(0);
		
		String messageId = (String)elementParameters.get(PARAM_CONTENT_ID);
		// A missing or empty contentId yields exactly one error, and no content lookup is
		// attempted.
		if (messageId == null || messageId.length() == 0) {
			ApplicationError validateError =  new ApplicationError((short) 0,
					"_APP_ELEMENT_MESSAGE_CONTENT_EMPTY", null, LOGGER.getResourceBundleName());
			validationErrors.add(validateError);  
		} else {
			 MarketingContentType content = getMarketingContent(messageId);
			 // Checks on a null or unusable content are left to validateMarketingContent; the
			 // description and format checks below run only when a content object came back.
			 validateMarketingContent(content, validationErrors);
			 if(content != null){
				 List descriptions=content.getMarketingContentDescription();
				 if (descriptions == null || descriptions.size() == 0) {
					 if(traceEnabled){
						LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
								"the collateral description can not be found for id-"+messageId);
					 }
					ApplicationError validateError =  new ApplicationError((short) 0,
							"_APP_ELEMENT_MESSAGE_CONTENT_EMPTY", null, LOGGER.getResourceBundleName());
					validationErrors.add(validateError);  
				 }
				 
				 // verify the message format is "SMS", otherwise do not run
	             MarketingContentFormatType format = content.getMarketingContentFormat();
	             // The constant is on the left, so a null format name counts as not Sms instead of
	             // throwing.
	             if (!SMS.equals(format.getName()))
	             {
	            	 if (traceEnabled){
		                 LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, 
		                		 "the collateral is not SMS text for id-"+messageId);
	            	 }
		             ApplicationError validateError = new ApplicationError(
		                        (short) 0,
		                        "_APP_ELEMENT_NOT_SMS_MESSAGE", null, LOGGER.getResourceBundleName());
		                validationErrors.add(validateError);
	             }
			 }
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME, validationErrors);
		}
			
		return validationErrors;
	}
	
	/**
	 * Returns the registered member id for the current personalization id.
	 * @return Long
	 */
	public Long getMemberIdToSendSmsMessage() {
		final String METHOD_NAME = "getMemberIdToSendSmsMessage";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}
		// Delegates to the inherited lookup; a null result makes performExecute stop before the
		// opt-in query runs.
		return getRegisteredMemberIdForPersonalizationId();
	}
	
	/*
	 * (non-Javadoc)
	 * @see com.ibm.commerce.command.TaskCommandImpl#performExecute()
	 */
	public void performExecute() { 
		final String METHOD_NAME = "performExecute";
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}
		
		Map parameters = getElementParameters();
		String messageId = (String)parameters.get(PARAM_CONTENT_ID);
		// Set before every early return below, so skipping the send for a missing user, opt-out or
		// missing number still leaves the element reporting true.
		setReturnValue(true);
		
		if(traceEnabled) {
	            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "contentId=" + messageId);
	     }
		
		Long userId = getMemberIdToSendSmsMessage();
		if(traceEnabled) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "userID= " + userId);
		}
		if(userId == null) {
			if (traceEnabled) {
				LOGGER.exiting(CLASSNAME, METHOD_NAME, 	"have a null user id" );  
			}
			return ;
		}
		
		// check to verify whether or not this user has the prior approval from customer to send SMS message.
        boolean optIn = checkSMSOptIn(getStoreId(), userId );
        // Opt-in is checked before the address lookup, so an opted-out member costs only the one
        // query.
        if(!optIn) {
        	if (traceEnabled) {
				LOGGER.exiting(CLASSNAME, METHOD_NAME, 	"The user has opt-out from SMS message: "+userId );  
			}
			return ;
        }
        
        String mobileNumber = getMobileNumber(userId);
        // The literal text "null" is rejected along with null and empty, so a stored value of
        // "null" is never used as a recipient.
        if(mobileNumber==null || mobileNumber.length() == 0 || "null".equals(mobileNumber)) {
        	if (traceEnabled) {
				LOGGER.exiting(CLASSNAME, METHOD_NAME, 	"do not have mobile number." );  
			}
			return ;
        }
			
		try {
			// The member's entity is loaded only to read the preferred language id, which selects
			// the content translation in the filter command below.
			UserAccessBean uab = JpaEntityAccessBeanCacheUtil.
					newJpaEntityAccessBean(UserAccessBean.class);
			uab.setInitKey_memberId(userId.toString());
			uab.instantiateEntity();
			
			// A single data bean wraps the content id with the activity, element id and experiment
			// elements, so the filter command resolves it as this element's MarketingContent.
			EMarketingSpotDataBean[] emspotDBArray = {new EMarketingSpotDataBean("MarketingContent", messageId, 
					getActivity(), getElementId(),
						getExperimentTestElements())};
			
			if (traceEnabled) {
	            LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, 
	            		"preferred langId:" + uab.getPreferredLanguageIdInEntityType());
	        }
			FilterContentTaskCmd filterCmd = (FilterContentTaskCmd)
			CommandFactory.getInstance().createCommand(
							new GenericCommandKeyImpl(FilterContentTaskCmd.class.getName()));
			filterCmd.setResultDataBeans(emspotDBArray);
			filterCmd.setSpecificLanguageId(uab.getPreferredLanguageIdInEntityType());
			filterCmd.setSpecificStoreId(getStoreId());
			// Language and store must be set before execute, since the filter uses them to choose
			// which content and text come back.
			filterCmd.execute();
			//only one content is expected back for this message
			List contentList = filterCmd.getMarketingContent();
			// Anything other than exactly one filtered content, including an empty or null list,
			// sends nothing and logs nothing.
			if(contentList != null && contentList.size() == 1) {
				MarketingSpotActivityMarketingContentDataType contentSDO =
				  (MarketingSpotActivityMarketingContentDataType)contentList.get(0);
		        if (traceEnabled) {
		             LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, 
		                 "contentSDO:" + contentSDO);
		         }
		         
		         List descriptions=contentSDO.getMarketingContent().getMarketingContentDescription();
		         // Exactly one description is required; zero or several descriptions skip the
		         // send.
		         if(descriptions != null && descriptions.size() == 1) {
		        	 MarketingContentFormatType format = contentSDO.getMarketingContent().getMarketingContentFormat();
		        	 if (traceEnabled) {
			             LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, 
				                 "format:" + format);
			         }
			         // The format is rechecked here as well as in validateParameters, so a non-Sms
			         // content reaching run time is skipped without an error.
			         if (SMS.equals(format.getName())) {
			        	 String message = new String(((MarketingContentDescriptionType)
			        			 (descriptions.get(0))).getMarketingText());
			        	 if (traceEnabled) {
			             	LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, 
			               	"get the collateral marketing text:" + message);
			        	 }
			        	 // An empty marketing text sends nothing; personalization runs first and
			        	 // its result becomes the SMS body.
			        	 if (message != null && message.length() > 0) {
			        		 message = personalizeMessage(message, userId);
			        		 sendSMSMessage(message, mobileNumber);
			        	 }
			            }
		         }
			}
		} catch (Exception e) {
			// Any exception while loading the user, filtering, reading the content or sending is
			// logged at SEVERE and not rethrown, leaving the return value true.
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHOD_NAME);
		}
	}
	
	/**
	 * Perform Activity specific personalization 
	 * @param msgBody
	 * @param userId
	 * @return the personalized message
	 */
    protected String personalizeMessage(String msgBody, Long userId) {
    	final String METHOD_NAME = "sendSMSMessage";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME);
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME, msgBody);
        }
        // Returns the text unchanged; being protected, a subclass can override it to insert
        // member-specific values, and performExecute sends whatever it returns.
        return msgBody;
    }

    /**
     * Sends the message to the given mobile number through the messaging system.
     * Assign a recipient value to send message  
     */
    protected void sendSMSMessage(String msgBody, String mobileNumber){
       
    	 final String METHOD_NAME = "sendSMSMessage";
         if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
             LOGGER.entering(CLASSNAME, METHOD_NAME);
         }
    	
        try {
            // The messaging command is created through the classic command factory for the current
            // store id.
            SendMsgCmd sendMsgCmd = (SendMsgCmd) com.ibm.commerce.command.CommandFactory.createCommand(
                    "com.ibm.commerce.messaging.commands.SendMsgCmd", getStoreId());
 
            sendMsgCmd.setMsgType(MARKETING_MESSAGE);
 
            // The mobile number is handed over only as configuration data under the recipientValue
            // key; no other destination is set on the command.
            sendMsgCmd.setConfigData(RECIPIENT_VALUE,mobileNumber);
            
            // A fresh command context is built and given the store id; its language id, not the
            // member's preferred language, labels the message content.
            CommandContext commandContext = MarketingUtil.createCommandContext();
            commandContext.setStoreId(getStoreId());
            sendMsgCmd.setStoreID(getStoreId());
            sendMsgCmd.setCommandContext(commandContext);
            sendMsgCmd.setContent(null, commandContext.getLanguageId().toString(), msgBody);
 
            // sendTransacted is called before execute to pick the transacted send; only
            // ECException is caught here, so other runtime exceptions reach the catch in
            // performExecute.
            sendMsgCmd.sendTransacted();
            sendMsgCmd.execute();
        } catch (ECException e) {
             LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
        }
        
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHOD_NAME);
        }
        
    }
    
    // Retrieve from AddressAccessBean the corresponding mobileAddress1
    protected String getMobileNumber(Long userId) {
    	final String METHOD_NAME = "getMobileNumber";
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHOD_NAME);
		}
        
        try {
        	AddressAccessBean abAddress = new AddressAccessBean();
			// Looks up the member's self address; when none exists the method returns null, which
			// performExecute treats as having no number.
			abAddress = abAddress.findSelfAddressByMember(userId);
			if(abAddress == null) {
				if (traceEnabled) {
					LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, 	    	
			                "can not find address for userID= " + userId);
				}
				return null;
			}
			// Only the first mobile address field is read; any other mobile field on the address
			// is ignored.
			String mobileNumber = abAddress.getMobileAddress1();
			if(traceEnabled){
				LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, 
						"User:"+userId+" register mobile number="+mobileNumber);
			}
			return mobileNumber;
		} catch (Exception e) {
			// Any lookup failure is logged and turned into null, so a database error looks the
			// same to the caller as a missing address.
			LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	        	LOGGER.exiting(CLASSNAME, METHOD_NAME);
	        }
			return null;
		}
    }
    
    /**
     * verify that this user has the prior approval from customer to send SMS message
     */
    protected boolean checkSMSOptIn(Integer storeId, Long userId ){
    	final String METHOD_NAME = "checkSMSOptIn";
        boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHOD_NAME,
                    new Object[] { storeId, userId});
        }
        
        // A missing store or user id counts as not opted in, and the query is never run.
        if (storeId == null || userId == null ) {
            if (traceEnabled) {
            	LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME,
                         "Return null on input parameter problem > "
                         + "storeId=" + storeId + ", userId=" + userId);
            }
            return false;
        }
        
        String strQuery = OPT_IN_QUERY;
        if (BaseJDBCHelper.useDB2()) {
        	// On DB2 the uncommitted-read clause is appended so this read does not wait on locks
        	// held by other transactions.
        	strQuery += SQL_DB2_UNCOMMITTED_READ ;
        }
        if (traceEnabled) {
        	LOGGER.logp(Level.FINE, CLASSNAME, METHOD_NAME, "strQuery = " + strQuery.toString());
        }
        List resultStoreIdList = new ArrayList(5);
        try{
        	// The order matches the placeholders in OPT_IN_QUERY: users_id first, then
        	// STOREENT_ID.
        	Serializable[] parameters={  userId, storeId } ;
        	
        	ServerJDBCHelperBean sb = (ServerJDBCHelperBean) SessionBeanHelper
            		.lookupSessionBean(ServerJDBCHelperBean.class);
        	Vector queryResult = sb.executeParameterizedQuery(strQuery, parameters);

            if (queryResult != null && queryResult.size() > 0)  {
                for(int i = 0; i < queryResult.size(); i++) {
                      Vector thisResultRow = (Vector) queryResult.elementAt(i);
                      // Each row carries one STOREENT_ID, parsed from its string form into an
                      // Integer.
                      resultStoreIdList.add(Integer.valueOf(thisResultRow.elementAt(0).toString()));
      	          }
      	    }

        } catch (Exception e) {
        	// A failed query leaves the list empty, which falls through to false below.
        	LOGGER.logp(Level.SEVERE, CLASSNAME, METHOD_NAME, "exception:", e);
		}
        //should always contain 1 or 2 rows
        boolean optInSMS = false;
        // Two or more rows mean opted in; a single row counts only if it is not the store-0 row.
        // With storeId 10001: rows {0, 10001} give true, {10001} gives true, {0} alone gives
        // false, and no rows give false.
        if(resultStoreIdList.size() >= 2){
        	optInSMS = true;
        }else if( resultStoreIdList.size() == 1){
        	int id = ((Integer)resultStoreIdList.get(0)).intValue();
        	if(id != 0) {
        		optInSMS = true ;
        	}
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME, METHOD_NAME,"optInSMS="+optInSMS);
        }
        return optInSMS;
    }
	
}

/*
 * Schedules a bulk email for one marketing activity element, and checks that element's parameters
 * beforehand. performExecute reads the element parameters and builds request properties for
 * EmailActivitySaveCmd. These hold the template, the member groups, today's date and the send time
 * from getSendTime. It runs that command under a fixed user id and stores the returned
 * emailPromotionId as a name-value pair on the element. validateParameters collects
 * ApplicationError objects for four problems: email not configured, delivery time already past,
 * and missing or invalid template, segment or reply-to values. getSendTime turns the configured
 * outbound minutes into an "HH:MM" string.
 */
package com.ibm.commerce.marketing.commands.elements;

import com.ibm.commerce.command.CommandContext;
import com.ibm.commerce.command.CommandContextImpl;
import com.ibm.commerce.command.CommandFactory;
import com.ibm.commerce.datatype.TypedProperty;
import com.ibm.commerce.emarketing.beans.EmailConfigurationTimeDataBean;
import com.ibm.commerce.emarketing.commands.EmailActivitySaveCmd;
import com.ibm.commerce.foundation.common.exception.ApplicationError;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.marketing.dialog.util.MarketingUtil;
import com.ibm.commerce.marketing.facade.server.metadata.MarketingMetadata;
import com.ibm.commerce.marketing.internal.runtime.persistence.ActivityPersistenceManager;
import com.ibm.commerce.marketing.internal.runtime.persistence.ElementPersistenceManager;
import com.ibm.commerce.marketing.internal.runtime.persistence.TriggerHandlerPersistenceManager;
import com.ibm.commerce.marketing.runtime.engine.Activity;
import com.ibm.icu.util.Calendar;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.mail.internet.AddressException;
import javax.mail.internet.InternetAddress;

/**
 * @description
 * Implementation class for an email action task.
 */
public class EmailBulkActionTaskCmdImpl 
    extends MarketingCampaignElementTaskCmdImpl
    implements EmailBulkActionTaskCmd
{
	// LONGDESC : This class implements the Email bulk action task.
    public static final String COPYRIGHT             = "(c) Copyright International Business Machines Corporation 1996,2008";	
    public static final String CLASSNAME             = "com.ibm.commerce.marketing.commands.elements.EmailBulkActionTaskCmdImpl";
    
    /**
     * Besides tracing, this logger supplies the resource bundle name passed to every
     * ApplicationError created here.
     */
    private static final Logger LOGGER  	         = LoggingHelper.getLogger(EmailBulkActionTaskCmdImpl.class);    
    private static final String TRUE			     = "true";    
    private static final String EMAIL_ACTIVITY_SAVE_COMMAND = "com.ibm.commerce.emarketing.commands.EmailActivitySaveCmd";

    // parameter keys passed into this class
    public static final String PARAM_TEMPLATE_ID         = "emailMessageId";
    /**
     * Holds a delimited list split by MarketingUtil.parseList; the first entry becomes
     * memberGroupId in performExecute.
     */
    private static final String PARAM_SEGMENT_ID_LIST    = "segmentIdList";
    private static final String PARAM_ANY_OR_ALL         = "anyOrAll";	    
    private static final String PARAM_REPLY_TO       	 = "replyTo";	    

    private static final int WCSADMIN_ID_VALUE = -1000;    
    /**
     * Boxed once as a Long so it can be handed directly to CommandContext.setUserId on every
     * execution.
     */
    private static final Long WCSADMIN_ID 		  	 = new Long(WCSADMIN_ID_VALUE);     	 
	    
    /**
     * Perform the execute
     * send email activities to the target segment of reached member.
     */    
    public void performExecute()    
    {
        final String METHOD_NAME = "performExecute";

		// Cached once so the many FINE trace calls below do not query the logger repeatedly.
		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);

        // read parameters
        Integer activityId       = getActivity().getId();        
        // Used both in trace output and in the generated email activity name.
        String elementId         = getElementId().toString();                
        Map parameters           = getElementParameters();
        String templateId       = (String) parameters.get(PARAM_TEMPLATE_ID);   
        String segmentIdList     = (String) parameters.get(PARAM_SEGMENT_ID_LIST);  
        String anyOrAll          = (String) parameters.get(PARAM_ANY_OR_ALL);  
        String replyTo       	 = (String) parameters.get(PARAM_REPLY_TO);         	 

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering 
			(
				CLASSNAME,
				METHOD_NAME
			);		
		}

		if (traceEnabled)
		{
			LOGGER.logp 
			( 
				Level.FINE, 
				CLASSNAME, 
				METHOD_NAME, 
				"activityId= " + activityId
			);

			LOGGER.logp 
			( 
				Level.FINE, 
				CLASSNAME, 
				METHOD_NAME, 
				"elementId= " + elementId
			);

			LOGGER.logp 
			( 
				Level.FINE, 
				CLASSNAME, 
				METHOD_NAME, 
				"templateId= " + templateId
			);

			LOGGER.logp 
			( 
				Level.FINE, 
				CLASSNAME, 
				METHOD_NAME, 
				"segmentIdList= " + segmentIdList
			);

			LOGGER.logp 
			( 
				Level.FINE, 
				CLASSNAME, 
				METHOD_NAME, 
				"anyOrAll= " + anyOrAll
			);								

			LOGGER.logp 
			( 
				Level.FINE, 
				CLASSNAME, 
				METHOD_NAME, 
				"replyTo= " + replyTo
			);					
		}

        // Any exception in this block is logged at SEVERE and not rethrown, so execution still
        // reaches setReturnValue(true) at the end.
        try
        {
            String[] additionalMbrGrpIdArray = null;

	        Integer storeId = getActivity().getStoreId();
	        // A fresh context carrying the activity's store and the fixed user id; the save
	        // command runs under this context, not the caller's.
	        CommandContext cc = new CommandContextImpl();
	        cc.setStoreId(storeId);
	        cc.setUserId(WCSADMIN_ID);
	        
	        TypedProperty cmdProp = new TypedProperty();
	        cmdProp.put("emailMessageId", templateId);
            // Example: activity 12 and element 34 give "DialogMarketing-12-34", so each element
            // gets its own activity name.
            String activityNameNoSpace = "DialogMarketing-" + activityId + "-" + elementId;  
            cmdProp.put("name",activityNameNoSpace);  
	        
	        // decompose the segmentIdList string into a list of segment ids
	        List memberGroupList = MarketingUtil.parseList(segmentIdList);

	        // Example: a list of "5", "7", "9" puts memberGroupId 5 and copies "7" and "9" into
	        // additionalMbrGrpIdArray in order.
	        if (memberGroupList.size() > 1)
	        {
	        	// first one in the list
	        	cmdProp.put("memberGroupId", Long.valueOf((String)memberGroupList.get(0)));
	        	
	        	// Sized one less than the list because index 0 already went into memberGroupId;
	        	// count tracks the next free slot.
	        	additionalMbrGrpIdArray = new String[memberGroupList.size()-1];
	        	int count=0;
	        	for (int i=1; i<memberGroupList.size(); i++)
	        	{
	        		additionalMbrGrpIdArray[count++] = (String)memberGroupList.get(i);
	        	}	        	
	        } 
	        else if (memberGroupList.size() == 1)
	        {
	            // the list holds a single memberGroupId
	            cmdProp.put("memberGroupId", Long.valueOf(segmentIdList));	            
	        } 
	        else
	        {
	        	if (traceEnabled)
	        	{
					LOGGER.logp 
					( 
						Level.FINE, 
						CLASSNAME, 
						METHOD_NAME, 
						"No member group specified."
					);																
	        	}
	        	
	        	// With no segment the method stops here with false, and no email command is
	        	// created.
	        	setReturnValue(false);
	        	return;
	        }
	        
	        boolean errorOccurred = false;

	        // Returns null when email is not configured, otherwise a zero-padded "HH:MM" string.
	        String time = getSendTime(cc);
	        if (time != null && time.trim().length() > 0)
	        {
		        // Example: "02:30" yields hour "02" and minute "30"; a value that does not split
		        // into exactly two parts is treated as an error.
		        String[] sendTime = time.trim().split(":");
		        if (sendTime.length == 2)
		        {
		            cmdProp.put("hour", sendTime[0]);
		            cmdProp.put("minute",sendTime[1]);
		            if (traceEnabled)
		            {
						LOGGER.logp 
						( 
							Level.FINE, 
							CLASSNAME, 
							METHOD_NAME, 
							"hour= " + sendTime[0]
						);		            	
						
						LOGGER.logp 
						( 
							Level.FINE, 
							CLASSNAME, 
							METHOD_NAME, 
							"minute=" + sendTime[1]
						);					
						
		            	
		            }
		        }
		        else
		        {
		            if (traceEnabled)
		            {
						LOGGER.logp 
						( 
							Level.FINE, 
							CLASSNAME, 
							METHOD_NAME,
							"Error parsing time " + time + " into hours and minutes"
						);		            	
		            }		            
		            // Only recorded here; the early return happens at the shared errorOccurred
		            // check below.
		            errorOccurred = true;
		        }
		    }
		    else
		    {
		        // The e-mail feature has not been configured.    
	            if (traceEnabled)
	            {
					LOGGER.logp 
					( 
						Level.FINE, 
						CLASSNAME, 
						METHOD_NAME, 
						"Email has not been configured."
					);					
	            }
		        errorOccurred = true;
		    }
	        // Both time failures end here with false before the date is computed or the save
	        // command is built.
	        if (errorOccurred)
	        {
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
				{
					LOGGER.exiting 
					(
						CLASSNAME,
						METHOD_NAME
					);		
				}
	        	setReturnValue(false);
	        	return;
	        }
	        
	        		       
	        Calendar cal = Calendar.getInstance();
	        
	        // The date comes from MarketingMetadata's current time, not directly from the system
	        // clock, so the email is dated on that clock's day.
	        cal.setTime(MarketingMetadata.getCurrentTime());
	            
	        cmdProp.put("year", String.valueOf(cal.get(Calendar.YEAR)));        
	        // Calendar.MONTH is zero-based, so one is added; January (0) is sent as "1".
	        cmdProp.put("month", String.valueOf(cal.get(Calendar.MONTH)+1));        
	        cmdProp.put("day", String.valueOf(cal.get(Calendar.DAY_OF_MONTH)));
            
			if (traceEnabled)
			{
				LOGGER.logp 
				( 
					Level.FINE, 
					CLASSNAME, 
					METHOD_NAME, 
					"year= " + cal.get(Calendar.YEAR)
				);				
				
				LOGGER.logp 
				( 
					Level.FINE, 
					CLASSNAME, 
					METHOD_NAME, 
					"month= " + (cal.get(Calendar.MONTH)+1)
				);				
				
				LOGGER.logp 
				( 
					Level.FINE, 
					CLASSNAME, 
					METHOD_NAME, 
					"date= " + cal.get(Calendar.DAY_OF_MONTH)
				);					
			}
	        
	        // Both reply-to properties are set only for a non-empty value; otherwise neither key
	        // is present in the request.
	        if (replyTo != null && replyTo.length() > 0)
	        {
	            cmdProp.put("replyToCheckBox", TRUE);
	            cmdProp.put("customReplyTo", replyTo);
	        }
	        
	        cmdProp.put("redirecturl", "/");
	
	        // Created through CommandFactory by interface name and store id rather than with new,
	        // so the factory picks the implementation.
	        EmailActivitySaveCmd cmd = 	
	        	(EmailActivitySaveCmd)CommandFactory.createCommand(EMAIL_ACTIVITY_SAVE_COMMAND, storeId); 	        
	        cmd.setCommandContext(cc);
	        cmd.setRequestProperties(cmdProp);
	        
	        // Turns off the command's access control check before execute; only the context set
	        // above is used.
	        cmd.setAccCheck(false);
	        
	        cmd.execute();
	
	        // Deleting before creating keeps at most one emailPromotionId pair per element when
	        // the element runs more than once.
	        if (cmd.getResponseProperties() != null)
	        {
	            Object emailPromotionId = cmd.getResponseProperties().get("emailPromotionId");
	            if (emailPromotionId != null)
	            {
	                TriggerHandlerPersistenceManager.deleteElementNVPObjectsByElementId(getElementId(), "emailPromotionId");
	                ElementPersistenceManager.createElementNvp(getElementId(), "emailPromotionId", emailPromotionId.toString());	                
	            }
	        }	            
        }
        catch (Exception e)
        {
			LOGGER.logp 
			( 
				Level.SEVERE, 
				CLASSNAME, 
				METHOD_NAME, 
				"exception:", 
				e 
			);   
        }        
        
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting 
			(
				CLASSNAME,
				METHOD_NAME
			);		
		}
        // Reached after success and after a caught exception alike; only the early returns above
        // yield false.
        setReturnValue(true);                          
    }

    /**
     * @description
     * Validates all parameters included in the given list. The given list
     * is an instance of List type and is used to store ApplicationError objects
     * when validation failed.
     * Extenders should override this method if they have added parameters 
     * to the xml. They should call the parent's method first and then write 
     * validation checks for each parameter.
     */
    public List validateParameters
    (
        Map elementParameters
    ) 
    {
        final String METHOD_NAME = "validateParameters";

		boolean traceEnabled = LoggingHelper.isTraceEnabled(LOGGER);		
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering 
			(
				CLASSNAME,
				METHOD_NAME,
				elementParameters
			);		
		}		
		
        // Every check below appends to this list independently; an empty list means the parameters
        // passed.
        List validationErrors = new ArrayList(0);
        
		 // Exceptions in the configuration and deliver-time checks are logged and swallowed, so
		 // the parameter checks after this block still run.
		 try
		 {

			CommandContext cc = new CommandContextImpl();
			cc.setStoreId(getActivity().getStoreId());
	
		    EmailConfigurationTimeDataBean emailConfigurationTimedb = new EmailConfigurationTimeDataBean();    
		    emailConfigurationTimedb.setCommandContext(cc);
		    emailConfigurationTimedb.populate();    
		    
		    // When email is not configured, only this error is added and the deliver-time check is
		    // skipped.
		    if(!emailConfigurationTimedb.getIsConfigured())	     
		    {
		    	ApplicationError validateError = new ApplicationError((short)0, "_APP_ACTIVITY_EMAIL_NOT_CONFIGURED", null, LOGGER.getResourceBundleName());
		        validationErrors.add(validateError);
		    } else {

				//check deliver time is passed? if past deliver time, show validation message
				Activity activity = ActivityPersistenceManager.findActivityById(getActivity().getId());
				Timestamp startDate=activity.getStartDate();
				if(startDate==null)
				{
			        ApplicationError validateError = new ApplicationError((short)0, 
			        													  "_APP_ELEMENT_STARTDATE_NOT_FOUND", 
									                                      null,
									                                      LOGGER.getResourceBundleName());
			        validationErrors.add(validateError);					
				}
				else 
				{
					//get current timestamp
					Timestamp now = MarketingMetadata.getCurrentTime();
					
					//startDate+ deliver time(minutes)
					Calendar deliverTime = Calendar.getInstance();
					deliverTime.setTime(startDate);
					// Example: start 09:00 plus an outbound time of 150 minutes gives a deliver
					// time of 11:30 the same day.
					deliverTime.add(Calendar.MINUTE,emailConfigurationTimedb.getOutboundTime());
					
					if (traceEnabled)
					{
						LOGGER.logp
						(
							Level.FINE,
							CLASSNAME,
							METHOD_NAME,
							"now: " + now
						);
						
						LOGGER.logp
						(
							Level.FINE,
							CLASSNAME,
							METHOD_NAME,
							"deliverTime: " + deliverTime.getTime()
						);						
					}
					
					// after is strict, so a current time exactly equal to the deliver time
					// produces no error.
					if(now.after(deliverTime.getTime()))
					{				
						ApplicationError validateError = new ApplicationError((short)0, 
		 															          "_APP_ACTIVITY_EMAIL_PAST_DELIVER_TIME", 
																              null,
																              LOGGER.getResourceBundleName());
			
						validationErrors.add(validateError);
					}
	        	}
			
		    }
		} 
		catch (Exception e) 
		{		    
			LOGGER.logp 
			( 
				Level.SEVERE, 
				CLASSNAME, 
				METHOD_NAME, 
				"exception:", 
				e 
			);   
		}
		
        // Read as plain Objects and compared through toString, so any value type in the map is
        // accepted.
        Object templateId       = elementParameters.get(PARAM_TEMPLATE_ID);
        Object segmentIdList     = elementParameters.get(PARAM_SEGMENT_ID_LIST);        
        Object replyTo       = elementParameters.get(PARAM_REPLY_TO);

        // A null or empty value gives one error; otherwise each parsed id is handed to
        // validateEmailTemplate, which appends to the same list.
        if (templateId == null || templateId.toString().length() == 0)
        {
            ApplicationError validateError = new ApplicationError((short)0, 
            			"_APP_ELEMENT_EMAIL_NOT_FOUND", 
                        null,
                        LOGGER.getResourceBundleName());

            validationErrors.add(validateError);
        } 
        else
        {
        	// declare a vector to hold template ids
			List dataVector;
			dataVector = MarketingUtil.parseList(templateId.toString());
			
			for (int i=0;i<dataVector.size();i++) {
				validateEmailTemplate(dataVector.get(i).toString(), validationErrors);
			}
        }
        
        // Same pattern as the template check, with each parsed segment id passed to
        // validateCustomerSegment.
        if (segmentIdList == null || segmentIdList.toString().length() == 0)
        {
            ApplicationError validateError = new ApplicationError((short)0, 
            														"_APP_ELEMENT_ONE_SEGMENT_NOT_FOUND", 
                        											null,
                        											LOGGER.getResourceBundleName());

            validationErrors.add(validateError);
        } 
        else
        {
        	// declare a vector to hold segment ids
			List dataVector;
			dataVector = MarketingUtil.parseList(segmentIdList.toString());
			
			for (int i=0;i<dataVector.size();i++) {
				validateCustomerSegment(dataVector.get(i).toString(), validationErrors);
			}
        }
        
        // Reply-to is required here even though performExecute itself skips an empty value.
        if (replyTo == null || replyTo.toString().length() == 0)
        {
            ApplicationError validateError = new ApplicationError((short)0, 
            														"_APP_ELEMENT_REPLYTO_NOT_FOUND", 
                        											null,
                        											LOGGER.getResourceBundleName());

            validationErrors.add(validateError);
        }  
        else if (replyTo != null && replyTo.toString().length() != 0)
        {
            try
            {
                // The constructed address is discarded; the call serves only to raise
                // AddressException, and the true flag asks javax.mail for strict syntax checking.
                new InternetAddress(replyTo.toString(), 
                        								      true);
            }
            catch (AddressException e)
            {
                ApplicationError validateError = new ApplicationError((short)0, 
																		"_APP_ELEMENT_INVALID_EMAIL", 
																		null,
																		LOGGER.getResourceBundleName());
                validationErrors.add(validateError);
            }            
        }        
     
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting 
			(
				CLASSNAME,
				METHOD_NAME,
				validationErrors
			);		
		}      
        return validationErrors;
    }
    
	/**
	 * Example: an outbound time of 150 minutes returns "02:30". A configured bean with no outbound
	 * time returns "00:00", and an unconfigured one returns null. Values of 1440 or more are not
	 * wrapped, so 1500 gives "25:00".
	 */
	protected String getSendTime(CommandContext cc) throws Exception
	{
        final String METHOD_NAME = "getSendTime";

		String retTime = null;
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering 
			(
				CLASSNAME,
				METHOD_NAME
			);		
		}
		
	    // A new bean is populated on each call for the store in the given context, so the result
	    // reflects current configuration.
	    EmailConfigurationTimeDataBean emailConfigurationTimedb = new EmailConfigurationTimeDataBean();    
	    emailConfigurationTimedb.setCommandContext(cc);
	    emailConfigurationTimedb.populate();    
	    final String ZERO= "0";
	    
	    if (emailConfigurationTimedb.getIsConfigured()) 
	    {
			int hour = 0;
			int minute = 0;					
			String hourStr = null;
			String minuteStr = null;
			if (emailConfigurationTimedb.getOutboundTime() != null)
			{
			    final int numberOfMinutesPerHour = 60;
			    int time = emailConfigurationTimedb.getOutboundTime();
			    
			    // Integer division gives whole hours, and the next line keeps the remainder: 150
			    // gives hour 2 and minute 30.
			    hour = time/numberOfMinutesPerHour;					
				minute = time - hour*numberOfMinutesPerHour;
			}
			
			// Pads single digits to two characters, so 5 becomes "05" and the "HH:MM" form split
			// by performExecute stays fixed width.
			if (hour < 10)
			{
			    hourStr = ZERO + String.valueOf(hour);
			}
			else
			{
			    hourStr = String.valueOf(hour);
			}
			
			if (minute < 10)
			{
			    minuteStr = ZERO + String.valueOf(minute);
			}
			else
			{
			    minuteStr = String.valueOf(minute);
			}
			
			retTime = hourStr + ":" + minuteStr;
	    }
        

		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.exiting 
			(
				CLASSNAME,
				METHOD_NAME,
				retTime
			);		
		}		
	    return retTime;
	}    
}

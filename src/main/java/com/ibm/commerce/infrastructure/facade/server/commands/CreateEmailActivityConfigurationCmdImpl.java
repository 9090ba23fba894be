/*
 * Reports the outbound email settings for the current store as one configuration entry.
 * performExecute gets the values from createEmailActivitiesConfiguration and adds the unique ID
 * com.ibm.commerce.foundation.emailActivities. It also adds a description from resource key
 * EMAIL_ACTIVITIES_DESC, prefixed with the store identifier unless the store entity ID is 0.
 * createEmailActivitiesConfiguration walks the store path, takes the first store with a type-0
 * email configuration, and turns its stored minute count into an HH:mm string. The entry's primary
 * value is isConfigured, and outboundTime and outboundReplyTo are additional values that stay
 * empty when no store on the path is configured.
 */
package com.ibm.commerce.infrastructure.facade.server.commands;

import com.ibm.commerce.common.helpers.StoreUtil;
import com.ibm.commerce.emarketing.objects.EmailConfigurationAccessBean;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.DescriptionType;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDODataTypeHelper;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationAttributeType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationIdentifierType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationType;
import com.ibm.commerce.infrastructure.facade.datatypes.ConfigurationValueType;
import com.ibm.commerce.infrastructure.facade.datatypes.InfrastructureFactory;
import com.ibm.commerce.infrastructure.internal.facade.server.beans.OnlineStoreDataBean;
import com.ibm.icu.text.NumberFormat;
import com.ibm.icu.text.SimpleDateFormat;

import java.sql.SQLException;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.logging.Logger;

import javax.naming.NamingException;
import javax.persistence.NoResultException;

public class CreateEmailActivityConfigurationCmdImpl extends CreateConfigurationBaseCmdImpl{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME = CreateEmailActivityConfigurationCmdImpl.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(CreateEmailActivityConfigurationCmdImpl.class);
	
	/**
	 * These are patterns for ICU SimpleDateFormat. The short form is what the entry carries; the
	 * long form is used only to re-read the XML time produced during conversion.
	 */
	private static final String SHORT_TIME_FORMAT = "HH:mm";
	private static final String LONG_TIME_FORMAT = "HH:mm:ss";

	public CreateEmailActivityConfigurationCmdImpl() throws Exception
	{
	}
	
	public void performExecute() throws Exception
	{
		String METHODNAME = "performExecute()";    	
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
		{
			LOGGER.entering(CLASSNAME, METHODNAME);			
		}	
				
		List tmpConfigurationList = getConfigurations();
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp (LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "get expression : " + getSearchExpression());
			LOGGER.logp (LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "get verb : " + this.getGet());
			LOGGER.logp (LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "configurations : " +tmpConfigurationList);
		}		

		OnlineStoreDataBean onlineStoreDataBean = getOnlineStoreDataBean();
		ConfigurationType configuration = createEmailActivitiesConfiguration(onlineStoreDataBean);
		ConfigurationIdentifierType configIdType = InfrastructureFactory.eINSTANCE.createConfigurationIdentifierType();
		configIdType.setUniqueID("com.ibm.commerce.foundation.emailActivities");
		configuration.setConfigurationIdentifier(configIdType);
		
		DescriptionType descriptionType = CommerceFoundationFactory.eINSTANCE.createDescriptionType();		
		// The current store is not the root store
		if (onlineStoreDataBean.getStoreEntityIdInEntityType().intValue() != 0) {
			descriptionType.setValue(onlineStoreDataBean.getIdentifier() + " " + LOGGER.getResourceBundle().getString("EMAIL_ACTIVITIES_DESC"));
		} else { // current store is the root
			descriptionType.setValue(LOGGER.getResourceBundle().getString("EMAIL_ACTIVITIES_DESC"));		
		}	
		// Unlike the default-language command, the language ID here goes through the
		// default-locale ICU NumberFormat, so its text follows that locale's digit and grouping
		// rules.
		descriptionType.setLanguage(NumberFormat.getNumberInstance().format(this.getCurrentLanguageId()));
		configuration.setDescription(descriptionType);		
		// The entry is appended at the end, and existing entries in the list are kept.
		tmpConfigurationList.add(configuration);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, "configurations : "+ getConfigurations());
		}						
	} // end of method
	
	
	/**
	 * This method is used to create email activities configuration with the given store entity identifier
	 * 
	 * @param onlineStoreDataBean The store object
	 * @return The newly created configuration entity
	 * 
	 * @exception NamingException
	 * @exception SQLException
	 */
	protected ConfigurationType createEmailActivitiesConfiguration(OnlineStoreDataBean onlineStoreDataBean) throws NamingException, SQLException{

		final String methodName = "createEmailActivitiesConfiguration(OnlineStoreDataBean)";
		if (LoggingHelper.isTraceEnabled(LOGGER)) 
		{
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME , methodName, "storeentId: "+onlineStoreDataBean.getStoreEntityId());
		}
		
//		Retrieve the email configuration information
		ConfigurationType configuration = InfrastructureFactory.eINSTANCE.createConfigurationType();
		List configAttrList = configuration.getConfigurationAttribute();				
		ConfigurationAttributeType configAttr = InfrastructureFactory.eINSTANCE.createConfigurationAttributeType();
		// The attribute is added while still empty; its primary and additional values are filled
		// in later on the same object.
		configAttrList.add(configAttr);
		
		Integer storeId = onlineStoreDataBean.getStoreEntityIdInEntityType();
		// These defaults hold when no store on the path has a configuration, including an empty
		// path: isConfigured stays false and both strings stay empty rather than null.
		boolean isConfigured = false;
		String outboundTime = "";
		String outboundReplyTo = "";
		EmailConfigurationAccessBean emailConfigurationAB = null;
		// Look up along the store path: first the current store, then its parent, and so on
		Integer storeIDs[] = StoreUtil.getStorePath(storeId,"com.ibm.commerce.campaigns");
		for (int i = 0; i < storeIDs.length; i++) {
		    // storeId is overwritten at each step, so after the loop it holds the store where the
		    // search stopped, while the earlier trace shows the original store.
		    storeId = storeIDs[i];
			try {
			    emailConfigurationAB = new EmailConfigurationAccessBean().findByStoreEntityIdAndType(storeId, new Integer(0)); // Type of 0 is out bound only
				isConfigured = true;
				break;
			} catch (NoResultException onfe) {
				isConfigured = false;
			}
			    
		}

		if(isConfigured){
				int time = 0;
				int hour = 0;
				int minute = 0;
				int numberOfMinutesPerHour = 60;
				// The stored value is split as minutes: 545 gives hour 9 and minute 5, and a null
				// value leaves both at 0, which gives 00:00.
				Integer storedTime = emailConfigurationAB.getTimeInEntityType();
				String hourStr = null;
				String minuteStr = null;
				if(storedTime != null){
					time = storedTime.intValue();
					hour = time / numberOfMinutesPerHour;
					minute = time - (hour * numberOfMinutesPerHour);
				}
				//Add 0 for adjusting Time display 00:00
				if (hour < 10){
					hourStr = "0" + String.valueOf(hour); // Adjust time
				}else{
					hourStr = String.valueOf(hour);
				}
				if (minute < 10){
					minuteStr= "0" + String.valueOf(minute); // Adjust minute
				}else{
					minuteStr = String.valueOf(minute);
				}
				outboundTime = hourStr + ":" + minuteStr;
				
				//adjust server time for location can display server time using selected local timezone instead
				try{
					String serverTime = outboundTime;
					SimpleDateFormat ssdf = new SimpleDateFormat(SHORT_TIME_FORMAT); // short format
					SimpleDateFormat lsdf = new SimpleDateFormat(LONG_TIME_FORMAT); // long format
					// eliminate s and ms if any
					Date stime = ssdf.parse(serverTime); // short parse
					// The parsed time lies on the formatter's base day. Copying only its time
					// fields onto today's calendar moves it to the current date, so the conversion
					// below works on today rather than on that base day.
					Calendar aCalendar = Calendar.getInstance();
					aCalendar.setTime(stime);
					Calendar currentCalendar = Calendar.getInstance();
					currentCalendar.setTime(new Date());
					currentCalendar.set(Calendar.HOUR_OF_DAY, aCalendar.get(Calendar.HOUR_OF_DAY));
					currentCalendar.set(Calendar.MINUTE, aCalendar.get(Calendar.MINUTE));
					currentCalendar.set(Calendar.SECOND, aCalendar.get(Calendar.SECOND));
					currentCalendar.set(Calendar.MILLISECOND, aCalendar.get(Calendar.MILLISECOND));
					
					// produce time stamp in XML time format
					serverTime = SDODataTypeHelper.formatXMLTime(currentCalendar.getTime());					
					// get in correct time stamp
					Date ltime = lsdf.parse(serverTime); // long parse
					// Only hours and minutes survive, because re-formatting with the short pattern
					// drops the seconds that the long pattern read.
					outboundTime = ssdf.format(ltime); // short format										
				}catch (ParseException pe){
					// On a parse failure, outboundTime keeps the padded HH:mm text built from the
					// stored value, since it is reassigned only after both parses succeed.
					LOGGER.logp (LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, methodName, pe.getMessage());
				}					
			
			// The reply-to address comes from the same matched configuration as the time.
			outboundReplyTo = emailConfigurationAB.getAddress();
		}
		ConfigurationValueType configValue1 = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
		configValue1.setName("isConfigured");					
		configValue1.setValue(Boolean.toString(isConfigured));
		// isConfigured is written as the text "true" or "false" and becomes the attribute's
		// primary value. The other two values go into the additional values in the order
		// outboundTime, then outboundReplyTo.
		configAttr.setPrimaryValue(configValue1);
		
		ConfigurationValueType configValue2 = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
		configValue2.setName("outboundTime");					
		configValue2.setValue(outboundTime);
		List additionalValues = configAttr.getAdditionalValue();
		additionalValues.add(configValue2);
		
		ConfigurationValueType configValue3 = InfrastructureFactory.eINSTANCE.createConfigurationValueType();
		configValue3.setName("outboundReplyTo");					
		configValue3.setValue(outboundReplyTo);
		additionalValues.add(configValue3);
		
		if (LoggingHelper.isTraceEnabled(LOGGER)) 
		{
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME , methodName, 
						"set " +"isConfigured: "+ Boolean.toString(isConfigured) +
						", outboundTime: " + outboundTime +
						", outboundReplyTo: " + outboundReplyTo);
		}
		// The returned entry has no identifier or description yet; performExecute adds both.
		return configuration;
		
	}

}

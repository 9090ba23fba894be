/*
 * Fills the fulfillment schedule of a logical subscription noun from a physical subscription
 * record. buildNounPart creates an empty schedule and hands it in turn to the start, end and
 * frequency builders. Each builder attaches one sub-element read from the record. The finished
 * schedule is then stored in the noun's subscription info, which is created first when the noun
 * has none. The helpers share no state: everything flows through the schedule object passed to
 * them, and every object they create comes from the foundation factory.
 */
package com.ibm.commerce.subscription.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.QuantityType;
import com.ibm.commerce.foundation.common.datatypes.ScheduleEndInfoType;
import com.ibm.commerce.foundation.common.datatypes.ScheduleFrequencyInfoType;
import com.ibm.commerce.foundation.common.datatypes.ScheduleInfoType;
import com.ibm.commerce.foundation.common.datatypes.ScheduleStartInfoType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDODataTypeHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectPartMediatorImpl;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionFactory;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionType;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.Subscription;

import java.math.BigInteger;
import java.util.logging.Logger;

/**
 * This part Mediator will map all from/to logical BOM entity to/from physical BOM entity
 * to sub-noun ScheduleInfoType from noun SubscriptionType.
 */
public class ReadSubscriptionFulfillmentSchedulePartMediator extends
		AbstractReadBusinessObjectPartMediatorImpl {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Class name and logger serve the entry and exit tracing, which every method guards with
	 * isEntryExitTraceEnabled so the trace arguments are not built when tracing is off.
	 */
	private static final String CLASSNAME = ReadSubscriptionFulfillmentSchedulePartMediator.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger( ReadSubscriptionFulfillmentSchedulePartMediator.class );

	/**
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectPartMediatorImpl#buildNounPart(java.lang.Object, java.lang.Object)
	 */
	@Override
    public void buildNounPart(Object aNoun, Object aPhysicalEntity) throws AbstractApplicationException {
		final String METHODNAME = "buildNounPart(Object aNoun,Object aPhysicalEntity)"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){  
		    LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aPhysicalEntity });  
		}   

		// Both arguments must be present; if either is null the noun is left untouched and only
		// the exit trace runs. The casts below expect a SubscriptionType noun and a Subscription
		// record.
		if ( aNoun != null && aPhysicalEntity != null ){
			SubscriptionType subscriptionTypeNoun = (SubscriptionType)aNoun;
			Subscription subscriptionTypePhysicalSDO = (Subscription)aPhysicalEntity;
			// Subscription info is created only when missing, so anything already stored in an
			// existing one is kept alongside the new schedule.
			if (subscriptionTypeNoun.getSubscriptionInfo() == null) {
				subscriptionTypeNoun.setSubscriptionInfo(getCommerceFoundationFactory().createSubscriptionInfoType());
			} 
			
			ScheduleInfoType fulfillmentSchedule = getCommerceFoundationFactory().createScheduleInfoType();
			
			this.buildScheduleStartInformation(fulfillmentSchedule,subscriptionTypePhysicalSDO);
			this.buildScheduleEndInformation(fulfillmentSchedule,subscriptionTypePhysicalSDO);
			this.buildScheduleFrequencyInformation(fulfillmentSchedule,subscriptionTypePhysicalSDO);
			
			// The new schedule replaces whatever fulfillment schedule the subscription info held
			// before.
			subscriptionTypeNoun.getSubscriptionInfo().setFulfillmentSchedule(fulfillmentSchedule);
		}


		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){  
		    LOGGER.exiting(CLASSNAME, METHODNAME);  
		}  
	}

	protected void buildScheduleFrequencyInformation(ScheduleInfoType schedule, Subscription physicalSubscription){
		final String METHODNAME = "buildScheduleFrequencyInformation"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){  
		    LOGGER.entering(CLASSNAME, METHODNAME);  
		} 
		
		ScheduleFrequencyInfoType frequencyInfo = getCommerceFoundationFactory().createScheduleFrequencyInfoType();
		// The next fulfillment date becomes the next occurrence, and the frequency is the record's
		// fulfillment frequency value paired with its unit of measure, both copied as they are.
		frequencyInfo.setNextOccurence(SDODataTypeHelper.formatXMLDateTime(physicalSubscription.getNextffmdate()));
		QuantityType frequency = getCommerceFoundationFactory().createQuantityType();
		frequency.setValue(physicalSubscription.getFulfillment_freq());
		frequency.setUom(physicalSubscription.getFfmfreq_uom());
		frequencyInfo.setFrequency(frequency);
		// Remaining occurrences are set only when the record has a count, so a null count leaves
		// the field unset. The count is read through intValue before becoming a BigInteger, so a
		// count of 3 yields BigInteger 3.
		if(physicalSubscription.getRemainingcount() != null) {
			frequencyInfo.setRemainingOccurrences(BigInteger.valueOf(physicalSubscription.getRemainingcount().intValue()));				
		}
		schedule.setFrequencyInfo(frequencyInfo);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){  
		    LOGGER.exiting(CLASSNAME, METHODNAME);  
		}   		
	}

	protected void buildScheduleEndInformation(ScheduleInfoType schedule, Subscription phySubscription){
		final String METHODNAME = "buildScheduleEndInformation"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){  
		    LOGGER.entering(CLASSNAME, METHODNAME);  
		} 
		
		ScheduleEndInfoType endInfo = getCommerceFoundationFactory().createScheduleEndInfoType();
		// The end date is always copied. A duration is added only when the record has a time
		// period, and that value is paired with its own unit.
		endInfo.setEndDate(SDODataTypeHelper.formatXMLDateTime(phySubscription.getEnddate()));
		if(phySubscription.getTimeperiod() != null){
			QuantityType duration = getCommerceFoundationFactory().createQuantityType();
			duration.setValue(phySubscription.getTimeperiod());
			duration.setUom(phySubscription.getTimeperiod_uom());
			endInfo.setDuration(duration);
		}

		schedule.setEndInfo(endInfo);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){  
		    LOGGER.exiting(CLASSNAME, METHODNAME);  
		}  		
	}
	
	protected void buildScheduleStartInformation(ScheduleInfoType schedule,
			Subscription phySubscription) {
		final String METHODNAME = "buildScheduleStartInformation"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.entering(CLASSNAME, METHODNAME);
		} 
		ScheduleStartInfoType startInfo = getCommerceFoundationFactory().createScheduleStartInfoType();
		// The start info carries just the formatted start date of the record.
		startInfo.setStartDate(SDODataTypeHelper.formatXMLDateTime(phySubscription.getStartdate()));
		schedule.setStartInfo(startInfo);
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
			LOGGER.exiting(CLASSNAME, METHODNAME);
		} 			
	}

	/**
	 * These accessors are protected and not final, so a subclass can override them to change where
	 * the created objects come from.
	 */
	protected SubscriptionFactory getSubscriptionFactory() {
		return SubscriptionFactory.eINSTANCE;
	}

	protected CommerceFoundationFactory getCommerceFoundationFactory() {
		return CommerceFoundationFactory.eINSTANCE;
	}
}

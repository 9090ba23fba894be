/*
 * Fills the payment-schedule part of a subscription noun from a subscription row. buildNounPart
 * casts its two arguments and makes sure the noun has subscription info. It then builds a new
 * schedule object in two steps: buildScheduleFrequencyInformation adds the next payment date and
 * the frequency with its unit, and buildUserData copies name-value pairs into the schedule's user
 * data. The schedule is attached to the noun only after both steps are done. Every new object
 * comes from the foundation factory that getCommerceFoundationFactory returns.
 */
package com.ibm.commerce.subscription.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.QuantityType;
import com.ibm.commerce.foundation.common.datatypes.ScheduleFrequencyInfoType;
import com.ibm.commerce.foundation.common.datatypes.ScheduleInfoType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDODataTypeHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectPartMediatorImpl;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionFactory;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionType;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.Subscription;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Logger;

public class ReadSubscriptionPaymentSchedulePartMediator  extends
AbstractReadBusinessObjectPartMediatorImpl {

	// Constants
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation "
			+ "1996,2008"; //$NON-NLS-1$
	/**
	 * Class name passed, together with each method name, to the logger's entering and exiting
	 * trace calls.
	 */
	private static final String CLASSNAME = ReadSubscriptionPaymentSchedulePartMediator.class
	.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(ReadSubscriptionPaymentSchedulePartMediator.class);

	public ReadSubscriptionPaymentSchedulePartMediator() {
		super();
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectPartMediatorImpl#buildNounPart(java.lang.Object, java.lang.Object)
	 */
	public void buildNounPart(Object aNoun, Object aPhysicalEntity)
	throws AbstractApplicationException {
		String METHODNAME = "buildNounPart(Object aNoun,Object aPhysicalEntity)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun, aPhysicalEntity});
		}
		// A null noun or entity leaves the noun untouched, and the exit trace is still written so
		// that the traced entry has a matching exit.
		if (aNoun == null || aPhysicalEntity == null) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			return;
		}
		SubscriptionType subscriptionTypeNoun = ((SubscriptionType) aNoun);
		// Both casts throw ClassCastException if the caller passes other types, since the method
		// expects a SubscriptionType noun and a Subscription row.
		Subscription subscriptionTypePhysicalSDO = ( Subscription) aPhysicalEntity;
		// Payment scheduling information
		if(subscriptionTypeNoun.getSubscriptionInfo() == null)
		{
			// Subscription info is created only when it is missing, so info already on the noun is
			// kept and the setPaymentSchedule call below has a target.
			subscriptionTypeNoun.setSubscriptionInfo(getCommerceFoundationFactory().createSubscriptionInfoType());
		}
		// The schedule is always new, so any payment schedule already on the noun is replaced
		// rather than merged.
		ScheduleInfoType paymentSchedule = getCommerceFoundationFactory().createScheduleInfoType();
		buildScheduleFrequencyInformation(paymentSchedule, subscriptionTypePhysicalSDO);
		// UserData information
		buildUserData(paymentSchedule, subscriptionTypePhysicalSDO);
		
		subscriptionTypeNoun.getSubscriptionInfo().setPaymentSchedule(paymentSchedule);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

	/**
	 * Puts a frequency block on the given schedule: the next occurrence comes from the row's next
	 * payment date, and a quantity takes its value and unit from the row's payment frequency
	 * columns. For example, a stored frequency of 1 with its unit gives a quantity of value 1
	 * carrying that unit. Any frequency info the schedule had is replaced.
	 */
	protected void buildScheduleFrequencyInformation(
			ScheduleInfoType schedule,
			Subscription physicalSubscription) {
		String METHODNAME = "buildScheduleFrequencyInformation"; //$NON-NLS-1$
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		ScheduleFrequencyInfoType frequencyInfo = getCommerceFoundationFactory().createScheduleFrequencyInfoType();
		// SDODataTypeHelper converts the stored date to an XML date-time string before it is set.
		frequencyInfo.setNextOccurence(SDODataTypeHelper.formatXMLDateTime(physicalSubscription.getNextpaymentdate()));
		QuantityType frequency = getCommerceFoundationFactory().createQuantityType();
		frequency.setValue(physicalSubscription.getPayment_freq());
		frequency.setUom(physicalSubscription.getPaymentfreq_uom());
		frequencyInfo.setFrequency(frequency);
		schedule.setFrequencyInfo(frequencyInfo);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	/**
	 * populate the logical object using the data from NV pair table
	 * 
	 * @param aLogicalEntityType
	 * @param aPhysicalEntity
	 * @throws AbstractApplicationException
	 */
	public void buildUserData(ScheduleInfoType aLogicalEntityType,
			Object aPhysicalEntity)
	throws AbstractApplicationException {

		String METHODNAME = "buildUserData"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
					aLogicalEntityType, aPhysicalEntity });
		}
		Map attributes = new HashMap();
		// The map starts empty and is passed, with both the logical and the physical object, to
		// the inherited populateNameValuePairType; whatever entries it holds afterwards become
		// user data.
		populateNameValuePairType(attributes, aLogicalEntityType,
				aPhysicalEntity);
		UserDataType userData = getCommerceFoundationFactory().createUserDataType();
		// The new user data is attached before the loop because the loop writes through
		// getUserData().
		aLogicalEntityType.setUserData(userData);
		Iterator anIter = attributes.entrySet().iterator();
		while (anIter.hasNext()) {
			Map.Entry anEntry = (Map.Entry) anIter.next();
			// Entries with a null key or value are skipped, and the rest are stored as strings via
			// toString, so a numeric value 5 becomes "5".
			if (anEntry.getKey() != null && anEntry.getValue() != null)
				aLogicalEntityType.getUserData().getUserDataField().put(anEntry.getKey().toString(),
						anEntry.getValue().toString());
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

	/**
	 * Returns the subscription data-type factory singleton; because it is protected, a subclass
	 * can override it to supply another factory.
	 */
	protected SubscriptionFactory getSubscriptionFactory() {
		return SubscriptionFactory.eINSTANCE;
	}


	/**
	 * Source of every foundation object this class creates, from the subscription info to the user
	 * data, so a subclass override changes all of them at once.
	 */
	protected CommerceFoundationFactory getCommerceFoundationFactory() {
		return CommerceFoundationFactory.eINSTANCE;
	}
}

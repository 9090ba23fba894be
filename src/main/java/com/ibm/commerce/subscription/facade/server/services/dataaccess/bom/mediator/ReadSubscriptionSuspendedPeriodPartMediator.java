/*
 * Adds the suspended periods of a subscription row to a subscription noun. buildNounPart walks the
 * row's list of suspend records and builds one period for each record. Each period holds the
 * suspend end as its resume date and the suspend start as its suspend date, and buildUserData
 * fills its user data from that same record. Each finished period is appended to the noun's
 * suspended period list.
 */
package com.ibm.commerce.subscription.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDODataTypeHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectPartMediatorImpl;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionFactory;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionSuspendedPeriodType;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionType;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.Subscription;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.Subscrsuspend;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public class ReadSubscriptionSuspendedPeriodPartMediator   extends
AbstractReadBusinessObjectPartMediatorImpl {

	// Constants
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation "
			+ "1996,2008"; //$NON-NLS-1$
	private static final String CLASSNAME = ReadSubscriptionPurchaseDetailsPartMediator.class
	.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(ReadSubscriptionPurchaseDetailsPartMediator.class);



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
		// A null noun or entity returns at once and adds nothing.
		if (aNoun == null || aPhysicalEntity == null) {
			return;
		}
		SubscriptionType subscriptionTypeNoun = ((SubscriptionType) aNoun);
		Subscription subscriptionTypePhysicalSDO = ( Subscription) aPhysicalEntity;
		// An empty list adds no periods, and the noun's existing periods are kept either way.
		List suspendPeriodList = subscriptionTypePhysicalSDO.getSubscrsuspendForSubscription();
		Iterator iterator = suspendPeriodList.iterator();
        while(iterator.hasNext())
		{
			Subscrsuspend subscrsuspend = (Subscrsuspend)iterator.next();
			SubscriptionSuspendedPeriodType suspendedPeriodType = this.getSubscriptionFactory().createSubscriptionSuspendedPeriodType();
			// Both dates are formatted as XML date-time strings: the suspend end date feeds the
			// resume date, and the suspend start date feeds the suspend date.
			suspendedPeriodType.setResumeDate(SDODataTypeHelper.formatXMLDateTime(subscrsuspend.getSuspendenddate()));
			suspendedPeriodType.setSuspendDate(SDODataTypeHelper.formatXMLDateTime(subscrsuspend.getSuspendstartdate()));
			// User data comes from the suspend record itself, not from the subscription row, so
			// each period carries its own name-value pairs.
			buildUserData(suspendedPeriodType,subscrsuspend);
			// Periods are appended, not replaced, in the order of the record list, so calling this
			// twice on the same noun lists each period twice.
			subscriptionTypeNoun.getSuspendedPeriod().add(suspendedPeriodType);
		}

	}

	 
	  /**
		 * populate the logical object using the data from NV pair table
		 * 
		 * @param aLogicalEntityType
		 * @param aPhysicalEntity
		 * @throws AbstractApplicationException
		 */
		public void buildUserData(SubscriptionSuspendedPeriodType aLogicalEntityType,
				Object aPhysicalEntity)
		throws AbstractApplicationException {

			String METHODNAME = "buildUserData"; //$NON-NLS-1$
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
						aLogicalEntityType, aPhysicalEntity });
			}
			Map attributes = new HashMap();
			// The empty map goes to the inherited populateNameValuePairType with the period and
			// its suspend record, and the entries it then holds are copied.
			populateNameValuePairType(attributes, aLogicalEntityType,
					aPhysicalEntity);
			UserDataType userData = getCommerceFoundationFactory().createUserDataType();
			// A fresh user data object replaces any the period had, and it must be attached before
			// the loop writes through getUserData().
			aLogicalEntityType.setUserData(userData);
			Iterator anIter = attributes.entrySet().iterator();
			while (anIter.hasNext()) {
				Map.Entry anEntry = (Map.Entry) anIter.next();
				// Null keys or values are skipped, and the rest are stored as their toString text.
				if (anEntry.getKey() != null && anEntry.getValue() != null)
					aLogicalEntityType.getUserData().getUserDataField().put(anEntry.getKey().toString(),
							anEntry.getValue().toString());
			}
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}

		}
	/**
	 * Factory for the suspended period type; because it is protected, a subclass can override it.
	 */
	protected SubscriptionFactory getSubscriptionFactory() {
		return SubscriptionFactory.eINSTANCE;
	}

	
	/**
	 * Factory for the user data object of each period.
	 */
	protected CommerceFoundationFactory getCommerceFoundationFactory() {
		return CommerceFoundationFactory.eINSTANCE;
	}
}

/*
 * Fills the payment info of a logical subscription noun from a physical subscription record.
 * buildNounPart leaves the noun alone when either argument is null. Otherwise it ensures the noun
 * has subscription info and builds a payment info holding whichever amounts the record has. It
 * adds user data through buildUserData and then stores the payment info in the subscription info,
 * replacing any earlier one.
 */
package com.ibm.commerce.subscription.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.MonetaryAmountType;
import com.ibm.commerce.foundation.common.datatypes.SubscriptionPaymentInfoType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectPartMediatorImpl;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionFactory;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionType;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.Subscription;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This part Mediator will map all mapping between logical BOM entity and physical BOM entity.
 */
public class ReadSubscriptionPaymentInfoPartMediator extends AbstractReadBusinessObjectPartMediatorImpl {
	
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Class name and logger feed the entry and exit traces, which are built only when
	 * isEntryExitTraceEnabled reports tracing on.
	 */
	private static final String CLASSNAME = ReadSubscriptionPaymentInfoPartMediator.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger( ReadSubscriptionPaymentInfoPartMediator.class );

	/**
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectPartMediatorImpl#buildNounPart(java.lang.Object, java.lang.Object)
	 */
	@Override
	public void buildNounPart(Object aNoun, Object aPhysicalEntity)
	throws AbstractApplicationException {
		final String METHODNAME = "buildNounPart(Object aNoun,Object aPhysicalEntity)"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){  
	    	LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aNoun, aPhysicalEntity });  
		}   
		if ( aNoun == null || aPhysicalEntity == null ){
			return;
		}

		SubscriptionType subscriptionTypeNoun = (SubscriptionType)aNoun;		
		Subscription subscriptionTypePhysicalSDO = (Subscription)aPhysicalEntity;

		// Subscription info is created only when missing, so other parts already stored in it,
		// such as a fulfillment schedule, are kept.
		if (subscriptionTypeNoun.getSubscriptionInfo() == null) {
			subscriptionTypeNoun.setSubscriptionInfo(getCommerceFoundationFactory().createSubscriptionInfoType());
		} 
		SubscriptionPaymentInfoType paymentInfo = getCommerceFoundationFactory().createSubscriptionPaymentInfoType();
		
		// Each of the three amounts is added only when the record holds a value, and all three
		// share the record's single currency. For example, an amount to charge of 25.00 in
		// currency USD yields a 25.00 USD amount, while a null total cost leaves that element
		// unset.
		if(subscriptionTypePhysicalSDO.getAmount_tocharge() != null){
			MonetaryAmountType amtToCharge = getCommerceFoundationFactory().createMonetaryAmountType();
			amtToCharge.setCurrency(subscriptionTypePhysicalSDO.getCurrency());
			amtToCharge.setValue(subscriptionTypePhysicalSDO.getAmount_tocharge());
			paymentInfo.setAmountToCharge(amtToCharge);
		}
		
		if(subscriptionTypePhysicalSDO.getTotalcost() != null){
			MonetaryAmountType totalCost = getCommerceFoundationFactory().createMonetaryAmountType();
			totalCost.setCurrency(subscriptionTypePhysicalSDO.getCurrency());
			totalCost.setValue(subscriptionTypePhysicalSDO.getTotalcost());		
			paymentInfo.setTotalCost(totalCost);
		}
	
		if(subscriptionTypePhysicalSDO.getAmountpaid() != null){
			MonetaryAmountType amountPaid = getCommerceFoundationFactory().createMonetaryAmountType();
			amountPaid.setCurrency(subscriptionTypePhysicalSDO.getCurrency());
			amountPaid.setValue(subscriptionTypePhysicalSDO.getAmountpaid());	
			paymentInfo.setAmountPaid(amountPaid);
		}		
		// User data is attached to the payment info itself, not to the noun, before the payment
		// info is stored.
		buildUserData(paymentInfo, subscriptionTypePhysicalSDO);
		subscriptionTypeNoun.getSubscriptionInfo().setPaymentInfo(paymentInfo);
	}
	
	public void buildUserData(SubscriptionPaymentInfoType aLogicalEntityType,
			Object aPhysicalEntity) throws AbstractApplicationException {
		final String METHODNAME = "buildUserData"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
					aLogicalEntityType, aPhysicalEntity });
		}

		Map attributes = new HashMap();
		// The inherited populateNameValuePairType fills this map with attribute pairs for the
		// payment info and the record.
		populateNameValuePairType(attributes, aLogicalEntityType, aPhysicalEntity);

		UserDataType userData = getCommerceFoundationFactory().createUserDataType();

		// A new user data object replaces any earlier one before the pairs are copied into it.
		aLogicalEntityType.setUserData(userData);

		Iterator anIter = attributes.entrySet().iterator();
		while (anIter.hasNext()) {
			Map.Entry anEntry = (Map.Entry) anIter.next();
			// Pairs with a null key or a null value are dropped. The others are stored as strings
			// through toString, so a value of 7 is stored as "7".
			if (anEntry.getKey() == null) {
				continue;
			}

			if (anEntry.getValue() == null) {
				continue;
			}
			aLogicalEntityType.getUserData().getUserDataField().put(
					anEntry.getKey().toString(),
					anEntry.getValue().toString());
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}	
	
	/**
	 * Overridable factory accessors; all payment objects in this class are created through
	 * getCommerceFoundationFactory.
	 */
	protected SubscriptionFactory getSubscriptionFactory() {
		return SubscriptionFactory.eINSTANCE;
	}

	protected CommerceFoundationFactory getCommerceFoundationFactory() {
		return CommerceFoundationFactory.eINSTANCE;
	}	
}

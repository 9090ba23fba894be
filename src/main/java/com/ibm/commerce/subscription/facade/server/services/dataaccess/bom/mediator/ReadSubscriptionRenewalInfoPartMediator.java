/*
 * Fills the renewal part of a subscription noun from the subscription row's list of renewal
 * records. buildNounPart turns each record's renewed subscription id into a subscription
 * identifier and collects all of them in one renewal info object. That object is set on the noun
 * only when at least one identifier was added.
 */
package com.ibm.commerce.subscription.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.SubscriptionIdentifierType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectPartMediatorImpl;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionFactory;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionRenewalInfoType;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionType;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.Subscription;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.Subscrrenew;

import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

public class ReadSubscriptionRenewalInfoPartMediator  extends
AbstractReadBusinessObjectPartMediatorImpl {

	// Constants
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation "
			+ "1996,2008"; //$NON-NLS-1$
	private static final String CLASSNAME = ReadSubscriptionPurchaseDetailsPartMediator.class
	.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(ReadSubscriptionPurchaseDetailsPartMediator.class);


	public ReadSubscriptionRenewalInfoPartMediator() {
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
		// A null noun or entity writes the exit trace and returns without touching the noun.
		if (aNoun == null || aPhysicalEntity == null) {
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			return;
		}
		SubscriptionType subscriptionTypeNoun = ((SubscriptionType) aNoun);
		Subscription subscriptionTypePhysicalSDO = ( Subscription) aPhysicalEntity;
		// Each element of this list is cast to Subscrrenew, and an element of another type throws
		// ClassCastException.
		List renewSubscriptionList = subscriptionTypePhysicalSDO.getSubscrrenewForSubscription2();
		Iterator iterator = renewSubscriptionList.iterator();
		// One renewal info object collects every identifier, and it is created even when the list
		// is empty.
		SubscriptionRenewalInfoType renewalInfoType = this.getSubscriptionFactory().createSubscriptionRenewalInfoType();
		while(iterator.hasNext())
		{
			Subscrrenew subscrRenew = (Subscrrenew)iterator.next();
			SubscriptionIdentifierType identifierType = getCommerceFoundationFactory().createSubscriptionIdentifierType();
			// The numeric id becomes its decimal string, so records with renewed ids 5 and 7 give
			// identifiers "5" and "7", in list order.
			identifierType.setUniqueID(String.valueOf(subscrRenew.getRenewedsubscr_id()));
			renewalInfoType.getRenewedSubscriptionIdentifier().add(identifierType);
		}
		// With an empty list the noun's renewal info is left as it was, so no empty renewal block
		// appears; with one or more records it is replaced.
		if(renewalInfoType.getRenewedSubscriptionIdentifier().size()>0)
		subscriptionTypeNoun.setRenewalInfo(renewalInfoType);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

	/**
	 * Creates the renewal info type; because it is protected, a subclass can swap in another
	 * factory.
	 */
	protected SubscriptionFactory getSubscriptionFactory() {
		return SubscriptionFactory.eINSTANCE;
	}

	/**
	 * Creates each subscription identifier added to the renewal info.
	 */
	protected CommerceFoundationFactory getCommerceFoundationFactory() {
		return CommerceFoundationFactory.eINSTANCE;
	}
}

/*
 * Fills the purchase-details part of a subscription noun from a subscription row. buildNounPart
 * always records the parent order id. Only for a row whose recurring flag is 0 does it also record
 * the order item, the subscribed catalog entry and the quantity. buildUserData then copies
 * name-value pairs into the details' user data, and the finished details object is set on the
 * noun, replacing any earlier one. New objects come from the subscription and foundation factories
 * returned by the two getter methods.
 */
package com.ibm.commerce.subscription.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.datatypes.CatalogEntryIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.OrderIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.OrderItemIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.QuantityType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectPartMediatorImpl;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionFactory;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionPurchaseDetailsType;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionType;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.Subscription;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Logger;

public class ReadSubscriptionPurchaseDetailsPartMediator  extends
AbstractReadBusinessObjectPartMediatorImpl {

	// Constants
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation "
			+ "1996,2008"; //$NON-NLS-1$
	private static final String CLASSNAME = ReadSubscriptionPurchaseDetailsPartMediator.class
	.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(ReadSubscriptionPurchaseDetailsPartMediator.class);

	public ReadSubscriptionPurchaseDetailsPartMediator() {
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
		// A null noun or entity returns at once and leaves the noun as it was.
		if (aNoun == null || aPhysicalEntity == null) {
			return;
		}
		SubscriptionType subscriptionTypeNoun = ((SubscriptionType) aNoun);
		Subscription subscriptionTypePhysicalSDO = ( Subscription) aPhysicalEntity;

		// Purchase details
		SubscriptionPurchaseDetailsType purchaseDetailsType = this.getSubscriptionFactory().createSubscriptionPurchaseDetailsType();
		OrderIdentifierType orderIdType = getCommerceFoundationFactory().createOrderIdentifierType();
		// The numeric order id is turned into its decimal string, so order 10001 becomes the
		// unique ID "10001".
		orderIdType.setUniqueID(String.valueOf(subscriptionTypePhysicalSDO.getOrders_id()));
		purchaseDetailsType.setParentOrderIdentifier(orderIdType);
		// A recurring value of 0 selects the branch with item-level details; any other value, such
		// as 1, leaves the order item, catalog entry and quantity unset.
		if(subscriptionTypePhysicalSDO.getRecurring()==0)
		{
			OrderItemIdentifierType orderItemIdType = getCommerceFoundationFactory().createOrderItemIdentifierType();
			orderItemIdType.setUniqueID(String.valueOf(subscriptionTypePhysicalSDO.getOrderitems_id()));
			purchaseDetailsType.setParentOrderItemIdentifier(orderItemIdType);
			CatalogEntryIdentifierType catalogEntryId = getCommerceFoundationFactory().createCatalogEntryIdentifierType();
			catalogEntryId.setUniqueID(String.valueOf(subscriptionTypePhysicalSDO.getCatentry_id()));
			purchaseDetailsType.setSubscribedItem(catalogEntryId);
			QuantityType qtyType = getCommerceFoundationFactory().createQuantityType();
			// intValue converts the stored quantity to an int and drops any fractional part, so a
			// quantity of 2.5 is reported as 2; no unit of measure is set.
			qtyType.setValue(subscriptionTypePhysicalSDO.getQuantity().intValue());
			purchaseDetailsType.setQuantity(qtyType);
		}
		// UserData information
		buildUserData(purchaseDetailsType, subscriptionTypePhysicalSDO);

		// The details are set last, after the user data is filled, so the noun receives the
		// details object only once it is complete.
		subscriptionTypeNoun.setPurchaseDetails(purchaseDetailsType);

	}

	/**
	 * populate the logical object using the data from NV pair table
	 * 
	 * @param aLogicalEntityType
	 * @param aPhysicalEntity
	 * @throws AbstractApplicationException
	 */
	public void buildUserData(SubscriptionPurchaseDetailsType aLogicalEntityType,
			Object aPhysicalEntity)
	throws AbstractApplicationException {

		String METHODNAME = "buildUserData"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
					aLogicalEntityType, aPhysicalEntity });
		}
		Map attributes = new HashMap();
		// The empty map goes to the inherited populateNameValuePairType together with the purchase
		// details and the subscription row; the entries it holds afterwards become user data.
		populateNameValuePairType(attributes, aLogicalEntityType,
				aPhysicalEntity);
		UserDataType userData = getCommerceFoundationFactory().createUserDataType();
		// This fresh user data object replaces any that the details object already had, and the
		// loop then fills it through getUserData().
		aLogicalEntityType.setUserData(userData);
		Iterator anIter = attributes.entrySet().iterator();
		while (anIter.hasNext()) {
			Map.Entry anEntry = (Map.Entry) anIter.next();
			// Pairs with a null key or value are dropped, and the others are stored in their
			// toString form.
			if (anEntry.getKey() != null && anEntry.getValue() != null)
				aLogicalEntityType.getUserData().getUserDataField().put(anEntry.getKey().toString(),
						anEntry.getValue().toString());
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}

	}

	/**
	 * Supplies the factory that creates the purchase details type; because it is protected, a
	 * subclass can override it.
	 */
	protected SubscriptionFactory getSubscriptionFactory() {
		return SubscriptionFactory.eINSTANCE;
	}


	/**
	 * Supplies the factory for the order, order item, catalog entry, quantity and user data
	 * objects.
	 */
	protected CommerceFoundationFactory getCommerceFoundationFactory() {
		return CommerceFoundationFactory.eINSTANCE;
	}
}

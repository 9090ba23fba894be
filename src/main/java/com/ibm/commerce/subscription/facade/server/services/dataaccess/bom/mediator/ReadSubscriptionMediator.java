/*
 * Builds the logical subscription noun from a physical subscription record. createNounType
 * supplies an empty SubscriptionType. buildNoun fills its identifiers, state, description, dates
 * and type code from the record, then calls buildUserData. buildUserData copies the name-value
 * pairs gathered by the inherited populateNameValuePairType into the noun's user data. When either
 * argument is null, nothing is filled.
 */
package com.ibm.commerce.subscription.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.PersonIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.SubscriptionIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDODataTypeHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectMediatorImpl;
import com.ibm.commerce.foundation.server.services.valuemapping.ValueMappingService;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionFactory;
import com.ibm.commerce.subscription.facade.datatypes.SubscriptionType;
import com.ibm.commerce.subscription.facade.server.entity.datatypes.Subscription;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Logger;

/**
 * This corresponding BOM mediator will create the SubscriptionType BOM EntityType
 */
public class ReadSubscriptionMediator extends
		AbstractReadBusinessObjectMediatorImpl {
	/**
	 * The copyright notice
	 */
	public static final  String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = ReadSubscriptionMediator.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger( ReadSubscriptionMediator.class );

	/**
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectMediatorImpl#buildNoun(java.lang.Object, java.lang.Object)
	  */
	@Override
	public void buildNoun(Object aLogicalEntityType, Object aPhysicalEntityType)
			throws AbstractApplicationException {
		final String METHODNAME = "buildNoun"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){  
		    LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aLogicalEntityType, aPhysicalEntityType });  
		}   
		// The casts happen before the null check. A null argument still casts and is then caught
		// by the check below, leaving the noun unchanged.
		SubscriptionType subscriptionTypeNoun = (SubscriptionType)aLogicalEntityType;
		Subscription subscriptionTypePhysicalSDO = (Subscription)aPhysicalEntityType;
		if(subscriptionTypePhysicalSDO != null && subscriptionTypeNoun != null)
		{
			// Numeric record ids become string unique IDs through String.valueOf, so subscription
			// id 10001 becomes "10001". The member id (buyer) and store id below are converted the
			// same way.
			SubscriptionIdentifierType subIdType = getCommerceFoundationFactory().createSubscriptionIdentifierType();
			subIdType.setUniqueID(String.valueOf(subscriptionTypePhysicalSDO.getSubscription_id()));
			subscriptionTypeNoun.setSubscriptionIdentifier(subIdType);
			
			PersonIdentifierType pdType = getCommerceFoundationFactory().createPersonIdentifierType();
			pdType.setUniqueID(String.valueOf(subscriptionTypePhysicalSDO.getMember_id()));
			((SubscriptionType)aLogicalEntityType).setBuyerIdentifier(pdType);

			StoreIdentifierType storeIdType = getCommerceFoundationFactory().createStoreIdentifierType();
			storeIdType.setUniqueID(String.valueOf(subscriptionTypePhysicalSDO.getStoreent_id()));
			subscriptionTypeNoun.setStoreIdentifier(storeIdType);
			
			// The internal status is turned into a string and mapped to its external name through
			// the SubscriptionStates mapping of the subscription value mapping service. The mapped
			// value is cast to String before it is set as the state.
			String state = (String)ValueMappingService.getInstance("com.ibm.commerce.subscription").getExternalValue("SubscriptionStates", String.valueOf(subscriptionTypePhysicalSDO.getStatus()));
			subscriptionTypeNoun.setState(state);

			subscriptionTypeNoun.setDescription(subscriptionTypePhysicalSDO.getDescription());
			subscriptionTypeNoun.setTimePlaced(SDODataTypeHelper.formatXMLDateTime(subscriptionTypePhysicalSDO.getTimeplaced()));
			// The type id is trimmed before use. An id of NONE in any letter case, such as " none
			// ", is reported as RecurringOrder, while any other id, for example "X ", is passed
			// through trimmed as "X".
			if(subscriptionTypePhysicalSDO.getSubscptype_id().trim().equalsIgnoreCase("NONE")){
				subscriptionTypeNoun.setSubscriptionTypeCode("RecurringOrder");
			}else {
				subscriptionTypeNoun.setSubscriptionTypeCode(subscriptionTypePhysicalSDO.getSubscptype_id().trim());
			}
			// Cancel and last-update dates are optional and are set only when present, unlike time
			// placed, which is always formatted.
			if (subscriptionTypePhysicalSDO.getCanceldate() != null) {
				subscriptionTypeNoun.setCancelledDate(SDODataTypeHelper
						.formatXMLDateTime(subscriptionTypePhysicalSDO
								.getCanceldate()));
			}
			if (subscriptionTypePhysicalSDO.getLastupdate() != null) {
				subscriptionTypeNoun.setLastUpdate(SDODataTypeHelper
						.formatXMLDateTime(subscriptionTypePhysicalSDO
								.getLastupdate()));
			}

			// User data is built only on this non-null path, after all typed fields of the noun
			// are set.
			this.buildUserData(subscriptionTypeNoun, subscriptionTypePhysicalSDO);
			
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)){  
		    LOGGER.exiting(CLASSNAME, METHODNAME);  
		} 

	}

	@Override
	public Object createNounType() throws AbstractApplicationException {
		// Returns a new, empty SubscriptionType from the subscription factory for buildNoun to
		// fill.
		return getSubscriptionFactory().createSubscriptionType();
	}

	public void buildUserData(SubscriptionType aLogicalEntityType,
			Object aPhysicalEntity) throws AbstractApplicationException {
		final String METHODNAME = "buildUserData"; //$NON-NLS-1$

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
					aLogicalEntityType, aPhysicalEntity });
		}

		// The inherited populateNameValuePairType gathers attribute pairs for the two entities
		// into this map, and its contents decide what ends up in the user data.
		Map attributes = new HashMap();
		populateNameValuePairType(attributes, aLogicalEntityType, aPhysicalEntity);

		UserDataType userData = getCommerceFoundationFactory()
				.createUserDataType();

		// A fresh user data object is attached to the noun before copying, so the fields below go
		// into it rather than into any earlier user data.
		aLogicalEntityType.setUserData(userData);

		Iterator anIter = attributes.entrySet().iterator();
		while (anIter.hasNext()) {
			Map.Entry anEntry = (Map.Entry) anIter.next();
			// Entries with a null key or a null value are skipped. The rest are stored as strings
			// through toString, so a key mapped to Integer 5 is stored as "5".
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
	 * Protected, non-final factory accessors; every object this class creates comes from one of
	 * these two methods, so overriding them changes the source.
	 */
	protected SubscriptionFactory getSubscriptionFactory()
	{
		return SubscriptionFactory.eINSTANCE; 
	}
	
	protected CommerceFoundationFactory getCommerceFoundationFactory()
	{
		return CommerceFoundationFactory.eINSTANCE;
	}	
}

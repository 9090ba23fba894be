package com.ibm.commerce.giftcenter.facade.server.services.dataaccess.bom.mediator;

import com.ibm.commerce.foundation.common.datatypes.CommerceFoundationFactory;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import com.ibm.commerce.foundation.common.exception.AbstractApplicationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectPartMediatorImpl;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftCenterFactory;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListDescriptionType;
import com.ibm.commerce.giftcenter.facade.datatypes.GiftListType;
import com.ibm.commerce.giftcenter.facade.server.entity.datatypes.Grgftreg;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Logger;

/*
 * Implementation class for the mediator that is used to perform the operation "ReadGiftListDescription" on the
 * BusinessObject Gift List Type.
 */
public class ReadGiftListDescriptionPartMediator extends
		AbstractReadBusinessObjectPartMediatorImpl {

	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = ReadGiftListDescriptionPartMediator.class
			.getName();

	private static final Logger LOGGER = LoggingHelper
			.getLogger(ReadGiftListDescriptionPartMediator.class);

	
	/*
	 * Sets the values of the Noun Part based on the values in the Physical Entity.
	 * 
	 * @see com.ibm.commerce.foundation.server.services.dataaccess.bom.mediator.AbstractReadBusinessObjectPartMediatorImpl#buildNounPart(java.lang.Object, java.lang.Object)
	 */
	public void buildNounPart(Object aNoun, Object aPhysicalEntity)
			throws AbstractApplicationException {

		final String METHODNAME = "buildNounPart";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {aNoun,
					aPhysicalEntity });
		}
		// A null noun or entity leaves the description unset, and no user data is built.
		if (aNoun != null && aPhysicalEntity != null) {
			GiftListType giftListTypeNoun = (GiftListType) aNoun;
			Grgftreg giftListTypePhysicalDO = (Grgftreg) aPhysicalEntity;
			
			String name = giftListTypePhysicalDO.getName();
			String description =giftListTypePhysicalDO.getDescription();
			String guestMessage = giftListTypePhysicalDO.getMessageforguest();
			
			GiftListDescriptionType giftListDescriptionType = getGiftCenterFactory().createGiftListDescriptionType();
			// The description object is attached before it is filled, so the setters below update
			// the one the noun holds.
			giftListTypeNoun.setDescription(giftListDescriptionType);
			
			
			// Name, description and guest message are copied as stored, nulls included.
			giftListDescriptionType.setName(name);
			giftListDescriptionType.setDescription(description);
			giftListDescriptionType.setGuestMessage(guestMessage);
				
			// User data comes from the same physical gift list entity, not a separate row.
			buildUserData(giftListDescriptionType, giftListTypePhysicalDO);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/*
	 * Returns the common CommerceFoundationFactory instance.
	 */
	protected CommerceFoundationFactory getCommerceFoundationFactory() {
		return CommerceFoundationFactory.eINSTANCE;
	}

	/*
	 * Returns the common GiftCenterFactory instance.
	 */
	protected GiftCenterFactory getGiftCenterFactory() {
		return GiftCenterFactory.eINSTANCE;
	}

	/**
	 * This method looks at the values of the physical DO, and sets
	 * them into UserDataTypeFields attached to the logical entity.
	 * 
	 * @param aLogicalEntityType the logical entity to attach to.
	 * @param aPhysicalEntity the physical entity to work against.
	 */
	public void buildUserData(GiftListDescriptionType aLogicalEntityType,
			Object aPhysicalEntity) throws AbstractApplicationException {
		final String METHODNAME = "buildUserData";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {
					aLogicalEntityType, aPhysicalEntity });
		}
		// The HashMap does not keep insertion order, so field order in the user data is not fixed.
		Map attributes = new HashMap();
		populateNameValuePairType(attributes, aLogicalEntityType,
				aPhysicalEntity);
		UserDataType userData = getCommerceFoundationFactory()
				.createUserDataType(); 
		// A fresh UserDataType replaces any user data set earlier on this description.
		aLogicalEntityType.setUserData(userData);
		Iterator anIter = attributes.entrySet().iterator();
		while (anIter.hasNext()) {
			Map.Entry anEntry = (Map.Entry) anIter.next();
			// Pairs with a null key or value are skipped so that toString is never called on null.
			// Every other value is stored as its string form.
			if (anEntry.getKey() != null && anEntry.getValue() != null) {
				aLogicalEntityType.getUserData().getUserDataField().put(
						anEntry.getKey().toString(),
						anEntry.getValue().toString());
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}

package com.ibm.commerce.order.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.GiftListIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

/**
 * Gift Item Information
 *          
 */
public interface GiftItemInfoType {
    /**
     * gift list Identifier
     * If component is added to WishList, this will be of type internal false
     * If component is added to GiftList for some registrant this will be of type internal false
     * If component is added to GiftList for the registrant of this order this will be of type internal true
     */
	GiftListIdentifierType getGiftListIdentifier();

	/**
	 * Internal true only for the gift list of this order's own registrant; wish lists and other
	 * registrants' lists are internal false.
	 */
	void setGiftListIdentifier(GiftListIdentifierType value);

    /**
     * Gift Message for the item
     * If component is added to WishList, GiftMessage will be empty
     * If component is added to GiftList, GiftMessage will contain the Gift Message associated with the gift list
     */
	String getGiftMessage();

	void setGiftMessage(String value);

    /**
     * Flag indicating the order has to be shipped to registrant for this item
     */
	boolean isShipToRegistrant();

	/**
	 * Primitive boolean, so the unset/isSet pair below tells an explicit false from a flag never
	 * given.
	 */
	void setShipToRegistrant(boolean value);

	void unsetShipToRegistrant();

	boolean isSetShipToRegistrant();

    /**
     * User data for any extended information
     */
	UserDataType getUserData();

	void setUserData(UserDataType value);

}

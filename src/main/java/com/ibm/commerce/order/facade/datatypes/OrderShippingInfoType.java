package com.ibm.commerce.order.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.ContactInfoType;
import com.ibm.commerce.foundation.common.datatypes.PhysicalStoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

/**
 * Shipping information for the order.
 */

public interface OrderShippingInfoType {

	/**
	 * The address where the item will be shipped. This element includes the first name, last name, nick name, address, and telephone number of the address.
	 */

	public ContactInfoType getShippingAddress();

	/**
	 * The address where the item will be shipped. This element includes the first name, last name, nick name, address, and telephone number of the address.
	 */

	public void setShippingAddress(ContactInfoType shippingAddress);

	/**
	 * The delivery method desired by the shopper.
	 */

	public ShippingModeType getShippingMode();

	/**
	 * The delivery method desired by the shopper.
	 */

	public void setShippingMode(ShippingModeType shippingMode);

	/**
	 * The requested ship date.
	 */

	public Object getRequestedShipDate();

	/**
	 * The requested ship date.
	 */

	public void setRequestedShipDate(Object requestedShipDate);

	/**
	 * The (optional) pick-up store used by the InStorePickup shipping method to indicate which store will be used to pick up the order.
	 */

	public PhysicalStoreIdentifierType getPhysicalStoreIdentifier();

	/**
	 * The (optional) pick-up store used by the InStorePickup shipping method to indicate which store will be used to pick up the order.
	 */

	public void setPhysicalStoreIdentifier(PhysicalStoreIdentifierType physicalStoreIdentifier);

	/**
	 * Business object that holds user data.
	 */

	public UserDataType getUserData();

	/**
	 * Business object that holds user data.
	 */

	public void setUserData(UserDataType userData);

}

/*
 * Holds the shipping addresses and shipping modes a customer may choose from, each kept in its own
 * ModelObjectList under a data key. The add methods append to these lists, the Vector getters copy
 * them out in list order, and the nickname lookup scans the address list for a match.
 */
package com.ibm.commerce.telesales.model;

import java.util.Vector;

/**
 * This class is used to describe a customer available shipping address and a
 * shipping mode.
 */

public class ContractShipping extends Session { // begin class

	public final static String COPYRIGHT = "(c) Copyright International Business Machines Corporation 2000,2006";

	// Shipping information property key
	public final static String PROP_SHIPPING_ADDRESSES = "shippingAddresses";
	public final static String PROP_SHIPPING_MODES = "shippingModes";

	/**
	 * Both lists are created here so that the add methods and getters find a list under each key
	 * from the start.
	 */
	public ContractShipping() {
		setData(PROP_SHIPPING_ADDRESSES, new ModelObjectList());
		setData(PROP_SHIPPING_MODES, new ModelObjectList());
	}

	public void addAvailableAddress(final Address address) {
		getAvailableAddressesModelObjectList().addData(address);
	}

	public void addAvailableShipMode(final ShippingMode shipMode) {
		getAvailableShipModesModelObjectList().addData(shipMode);
	}

	public ModelObjectList getAvailableAddressesModelObjectList() {
		return (ModelObjectList) getData(PROP_SHIPPING_ADDRESSES);
	}

	public ModelObjectList getAvailableShipModesModelObjectList() {
		return (ModelObjectList) getData(PROP_SHIPPING_MODES);
	}

	/**
	 * Builds a new Vector on every call by casting each entry to Address, so changing the result
	 * does not change the stored list, and an entry of another type fails the cast.
	 */
	public Vector getAvailableShippingAddresses() {
		final Vector shippingAddresses = new Vector();
		final ModelObjectList addressesModelObjectList = getAvailableAddressesModelObjectList();
		for (int i = 0; i < addressesModelObjectList.size(); i++) {
			final Address address = (Address) addressesModelObjectList
					.getData(i);
			shippingAddresses.add(address);
		} // end for
		return shippingAddresses;
	} // end getAvailableShippingAddresses

	/**
	 * Same copy as for addresses, but each entry is cast to ShippingMode.
	 */
	public Vector getAvailableShippingModes() {
		final Vector shippingModes = new Vector();
		final ModelObjectList shipModesModelObjectList = getAvailableShipModesModelObjectList();
		for (int i = 0; i < shipModesModelObjectList.size(); i++) {
			final ShippingMode shipMode = (ShippingMode) shipModesModelObjectList
					.getData(i);
			shippingModes.add(shipMode);
		} // end for
		return shippingModes;
	} // end getAvailableShippingModes

	/**
	 * Scans in list order and returns the first address whose nickname equals the argument, so
	 * with duplicate nicknames the earliest added one wins. Returns null when nothing matches or
	 * the list is empty.
	 */
	public Address getAvailableShippingAddressForNickname(final String nickname) {
		final ModelObjectList addressesModelObjectList = getAvailableAddressesModelObjectList();
		for (int i = 0; i < addressesModelObjectList.size(); i++) {
			if (((Address) (addressesModelObjectList.getData(i)))
					.getAddressNickName().equals(nickname))
				return (Address) (addressesModelObjectList.getData(i));
		} // end for
		return null;
	} // end getAvailableShippingAddressForNickname
} // end class

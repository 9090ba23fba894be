/*
 * An extended data record: unique ID, identifier, store, data type name, a raw attribute list,
 * user data and an optional sequence order.
 */
package com.ibm.commerce.pagelayout.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import java.util.List;

public interface ExtendedDataType {
	String getUniqueID();

	void setUniqueID(String value);

	String getIdentifier();

	void setIdentifier(String value);

	StoreIdentifierType getStoreIdentifier();

	void setStoreIdentifier(StoreIdentifierType value);

	String getDataType();

	void setDataType(String value);

	List getAttributes();

	UserDataType getUserData();

	void setUserData(UserDataType value);

	/**
	 * A primitive double cannot be null, so unsetSequenceOrder and isSetSequenceOrder track
	 * whether an order was given.
	 */
	double getSequenceOrder();

	void setSequenceOrder(double value);

	void unsetSequenceOrder();

	boolean isSetSequenceOrder();
}

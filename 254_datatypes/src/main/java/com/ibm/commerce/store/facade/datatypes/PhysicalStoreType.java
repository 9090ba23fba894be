package com.ibm.commerce.store.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.PhysicalStoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;
import java.util.List;

/**
 * A physical store: identifier, location, descriptions and attributes.
 */
public interface PhysicalStoreType {

	/**
	 * Returns the value of the '<em><b>Description</b></em>' feature.
	 */
	List getDescription();

	/**
	 * Returns the value of the '<em><b>Attribute</b></em>' feature.
	 */
	List getAttribute();

	/**
	 * Returns the value of the '<em><b>Physical Store Identifier</b></em>' containment reference.
	 */
	PhysicalStoreIdentifierType getPhysicalStoreIdentifier();

	/**
	 * Sets the value of the '{@link #getPhysicalStoreIdentifier <em>Physical Store Identifier</em>}' containment reference.
	 */
	void setPhysicalStoreIdentifier(PhysicalStoreIdentifierType value);

	/**
	 * Returns the value of the '<em><b>Store Identifier</b></em>' containment reference.
	 */
	StoreIdentifierType getStoreIdentifier();

	/**
	 * Sets the value of the '{@link #getStoreIdentifier <em>Store Identifier</em>}' containment reference.
	 */
	void setStoreIdentifier(StoreIdentifierType value);

	/**
	 * Returns the value of the '<em><b>Location Info</b></em>' containment reference.
	 */
	PhysicalStoreLocationInfoType getLocationInfo();

	/**
	 * Sets the value of the '{@link #getLocationInfo <em>Location Info</em>}' containment reference.
	 */
	void setLocationInfo(PhysicalStoreLocationInfoType value);

	/**
	 * Returns the value of the '<em><b>User Data</b></em>' containment reference.
	 */
	UserDataType getUserData();

	/**
	 * Sets the value of the '{@link #getUserData <em>User Data</em>}' containment reference.
	 */
	void setUserData(UserDataType value);
}

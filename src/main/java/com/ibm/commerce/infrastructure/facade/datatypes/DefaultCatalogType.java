/*
 * Links a catalog to a store under its own unique ID, using identifier types from the common
 * foundation package. It also carries user data. Each part has its own getter and setter pair.
 */
package com.ibm.commerce.infrastructure.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.CatalogIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

public interface DefaultCatalogType {
	String getUniqueID();

	void setUniqueID(String value);

	CatalogIdentifierType getCatalogIdentifier();

	void setCatalogIdentifier(CatalogIdentifierType value);

	StoreIdentifierType getStoreIdentifier();

	void setStoreIdentifier(StoreIdentifierType value);

	UserDataType getUserData();

	void setUserData(UserDataType value);

}

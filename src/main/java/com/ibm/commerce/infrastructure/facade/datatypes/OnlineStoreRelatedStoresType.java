/*
 * Links a store to another store given by a StoreIdentifierType, with relationship type, sequence
 * and state kept as plain strings plus user data; because the sequence is a String, any numeric
 * ordering needs parsing by the caller.
 */
package com.ibm.commerce.infrastructure.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

public interface OnlineStoreRelatedStoresType {
	StoreIdentifierType getStoreIdentifier();

	void setStoreIdentifier(StoreIdentifierType storeIdentifier);

	UserDataType getUserData();

	void setUserData(UserDataType userData);

	String getRelationshipSequence();

	void setRelationshipSequence(String relationshipSequence);

	String getRelationshipType();

	void setRelationshipType(String relationshipType);

	String getState();

	void setState(String state);
}

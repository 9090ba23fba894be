/*
 * Identifies a content version externally by object type, object ID, store and version number.
 */
package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;

public interface ContentVersionExternalIdentifierType {
	String getObjectType();
	void setObjectType(String value);
	long getObjectId();
	void setObjectId(long value);
	/**
	 * A long cannot be null, so isSetObjectId is what separates an unset ID from 0.
	 */
	void unsetObjectId();
	boolean isSetObjectId();
	StoreIdentifierType getStoreIdentifier();
	void setStoreIdentifier(StoreIdentifierType value);
	String getVersionNumber();
	void setVersionNumber(String value);
}

/*
 * Folder entry pointing at another object through a reference ID and a type string, with its own
 * identifier and user data. The display sequence is a primitive double.
 */
package com.ibm.commerce.infrastructure.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.FolderItemIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

public interface FolderItemType {
	FolderItemIdentifierType getFolderItemIdentifier();

	void setFolderItemIdentifier(FolderItemIdentifierType value);

	String getReferenceID();

	void setReferenceID(String value);

	String getFolderItemType();

	void setFolderItemType(String value);

	UserDataType getUserData();

	void setUserData(UserDataType value);

	double getDisplaySequence();

	void setDisplaySequence(double value);

	/**
	 * A primitive cannot be null, so unset and isSet show whether a sequence was given, as opposed
	 * to holding the default of 0.0.
	 */
	void unsetDisplaySequence();

	boolean isSetDisplaySequence();

}

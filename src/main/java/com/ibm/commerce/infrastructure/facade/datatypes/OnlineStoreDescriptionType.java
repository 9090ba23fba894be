/*
 * One description of a store: a display name and description text tagged with a language string,
 * plus extension user data.
 */
package com.ibm.commerce.infrastructure.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;

public interface OnlineStoreDescriptionType {
	String getDisplayName();

	void setDisplayName(String displayName);

	String getDescription();

	void setDescription(String description);

	UserDataType getUserData();

	void setUserData(UserDataType userData);

	String getLanguage();

	void setLanguage(String language);
}

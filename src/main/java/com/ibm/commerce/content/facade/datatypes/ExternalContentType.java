/*
 * Describes one external content item through get/set pairs for its name, identifier, description,
 * type, asset count, display path, last update time and user data.
 */
package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import java.util.List;

public interface ExternalContentType {
	String getName();

	void setName(String value);

	String getExternalContentIdentifier();

	void setExternalContentIdentifier(String value);

	String getExternalContentDescription();

	void setExternalContentDescription(String value);

	String getExternalContentType();

	void setExternalContentType(String value);

	/**
	 * The asset count is held as a String, not a number, so callers must convert it themselves.
	 */
	String getExternalContentAssetCount();

	void setExternalContentAssetCount(String value);

	String getExternalContentDisplayAssetFullPath();

	void setExternalContentDisplayAssetFullPath(
			String value);

	/**
	 * The asset list is a raw List with no setter, so this interface does not fix its element
	 * type.
	 */
	List getExternalContentAsset();

	/**
	 * The last update time is typed as Object, so no particular time class is enforced.
	 */
	Object getLastUpdateTime();

	void setLastUpdateTime(Object value);

	UserDataType getUserData();

	void setUserData(UserDataType value);
}

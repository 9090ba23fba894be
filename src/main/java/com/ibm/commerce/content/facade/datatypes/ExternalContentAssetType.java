/*
 * Describes one external content asset through get/set pairs for its name, asset path, full path
 * and MIME type, plus attached user data.
 */
package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;

public interface ExternalContentAssetType {
	String getName();

	void setName(String value);

	String getAssetPath();

	void setAssetPath(String value);

	String getAssetFullPath();

	void setAssetFullPath(String value);

	String getMimeType();

	void setMimeType(String value);

	UserDataType getUserData();

	void setUserData(UserDataType value);
}

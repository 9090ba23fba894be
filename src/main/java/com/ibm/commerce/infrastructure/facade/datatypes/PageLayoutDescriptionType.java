/*
 * Descriptive text for a page layout, with thumbnail and full-image values held as strings, plus
 * user data.
 */
package com.ibm.commerce.infrastructure.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.UserDataType;

public interface PageLayoutDescriptionType {
	String getDescription();

	void setDescription(String description);

	String getThumbnail();

	void setThumbnail(String thumbnail);

	String getFullImage();

	void setFullImage(String fullImage);

	UserDataType getUserData();

	void setUserData(UserDataType userData);
}

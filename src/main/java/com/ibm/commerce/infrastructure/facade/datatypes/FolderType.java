/*
 * Folder node with an identifier, description, usage, path and user data. Child folders and folder
 * items are raw lists with no setters, so a tree of folders is built by adding to the returned
 * lists.
 */
package com.ibm.commerce.infrastructure.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.FolderIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import java.util.List;

public interface FolderType {
	FolderIdentifierType getFolderIdentifier();

	void setFolderIdentifier(FolderIdentifierType value);

	String getDescription();

	void setDescription(String value);

	List getChildFolder();

	List getFolderItem();

	String getFolderUsage();

	void setFolderUsage(String value);

	String getPath();

	void setPath(String value);

	UserDataType getUserData();

	void setUserData(UserDataType value);

}

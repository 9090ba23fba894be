/*
 * Describes a file upload job: its identifier, upload file, upload type string, store and user
 * data, plus a ProcessFile list.
 */
package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.foundation.common.datatypes.StoreIdentifierType;
import com.ibm.commerce.foundation.common.datatypes.UserDataType;

import java.util.List;

public interface FileUploadJobType {
	FileUploadJobIdentifierType getFileUploadJobIdentifier();
	void setFileUploadJobIdentifier(FileUploadJobIdentifierType value);
	UploadFileType getUploadFile();
	void setUploadFile(UploadFileType value);
	/**
	 * No setter exists, so entries change through this raw List, whose element type is not
	 * declared.
	 */
	List getProcessFile();
	String getUploadType();
	void setUploadType(String value);
	StoreIdentifierType getStoreIdentifier();
	void setStoreIdentifier(StoreIdentifierType value);
	UserDataType getUserData();
	void setUserData(UserDataType value);
}

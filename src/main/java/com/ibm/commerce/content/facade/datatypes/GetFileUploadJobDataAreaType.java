/*
 * Data area for getting file upload jobs: an oagis9 GetType slot plus a raw list with no setter.
 */
package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.GetType;

import java.util.List;

public interface GetFileUploadJobDataAreaType {
	GetType getGet();
	void setGet(GetType value);
	List getFileUploadJob();
}

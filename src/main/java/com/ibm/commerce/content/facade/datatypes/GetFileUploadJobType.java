/*
 * Get-file-upload-job document: an oagis9 business object document whose
 * GetFileUploadJobDataAreaType is attached through setDataArea.
 */
package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface GetFileUploadJobType extends BusinessObjectDocumentType {
	GetFileUploadJobDataAreaType getDataArea();
	void setDataArea(GetFileUploadJobDataAreaType value);
}

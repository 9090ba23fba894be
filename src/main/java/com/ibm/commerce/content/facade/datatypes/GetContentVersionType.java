/*
 * Get-content-version document: an oagis9 business object document whose
 * GetContentVersionDataAreaType is attached through setDataArea.
 */
package com.ibm.commerce.content.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface GetContentVersionType extends BusinessObjectDocumentType {
	GetContentVersionDataAreaType getDataArea();
	void setDataArea(GetContentVersionDataAreaType value);
}

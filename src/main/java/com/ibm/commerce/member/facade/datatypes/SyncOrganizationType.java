/*
 * Declares a business object document whose payload is a SyncOrganizationDataAreaType, which is
 * read and replaced through the data area accessors.
 */
package com.ibm.commerce.member.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface SyncOrganizationType  extends BusinessObjectDocumentType{
	SyncOrganizationDataAreaType getDataArea();

	void setDataArea(SyncOrganizationDataAreaType value);

}

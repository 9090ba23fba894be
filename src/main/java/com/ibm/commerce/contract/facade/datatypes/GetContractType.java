/*
 * Business object document whose replaceable data area is a GetContractDataAreaType.
 */
package com.ibm.commerce.contract.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface GetContractType extends BusinessObjectDocumentType {

	GetContractDataAreaType getDataArea();
	void setDataArea(GetContractDataAreaType dataArea);
}

/*
 * Business object document whose replaceable data area is a ShowContractDataAreaType.
 */
package com.ibm.commerce.contract.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface ShowContractType extends BusinessObjectDocumentType {

	ShowContractDataAreaType getDataArea();
	void setDataArea(ShowContractDataAreaType dataArea);
}

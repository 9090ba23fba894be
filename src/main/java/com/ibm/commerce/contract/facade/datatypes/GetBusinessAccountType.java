/*
 * Business object document whose data area, set and read here, is a
 * GetBusinessAccountDataAreaType.
 */
package com.ibm.commerce.contract.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface GetBusinessAccountType extends BusinessObjectDocumentType {

	GetBusinessAccountDataAreaType getDataArea();
	void setDataArea(GetBusinessAccountDataAreaType dataArea);
}

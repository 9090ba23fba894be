/*
 * Business object document whose data area, set and read here, is a
 * ShowBusinessAccountDataAreaType.
 */
package com.ibm.commerce.contract.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface ShowBusinessAccountType extends BusinessObjectDocumentType {

	ShowBusinessAccountDataAreaType getDataArea();
	void setDataArea(ShowBusinessAccountDataAreaType dataArea);
}

/*
 * Declares the get-content-spot-data request: a business object document whose data area is typed
 * as GetContentSpotDataDataAreaType.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface GetContentSpotDataType extends BusinessObjectDocumentType {
	GetContentSpotDataDataAreaType getDataArea();

	void setDataArea(GetContentSpotDataDataAreaType value);
}

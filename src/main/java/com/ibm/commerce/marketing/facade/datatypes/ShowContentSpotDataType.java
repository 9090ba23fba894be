/*
 * Document type that extends the business object document with one show content spot data area.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface ShowContentSpotDataType extends
		BusinessObjectDocumentType {
	ShowContentSpotDataDataAreaType getDataArea();
	void setDataArea(ShowContentSpotDataDataAreaType value);
}

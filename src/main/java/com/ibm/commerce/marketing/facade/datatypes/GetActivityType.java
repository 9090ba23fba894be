/*
 * Declares the get-activity request: a business object document whose data area is typed as
 * GetActivityDataAreaType.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface GetActivityType extends BusinessObjectDocumentType {
	GetActivityDataAreaType getDataArea();

	void setDataArea(GetActivityDataAreaType value);
}

/*
 * Document type that extends the business object document with one show activity data area.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface ShowActivityType extends
		BusinessObjectDocumentType {
	ShowActivityDataAreaType getDataArea();
	void setDataArea(ShowActivityDataAreaType value);
}

/*
 * Business object document whose data area is an AcknowledgeActivityDataAreaType, swapped whole
 * through setDataArea.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface AcknowledgeActivityType extends BusinessObjectDocumentType {

	AcknowledgeActivityDataAreaType getDataArea();

	void setDataArea(AcknowledgeActivityDataAreaType value);

}

/*
 * Request document for external rules, whose data area pairs a get header with rule entries.
 */
package com.ibm.commerce.infrastructure.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface GetExternalRuleType extends BusinessObjectDocumentType {
	GetExternalRuleDataAreaType getDataArea();

	void setDataArea(GetExternalRuleDataAreaType value);

}

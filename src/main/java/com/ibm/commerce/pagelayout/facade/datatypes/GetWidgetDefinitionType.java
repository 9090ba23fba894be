/*
 * Business object document for retrieving widget definitions, holding a
 * GetWidgetDefinitionDataAreaType as its data area.
 */
package com.ibm.commerce.pagelayout.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface GetWidgetDefinitionType extends BusinessObjectDocumentType {
	GetWidgetDefinitionDataAreaType getDataArea();

	void setDataArea(GetWidgetDefinitionDataAreaType value);
}

/*
 * Request document for configurations, whose data area pairs a get header with configuration
 * entries.
 */
package com.ibm.commerce.infrastructure.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface GetConfigurationType extends BusinessObjectDocumentType {
	GetConfigurationDataAreaType getDataArea();

	void setDataArea(GetConfigurationDataAreaType value);

}

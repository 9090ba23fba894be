/*
 * Show-configuration message: shared business-object-document parts plus a
 * ShowConfigurationDataAreaType attached through setDataArea.
 */
package com.ibm.commerce.infrastructure.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface ShowConfigurationType extends BusinessObjectDocumentType {
	ShowConfigurationDataAreaType getDataArea();

	void setDataArea(ShowConfigurationDataAreaType dataArea);
}

/*
 * Business object document whose data area is an AcknowledgeCampaignDataAreaType, swapped whole
 * through setDataArea.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface AcknowledgeCampaignType extends BusinessObjectDocumentType {

	AcknowledgeCampaignDataAreaType getDataArea();

	void setDataArea(AcknowledgeCampaignDataAreaType value);

}

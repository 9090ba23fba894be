/*
 * Business object document whose data area is an AcknowledgeCampaignElementTemplateDataAreaType,
 * read by getDataArea and replaced whole by setDataArea.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface AcknowledgeCampaignElementTemplateType extends BusinessObjectDocumentType {

	AcknowledgeCampaignElementTemplateDataAreaType getDataArea();

	void setDataArea(AcknowledgeCampaignElementTemplateDataAreaType value);

}

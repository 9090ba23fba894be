/*
 * Declares the get-campaign-element-template request: a business object document whose data area
 * is typed as GetCampaignElementTemplateDataAreaType.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface GetCampaignElementTemplateType extends
		BusinessObjectDocumentType {
	GetCampaignElementTemplateDataAreaType getDataArea();

	void setDataArea(GetCampaignElementTemplateDataAreaType value);
}

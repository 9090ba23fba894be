/*
 * Document type that extends the business object document with one show campaign element template
 * data area.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface ShowCampaignElementTemplateType extends
		BusinessObjectDocumentType {
	ShowCampaignElementTemplateDataAreaType getDataArea();
	void setDataArea(ShowCampaignElementTemplateDataAreaType value);
}

/*
 * Document type that extends the business object document with one show campaign data area.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface ShowCampaignType extends
		BusinessObjectDocumentType {
	ShowCampaignDataAreaType getDataArea();
	void setDataArea(ShowCampaignDataAreaType value);
}

/*
 * Declares the get-campaign request: a business object document whose data area is typed as
 * GetCampaignDataAreaType.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface GetCampaignType extends BusinessObjectDocumentType {
	GetCampaignDataAreaType getDataArea();

	void setDataArea(GetCampaignDataAreaType value);
}

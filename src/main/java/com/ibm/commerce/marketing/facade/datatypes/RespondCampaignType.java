/*
 * Extends the business object document type with a data area carrying a RespondType value and
 * campaigns.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface RespondCampaignType extends BusinessObjectDocumentType {
	public RespondCampaignDataAreaType getDataArea();
	public void setDataArea(RespondCampaignDataAreaType value);

}

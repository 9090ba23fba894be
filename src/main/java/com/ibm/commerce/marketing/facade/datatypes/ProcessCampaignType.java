/*
 * Extends the business object document type with a data area carrying a ProcessType value and
 * campaigns.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface ProcessCampaignType extends BusinessObjectDocumentType {
	public ProcessCampaignDataAreaType getDataArea();
	public void setDataArea(ProcessCampaignDataAreaType value);

}

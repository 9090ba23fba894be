/*
 * Extends the business object document type with a data area that carries a ProcessType value and
 * campaign element templates.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface ProcessCampaignElementTemplateType extends BusinessObjectDocumentType {
	public ProcessCampaignElementTemplateDataAreaType getDataArea();
	public void setDataArea(ProcessCampaignElementTemplateDataAreaType value);

}

/*
 * Extends the business object document type with a data area that carries a RespondType value and
 * campaign element templates.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface RespondCampaignElementTemplateType extends BusinessObjectDocumentType {
	public RespondCampaignElementTemplateDataAreaType getDataArea();
	public void setDataArea(RespondCampaignElementTemplateDataAreaType value);

}

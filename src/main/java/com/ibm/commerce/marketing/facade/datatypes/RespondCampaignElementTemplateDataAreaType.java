/*
 * Pairs a RespondType value with a raw list of campaign element templates that is exposed through
 * a getter only.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.RespondType;

import java.util.List;

public interface RespondCampaignElementTemplateDataAreaType {
	public RespondType getRespond();
	public void setRespond(RespondType value);

	public List getCampaignElementTemplate();

}

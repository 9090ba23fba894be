/*
 * Pairs a RespondType value with a raw campaign list that has a getter but no setter.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.RespondType;

import java.util.List;

public interface RespondCampaignDataAreaType {
	public RespondType getRespond();
	public void setRespond(RespondType value);

	public List getCampaign();

}

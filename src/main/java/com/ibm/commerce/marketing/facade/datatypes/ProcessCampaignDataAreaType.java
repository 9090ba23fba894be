/*
 * Pairs a ProcessType value with a raw campaign list that has a getter but no setter.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ProcessType;

import java.util.List;

public interface ProcessCampaignDataAreaType {
	public ProcessType getProcess();
	public void setProcess(ProcessType value);

	public List getCampaign();

}

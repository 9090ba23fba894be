/*
 * Pairs a ProcessType value with a raw list of campaign element templates that is exposed through
 * a getter only.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ProcessType;

import java.util.List;

public interface ProcessCampaignElementTemplateDataAreaType {
	public ProcessType getProcess();
	public void setProcess(ProcessType value);

	public List getCampaignElementTemplate();

}

/*
 * Pairs a ProcessType value with a raw list of marketing content that is reachable through a
 * getter only.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ProcessType;

import java.util.List;

public interface ProcessMarketingContentDataAreaType {
	public ProcessType getProcess();
	public void setProcess(ProcessType value);

	public List getMarketingContent();

}

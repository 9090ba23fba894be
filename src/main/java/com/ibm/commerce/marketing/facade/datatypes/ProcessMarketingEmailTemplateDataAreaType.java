/*
 * Pairs a ProcessType value with a raw list of marketing email templates that is exposed through a
 * getter only.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ProcessType;

import java.util.List;

public interface ProcessMarketingEmailTemplateDataAreaType {
	public ProcessType getProcess();
	public void setProcess(ProcessType value);

	public List getMarketingEmailTemplate();

}

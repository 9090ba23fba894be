/*
 * Pairs an AcknowledgeType with a raw list of campaign element templates, which has no setter.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.AcknowledgeType;

import java.util.List;

public interface AcknowledgeCampaignElementTemplateDataAreaType {

	AcknowledgeType getAcknowledge();

	void setAcknowledge(AcknowledgeType value);

	List getCampaignElementTemplate();

}

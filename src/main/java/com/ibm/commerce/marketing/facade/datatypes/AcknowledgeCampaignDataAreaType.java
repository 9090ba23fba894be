/*
 * Pairs an AcknowledgeType with a raw list of campaigns; the list has no setter.
 */
package com.ibm.commerce.marketing.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.AcknowledgeType;

import java.util.List;

public interface AcknowledgeCampaignDataAreaType {

	AcknowledgeType getAcknowledge();

	void setAcknowledge(AcknowledgeType value);

	List getCampaign();

}

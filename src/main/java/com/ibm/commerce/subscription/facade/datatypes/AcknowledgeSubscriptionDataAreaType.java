/*
 * Data area holding an AcknowledgeType verb plus a getter-only raw list of subscription entries.
 */
package com.ibm.commerce.subscription.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.AcknowledgeType;

import java.util.List;

public interface AcknowledgeSubscriptionDataAreaType {
	public AcknowledgeType getAcknowledge();
	public void setAcknowledge(AcknowledgeType value);
	public List getSubscription();
}

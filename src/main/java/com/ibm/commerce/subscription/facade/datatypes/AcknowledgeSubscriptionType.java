/*
 * Acknowledge document: a BusinessObjectDocumentType whose data area is typed as the matching
 * AcknowledgeSubscriptionDataAreaType.
 */
package com.ibm.commerce.subscription.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface AcknowledgeSubscriptionType extends BusinessObjectDocumentType {
	public AcknowledgeSubscriptionDataAreaType getDataArea();
	public void setDataArea(AcknowledgeSubscriptionDataAreaType value);
}

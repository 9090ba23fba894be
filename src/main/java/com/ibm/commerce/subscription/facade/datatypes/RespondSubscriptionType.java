/*
 * Respond document: a BusinessObjectDocumentType narrowed so its data area is a
 * RespondSubscriptionDataAreaType.
 */
package com.ibm.commerce.subscription.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface RespondSubscriptionType extends BusinessObjectDocumentType {
	public RespondSubscriptionDataAreaType getDataArea();
	public void setDataArea(RespondSubscriptionDataAreaType value);
}

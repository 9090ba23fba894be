/*
 * Get document: a BusinessObjectDocumentType whose data area is typed as
 * GetSubscriptionDataAreaType.
 */
package com.ibm.commerce.subscription.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface GetSubscriptionType extends BusinessObjectDocumentType {
	public GetSubscriptionDataAreaType getDataArea();
	public void setDataArea(GetSubscriptionDataAreaType value);
}

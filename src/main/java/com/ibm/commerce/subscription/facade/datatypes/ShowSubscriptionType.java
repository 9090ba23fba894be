/*
 * Show document: a BusinessObjectDocumentType whose data area is typed as
 * ShowSubscriptionDataAreaType.
 */
package com.ibm.commerce.subscription.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface ShowSubscriptionType extends BusinessObjectDocumentType {
	public ShowSubscriptionDataAreaType getDataArea();
	public void setDataArea(ShowSubscriptionDataAreaType value);
}

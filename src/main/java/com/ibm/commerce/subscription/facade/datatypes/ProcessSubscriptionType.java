/*
 * Process document: a BusinessObjectDocumentType narrowed so its data area is a
 * ProcessSubscriptionDataAreaType.
 */
package com.ibm.commerce.subscription.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface ProcessSubscriptionType extends BusinessObjectDocumentType {
	public ProcessSubscriptionDataAreaType getDataArea();
	public void setDataArea(ProcessSubscriptionDataAreaType value);
}

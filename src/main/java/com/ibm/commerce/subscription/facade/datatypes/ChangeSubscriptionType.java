/*
 * Change document: extends BusinessObjectDocumentType and adds a data area typed as
 * ChangeSubscriptionDataAreaType.
 */
package com.ibm.commerce.subscription.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.BusinessObjectDocumentType;

public interface ChangeSubscriptionType extends BusinessObjectDocumentType {
	public ChangeSubscriptionDataAreaType getDataArea();
	public void setDataArea(ChangeSubscriptionDataAreaType value);
}

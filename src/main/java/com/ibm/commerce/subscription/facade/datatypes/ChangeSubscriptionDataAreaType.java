/*
 * Data area holding a ChangeType verb and a getter-only raw list of subscriptions.
 */
package com.ibm.commerce.subscription.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ChangeType;

import java.util.List;

public interface ChangeSubscriptionDataAreaType {
	public ChangeType getChange();
	public void setChange(ChangeType value);
	public List getSubscription();
}

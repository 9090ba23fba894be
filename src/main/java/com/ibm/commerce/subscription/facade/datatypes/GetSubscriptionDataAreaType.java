/*
 * Data area pairing a GetType verb with a getter-only raw list of subscriptions.
 */
package com.ibm.commerce.subscription.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.GetType;

import java.util.List;

public interface GetSubscriptionDataAreaType {
	public GetType getGet();
	public void setGet(GetType value);
	public List getSubscription();
}

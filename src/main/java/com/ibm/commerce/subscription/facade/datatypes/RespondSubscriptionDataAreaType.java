/*
 * Data area pairing a RespondType verb with a raw list of subscriptions; the list has no setter.
 */
package com.ibm.commerce.subscription.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.RespondType;

import java.util.List;

public interface RespondSubscriptionDataAreaType {
	public RespondType getRespond();
	public void setRespond(RespondType value);
	public List getSubscription();
}

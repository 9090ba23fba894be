/*
 * Data area pairing a ShowType verb with a getter-only raw list of subscriptions.
 */
package com.ibm.commerce.subscription.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ShowType;

import java.util.List;

public interface ShowSubscriptionDataAreaType {
	public ShowType getShow();
	public void setShow(ShowType value);
	public List getSubscription();
}

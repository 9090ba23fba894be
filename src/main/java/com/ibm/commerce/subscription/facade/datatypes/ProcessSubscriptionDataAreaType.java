/*
 * Data area pairing a ProcessType verb with a raw list of subscriptions; the list has no setter.
 */
package com.ibm.commerce.subscription.facade.datatypes;

import com.ibm.commerce.oagis9.datatypes.ProcessType;

import java.util.List;

public interface ProcessSubscriptionDataAreaType {
	public ProcessType getProcess();
	public void setProcess(ProcessType value);
	public List getSubscription();
}

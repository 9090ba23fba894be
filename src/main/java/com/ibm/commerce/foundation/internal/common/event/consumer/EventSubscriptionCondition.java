/*
 * Declares the filter checked for a consumer's subscription: evaluateEvent returns true to pass
 * the CommonEvent on to the consumer and false to hold it back, and throws
 * CommonEventApplicationException when the event's data cannot be judged.
 */
package com.ibm.commerce.foundation.internal.common.event.consumer;

import com.ibm.commerce.foundation.internal.common.event.core.CommonEvent;
import com.ibm.commerce.foundation.internal.common.event.exception.CommonEventApplicationException;

/**
 * A condition of a subscription of a consumer: decides whether an event goes to the consumer.
 */
public interface EventSubscriptionCondition {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * @param aEvent
	 *            the event
	 * @return true when the event goes to the consumer
	 * @throws CommonEventApplicationException
	 *             when the event cannot be evaluated
	 */
	public boolean evaluateEvent(CommonEvent aEvent) throws CommonEventApplicationException;
}

/*
 * Declares the one callback through which the event infrastructure hands a CommonEvent to a
 * consumer; an implementation reports bad event data by throwing CommonEventApplicationException
 * rather than by returning a status.
 */
package com.ibm.commerce.foundation.internal.common.event.consumer;

import com.ibm.commerce.foundation.internal.common.event.core.CommonEvent;
import com.ibm.commerce.foundation.internal.common.event.exception.CommonEventApplicationException;

/**
 * A consumer of the events of the common event infrastructure.
 */
public interface EventConsumer {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Processes an event the consumer is subscribed to.
	 * 
	 * @param aEvent
	 *            the event
	 * @throws CommonEventApplicationException
	 *             when the event cannot be processed
	 */
	public void processEvent(CommonEvent aEvent) throws CommonEventApplicationException;
}

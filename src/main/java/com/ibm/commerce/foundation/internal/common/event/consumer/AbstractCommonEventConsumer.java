/*
 * Gives event consumers a shared processEvent that only writes a trace line naming the concrete
 * consumer class and the event's name and properties; it reads no other event data and throws
 * nothing, so a subclass can call it first and then do its own processing.
 */
package com.ibm.commerce.foundation.internal.common.event.consumer;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.event.core.CommonEvent;
import com.ibm.commerce.foundation.internal.common.event.exception.CommonEventApplicationException;

import java.util.logging.Logger;

/**
 * The base of the event consumers: traces each event the consumer gets. Subclasses process the
 * events after calling this class.
 */
public abstract class AbstractCommonEventConsumer implements EventConsumer {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = AbstractCommonEventConsumer.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(AbstractCommonEventConsumer.class);

	/**
	 * Traces the event the consumer gets.
	 * 
	 * @param aEvent
	 *            the event
	 */
	public void processEvent(CommonEvent aEvent) throws CommonEventApplicationException {
		final String METHODNAME = "processEvent(CommonEvent)"; //$NON-NLS-1$
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			// getClass() gives the subclass actually running, not this base class, and the string
			// is built only when tracing is on.
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, getClass().getName()
					+ " received " + aEvent); //$NON-NLS-1$
		}
	}
}

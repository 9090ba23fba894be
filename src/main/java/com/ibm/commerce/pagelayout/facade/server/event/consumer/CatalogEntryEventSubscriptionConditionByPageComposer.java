/*
 * Subscription condition for catalog entry events that accepts every event for the page composer
 * consumer: evaluateEvent does not read the event's contents and returns true.
 */
package com.ibm.commerce.pagelayout.facade.server.event.consumer;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.event.consumer.EventSubscriptionCondition;
import com.ibm.commerce.foundation.internal.common.event.core.CommonEvent;
import com.ibm.commerce.foundation.internal.common.event.exception.CommonEventApplicationException;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class determines if a CatalogEntry event should consumed by the PageComposer event consumer.
 */
public class CatalogEntryEventSubscriptionConditionByPageComposer implements EventSubscriptionCondition {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	private static final String CLASSNAME = CatalogEntryEventSubscriptionConditionByPageComposer.class.getName();
	private static final Logger LOGGER = 
		LoggingHelper.getLogger(CatalogEntryEventSubscriptionConditionByPageComposer.class);

	/* (non-Javadoc)
	 * @see com.ibm.commerce.foundation.internal.common.event.consumer.EventSubscriptionCondition#evaluateEvent(com.ibm.commerce.foundation.internal.common.event.core.CommonEvent)
	 */
	public boolean evaluateEvent(CommonEvent commonEvent) throws CommonEventApplicationException {
		final String METHODNAME = "evaluateEvent(CommonEvent)";

		LOGGER.entering(CLASSNAME, METHODNAME, commonEvent);

		// The false initial value is replaced before the return, so the method returns true for
		// any event, including null, since commonEvent is only passed to the logger.
		boolean isEventValid = false;

		LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "By default, this event is valid.");
		isEventValid = true;
		
		// The result is boxed because Logger.exiting takes an Object result.
		LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(isEventValid));
		return isEventValid;
	}	
}

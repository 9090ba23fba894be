package com.ibm.commerce.pagelayout.facade.server.event.consumer;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.event.consumer.EventSubscriptionCondition;
import com.ibm.commerce.foundation.internal.common.event.core.CommonEvent;
import com.ibm.commerce.foundation.internal.common.event.exception.CommonEventApplicationException;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class determines if a CatalogGroup event should consumed by the PageComposer event consumer.
 */

public class CatalogGroupEventSubscriptionConditionByPageComposer implements EventSubscriptionCondition {
	
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	private static final String CLASSNAME = CatalogGroupEventSubscriptionConditionByPageComposer.class.getName();
	private static final Logger LOGGER = 
		LoggingHelper.getLogger(CatalogGroupEventSubscriptionConditionByPageComposer.class);
	
	/**
	 * Returns a boolean indicating if the specified common event
	 * should be consumed by the PageComposer event consumer.
	 * <p>
	 * @param commonEvent The common event.
	 * 
	 * @return <code>true</code>, if the specified common event
	 *         should be consumed.
	 *         Otherwise, return <code>false</code>.
	 *
	 * @throws CommonEventApplicationException When an exception occurs in determining if
	 *                                         the common event should be consumed.
	 */
	public boolean evaluateEvent(CommonEvent commonEvent) throws CommonEventApplicationException {
		// Every event is accepted; this condition adds no filter, so narrowing events is the
		// consumer's job.
		final String METHODNAME = "evaluateEvent(CommonEvent)";

		LOGGER.entering(CLASSNAME, METHODNAME, commonEvent);

		boolean isEventValid = false;

		LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, "By default, this event is valid.");
		// Always true; changing this to real checks would stop events reaching the PageComposer
		// consumer.
		isEventValid = true;
		
		LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(isEventValid));
		return isEventValid;
	}
}

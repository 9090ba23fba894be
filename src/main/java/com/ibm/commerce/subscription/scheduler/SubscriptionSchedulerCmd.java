/*
 * Declares a scheduler controller command type that carries default values for batch size, retry
 * count and delay after failure.
 */
package com.ibm.commerce.subscription.scheduler;

import com.ibm.commerce.command.ControllerCommand;

public interface SubscriptionSchedulerCmd extends ControllerCommand {

	public static final String COPYRIGHT =
			"(c) Copyright International Business Machines Corporation 1996,2008";

	/* The default batch size for scheduled actions. */
	public static final Integer DEFAULT_BATCH_SIZE = new Integer(50);

	/**
	 * These defaults are boxed Integers built with new, so compare them with equals rather than
	 * ==.
	 */
	public static final Integer DEFAULT_RETRY_COUNT_FOR_ANY_ACTION = new Integer(0);

	public static final Integer DEFAULT_DELAY_FOR_FAILURE = new Integer(60);
}

/*
 * Hands out new CommonEvent objects through one shared instance; since CommonEvent's constructor
 * is package-private, this is how code in other packages creates events.
 */
package com.ibm.commerce.foundation.internal.common.event.core;

/**
 * Creates the events of the common event infrastructure.
 */
public class CommonEventFactory {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * The single instance.
	 */
	private static final CommonEventFactory INSTANCE = new CommonEventFactory();

	private CommonEventFactory() {
	}

	/**
	 * @return the factory
	 */
	public static CommonEventFactory getInstance() {
		return INSTANCE;
	}

	/**
	 * @param astrEventName
	 *            the name of the event
	 * @return a new event of that name, without properties
	 */
	public CommonEvent createEvent(String astrEventName) {
		// Each call makes a fresh event with empty properties and objects; nothing is cached or
		// reused.
		return new CommonEvent(astrEventName);
	}
}

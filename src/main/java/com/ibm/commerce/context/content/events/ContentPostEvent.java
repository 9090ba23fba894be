package com.ibm.commerce.context.content.events;

import com.ibm.commerce.exception.ECException;

/**
 * A ContentEvent subtype that adds no behaviour. It lets listeners tell post events apart by their
 * class.
 */
public class ContentPostEvent extends ContentEvent {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Create a newly initialized <code>ContentPostEvent</code> with the specified data.
	 * 
	 * @param userData
	 *            data that the requester wishes to send to listeners (can be anything).
	 */
	public ContentPostEvent(ContentData userData) {
		// Hands the user data straight to ContentEvent, with no change in delivery.
		super(userData);
	}

	/**
	 * Create a newly initialized <code>ContentPostEvent</code> with the specified data.
	 * 
	 * @param userData
	 *            data that the requester wishes to send to listeners (can be anything).
	 * 
	 * @param synchronous
	 *            whether the event is fired synchronously
	 * 
	 * @throws ECException
	 */
	public ContentPostEvent(ContentData userData, boolean synchronous) throws ECException {
		// Passes the synchronous flag through to ContentEvent unchanged.
		super(userData, synchronous);
	}

}

package com.ibm.commerce.context.content.events;

import com.ibm.commerce.event.WCSEvent;
import com.ibm.commerce.exception.ECException;

/**
 * @see WCSEvent
 * 
 *      This class represents a WCSEvent that has occurred within the Content structure of WebSphere Commerce.
 * 
 */
public class ContentEvent extends WCSEvent {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Create a newly initialized <code>ContentEvent</code> with the specified data.
	 * 
	 * @param userData
	 *            data that the requester wishes to send to listeners (can be anything).
	 */
	public ContentEvent(ContentData userData) {
		// Passes the ContentData on as the event's user data, using the superclass default for how
		// the event is delivered.
		super(userData);
	}

	/**
	 * Create a newly initialized <code>ContentEvent</code> with the specified data.
	 * 
	 * @param userData
	 *            data that the requester wishes to send to listeners (can be anything).
	 * 
	 * @param synchronous
	 *            whether the event is fired synchronously
	 * 
	 * @throws ECException
	 */
	public ContentEvent(ContentData userData, boolean synchronous) throws ECException {
		// Every ContentEventFactory method passes true here, so listeners run in the caller's
		// thread before the factory method returns.
		super(userData, synchronous);
	}

}

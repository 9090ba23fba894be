package com.ibm.commerce.event;

import com.ibm.commerce.exception.ECException;

/**
 * A listener of the events of the server. It registers with WCSEventSource for the event
 * classes it handles.
 */
public interface WCSEventListener {

	/**
	 * Handles an event.
	 * @param event the event
	 * @exception ECException if the handling fails; a synchronous event passes it on to the code
	 *            that raised the event
	 */
	void processActivityEvent(WCSEvent event) throws ECException;

	/**
	 * @return true if the listener must handle an event inside a transaction
	 */
	boolean isTransactionRequired();
}

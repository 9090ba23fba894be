/*
 * Raises a server event as part of creating it. The one-argument constructor always hands the
 * event to WCSEventSource for delivery on another thread. The two-argument constructor may instead
 * deliver it at once, before the constructor returns. Listeners read the payload through
 * getEventData.
 */
package com.ibm.commerce.event;

import com.ibm.commerce.exception.ECException;

import java.io.Serializable;

/**
 * An event of the server. Creating the event raises it: WCSEventSource delivers it to the
 * listeners registered for its class, either at once in the thread that creates it
 * (synchronous), or on another thread (asynchronous, the default).
 */
public class WCSEvent implements Serializable {

	private final Object iEventData;

	/**
	 * Creates and raises an asynchronous event.
	 * @param eventData the data of the event
	 */
	public WCSEvent(Object eventData) {
		// The data is assigned before delivery so listeners already see it. Fields of a subclass
		// are assigned only after this constructor returns, so a listener should rely on eventData
		// alone.
		iEventData = eventData;
		WCSEventSource.singleton().deliverAsynchronously(this);
	}

	/**
	 * Creates and raises an event.
	 * @param eventData the data of the event
	 * @param synchronous true to deliver the event at once in this thread
	 * @exception ECException if a listener of a synchronous event fails
	 */
	public WCSEvent(Object eventData, boolean synchronous) throws ECException {
		iEventData = eventData;
		if (synchronous) {
			// Runs every listener before the constructor returns; an ECException from a listener
			// stops delivery and leaves the constructor.
			WCSEventSource.singleton().deliverSynchronously(this);
		} else {
			WCSEventSource.singleton().deliverAsynchronously(this);
		}
	}

	/**
	 * @return the data of the event
	 */
	public Object getEventData() {
		return iEventData;
	}
}

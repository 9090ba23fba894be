/*
 * Narrows the events a WCSEvent carries down to those a sub-class wants: processActivityEvent
 * unwraps the payload, checks that it is a CommonBaseEvent, compares its extension name with
 * getEvents(), and only then calls processEvent. getEvents() is called again for each event, so a
 * sub-class may change its set between events. Any other payload is dropped silently.
 */
package com.ibm.commerce.event.impl;

import com.ibm.commerce.event.WCSEvent;
import com.ibm.commerce.event.WCSEventListener;
import com.ibm.commerce.exception.ECException;

import java.util.Set;

import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;

/**
 * The base of a listener of EC events: Common Base Events that an EC event container
 * (a WCSEvent sub-class) carries. A sub-class names its container class and the extension
 * names it handles, and processes each such event.
 */
public abstract class AbstractECEventListener implements WCSEventListener {

	/**
	 * Processes a Common Base Event whose extension name is one of {@link #getEvents()}.
	 *
	 * @param commonBaseEvent the event to process
	 */
	public abstract void processEvent(CommonBaseEvent commonBaseEvent);

	/**
	 * @return the EC event container class in which the events of this listener are delivered
	 */
	public abstract Class getECEventContainer();

	/**
	 * @return the set of the extension names of the events this listener processes
	 */
	public abstract Set getEvents();

	/**
	 * Takes the Common Base Event out of its container and processes it when this listener
	 * handles its extension name.
	 *
	 * @param event the EC event container
	 * @exception ECException not thrown here; a sub-class handles its own failures
	 */
	public void processActivityEvent(WCSEvent event) throws ECException {
		Object data = event.getEventData();
		// Payloads of any other type, null included, are ignored without error.
		if (data instanceof CommonBaseEvent) {
			CommonBaseEvent commonBaseEvent = (CommonBaseEvent) data;
			Set events = getEvents();
			// A null set from getEvents() lets every Common Base Event through; otherwise the
			// extension name must be in the set.
			if (events == null || events.contains(commonBaseEvent.getExtensionName())) {
				processEvent(commonBaseEvent);
			}
		}
	}

	/**
	 * @return false: the events are processed outside a transaction
	 */
	public boolean isTransactionRequired() {
		return false;
	}
}

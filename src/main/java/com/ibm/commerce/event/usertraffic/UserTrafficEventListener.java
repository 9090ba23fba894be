/*
 * Registers itself with the WCSEventSource singleton as a listener of UserTrafficEvent alone and
 * unregisters itself, following the enable and destroy calls of the component configuration.
 */
package com.ibm.commerce.event.usertraffic;

import com.ibm.commerce.event.EventComponentConfiguration;
import com.ibm.commerce.event.WCSEventListener;
import com.ibm.commerce.event.WCSEventSource;

/**
 * The base of a listener of user traffic events, started as a component of the server: when
 * enabled it listens to the UserTrafficEvents, and stops when disabled or destroyed. A
 * sub-class handles each event in processActivityEvent, in a transaction.
 */
public abstract class UserTrafficEventListener extends EventComponentConfiguration implements WCSEventListener {

	public void enable(boolean enable) throws Exception {
		if (enable) {
			WCSEventSource.singleton().addWCSEventListener(this, UserTrafficEvent.class);
		} else {
			WCSEventSource.singleton().removeWCSEventListener(this);
		}
	}

	public void destroy() {
		WCSEventSource.singleton().removeWCSEventListener(this);
	}

	/**
	 * Unlike AbstractECEventListener, which answers false, this listener answers true, so its
	 * events are handled in a transaction.
	 */
	public boolean isTransactionRequired() {
		return true;
	}
}

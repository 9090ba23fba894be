/*
 * Wraps a UserTrafficData as the data of a WCSEvent; the constructor only passes it to the
 * superclass.
 */
package com.ibm.commerce.event.usertraffic;

import com.ibm.commerce.event.WCSEvent;

/**
 * A shopper's request, sent to the user traffic listeners with its UserTrafficData; creating the
 * event delivers it, on another thread.
 */
public class UserTrafficEvent extends WCSEvent {

	public UserTrafficEvent(UserTrafficData data) {
		super(data);
	}
}

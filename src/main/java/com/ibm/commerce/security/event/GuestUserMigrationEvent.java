package com.ibm.commerce.security.event;

import com.ibm.commerce.event.WCSEvent;
import com.ibm.commerce.exception.ECException;

/**
 * Raised when a guest user's data is to move to the user now logged on; its data is a
 * GuestUserMigrationData. The listeners run at once, in the logon's thread and transaction.
 */
public class GuestUserMigrationEvent extends WCSEvent {

	private static final long serialVersionUID = 1L;

	/**
	 * Creates and raises the event.
	 *
	 * @param data the migration's data
	 * @exception ECException if a listener fails
	 */
	public GuestUserMigrationEvent(GuestUserMigrationData data) throws ECException {
		super(data, true);
	}
}

/*
 * Serializes the requests of one activity by taking a keyed lock on its id, unless the request's
 * command is in the configured set of commands that are not serialized. serializeActivity is the
 * only way in, since the constructor is private. A lock that is not acquired in time, or whose
 * wait is interrupted, is logged and the request goes on.
 */
package com.ibm.commerce.datatype;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.HashSet;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The lock of a business context activity (a session): the requests of one activity take it when
 * they start, so that they run one after the other. It is held until the request's transaction
 * ends. Commands named in the configuration (by class name) are not serialized.
 */
public class ActivityGUIDLock extends AbstractKeyedWCLock {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASS_NAME = ActivityGUIDLock.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(CLASS_NAME);

	/** The configured class names of the commands whose requests are not serialized. */
	private static final String NO_SERIALIZATION_COMMANDS_CONFIG_NAME = CLASS_NAME + "/noSerializationCommands"; //$NON-NLS-1$

	/**
	 * Private: locks are made only in serializeActivity, and a held lock stays reachable through
	 * the thread's held list and the transaction cache.
	 */
	private ActivityGUIDLock(Long anActivityGUID) {
		super(anActivityGUID);
	}

	/**
	 * Serializes the request with the other requests of the activity: waits until no other
	 * transaction holds the activity's lock, and holds it until this transaction ends. A lock that
	 * cannot be acquired (the wait is over or interrupted) is logged, and the request goes on.
	 *
	 * @param aCommand the command of the request (its class name, class or instance), or null
	 * @param anActivityGUID the activity
	 * @param anRunAsUserId the user the request runs as
	 */
	public static void serializeActivity(Object aCommand, Long anActivityGUID, Long anRunAsUserId) {
		final String METHODNAME = "serializeActivity";
		String strCommand = myGetCommandName(aCommand);
		// The configured set is read only when a command name is known and the configuration is
		// initialized; otherwise every request is serialized. A command given as a String, a Class
		// or an instance matches the same set entry, its class name.
		if (strCommand != null && WCConfigProperties.isInitialized()) {
			HashSet setNoSerialization = WCConfigProperties.getStringConfigValues(NO_SERIALIZATION_COMMANDS_CONFIG_NAME, null);
			if (setNoSerialization != null && setNoSerialization.contains(strCommand)) {
				return;
			}
		}
		ActivityGUIDLock lock = new ActivityGUIDLock(anActivityGUID);
		try {
			if (!lock.acquire()) {
				LOGGER.logp(Level.WARNING, CLASS_NAME, METHODNAME, "The lock of activity " + anActivityGUID
						+ " (user " + anRunAsUserId + ", command " + strCommand
						+ ") was not acquired in time; the request goes on without it.");
			}
		} catch (InterruptedException e) {
			// Setting the interrupt flag again lets code further up the request see the
			// interruption that ended the wait in acquire.
			Thread.currentThread().interrupt();
			LOGGER.logp(Level.WARNING, CLASS_NAME, METHODNAME, "Interrupted while waiting for the lock of activity "
					+ anActivityGUID + " (user " + anRunAsUserId + ", command " + strCommand + ").");
		}
	}

	private static String myGetCommandName(Object aCommand) {
		if (aCommand == null) {
			return null;
		}
		// A String is taken as the class name itself, a Class gives its own name, and any other
		// object gives the name of its runtime class.
		if (aCommand instanceof String) {
			return (String) aCommand;
		}
		if (aCommand instanceof Class) {
			return ((Class) aCommand).getName();
		}
		return aCommand.getClass().getName();
	}
}

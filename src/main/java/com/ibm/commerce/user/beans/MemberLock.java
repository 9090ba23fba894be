/*
 * Builds keyed locks on member IDs and acquires them without letting a failure stop the caller. A
 * lock that is not acquired in time, a wait that is interrupted and a runtime failure are each
 * logged as a warning, and the request then runs unlocked. A list of locks is taken one after
 * another in list order. The class also reads the SPI user's session timeout from the
 * configuration and gives 0 until the configuration is loaded.
 */
package com.ibm.commerce.user.beans;

import com.ibm.commerce.datatype.AbstractKeyedWCLock;
import com.ibm.commerce.datatype.WCConfigProperties;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * The lock of a member (a user or an organization): the transactions that change the data of a
 * member's activities (its business context) take it first, so that they run one after the other
 * for that member. It is held until the transaction ends. Several members are locked in the order
 * the caller gives (callers sort them, so that two threads cannot wait for each other).
 * <p>
 * It also holds the session timeout that overrides the inactivity timeout for the activities of
 * the SPI user (the user of server to server calls).
 */
public class MemberLock extends AbstractKeyedWCLock {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	/**
	 * Serves both as the logger name and as the prefix of the configuration key below.
	 */
	private static final String CLASS_NAME = MemberLock.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(CLASS_NAME);

	/**
	 * The configured session timeout of the SPI user's activities, in milliseconds; not configured
	 * or 0 for none.
	 */
	private static final String SPI_USER_SESSION_TIMEOUT_CONFIG_NAME = CLASS_NAME + "/spiUserSessionTimeoutOverrideMillis"; //$NON-NLS-1$

	/**
	 * Private, so locks are made only through newMemberLock.
	 */
	private MemberLock(Long anMemberId) {
		super(anMemberId);
	}

	/**
	 * @param anMemberId the member to lock
	 * @return a lock of the member, not acquired yet
	 */
	public static MemberLock newMemberLock(Long anMemberId) {
		return new MemberLock(anMemberId);
	}

	/**
	 * @return the member this lock locks
	 */
	public Long getMemberId() {
		return (Long) getKey();
	}

	/**
	 * Acquires the lock, whichever member it locks. A lock that cannot be acquired (the wait is
	 * over or interrupted) is logged, and the caller goes on without it.
	 *
	 * @param aLock the lock to acquire
	 */
	public static void acquireLockIgnoreExceptionForceSerialization(MemberLock aLock) {
		final String METHODNAME = "acquireLockIgnoreExceptionForceSerialization";
		try {
			if (!aLock.acquire()) {
				LOGGER.logp(Level.WARNING, CLASS_NAME, METHODNAME, "The lock of member " + aLock.getMemberId()
						+ " was not acquired in time; the request goes on without it.");
			}
		} catch (InterruptedException e) {
			// Restores the interrupt flag, so code later in the request can still see that the
			// thread was interrupted.
			Thread.currentThread().interrupt();
			LOGGER.logp(Level.WARNING, CLASS_NAME, METHODNAME, "Interrupted while waiting for the lock of member "
					+ aLock.getMemberId() + "; the request goes on without it.");
		} catch (RuntimeException e) {
			LOGGER.logp(Level.WARNING, CLASS_NAME, METHODNAME, "The lock of member " + aLock.getMemberId()
					+ " was not acquired.", e);
		}
	}

	/**
	 * Acquires the locks in the order of the list, as
	 * {@link #acquireLockIgnoreExceptionForceSerialization(MemberLock)} does each.
	 *
	 * @param alistLocks the locks to acquire
	 */
	public static void acquireLocksIgnoreExceptionsForceSerialization(List<MemberLock> alistLocks) {
		// A lock that fails does not stop the loop and the locks after it are still tried, so some
		// members may end up locked and others not.
		for (MemberLock lock : alistLocks) {
			acquireLockIgnoreExceptionForceSerialization(lock);
		}
	}

	/**
	 * @return whether a session timeout is configured for the SPI user's activities
	 */
	public static boolean isSpiUserSessionTimeoutOverride() {
		// A configured value of zero or less counts as no override.
		return getSpiUserSessionTimeoutOverrideMillis() > 0;
	}

	/**
	 * @return the session timeout configured for the SPI user's activities in milliseconds, or 0
	 */
	public static long getSpiUserSessionTimeoutOverrideMillis() {
		if (!WCConfigProperties.isInitialized()) {
			return 0;
		}
		// The configured integer is widened to long. For example, a value of 300000 gives a
		// five-minute override, and a missing key gives 0.
		return WCConfigProperties.getIntegerConfigValue(SPI_USER_SESSION_TIMEOUT_CONFIG_NAME, 0);
	}
}

/*
 * Checks a logon ID and password against the user registry for the business context service and
 * returns the user's ID when they match. The registry entry supplies the stored password, its salt
 * and the user's status. PasswordValidationHelper hashes the given password the same way and
 * compares the result, and any failure along the way yields null.
 */
package com.ibm.commerce.component.contextservice.util;

import com.ibm.commerce.component.contextservice.ActivityData;
import com.ibm.commerce.ras.ECTrace;
import com.ibm.commerce.security.commands.helper.PasswordValidationHelper;
import com.ibm.commerce.user.objects.UserRegistryAccessBean;

/**
 * Checks the logon ID and password with which an activity of the business context service is
 * begun, against the user registry.
 */
public final class AuthenticationHelper {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASS_NAME = AuthenticationHelper.class.getName();

	/** The status of a user registry entry whose user may log on. */
	private static final Integer STATUS_ENABLED = Integer.valueOf(1);

	private AuthenticationHelper() {
	}

	/**
	 * Checks the credentials: the logon ID must name an enabled user in the user registry, and
	 * the password hashed with the user's salt (and the version of the stored value) must be the
	 * stored password.
	 *
	 * @param astrLogonId the logon ID
	 * @param astrPassword the password
	 * @param aInitData the initial data of the activity
	 * @return the ID of the user, or null when the credentials are not valid
	 */
	public static Long isCredentialsValid(String astrLogonId, String astrPassword, ActivityData aInitData) {
		final String strMethodName = "isCredentialsValid(String,String,ActivityData)";
		final boolean traceEnabled = ECTrace.traceEnabled(52L);
		if (traceEnabled) {
			// The password is left out of the entry trace.
			ECTrace.entry(52L, CLASS_NAME, strMethodName, new Object[] { astrLogonId, aInitData });
		}
		Long nUserId = null;
		// Without a logon ID or a password no lookup is made, and null is returned.
		if (astrLogonId != null && astrPassword != null) {
			try {
				UserRegistryAccessBean abUserRegistry = new UserRegistryAccessBean().findByUserLogonId(astrLogonId);
				byte[] storedPassword = abUserRegistry.getLogonPassword();
				// The given password is hashed with the user's salt and the version suffix read
				// from the stored value, then padded, so the result can be compared byte for byte
				// with the stored bytes.
				byte[] givenPassword = PasswordValidationHelper.padPassword(
						PasswordValidationHelper.generateOneWayHashedPassword(astrPassword, abUserRegistry.getSalt(),
								PasswordValidationHelper.getVersionSuffix(storedPassword)));
				// The second test asks the helper whether the stored value needs updating for
				// multiple hash algorithms, given this password and salt; if so, the password also
				// counts as valid.
				boolean bPasswordValid = PasswordValidationHelper.isEncryptedPasswordsEqual(givenPassword, storedPassword)
						|| PasswordValidationHelper.isPasswordUpdateForMultiHashAlgorithmsRequired(storedPassword,
								astrPassword, abUserRegistry.getSalt());
				// A correct password is not enough: a user whose registry status is not 1 gets
				// null.
				if (bPasswordValid && STATUS_ENABLED.equals(abUserRegistry.getStatusInEJBType())) {
					nUserId = abUserRegistry.getUserIdInEJBType();
				}
			} catch (Exception e) {
				// An unknown logon ID, or a registry that cannot be read: the credentials are not valid.
				if (traceEnabled) {
					ECTrace.trace(52L, CLASS_NAME, strMethodName, "Credentials not verified: " + e);
				}
				nUserId = null;
			}
		}
		if (traceEnabled) {
			ECTrace.exit(52L, CLASS_NAME, strMethodName, nUserId);
		}
		return nUserId;
	}
}

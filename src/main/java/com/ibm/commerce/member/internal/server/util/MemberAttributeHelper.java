/*
 * Decides whether a user, given by personalization ID, may be tracked for marketing in a store,
 * using a single JDBC query for the stored consent attribute. isMarketingTrackingOptIn opens its
 * own connection, binds the ID, the attribute name and the store, and lets the first returned row
 * decide. Every JDBC resource is closed in nested finally blocks, innermost first.
 */
package com.ibm.commerce.member.internal.server.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;

/**
 * Reads member attributes (MBRATTR, MBRATTRVAL) that the runtime needs about a user, such as the
 * user's consent to marketing tracking in a store.
 */
public class MemberAttributeHelper {

	private static final String CLASSNAME = MemberAttributeHelper.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(MemberAttributeHelper.class);

	/** The member attribute that holds a user's consent to marketing tracking. */
	public static final String MARKETING_TRACKING_CONSENT = "marketingTrackingConsent";

	/** The stored value of a given consent. */
	public static final String CONSENT_GIVEN = "1";

	/** The consent of the user of a personalization id in a store (or for all stores: null store). */
	private static final String SQL_MARKETING_TRACKING_CONSENT =
		"SELECT MBRATTRVAL.STRINGVALUE, MBRATTRVAL.INTEGERVALUE FROM MBRATTRVAL, MBRATTR, USERS"
			+ " WHERE USERS.PERSONALIZATIONID = ? AND MBRATTRVAL.MEMBER_ID = USERS.USERS_ID"
			+ " AND MBRATTRVAL.MBRATTR_ID = MBRATTR.MBRATTR_ID AND MBRATTR.NAME = ?"
			+ " AND (MBRATTRVAL.STOREENT_ID = ? OR MBRATTRVAL.STOREENT_ID IS NULL)"
			+ " ORDER BY MBRATTRVAL.STOREENT_ID";

	private MemberAttributeHelper() {
	}

	/**
	 * Whether the user of the personalization id may be tracked for marketing in the store: the
	 * user's stored consent for the store (else for all stores) decides; a user who has no stored
	 * consent has not been asked and is tracked. Where the consent cannot be read, the user is
	 * not tracked.
	 * @param personalizationId the personalization id of the user
	 * @param storeId the store
	 * @return true where the user is opted in to marketing tracking
	 */
	public static boolean isMarketingTrackingOptIn(String personalizationId, Integer storeId) {
		final String METHODNAME = "isMarketingTrackingOptIn";
		boolean traceEnabled = LoggingHelper.isEntryExitTraceEnabled(LOGGER);
		if (traceEnabled) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { personalizationId, storeId });
		}
		// Starts as true, so a user with no consent row for this store or for all stores counts as
		// not yet asked and is tracked.
		boolean optIn = true;
		try {
			Connection connection = BaseJDBCHelper.getDataSource().getConnection();
			try {
				PreparedStatement statement = connection.prepareStatement(SQL_MARKETING_TRACKING_CONSENT);
				try {
					statement.setString(1, personalizationId);
					statement.setString(2, MARKETING_TRACKING_CONSENT);
					// A null store is bound as 0; rows with a null STOREENT_ID still match through
					// the IS NULL branch of the query.
					statement.setInt(3, storeId == null ? 0 : storeId.intValue());
					ResultSet resultSet = statement.executeQuery();
					try {
						// Only the first row in STOREENT_ID order is read, so a user with both a
						// store row and an all-stores row gets the one the ordering puts first.
						if (resultSet.next()) {
							String value = resultSet.getString(1);
							// Consent may be stored as text or as a number: a null STRINGVALUE
							// falls back to INTEGERVALUE, and wasNull keeps a null INTEGERVALUE
							// from reading as 0.
							if (value == null) {
								int intValue = resultSet.getInt(2);
								value = resultSet.wasNull() ? null : String.valueOf(intValue);
							}
							// Only "1" after trimming means consent: STRINGVALUE " 1" or
							// INTEGERVALUE 1 gives true, while "0", 2 or two null columns give
							// false.
							optIn = CONSENT_GIVEN.equals(value == null ? null : value.trim());
						}
					} finally {
						resultSet.close();
					}
				} finally {
					statement.close();
				}
			} finally {
				connection.close();
			}
		} catch (Exception e) {
			LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "marketing tracking consent not read: " + e.toString());
			// Any failure, from getting the connection to reading the row, logs a warning and
			// answers false, so tracking is never assumed when consent cannot be read.
			optIn = false;
		}
		if (traceEnabled) {
			LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(optIn));
		}
		return optIn;
	}
}

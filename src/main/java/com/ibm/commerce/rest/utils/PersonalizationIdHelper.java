/*
 * Reads one column of one user row with plain JDBC and turns the checked SQL and naming exceptions
 * into ECSystemException, so callers handle one exception type. The result set, statement and
 * connection are closed innermost first, with the statement and connection in nested finally
 * blocks.
 */
package com.ibm.commerce.rest.utils;

import com.ibm.commerce.base.helpers.BaseJDBCHelper;
import com.ibm.commerce.exception.ECException;
import com.ibm.commerce.exception.ECSystemException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.ras.ECMessage;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.logging.Logger;

import javax.naming.NamingException;

/**
 * Finds the personalization ID of a user (USERS.PERSONALIZATIONID), the ID under which the
 * user's behavior is kept across sessions.
 */
public final class PersonalizationIdHelper {

	private static final String CLASSNAME = PersonalizationIdHelper.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(PersonalizationIdHelper.class);

	private static final String SQL_PERSONALIZATION_ID = "SELECT PERSONALIZATIONID FROM USERS WHERE USERS_ID = ?";

	private PersonalizationIdHelper() {
	}

	/**
	 * The personalization ID of the user.
	 *
	 * @param userId the user
	 * @return the personalization ID, or null when the user has none or does not exist
	 * @exception ECException when the user cannot be read
	 */
	public static String getPersonalizationId(Long userId) throws ECException {
		final String METHODNAME = "getPersonalizationId";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, userId);
		}
		String personalizationId = null;
		try {
			// Looking up the data source can throw NamingException, and opening the connection can
			// throw SQLException; both are caught below.
			Connection connection = BaseJDBCHelper.getDataSource().getConnection();
			try {
				PreparedStatement statement = connection.prepareStatement(SQL_PERSONALIZATION_ID);
				try {
					// A null userId throws NullPointerException here. That is not one of the
					// caught types, so it passes through unwrapped.
					statement.setLong(1, userId.longValue());
					ResultSet resultSet = statement.executeQuery();
					// Only the first row is read; with no row the result stays null.
					if (resultSet.next()) {
						personalizationId = resultSet.getString(1);
					}
					resultSet.close();
				} finally {
					statement.close();
				}
			} finally {
				connection.close();
			}
		} catch (SQLException e) {
			// The original exception is kept as the cause, along with the class and method names.
			throw new ECSystemException(ECMessage._ERR_SQL_EXCEPTION, CLASSNAME, METHODNAME, e);
		} catch (NamingException e) {
			throw new ECSystemException(ECMessage._ERR_NAMING_EXCEPTION, CLASSNAME, METHODNAME, e);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, personalizationId);
		}
		return personalizationId;
	}
}

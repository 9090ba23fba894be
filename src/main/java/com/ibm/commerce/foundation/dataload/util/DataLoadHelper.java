/*
 * Gathers static helpers used across the data load. They allocate primary keys, turn objects,
 * times and exceptions into text, and build messages from the data load logger's resource bundle.
 * They also read the run's parameters from the Environment singleton and the store of the business
 * context, and find a table row by a unique index. Key allocation takes one of two routes: the
 * load's own key database connection when DBManager has one, otherwise the server's ECKeyManager.
 */
package com.ibm.commerce.foundation.dataload.util;

import com.ibm.commerce.context.base.BaseContext;
import com.ibm.commerce.foundation.common.config.FoundationConfiguration;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.sdo.SDOHelper;
import com.ibm.commerce.foundation.dataload.Environment;
import com.ibm.commerce.foundation.dataload.database.DBConnection;
import com.ibm.commerce.foundation.dataload.database.DBManager;
import com.ibm.commerce.foundation.dataload.exception.DataLoadConfigException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadSystemException;
import com.ibm.commerce.foundation.dataload.object.TableDataObject;
import com.ibm.commerce.foundation.internal.common.exception.ExceptionHelper;
import com.ibm.commerce.foundation.server.services.businesscontext.ContextServiceFactory;
import com.ibm.commerce.key.CreateKeyException;
import com.ibm.commerce.key.ECKeyManager;

import commonj.sdo.DataObject;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.Map;
import java.util.ResourceBundle;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.LogManager;
import java.util.logging.Logger;

/**
 * Helpers of the data load: the text of data objects, messages and exceptions for the trace and
 * the reports, times in seconds, whether the load runs stand-alone, the parameters the load was
 * started with (the properties of its {@link Environment}) and rows looked up by a unique index.
 */
public class DataLoadHelper {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final Logger LOGGER = LoggingHelper.getLogger(DataLoadHelper.class);

	/**
	 * The parameter that is true when the load runs as part of a store publish.
	 */
	public static final String PARAMETER_STORE_PUBLISH = "storePublish"; //$NON-NLS-1$

	/**
	 * The parameter that names the workspace the load runs in.
	 */
	public static final String PARAMETER_WORKSPACE_IDENTIFIER = "workspaceIdentifier"; //$NON-NLS-1$

	/**
	 * @param astrTableName
	 *            the table, as the key manager names it (KEYS.TABLENAME)
	 * @return the next primary key of the table: in a load that has a target database of its own
	 *         (the data load utility), the counter of the table in KEYS moved on by one on the key
	 *         connection, which commits on its own; else from the key manager of the server
	 * @throws DataLoadSystemException
	 *             _ERR_KEY_GENERATION when the key manager cannot give a key
	 */
	public static Long getNextKey(String astrTableName) throws DataLoadException {
		// When DBManager gives a key connection, keys come from the KEYS table through it and
		// ECKeyManager is never asked.
		DBConnection keyConnection = DBManager.getInstance().getKeyDatabaseConnection();
		if (keyConnection != null) {
			return getNextKey(keyConnection, astrTableName);
		}
		try {
			return ECKeyManager.singleton().getNextKey(astrTableName);
		} catch (CreateKeyException e) {
			throw new DataLoadSystemException("_ERR_KEY_GENERATION", new Object[] { astrTableName }, //$NON-NLS-1$
					DataLoadHelper.class.getName(), "getNextKey", e); //$NON-NLS-1$
		}
	}

	/**
	 * Moves the counter of a table in KEYS on by one; the update only succeeds on the counter that
	 * was read, so that two loads never take the same key.
	 */
	private static synchronized Long getNextKey(DBConnection aKeyConnection, String astrTableName)
			throws DataLoadException {
		final String METHODNAME = "getNextKey"; //$NON-NLS-1$
		try {
			// Being synchronized on the class serialises callers within this JVM; the
			// compare-and-set update below also covers other processes that share the KEYS table.
			Connection connection = aKeyConnection.getConnection();
			// Each pass reads the counter, then moves it on by one only if it still holds that
			// value. If another writer moved it in between, no row matches and the pass repeats
			// with the fresh counter.
			while (true) {
				long counter;
				PreparedStatement select = connection.prepareStatement("SELECT COUNTER FROM KEYS WHERE TABLENAME = ?"); //$NON-NLS-1$
				try {
					select.setString(1, astrTableName);
					ResultSet rs = select.executeQuery();
					// No row for the table means there is no counter to move on, so key generation
					// fails instead of inventing a start value. This exception is not an
					// SQLException, so it passes the catch below unchanged.
					if (!rs.next()) {
						throw new DataLoadSystemException("_ERR_KEY_GENERATION", new Object[] { astrTableName }, //$NON-NLS-1$
								DataLoadHelper.class.getName(), METHODNAME);
					}
					counter = rs.getLong(1);
					rs.close();
				} finally {
					select.close();
				}
				PreparedStatement update = connection
						.prepareStatement("UPDATE KEYS SET COUNTER = ? WHERE TABLENAME = ? AND COUNTER = ?"); //$NON-NLS-1$
				int updated;
				try {
					// Example: a counter read as 1000 sets 1001 where COUNTER = 1000 and returns
					// 1001. If another writer had already made it 1001, zero rows change, and the
					// next pass reads 1001 and tries 1002.
					update.setLong(1, counter + 1);
					update.setString(2, astrTableName);
					update.setLong(3, counter);
					updated = update.executeUpdate();
				} finally {
					update.close();
				}
				// The commit runs after every update, also one that changed no row, so a taken key
				// is visible to other writers at once.
				aKeyConnection.commit();
				if (updated == 1) {
					return Long.valueOf(counter + 1);
				}
			}
		} catch (SQLException e) {
			// Any SQL failure on the select, update or commit becomes _ERR_KEY_GENERATION, with
			// the SQLException as cause.
			throw new DataLoadSystemException("_ERR_KEY_GENERATION", new Object[] { astrTableName }, //$NON-NLS-1$
					DataLoadHelper.class.getName(), METHODNAME, e);
		}
	}

	/**
	 * @param aDataObject
	 *            the data object
	 * @return its XML, for the trace
	 */
	public static String printDataObject(DataObject aDataObject) {
		return SDOHelper.toString(aDataObject);
	}

	/**
	 * @param aObject
	 *            a data object, or any other object
	 * @return the XML of a data object, else the text of the object, for the trace
	 */
	public static String printDataObject(Object aObject) {
		// Overloads are chosen at compile time, so a DataObject held in an Object variable lands
		// here and is routed by instanceof; null prints as "null".
		return aObject instanceof DataObject ? printDataObject((DataObject) aObject) : String.valueOf(aObject);
	}

	/**
	 * Brings the levels of the loggers up to date with the logging configuration file, which may
	 * have changed since the loggers were made.
	 */
	public static void updateLoggerLevel() {
		final String METHODNAME = "updateLoggerLevel"; //$NON-NLS-1$
		try {
			// updateConfiguration with a null mapper re-reads the configuration, lets new values
			// replace old ones, and applies changed levels to existing loggers.
			LogManager.getLogManager().updateConfiguration(null);
		} catch (IOException e) {
			// A failure to read the configuration is logged as a warning and not passed on to the
			// caller.
			LOGGER.logp(Level.WARNING, DataLoadHelper.class.getName(), METHODNAME, e.getMessage(), e);
		}
	}

	/**
	 * @param alMilliseconds
	 *            a time in milliseconds
	 * @return the time in seconds
	 */
	public static Float convertMillisecondsToSeconds(long alMilliseconds) {
		// Float division keeps the fraction: 1500 gives 1.5 and 250 gives 0.25, where long
		// division would give 1 and 0.
		return Float.valueOf(alMilliseconds / 1000f);
	}

	/**
	 * @param aThrowable
	 *            the exception
	 * @return its stack trace
	 */
	public static String convertStackTraceToString(Throwable aThrowable) {
		return ExceptionHelper.convertStackTraceToString(aThrowable);
	}

	/**
	 * @return true when the data load runs stand-alone, outside of the application server
	 */
	public static boolean isJ2SE() {
		return !FoundationConfiguration.isJ2EE();
	}

	/**
	 * Returns a message of the data load: the text of the key in the resource bundle of the data
	 * load logger, or the key itself when the bundle has none, with the parameters filled in.
	 * 
	 * @param astrKey
	 *            the message key
	 * @param aParams
	 *            the parameters, may be null
	 * @return the message
	 */
	public static String getLocalizedMessage(String astrKey, Object[] aParams) {
		ResourceBundle bundle = LOGGER.getResourceBundle();
		// A null bundle and a missing key are handled alike, so getString is only reached for a
		// key the bundle has.
		if (bundle == null || !bundle.containsKey(astrKey)) {
			// without its text the message is the key, followed by its parameters
			return (aParams == null || aParams.length == 0) ? astrKey : astrKey + " " + java.util.Arrays.asList(aParams); //$NON-NLS-1$
		}
		String text = bundle.getString(astrKey);
		// MessageFormat runs only when there are parameters, so text without parameters is
		// returned as stored, with any {0} or apostrophes left untouched. With text "Table {0}
		// failed" and {"KEYS"}, the result is "Table KEYS failed".
		return (aParams == null || aParams.length == 0) ? text : MessageFormat.format(text, aParams);
	}

	/**
	 * @param astrName
	 *            the parameter name
	 * @return the value of a parameter that the load was started with (a property of the
	 *         environment of the run), as text; null when it is not given
	 */
	public static String getParameter(String astrName) {
		Object value = Environment.getInstance().getProperty(astrName);
		return value == null ? null : value.toString();
	}

	/**
	 * @return true when the load runs as part of a store publish (the parameter storePublish is
	 *         true)
	 */
	public static boolean isStorePublish() {
		// Boolean.valueOf is true only for "true" in any case; a missing parameter, "yes" or "1"
		// all count as false.
		return Boolean.valueOf(getParameter(PARAMETER_STORE_PUBLISH)).booleanValue();
	}

	/**
	 * @return true when the load runs in a workspace (the parameter workspaceIdentifier names one)
	 */
	public static boolean isWorkspaceEnabled() {
		String workspace = getParameter(PARAMETER_WORKSPACE_IDENTIFIER);
		// A value made only of blanks counts as no workspace.
		return workspace != null && workspace.trim().length() > 0;
	}

	/**
	 * @return the store of the business context the load runs in, as text; null when the context
	 *         has no store
	 * @throws DataLoadConfigException
	 *             _ERR_BUSINESS_CONTEXT_SERVICE when the business context cannot be read
	 */
	public static String getStoreIdFromCtx() throws DataLoadException {
		BaseContext baseContext;
		try {
			// Any failure of the context service, checked or not, is wrapped as a configuration
			// error with the cause kept.
			baseContext = (BaseContext) ContextServiceFactory.getContextService().findContext(
					BaseContext.class.getName());
		} catch (Exception e) {
			throw new DataLoadConfigException("_ERR_BUSINESS_CONTEXT_SERVICE", DataLoadHelper.class.getName(), //$NON-NLS-1$
					"getStoreIdFromCtx", e); //$NON-NLS-1$
		}
		// A missing context and a context without a store both give null rather than an exception.
		Integer storeId = baseContext == null ? null : baseContext.getStoreId();
		return storeId == null ? null : storeId.toString();
	}

	/**
	 * Reads the row of a table that has the values given in the columns of a unique index.
	 * 
	 * @param astrTableName
	 *            the table
	 * @param aUniqueIndexValueMap
	 *            the values of the unique index columns by column name
	 * @return the row with its column values as text, or null when the table has no such row
	 * @throws DataLoadException
	 *             when the query fails
	 */
	public static TableDataObject findByUniqueIndex(String astrTableName, Map aUniqueIndexValueMap)
			throws DataLoadException {
		// Delegates to TableDataObject.findByPrimaryKey, passing the table and the index values
		// unchanged.
		return TableDataObject.findByPrimaryKey(astrTableName, aUniqueIndexValueMap);
	}
}

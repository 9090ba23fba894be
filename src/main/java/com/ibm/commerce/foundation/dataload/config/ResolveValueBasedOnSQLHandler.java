/*
 * Value handler that replaces a value with the result of a query taken from the parameter "sql".
 * The value is bound as the query's only parameter and the query runs on a prepared statement,
 * which is cached per SQL text. The first column of the first row becomes the value. close must be
 * called once the load ends, so that every cached statement is closed.
 */
package com.ibm.commerce.foundation.dataload.config;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.database.DBPreparedStatement;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadSQLException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * A value handler that resolves a value with a query on the target database: the query of the
 * parameter "sql", with ? for the value, gives the resolved value in the first column of its first
 * row. Without a query, or when the query finds no row, the value stays as it is. The prepared
 * statements are kept for the whole load and closed in {@link #close()}.
 */
public class ResolveValueBasedOnSQLHandler extends AbstractValueHandler {

	/**
	 * Copyright.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = ResolveValueBasedOnSQLHandler.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(ResolveValueBasedOnSQLHandler.class);

	/**
	 * The parameter that holds the query.
	 */
	protected static final String PARAMETER_NAME_SQL = "sql"; //$NON-NLS-1$

	/**
	 * The prepared statements by query.
	 */
	private final Map<String, DBPreparedStatement> iStatements = new HashMap<String, DBPreparedStatement>();

	/**
	 * Resolves the value with the query of the parameter "sql".
	 */
	@Override
	public String resolveValue(String aValue, Map<String, String> aParameterMap, Object aDataObject)
			throws DataLoadException {
		final String METHODNAME = "resolveValue"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { aValue, aParameterMap, aDataObject });
		}
		// The value passes through unchanged when there are no parameters, no query, an empty
		// query or a null value.
		String result = aValue;
		String sql = aParameterMap == null ? null : aParameterMap.get(PARAMETER_NAME_SQL);
		if (sql != null && sql.length() > 0 && aValue != null) {
			// The first call with a given query prepares it, and later calls reuse the same
			// statement with new parameter values.
			DBPreparedStatement statement = iStatements.get(sql);
			if (statement == null) {
				statement = new DBPreparedStatement(sql);
				iStatements.put(sql, statement);
			}
			// Only one value is bound, so the query must have exactly one ?. For example, "select
			// name from t where id = ?" with value "10" binds "10" at position 1.
			List<String> parameters = new ArrayList<String>(1);
			parameters.add(aValue);
			result = getValue(statement, parameters, aValue);
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, result);
		}
		return result;
	}

	/**
	 * Runs a query and gives the first column of its first row.
	 * 
	 * @param aStatement
	 *            the query
	 * @param aParameters
	 *            the values of its parameters, in order
	 * @param astrDefaultValue
	 *            the value when the query finds no row
	 * @return the first column of the first row, or the default value
	 */
	protected String getValue(DBPreparedStatement aStatement, List<String> aParameters, String astrDefaultValue)
			throws DataLoadException {
		final String METHODNAME = "getValue"; //$NON-NLS-1$
		// JDBC parameter positions start at 1, so list index 0 goes to position 1. A null list
		// binds nothing.
		for (int i = 0; aParameters != null && i < aParameters.size(); i++) {
			aStatement.setString(i + 1, aParameters.get(i));
		}
		ResultSet rs = aStatement.executeQuery();
		try {
			try {
				// A row with SQL NULL in its first column returns null from getString. So a null
				// column gives null, while no row at all gives the default value.
				return rs.next() ? rs.getString(1) : astrDefaultValue;
			} finally {
				// The result set is closed even when reading it fails, before an SQLException is
				// wrapped below.
				rs.close();
			}
		} catch (SQLException e) {
			// Only SQLException from reading the rows is wrapped here. Errors from binding and
			// executing come from DBPreparedStatement and pass through as they are.
			throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", new Object[] { e.getMessage() }, CLASSNAME, METHODNAME, e); //$NON-NLS-1$
		}
	}

	/**
	 * Closes the statements of the handler.
	 */
	@Override
	public void close() {
		// Every statement the cache holds is closed, and the cache is emptied so that a later call
		// prepares new statements instead of reusing closed ones.
		for (Iterator<DBPreparedStatement> it = iStatements.values().iterator(); it.hasNext();) {
			it.next().close();
		}
		iStatements.clear();
		super.close();
	}
}

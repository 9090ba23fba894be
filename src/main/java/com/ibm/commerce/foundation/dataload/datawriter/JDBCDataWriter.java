/*
 * Turns each table row into a prepared INSERT, UPDATE or DELETE and runs it on the target
 * connection from DBManager. save walks the rows in order and hands each to processData, which
 * builds the SQL and its bind values in one pass. For updates and deletes, processData asks
 * getPrimaryKeyColumns for the key columns that form the WHERE clause. Key lists are read from the
 * connection's metadata once per table and cached for the writer's lifetime. Each row runs as its
 * own statement, prepared and closed separately, and this class does not commit.
 */
package com.ibm.commerce.foundation.dataload.datawriter;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.database.DBConnection;
import com.ibm.commerce.foundation.dataload.database.DBManager;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadSQLException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadSystemException;
import com.ibm.commerce.foundation.dataload.object.TableDataObject;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Writes the physical objects (table rows) that a mediator makes to the target database of the
 * load with JDBC, on the connection that the load commits: a row to insert ('I') is inserted with
 * all its columns, a row to update ('U') has its other columns set by its primary key, a row to
 * delete ('D') is deleted by its primary key; a row that was only read ('N') is not written.
 */
public class JDBCDataWriter extends AbstractDataWriter {

	/**
	 * Copyright.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = JDBCDataWriter.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(JDBCDataWriter.class);

	/** The primary key columns by table, read from the database's metadata. */
	private final Map iPrimaryKeys = new HashMap();

	/**
	 * Writes each of the physical objects in their order.
	 * 
	 * @param aPhysicalObjects
	 *            a list of table rows, or one row
	 */
	public void save(Object aPhysicalObjects) throws DataLoadException {
		// List elements that are not TableDataObject, and any argument that is neither a list nor
		// a row, null included, are skipped without error.
		if (aPhysicalObjects instanceof List) {
			for (Iterator it = ((List) aPhysicalObjects).iterator(); it.hasNext();) {
				Object row = it.next();
				if (row instanceof TableDataObject) {
					processData((TableDataObject) row);
				}
			}
		} else if (aPhysicalObjects instanceof TableDataObject) {
			processData((TableDataObject) aPhysicalObjects);
		}
	}

	/**
	 * Writes one table row.
	 */
	protected void processData(TableDataObject aDataObject) throws DataLoadException {
		final String METHODNAME = "processData"; //$NON-NLS-1$
		char opMode = aDataObject.getOpMode();
		// A row in any other mode, such as N, produces no SQL.
		if (opMode != 'I' && opMode != 'U' && opMode != 'D') {
			return;
		}
		String table = aDataObject.getTableName();
		// Looked up for inserts too, though they do not use it, so the first row of any table
		// reads the metadata.
		List keys = getPrimaryKeyColumns(table);
		List values = new ArrayList();
		StringBuilder sql = new StringBuilder();
		if (opMode == 'I') {
			StringBuilder marks = new StringBuilder();
			sql.append("INSERT INTO ").append(table).append(" ("); //$NON-NLS-1$ //$NON-NLS-2$
			// Columns follow the iteration order of getColumnData, and an empty values list marks
			// the first column for the commas. Example: ID=5, NAME=x gives INSERT INTO T (ID,
			// NAME) VALUES (?, ?) bound to 5 and x.
			for (Iterator it = aDataObject.getColumnData().entrySet().iterator(); it.hasNext();) {
				Map.Entry column = (Map.Entry) it.next();
				sql.append(values.isEmpty() ? "" : ", ").append(column.getKey()); //$NON-NLS-1$ //$NON-NLS-2$
				marks.append(values.isEmpty() ? "?" : ", ?"); //$NON-NLS-1$ //$NON-NLS-2$
				values.add(column.getValue());
			}
			sql.append(") VALUES (").append(marks).append(')'); //$NON-NLS-1$
		} else {
			if (opMode == 'U') {
				sql.append("UPDATE ").append(table).append(" SET "); //$NON-NLS-1$ //$NON-NLS-2$
				for (Iterator it = aDataObject.getColumnData().entrySet().iterator(); it.hasNext();) {
					Map.Entry column = (Map.Entry) it.next();
					// Key columns stay out of SET because the upper-cased column name is compared
					// with the upper-cased keys, so case differences do not matter. Example: keys
					// [ID] with ID=5, NAME=x give UPDATE T SET NAME = ? WHERE ID = ? bound to x
					// and then 5.
					if (!keys.contains(((String) column.getKey()).toUpperCase(Locale.ENGLISH))) {
						sql.append(values.isEmpty() ? "" : ", ").append(column.getKey()).append(" = ?"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						values.add(column.getValue());
					}
				}
				if (values.isEmpty()) {
					return; // only the key is given: nothing to change
				}
			} else {
				sql.append("DELETE FROM ").append(table); //$NON-NLS-1$
			}
			// An update or delete without key columns would have no WHERE clause and would touch
			// every row, so it is refused.
			if (keys.isEmpty()) {
				String message = "No primary key columns found for table " + table; //$NON-NLS-1$
				throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", new Object[] { message + " (" + sql + ")" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
						CLASSNAME, METHODNAME, new SQLException(message));
			}
			for (int i = 0; i < keys.size(); i++) {
				sql.append(i == 0 ? " WHERE " : " AND ").append(keys.get(i)).append(" = ?"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
				// Key values are taken from the row by the upper-cased names from the metadata and
				// are bound after any SET values, matching the order of the marks.
				values.add(aDataObject.getColumnValue((String) keys.get(i)));
			}
		}
		if (LoggingHelper.isTraceEnabled(LOGGER)) {
			LOGGER.logp(Level.FINE, CLASSNAME, METHODNAME, sql + " " + values); //$NON-NLS-1$
		}
		try {
			// A fresh statement per row, closed in finally even when binding or execution fails.
			PreparedStatement statement = getConnection().prepareStatement(sql.toString());
			try {
				for (int i = 0; i < values.size(); i++) {
					// JDBC parameters are numbered from 1, so value i binds to mark i+1.
					statement.setObject(i + 1, values.get(i));
				}
				statement.executeUpdate();
			} finally {
				statement.close();
			}
		} catch (SQLException e) {
			// The SQL text, not its bound values, is added to the message to show which statement
			// failed.
			throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", new Object[] { e.getMessage() + " (" + sql + ")" }, //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
					CLASSNAME, METHODNAME, e);
		}
	}

	private Connection getConnection() throws DataLoadException {
		// Fetched on every call rather than kept, so each statement and metadata lookup uses the
		// target connection DBManager holds at that moment.
		DBConnection connection = DBManager.getInstance().getTargetDatabaseConnection();
		if (connection == null) {
			throw new DataLoadSystemException("_ERR_DB_CONNECTION", CLASSNAME, "getConnection"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return connection.getConnection();
	}

	private List getPrimaryKeyColumns(String astrTableName) throws DataLoadException {
		// Upper-cased before both the cache lookup and the metadata query, so T and t share one
		// entry.
		String table = astrTableName.toUpperCase(Locale.ENGLISH);
		List keys = (List) iPrimaryKeys.get(table);
		if (keys == null) {
			keys = new ArrayList();
			try {
				// A null catalog and schema do not narrow the search, so the table name alone
				// selects the key rows.
				ResultSet rs = getConnection().getMetaData().getPrimaryKeys(null, null, table);
				try {
					while (rs.next()) {
						keys.add(rs.getString("COLUMN_NAME").toUpperCase(Locale.ENGLISH)); //$NON-NLS-1$
					}
				} finally {
					rs.close();
				}
			} catch (SQLException e) {
				throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", new Object[] { e.getMessage() }, CLASSNAME, //$NON-NLS-1$
						"getPrimaryKeyColumns", e); //$NON-NLS-1$
			}
			// Cached only after the whole result set was read; a failure caches nothing, so the
			// next row for the table tries again.
			iPrimaryKeys.put(table, keys);
		}
		return keys;
	}
}

/*
 * Turns a table name and unique index values into primary key values. It looks up the table's key
 * columns through JDBC metadata and caches them per table. It then queries for the first matching
 * row and, failing that, takes the next value from the table's key generator when the request
 * allows it.
 */
package com.ibm.commerce.foundation.dataload.idresolve;

import com.ibm.commerce.foundation.dataload.database.DBConnection;
import com.ibm.commerce.foundation.dataload.database.DBManager;
import com.ibm.commerce.foundation.dataload.database.DBPreparedStatement;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadSQLException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadSystemException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Resolves primary keys of the target database from unique indexes: the row with the unique index
 * values gives its key; when there is none, a new key is generated if the request asks for it.
 */
public class IDResolver {

	/**
	 * Copyright.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = IDResolver.class.getName();

	/**
	 * The primary key columns by table, read once from the database's metadata.
	 */
	private final Map<String, List<String>> iPrimaryKeyColumns = new HashMap<String, List<String>>();

	/**
	 * @param aRequest
	 *            the table and unique index values
	 * @return the key, or null when no row has the unique index and no key is to be generated
	 */
	public IDResolveResponse resolveId(IDResolveRequest aRequest) throws DataLoadException {
		final String METHODNAME = "resolveId"; //$NON-NLS-1$
		String tableName = aRequest.getTableName();
		// Throws for a table that has no primary key columns, before any query is built.
		List<String> keyColumns = getPrimaryKeyColumns(tableName);
		StringBuilder sql = new StringBuilder("SELECT "); //$NON-NLS-1$
		for (int i = 0; i < keyColumns.size(); i++) {
			sql.append(i == 0 ? "" : ", ").append(keyColumns.get(i)); //$NON-NLS-1$ //$NON-NLS-2$
		}
		sql.append(" FROM ").append(tableName); //$NON-NLS-1$
		List<String> values = new ArrayList<String>();
		// For key columns [ID], table T and the map {A=1, B=null}, the result is "SELECT ID FROM T
		// WHERE A = ? AND B IS NULL" with "1" as the only bound value. An empty map adds no WHERE
		// clause at all.
		String separator = " WHERE "; //$NON-NLS-1$
		for (Iterator it = aRequest.getUniqueIndexValueMap().entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			// SQL's "= NULL" never matches, so null values become IS NULL conditions and are not
			// bound.
			if (entry.getValue() == null) {
				sql.append(separator).append(entry.getKey()).append(" IS NULL"); //$NON-NLS-1$
			} else {
				sql.append(separator).append(entry.getKey()).append(" = ?"); //$NON-NLS-1$
				// Every value is bound as text, through toString.
				values.add(entry.getValue().toString());
			}
			separator = " AND "; //$NON-NLS-1$
		}
		Map<String, String> keys = new LinkedHashMap<String, String>();
		DBPreparedStatement statement = new DBPreparedStatement(sql.toString());
		try {
			for (int i = 0; i < values.size(); i++) {
				statement.setString(i + 1, values.get(i));
			}
			ResultSet rs = statement.executeQuery();
			try {
				// Only the first row is read; when several rows match, the database's order
				// decides which key is returned.
				if (rs.next()) {
					for (int i = 0; i < keyColumns.size(); i++) {
						keys.put(keyColumns.get(i), rs.getString(i + 1));
					}
				}
			} finally {
				rs.close();
			}
		} catch (SQLException e) {
			throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", new Object[] { e.getMessage() }, CLASSNAME, METHODNAME, e); //$NON-NLS-1$
		} finally {
			// The statement is closed on both success and SQL failure.
			statement.close();
		}
		if (!keys.isEmpty()) {
			return new IDResolveResponse(keys, false);
		}
		if (!aRequest.isGenerateNewKey()) {
			return null;
		}
		// The generated value goes only to the first key column; for key columns [A, B] the map
		// becomes {A=next value}.
		keys.put(keyColumns.get(0), String.valueOf(KeyManager.getInstance().getKey(tableName).getNextValue()));
		return new IDResolveResponse(keys, true);
	}

	/**
	 * Synchronized because the cache is a plain HashMap shared across callers.
	 */
	private synchronized List<String> getPrimaryKeyColumns(String astrTableName) throws DataLoadException {
		final String METHODNAME = "getPrimaryKeyColumns"; //$NON-NLS-1$
		// English-locale upper-casing makes "t1" and "T1" share one cache entry, whatever the
		// default locale is.
		String tableName = astrTableName.toUpperCase(Locale.ENGLISH);
		List<String> columns = iPrimaryKeyColumns.get(tableName);
		if (columns == null) {
			DBConnection connection = DBManager.getInstance().getTargetDatabaseConnection();
			if (connection == null) {
				throw new DataLoadSystemException("_ERR_DB_CONNECTION", CLASSNAME, METHODNAME); //$NON-NLS-1$
			}
			columns = new ArrayList<String>();
			try {
				// Null catalog and schema patterns leave both unrestricted, so any schema's table
				// with this name can contribute rows; columns are added in the order the driver
				// returns them.
				ResultSet rs = connection.getConnection().getMetaData().getPrimaryKeys(null, null, tableName);
				try {
					while (rs.next()) {
						columns.add(rs.getString("COLUMN_NAME")); //$NON-NLS-1$
					}
				} finally {
					rs.close();
				}
			} catch (SQLException e) {
				throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", new Object[] { e.getMessage() }, CLASSNAME, METHODNAME, e); //$NON-NLS-1$
			}
			// A table without key columns is never cached, so every later call queries the
			// metadata again and fails again.
			if (columns.isEmpty()) {
				throw new DataLoadSystemException("_ERR_NO_PRIMARY_KEY", new Object[] { astrTableName }, CLASSNAME, METHODNAME); //$NON-NLS-1$
			}
			iPrimaryKeyColumns.put(tableName, columns);
		}
		return columns;
	}
}

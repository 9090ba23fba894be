/*
 * Models one table row as a name, an insertion-ordered map of column values and a one-letter
 * operation that starts as I. Callers fill the map through addColumnData or addMultipleColumnData
 * and read it back as text. findByPrimaryKey builds a row from the database instead: it queries by
 * key values, upper-cases the column names and marks the row N.
 */
package com.ibm.commerce.foundation.dataload.object;

import com.ibm.commerce.foundation.dataload.database.DBPreparedStatement;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;
import com.ibm.commerce.foundation.dataload.exception.DataLoadSQLException;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One row of a table that the data load writes: the table, the column values by column name, and
 * the operation on the row (I insert, U update, D delete, N none).
 */
public class TableDataObject {

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = TableDataObject.class.getName();

	private final String istrTableName;

	/**
	 * Column names are case-sensitive keys. Rows from findByPrimaryKey have upper-case names, so
	 * getColumnValue("id") misses a column read as "ID". Putting an existing column replaces its
	 * value but keeps its position.
	 */
	private final Map<String, Object> iColumnData = new LinkedHashMap<String, Object>();

	private char icOpMode = 'I';

	/**
	 * A new row, to be inserted.
	 * 
	 * @param astrTableName
	 *            the table
	 */
	public TableDataObject(String astrTableName) {
		istrTableName = astrTableName;
	}

	/**
	 * @param astrColumnName
	 *            the column
	 * @param aValue
	 *            its value
	 */
	public void addColumnData(String astrColumnName, Object aValue) {
		// A null value is stored as a real entry, and getColumnValue reports it as null.
		iColumnData.put(astrColumnName, aValue);
	}

	/**
	 * @param aColumnData
	 *            values by column name
	 */
	public void addMultipleColumnData(Map aColumnData) {
		// Every key must be a String or the cast throws ClassCastException; a null map throws
		// NullPointerException.
		for (Iterator it = aColumnData.entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			iColumnData.put((String) entry.getKey(), entry.getValue());
		}
	}

	/**
	 * @param astrColumnName
	 *            the column
	 * @return its value as text (the form the data load keeps column values in), or null
	 */
	public String getColumnValue(String astrColumnName) {
		Object value = iColumnData.get(astrColumnName);
		// Values other than strings are rendered with toString; an Integer 5 comes back as "5".
		return value == null ? null : value.toString();
	}

	/**
	 * @return the operation on the row: I insert, U update, D delete, N none
	 */
	/**
	 * @return the columns of the row and their values, in the order they were added
	 */
	public Map<String, Object> getColumnData() {
		// The live map is returned, so changes through it change the row.
		return iColumnData;
	}

	/**
	 * @return the table of the row
	 */
	public String getTableName() {
		return istrTableName;
	}

	public char getOpMode() {
		return icOpMode;
	}

	/**
	 * @param acOpMode
	 *            the operation on the row: I insert, U update, D delete, N none
	 */
	public void setOpMode(char acOpMode) {
		// The letter is not checked against the four documented operations.
		icOpMode = acOpMode;
	}

	/**
	 * Reads a row of a table by its key. The row comes back with the operation N and its column
	 * values as text.
	 * 
	 * @param astrTableName
	 *            the table
	 * @param aKeyValues
	 *            the values of the key columns by column name
	 * @return the row, or null when the table has no such row
	 * @throws DataLoadException
	 *             when the query fails
	 */
	public static TableDataObject findByPrimaryKey(String astrTableName, Map aKeyValues) throws DataLoadException {
		final String METHODNAME = "findByPrimaryKey(String, Map)"; //$NON-NLS-1$
		// The table and column names are concatenated into the SQL and only the values are bound:
		// {A=1, B=2} on T gives "SELECT * FROM T WHERE A = ? AND B = ?". An empty map queries the
		// whole table and returns its first row.
		StringBuilder sql = new StringBuilder("SELECT * FROM ").append(astrTableName); //$NON-NLS-1$
		List<Object> values = new ArrayList<Object>(aKeyValues.size());
		String separator = " WHERE "; //$NON-NLS-1$
		for (Iterator it = aKeyValues.entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			sql.append(separator).append(entry.getKey()).append(" = ?"); //$NON-NLS-1$
			values.add(entry.getValue());
			separator = " AND "; //$NON-NLS-1$
		}
		DBPreparedStatement statement = new DBPreparedStatement(sql.toString());
		ResultSet rs = null;
		try {
			for (int i = 0; i < values.size(); i++) {
				// A null key value is bound as SQL NULL, which "= ?" never matches, so the method
				// then returns null.
				statement.setString(i + 1, values.get(i) == null ? null : values.get(i).toString());
			}
			rs = statement.executeQuery();
			// Only the first row of the result is used.
			if (!rs.next()) {
				return null;
			}
			TableDataObject row = new TableDataObject(astrTableName);
			ResultSetMetaData metaData = rs.getMetaData();
			for (int i = 1; i <= metaData.getColumnCount(); i++) {
				// Every value is read with getString, so a numeric 7 is stored as "7".
				row.addColumnData(metaData.getColumnName(i).toUpperCase(java.util.Locale.ENGLISH), rs.getString(i));
			}
			// Set after the columns are filled, since the constructor starts the row at I.
			row.setOpMode('N');
			return row;
		} catch (SQLException e) {
			throw new DataLoadSQLException("_ERR_SQL_EXCEPTION", new Object[] { e.getMessage() }, CLASSNAME, METHODNAME, e); //$NON-NLS-1$
		} finally {
			// The statement is also closed on the early return when no row is found.
			statement.close();
		}
	}
}

/*
 * Holds one BLOB attribute of an entity bean and moves it between the entity and a single table
 * cell. The constructor builds the SQL once, from the table, column and condition. load and store
 * pass the value to and from the entity, and load reads the column only when the entity holds
 * nothing. create marks a new value as pending, and flush writes it with an UPDATE and clears the
 * mark; flush must come after the row has been inserted. remove nulls the column and forgets the
 * value. All database work goes through ServerJDBCHelperAccessBean, and every failure becomes an
 * EJBException.
 */
package com.ibm.commerce.base.helpers;

import java.io.Serializable;
import java.sql.Blob;
import java.util.Vector;

import javax.ejb.EJBException;

import com.ibm.commerce.base.objects.ServerJDBCHelperAccessBean;

/**
 * The value of a BLOB attribute of an entity bean, kept in one column of one row of a table: the
 * row is named by a condition with "?" parameters and their values. load takes the value the
 * entity holds, reading the column when the entity holds none; store gives the value the entity
 * writes; create and flush write the value of a new row; remove clears the column of the row.
 */
public class BlobAttributeValue implements Serializable {

	private static final long serialVersionUID = 1L;

	private final String iTableName;

	private final String iColumnName;

	private final String iWhereClause;

	/**
	 * Bound, in order, to the "?" marks of the condition; null means the condition has none.
	 */
	private final Serializable[] iWhereParameters;

	private final Object iKey;

	private final String iSelectSql;

	private final String iRemoveSql;

	private final String iUpdateSql;

	/**
	 * The current value: what load or create took, or what setValue put; null after remove.
	 */
	private Object iValue;

	/** Whether the value is to be written to the column by flush. */
	private boolean iPending;

	/**
	 * @param tableName the table
	 * @param columnName the BLOB column
	 * @param whereClause the condition of the row, with "?" parameters
	 * @param whereParameters the values of the parameters
	 * @param key the entity's key
	 * @param selectSql the query of the column, or null for the one made of the table, column and
	 *        condition
	 * @param removeSql the statement that clears the column, or null for the one made of the
	 *        table, column and condition
	 */
	public BlobAttributeValue(String tableName, String columnName, String whereClause, Serializable[] whereParameters,
			Object key, String selectSql, String removeSql) {
		iTableName = tableName;
		iColumnName = columnName;
		iWhereClause = whereClause;
		iWhereParameters = whereParameters;
		iKey = key;
		// Example: table T, column C and condition "ID = ?" give "SELECT C FROM T WHERE ID = ?".
		iSelectSql = selectSql != null ? selectSql
				: "SELECT " + columnName + " FROM " + tableName + " WHERE " + whereClause;
		iRemoveSql = removeSql != null ? removeSql
				: "UPDATE " + tableName + " SET " + columnName + " = NULL WHERE " + whereClause;
		// The UPDATE always takes the value as its first parameter, ahead of the condition's
		// parameters, which is why flush shifts those parameters by one.
		iUpdateSql = "UPDATE " + tableName + " SET " + columnName + " = ? WHERE " + whereClause;
	}

	public Object getKey() {
		return iKey;
	}

	public Object getValue() {
		return iValue;
	}

	public void setValue(Object value) {
		iValue = value;
	}

	/**
	 * Takes the value the entity holds; when it holds none, the column of the row is read.
	 *
	 * @param storedValue the value of the entity's attribute
	 */
	public void load(Object storedValue) {
		if (storedValue != null) {
			iValue = storedValue;
			return;
		}
		try {
			Vector rows = new ServerJDBCHelperAccessBean().executeParameterizedQuery(iSelectSql, iWhereParameters);
			// Only the first column of the first row is taken; no row leaves the value null, and
			// extra rows are ignored.
			Object value = rows.isEmpty() ? null : ((Vector) rows.elementAt(0)).elementAt(0);
			if (value instanceof Blob) {
				Blob blob = (Blob) value;
				// JDBC numbers Blob positions from 1, so this copies the whole BLOB into a byte
				// array; a value of any other type is kept as the driver returned it.
				value = blob.getBytes(1, (int) blob.length());
			}
			iValue = value;
		} catch (Exception e) {
			throw new EJBException("The column " + iColumnName + " of " + iTableName + " cannot be read", e);
		}
	}

	/**
	 * @return the value for the entity to write to its attribute
	 */
	public Object store() {
		return iValue;
	}

	/**
	 * Takes the value of a new row: the entity writes the value returned when it creates the row,
	 * and flush then writes the value to the row's column.
	 *
	 * @param value the value
	 * @return the value for the entity to write to its attribute
	 */
	public Object create(Object value) {
		iValue = value;
		iPending = true;
		return iValue;
	}

	/**
	 * Writes the value that create took to the column of the row, once the row exists.
	 */
	public void flush() {
		if (!iPending) {
			return;
		}
		// Example: a condition with two parameters a and b gives the array [value, a, b], matching
		// "SET C = ? WHERE ... ? ... ?".
		Object[] parameters = new Object[1 + (iWhereParameters == null ? 0 : iWhereParameters.length)];
		parameters[0] = iValue;
		if (iWhereParameters != null) {
			System.arraycopy(iWhereParameters, 0, parameters, 1, iWhereParameters.length);
		}
		try {
			new ServerJDBCHelperAccessBean().executeParameterizedUpdate(iUpdateSql, parameters);
		} catch (Exception e) {
			throw new EJBException("The column " + iColumnName + " of " + iTableName + " cannot be written", e);
		}
		// Cleared only after a successful write, so a failed flush leaves the value pending for
		// another try.
		iPending = false;
	}

	/**
	 * Clears the column of the row, and the value.
	 */
	public void remove() {
		try {
			new ServerJDBCHelperAccessBean().executeParameterizedUpdate(iRemoveSql, iWhereParameters);
		} catch (Exception e) {
			throw new EJBException("The column " + iColumnName + " of " + iTableName + " cannot be cleared", e);
		}
		// The value is dropped only once the column is cleared; when clearing fails, the value
		// stays.
		iValue = null;
	}
}

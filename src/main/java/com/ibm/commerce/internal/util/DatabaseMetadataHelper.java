/*
 * Looks up in the DB2 catalog which columns of a table are generated, so callers know the columns
 * they cannot insert into. The single static method binds schema and table to the fixed catalog
 * query, collects the names from each row into a set, and closes the result set and then the
 * statement even when reading fails.
 */
package com.ibm.commerce.internal.util;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashSet;
import java.util.Set;

/**
 * Reads from the catalog of the database what the column metadata of JDBC does not tell.
 */
public class DatabaseMetadataHelper {

	/**
	 * The generated columns of a DB2 table: its columns whose GENERATED value in the SYSCAT.COLUMNS
	 * catalog view is not blank (generated always or by default), into which no value can be
	 * inserted.
	 */
	private static final String SQL_DB2_GENERATED_COLUMNS = "SELECT COLNAME FROM SYSCAT.COLUMNS WHERE TABSCHEMA = ? AND TABNAME = ? AND GENERATED <> ' '"; //$NON-NLS-1$

	/**
	 * Only the static method is meant to be used, so no instance can be made.
	 */
	private DatabaseMetadataHelper() {
	}

	/**
	 * @param astrTableName
	 *            the table
	 * @param aConnection
	 *            a connection to the DB2 database of the table
	 * @param astrSchemaName
	 *            the schema of the table
	 * @return the names of the generated columns of the table
	 * @throws SQLException
	 *             when the catalog cannot be read
	 */
	public static Set getGeneratedColumnNamesForDB2(String astrTableName, Connection aConnection, String astrSchemaName)
			throws SQLException {
		// Stays empty when the table has no generated columns or the schema and table match
		// nothing in the catalog.
		Set columnNames = new HashSet();
		// The statement is opened outside the try, so a failing prepare has nothing to close and
		// just propagates.
		PreparedStatement statement = aConnection.prepareStatement(SQL_DB2_GENERATED_COLUMNS);
		try {
			statement.setString(1, astrSchemaName);
			statement.setString(2, astrTableName);
			ResultSet resultSet = statement.executeQuery();
			try {
				while (resultSet.next()) {
					// Names are trimmed of surrounding blanks, and the set drops duplicates.
					columnNames.add(resultSet.getString(1).trim());
				}
			} finally {
				// The result set is closed before its statement, in the inner finally, so both
				// close even when next or getString throws.
				resultSet.close();
			}
		} finally {
			statement.close();
		}
		return columnNames;
	}
}

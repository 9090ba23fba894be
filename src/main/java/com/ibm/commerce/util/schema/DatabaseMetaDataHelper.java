/*
 * Wraps a connection's DatabaseMetaData to answer the foreign keys that point into a table or out
 * of it. Each lookup passes its result set through keep, which records it in a list so that close
 * can release them all in one sweep. The caller reads the rows it needs and then calls close once.
 * The metadata object is fetched once in the constructor and reused by every lookup.
 */
package com.ibm.commerce.util.schema;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the foreign keys of a table from the metadata of a database connection. The result sets
 * it answers stay open until the caller closes them or calls {@link #close()}, which closes every
 * result set it opened; the connection itself stays open.
 */
public class DatabaseMetaDataHelper {

	/**
	 * Fetched once and shared by every lookup.
	 */
	private final DatabaseMetaData iMetaData;

	/** The result sets answered so far, closed by close(). */
	private final List iResultSets = new ArrayList();

	/**
	 * @param aConnection
	 *            the database connection whose metadata is read
	 * @throws SQLException
	 *             when the metadata of the connection cannot be read
	 */
	public DatabaseMetaDataHelper(Connection aConnection) throws SQLException {
		iMetaData = aConnection.getMetaData();
	}

	/**
	 * @param astrSchema
	 *            the schema of the table
	 * @param astrTable
	 *            the table
	 * @return the foreign keys that refer to the primary key of the table, as
	 *         DatabaseMetaData.getExportedKeys answers them
	 * @throws SQLException
	 *             when the metadata cannot be read
	 */
	public ResultSet getExportedKeys(String astrSchema, String astrTable) throws SQLException {
		// Under JDBC, a null catalog means the catalog does not narrow the search.
		return keep(iMetaData.getExportedKeys(null, astrSchema, astrTable));
	}

	/**
	 * @param astrSchema
	 *            the schema of the table
	 * @param astrTable
	 *            the table
	 * @return the primary keys that the foreign keys of the table refer to, as
	 *         DatabaseMetaData.getImportedKeys answers them
	 * @throws SQLException
	 *             when the metadata cannot be read
	 */
	public ResultSet getImportedKeys(String astrSchema, String astrTable) throws SQLException {
		return keep(iMetaData.getImportedKeys(null, astrSchema, astrTable));
	}

	/**
	 * Closes the result sets this helper answered.
	 *
	 * @throws SQLException
	 *             when a result set cannot be closed; the others are closed first
	 */
	public void close() throws SQLException {
		// Only the first failure is kept and thrown after the loop; later failures are dropped.
		SQLException failure = null;
		for (int i = 0; i < iResultSets.size(); i++) {
			try {
				((ResultSet) iResultSets.get(i)).close();
			} catch (SQLException e) {
				if (failure == null) {
					failure = e;
				}
			}
		}
		// The list is emptied even when a close failed, so a second call to close does not touch
		// those result sets again.
		iResultSets.clear();
		if (failure != null) {
			throw failure;
		}
	}

	private ResultSet keep(ResultSet aResultSet) {
		iResultSets.add(aResultSet);
		return aResultSet;
	}
}

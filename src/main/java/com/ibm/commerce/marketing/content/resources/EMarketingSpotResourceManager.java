/*
 * Writes cache invalidations for changed marketing rows through two entry points.
 * setupInvalidation first collects the ids, either from a caller's query or from a SELECT it
 * builds over the workspace write schema, filtered by task group. For each id and each non-null
 * dependency name it then writes one CACHEIVL row per connection and records the entry in the
 * caller's map. invalidate writes a single row. Both go through writeInvalidation, which skips a
 * null connection. No commit is issued here, so the caller's connections decide when the rows take
 * effect.
 */
package com.ibm.commerce.marketing.content.resources;

import com.ibm.commerce.context.content.events.ContentData;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.context.task.TaskGroup;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.naming.NamingException;

/**
 * Sets up the cache invalidations that changed marketing content (e-Marketing Spots, activities,
 * promotions, page layouts, ...) needs: it finds the ids of the changed rows and writes, for each,
 * a dependency id "name:id" to the CACHEIVL table of the authoring database and, when given, of
 * the production database, from where the cache invalidation job removes the cache entries.
 */
public class EMarketingSpotResourceManager {

	/** The name of this class, for trace. */
	private static final String CLASSNAME = EMarketingSpotResourceManager.class.getName();

	/** Writes one invalidation. */
	private static final String INSERT_CACHEIVL = "INSERT INTO CACHEIVL (TEMPLATE, DATAID, INSERTTIME) VALUES (?, ?, ?)";

	/** Separates the name and the value of a dependency id. */
	private static final String SEPARATOR = ":";

	/**
	 * Private because every member is static.
	 */
	private EMarketingSpotResourceManager() {
	}

	/**
	 * Finds the ids of changed rows and invalidates the cache entries that depend on them.
	 * <p>
	 * The ids are the first column of the rows that the query returns when one is given, read on the
	 * authoring connection; otherwise the values of the key column of the rows of the table in the
	 * write schema of the workspace of the content data that belong to its task groups. For each id
	 * and each dependency name given, "name:id" is invalidated on both connections.
	 *
	 * @param authoringConnection the connection to the authoring database
	 * @param productionConnection the connection to the production database, or null for none
	 * @param contentData the workspace and the task groups whose changes count, or null with a query
	 * @param tableName the table of the changed rows, or null with a query
	 * @param keyColumnName the column of the ids in that table, or null with a query
	 * @param dependencyName1 a dependency name for the ids (such as "emsId"), or null
	 * @param dependencyName2 another dependency name for the ids (such as "EMSPOT_ID"), or null
	 * @param dependencyName3 another dependency name for the ids, or null
	 * @param dependencyName4 another dependency name for the ids, or null
	 * @param invalidatedEntries receives each dependency id invalidated, with its id
	 * @param query a query whose first column gives the ids, or null
	 * @return the ids (Strings) found
	 */
	public static List setupInvalidation(Connection authoringConnection, Connection productionConnection,
			ContentData contentData, String tableName, String keyColumnName, String dependencyName1,
			String dependencyName2, String dependencyName3, String dependencyName4, Map invalidatedEntries,
			String query) throws SQLException {
		final String METHODNAME = "setupInvalidation";
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			// Only the first two dependency names are traced.
			Object[] params = { tableName, keyColumnName, dependencyName1, dependencyName2, query };
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, params);
		}
		// ids keeps the first-seen order without duplicates; parameters holds the task group ids
		// in the order they are bound.
		List ids = new ArrayList();
		List parameters = new ArrayList();
		String sql = query;
		// A supplied query wins: contentData, tableName and keyColumnName are then never read and
		// nothing is bound, so the query must have no placeholders.
		if (sql == null) {
			TaskGroup[] taskGroups = contentData.getTaskGroups();
			// Example: column EMSPOT_ID, write schema W1 and table EMSPOT give SELECT EMSPOT_ID
			// FROM W1.EMSPOT.
			StringBuffer select = new StringBuffer("SELECT ").append(keyColumnName).append(" FROM ")
					.append(contentData.getWorkspaceData().getWriteSchema()).append(".").append(tableName);
			// Without task groups no WHERE clause is added, so every row of the table counts.
			if (taskGroups != null && taskGroups.length > 0) {
				select.append(" WHERE CONTENT_TASKGRP IN (");
				for (int i = 0; i < taskGroups.length; i++) {
					// Example: three task groups give WHERE CONTENT_TASKGRP IN (?, ?, ?), bound in
					// order as parameters 1 to 3.
					select.append(i == 0 ? "?" : ", ?");
					parameters.add(taskGroups[i].getIdentifier());
				}
				select.append(")");
			}
			sql = select.toString();
		}
		// The ids are always read on the authoring connection, even when a production connection
		// is given.
		PreparedStatement statement = authoringConnection.prepareStatement(sql);
		try {
			for (int i = 0; i < parameters.size(); i++) {
				// JDBC parameter indexes start at 1, hence i + 1.
				statement.setString(i + 1, (String) parameters.get(i));
			}
			ResultSet rows = statement.executeQuery();
			while (rows.next()) {
				String id = rows.getString(1);
				// Null ids are dropped and repeated ids are kept once.
				if (id != null && !ids.contains(id)) {
					ids.add(id);
				}
			}
			// Closing the statement in finally also closes this result set under JDBC, so a
			// failure while reading still releases both.
			rows.close();
		} finally {
			statement.close();
		}
		// Null names are skipped below, so giving only dependencyName1 writes one row per id on
		// each connection.
		String[] names = { dependencyName1, dependencyName2, dependencyName3, dependencyName4 };
		for (int i = 0; i < ids.size(); i++) {
			String id = (String) ids.get(i);
			// Example: two ids with names emsId and EMSPOT_ID give four dependency ids, up to
			// eight rows across both databases, and four map entries.
			for (int j = 0; j < names.length; j++) {
				if (names[j] != null) {
					// A failing insert throws out of the method, and rows already written stay
					// written.
					writeInvalidation(authoringConnection, names[j], id, null);
					writeInvalidation(productionConnection, names[j], id, null);
					// The key is the full dependency id and the value the bare id; a key already
					// in the map is overwritten.
					invalidatedEntries.put(names[j] + SEPARATOR + id, id);
				}
			}
		}
		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, ids);
		}
		return ids;
	}

	/**
	 * Writes an invalidation of a dependency id to the CACHEIVL table of a database.
	 *
	 * @param connection the connection to the database; nothing is written when it is null
	 * @param dependencyName the dependency name, or the whole dependency id when no value is given
	 * @param value the value of the dependency id, or null
	 * @param template the template of the invalidation, or null
	 */
	public static void invalidate(Connection connection, String dependencyName, String value, String template)
			throws SQLException, NamingException {
		// Unlike setupInvalidation, this passes the template through and allows a null value, so
		// dependencyName may be a complete dependency id.
		writeInvalidation(connection, dependencyName, value, template);
	}

	/** Writes the invalidation row, as invalidate describes. */
	private static void writeInvalidation(Connection connection, String dependencyName, String value, String template)
			throws SQLException {
		// Returning on null is what makes the production write optional in setupInvalidation.
		if (connection == null) {
			return;
		}
		// Example: name emsId with value 10001 gives emsId:10001; a null value gives emsId alone.
		String dataId = value == null ? dependencyName : dependencyName + SEPARATOR + value;
		if (WcContentTraceLogger.isLoggableTrace()) {
			WcContentTraceLogger.trace(CLASSNAME, "invalidate", "dataId: " + dataId);
		}
		PreparedStatement statement = connection.prepareStatement(INSERT_CACHEIVL);
		try {
			statement.setString(1, template);
			statement.setString(2, dataId);
			// The time is taken per row, so the rows of one call can carry different times.
			statement.setTimestamp(3, new Timestamp(System.currentTimeMillis()));
			statement.executeUpdate();
		} finally {
			// Closed in finally so a failed executeUpdate does not leave the statement open.
			statement.close();
		}
	}
}

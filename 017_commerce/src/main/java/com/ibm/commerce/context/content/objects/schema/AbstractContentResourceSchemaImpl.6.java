package com.ibm.commerce.context.content.objects.schema;
import com.ibm.commerce.context.content.objects.ContentManagementSQLResource;
import com.ibm.commerce.context.content.ras.WcContentTraceLogger;
import com.ibm.commerce.util.schema.DatabaseMetaDataHelper;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class AbstractContentResourceSchemaImpl implements
		ContentResourceSchema {

	/**
	 * class name.
	 */
	private static final String CLASSNAME = AbstractContentResourceSchemaImpl.class
			.getName();

	private static HashMap<String,  String[]> hmBASE_TABLE_PRIMARY_KEY_COLUMNS = new HashMap<String,  String[]>();
	
	/**
	 * Return the part of where clause which will include the primary key of the
	 * parent table, and the child table
	 * <p>
	 * For example, given a table X whose primary key is x1, the
	 * returned value is "schemaname.X.x1 = childschema.X.x1"
	 * 
	 * @param connection
	 *            a {@code Connection} object
	 * @param parentSchema
	 *            parent schema name
	 * @param table
	 *            table name
	 * @param childSchema
	 *            child schema name
	 * @return String the part of where clause which includes the primary key
	 *         part
	 * @throws SQLException
	 *             SQL exception
	 */
	protected String getPrimaryKeyWhereForTable(
			final Connection connection,
			final String parentSchema,
			final String table,
			final String childSchema)
			throws SQLException {
		final String METHODNAME = "getPrimaryKeyWhereForTable(Connection connection, String parentSchema, String table, String childSchema)";

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = new Object[3];
			object[0] = parentSchema;
			object[1] = table;
			object[2] = childSchema;
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}

		StringBuffer statement = new StringBuffer();
		DatabaseMetaData dbMetaData = connection.getMetaData();
		ResultSet resultSet = null;

		try {
			// Keys are read from the parent schema and then applied to the child schema by name,
			// so the child table must have the same key column names. With no key columns the
			// result is an empty string.
			resultSet = dbMetaData.getPrimaryKeys(null, parentSchema, table);

			// The first column is written without a leading AND, and each later one is preceded by
			// " AND ". Two key columns c1 and c2 give "p.T.c1 = c.T.c1 AND p.T.c2 = c.T.c2".
			boolean no_columns = true;
			while (resultSet.next()) {
				if (no_columns) {
					no_columns = false;
				} else {
					statement.append(" "); // space //$NON-NLS-1$
					statement.append(ContentManagementSQLResource.get("DB_SYNTAX_AND")); // and keyword //$NON-NLS-1$
					statement.append(" "); // space //$NON-NLS-1$
				}

				String columnName = resultSet.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNNAME")); //$NON-NLS-1$
				statement.append(parentSchema);
				statement.append(ContentManagementSQLResource.get("DB_SYNTAX_PERIOD")); // period //$NON-NLS-1$
				statement.append(table);
				statement.append(ContentManagementSQLResource.get("DB_SYNTAX_PERIOD")); // period //$NON-NLS-1$
				statement.append(columnName);
				statement.append(" "); // space //$NON-NLS-1$
				statement.append(ContentManagementSQLResource.get("DB_SYNTAX_EQUAL")); // equal sign //$NON-NLS-1$
				statement.append(" "); // space //$NON-NLS-1$
				statement.append(childSchema);
				statement.append(ContentManagementSQLResource.get("DB_SYNTAX_PERIOD")); // period //$NON-NLS-1$
				statement.append(table);
				statement.append(ContentManagementSQLResource.get("DB_SYNTAX_PERIOD")); // period //$NON-NLS-1$
				statement.append(columnName);
			}
		} finally {
			// The result set is closed in finally so the cursor is released even when reading a
			// row throws.
			if (resultSet != null) { resultSet.close(); }
		}

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, statement.toString());
		}

		return statement.toString();
	}
		
	/**
	 * Return a comma-separated list of primary key columns
	 * 
	 * @param connection
	 *            a {@code Connection} object
	 * @param schema
	 *            schema name
	 * @param table
	 *            table name
	 * @return String a comma-separated list of primary key columns
	 * @throws SQLException
	 *             SQL exception
	 */
	protected String getPrimaryKeyForTable(final Connection connection,
			final String schema, final String table) throws SQLException {
		final String METHODNAME = "getPrimaryKeyForTable(Connection connection, String schema, String table)";

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = new Object[3];
			// The connection object itself is not traced; a placeholder text is logged instead.
			object[0] = "<< connection >>";
			object[1] = schema;
			object[2] = table;
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}

		// statement stays null until the first column is seen, so an empty or null key list gives
		// null, not "".
		StringBuffer statement = null;
		String[] arrColumnNames = getPrimaryKeysForTable(connection, schema, table);

		if (arrColumnNames != null) {
			for (int i = 0; i < arrColumnNames.length; i++) {
				// The separator goes before every column except the first. For [A, B, C] this
				// gives "A, B, C".
				if (statement == null) {
					statement = new StringBuffer();
				} else {
					statement.append(ContentManagementSQLResource.get("DB_SYNTAX_COMMA")); // comma separator //$NON-NLS-1$
					statement.append(" "); // space //$NON-NLS-1$
				}

				statement.append(arrColumnNames[i]);
			}
		}

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, statement != null ? statement.toString() : "null");
		}

		if (statement != null) {
			return statement.toString();
		}
		return null;
	}

	/**
	 * Return a string[] containing the primary key columns for a version table
	 * <p>
	 * Note that the list of primary keys for the version table should contain
	 * addition primary key, versionNumber
	 * 
	 * @param conn
	 *            a {@code Connection} object
	 * @param baseSchema
	 *            base table schema name
	 * @param table
	 *            table name
	 * @return a String[] containing the primary key columns for a version table
	 * @throws SQLException
	 *             sql exception
	 */
	private String[] getPrimaryKeysForVersionTable(final Connection conn,
			final String baseSchema, final String table)
			throws SQLException {
		final String METHODNAME = "getPrimaryKeysForVersionTable(Connection connection, String baseSchema, String table)";

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = new Object[3];
			object[0] = "<< connection >>";
			object[1] = baseSchema;
			object[2] = table;
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}

		String[] pkBase = getPrimaryKeysForTable(conn, baseSchema, table);
		String[] pkVersion = null;

		// The version table key is the base key with the version column appended last. For
		// example, base key [A, B] becomes [A, B, V], where V is the configured version column.
		// With no base key the result is just [V], so this method never returns null.
		if (pkBase != null && pkBase.length > 0) {
			pkVersion = new String[pkBase.length + 1];
			System.arraycopy(pkBase, 0, pkVersion, 0, pkBase.length);
			pkVersion[pkBase.length] = ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_PK_COLUMN_0"); // add the
																								// PK
		}
		else {
			pkVersion = new String[] { ContentManagementSQLResource.get("SCHEMA_VERSION_TABLE_PK_COLUMN_0") }; // add the PK
		}

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, pkVersion != null ? Arrays.asList(pkVersion) : null);
		}

		return pkVersion;
	}

	/**
	 * Return a string[] containing the primary key columns for given
	 * table
	 * 
	 * @param connection
	 *            a {@code Connection} object
	 * @param schema
	 *            schema name
	 * @param table
	 *            table name
	 * @return String[] a string[] containing the primary key columns
	 * @throws SQLException
	 *             sql exception
	 */
	@Override
	public String[] getPrimaryKeysForTable(final Connection connection,
			final String schema, final String table) throws SQLException {
		final String METHODNAME = "getPrimaryKeysForTable(Connection connection, String schema, String table)";

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = new Object[3];
			object[0] = "<< connection >>";
			object[1] = schema;
			object[2] = table;
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}

		HashMap<Integer, String> hmPrimaryKeyColumns = new HashMap<Integer, String>();
		String[] primaryKeys = null;
		ResultSet resultSet = null;

		try {
			DatabaseMetaData dbMetaData = connection.getMetaData();
			resultSet = dbMetaData.getPrimaryKeys(null, schema, table);

			while (resultSet.next()) {
				String columnName = resultSet.getString(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNNAME")); //$NON-NLS-1$
				Short columnSeq = resultSet.getShort(ContentManagementSQLResource.get("JDBC_TABLE_DEFN_COLUMN_COLUMNSEQUENCE")); //$NON-NLS-1$

				if (!hmPrimaryKeyColumns.containsValue(columnName)) {
					// KEY_SEQ is 1-based, so it is shifted to a 0-based slot index; for a key (A,
					// B) the rows give KEY_SEQ 1 and 2, which land in slots 0 and 1. A column name
					// seen before is skipped and only traced, so the first sequence number
					// reported for it wins.
					hmPrimaryKeyColumns.put(new Integer(columnSeq.intValue() - 1), columnName);
				} else {
					if (WcContentTraceLogger.isLoggableTrace()) {
						WcContentTraceLogger.trace(CLASSNAME, METHODNAME, new StringBuilder("primary key column repeated : ").append(columnName).toString()); //$NON-NLS-1$
					}
				}
			}
		} finally {
			if (resultSet != null) { resultSet.close(); }
		}

		// A table with no primary key gives null rather than an empty array, and callers must
		// check for that.
		if (! hmPrimaryKeyColumns.isEmpty()) {
			int size = hmPrimaryKeyColumns.size();
			primaryKeys = new String[size];

			// Slots are read back 0..size-1, which assumes the kept sequence numbers run from 1 up
			// to the count with no gaps. A slot that was never filled comes back as null in the
			// array.
			for (int i = 0; i < size; i++) {
				primaryKeys[i] = hmPrimaryKeyColumns.get(new Integer(i));
			}
		}

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, primaryKeys != null ? Arrays.asList(primaryKeys) : null);
		}

		return primaryKeys;
	}	
	
	/**
	 * Return a string[] containing the primary key columns for given base table.
	 * The result is kept in memory by table name.
	 * 
	 * @param connection
	 *            a {@code Connection} object
	 * @param baseSchema
	 *            base schema name
	 * @param table
	 *            table name
	 * @return String[] a string[] containing the primary key columns
	 * @throws SQLException
	 *             sql exception
	 */
	public String[] getPrimaryKeysForBaseTable(final Connection connection,
			final String baseSchema, final String table) throws SQLException {
		final String METHODNAME = "getPrimaryKeysForBaseTable(Connection, String, String)";

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = new Object[3];
			object[0] = "<< connection >>";
			object[1] = baseSchema;
			object[2] = table;
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}

		StringBuffer sbTrace = null;
		String[] primaryKeys = null;
		boolean boolFoundPrimaryKey = false;

		// if precondition is true, skip to search the primary key
		// retrieve the primary key from the hashmap with all primary key columns
		if (hmBASE_TABLE_PRIMARY_KEY_COLUMNS != null && hmBASE_TABLE_PRIMARY_KEY_COLUMNS.size() > 0) { 
			// containsKey is used instead of a null check on get, so a table cached with a null
			// key list is still treated as found and is not looked up again.
			if (hmBASE_TABLE_PRIMARY_KEY_COLUMNS.containsKey(table)){
				primaryKeys = (String[]) hmBASE_TABLE_PRIMARY_KEY_COLUMNS.get(table);
				boolFoundPrimaryKey = true;
				
				if (WcContentTraceLogger.isLoggableTrace()) {
					if (sbTrace == null) {
						sbTrace = new StringBuffer();
					} else {
						sbTrace.setLength(0);
					}
					sbTrace.append("Primay key for table: ") //$NON-NLS-1$
							.append(table)
							.append(" in base schema found in memory."); //$NON-NLS-1$
					WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
				}
			}
		} else {
			// The map is only replaced when it is empty, so entries already stored are kept.
			hmBASE_TABLE_PRIMARY_KEY_COLUMNS = new HashMap<String, String[]>();
		}

		if (! boolFoundPrimaryKey) {
			primaryKeys = getPrimaryKeysForTable(connection, baseSchema, table);
			// The result is cached even when it is null, so a table without a primary key is not
			// queried again.
			hmBASE_TABLE_PRIMARY_KEY_COLUMNS.put(table, primaryKeys);
		}

		if (WcContentTraceLogger.isLoggableTrace()) {
			if (sbTrace == null) {
				sbTrace = new StringBuffer();
			} else {
				sbTrace.setLength(0);
			}
			sbTrace.append("Base schema=") //$NON-NLS-1$
					.append(baseSchema)
					.append(". Table=") //$NON-NLS-1$
					.append(table);
			sbTrace.append(". Primary key="); //$NON-NLS-1$

			if (primaryKeys != null) {
				for (int i =0; i < primaryKeys.length; i++) {
					sbTrace.append(primaryKeys[i]).append(" "); //$NON-NLS-1$
				}
			} else {
				sbTrace.append(primaryKeys);
			}
			sbTrace.append(".");
			WcContentTraceLogger.trace(CLASSNAME, METHODNAME, sbTrace.toString());
		}

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, primaryKeys != null ? Arrays.asList(primaryKeys) : null);
		}

		return primaryKeys;
	}

	/* (non-Javadoc)
	 * @see ContentResourceSchema#getForeignKeysForTable(java.sql.Connection, java.lang.String, java.lang.String)
	 */
	@Override
    public Map getForeignKeysForTable(final Connection connection,
			final String schema, final String table)
			throws SQLException {
		final String METHODNAME = "getForeignKeysForTable(Connection connection, String schema, String table)"; //$NON-NLS-1$

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = new Object[3];
			object[0] = "<< connection >>";
			object[1] = schema;
			object[2] = table;
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}

		// The builder is only allocated when tracing is on and is reused for every trace line.
		StringBuilder b = trc() ? new StringBuilder() : null;
        // Result-set schema names are compared against this value, not against the raw argument.
        final String sch = uc(schema);
		// A LinkedHashMap keeps parent columns in the order they were first seen, which fixes the
		// order callers iterate in.
		Map foreignKeys = new LinkedHashMap();
		ResultSet resultSet = null;
		DatabaseMetaDataHelper dbMetaData = null;

		try {
			dbMetaData = new DatabaseMetaDataHelper(connection);
			resultSet = dbMetaData.getExportedKeys(sch, table);

			while (resultSet.next()) {
				String pkCol = resultSet.getString(getRes("JDBC_EXPORTED_KEY_COLUMN_NAME_PKCOLUMNNAME")); //$NON-NLS-1$

				String fkTab = resultSet.getString(getRes("JDBC_EXPORTED_KEY_TABLE_NAME_FKTABLENAME")); //$NON-NLS-1$

				String fkCol = resultSet.getString(getRes("JDBC_EXPORTED_KEY_COLUMN_NAME_FKCOLUMNNAME")); //$NON-NLS-1$

				String fkSch = resultSet.getString(getRes("JDBC_EXPORTED_KEY_SCHEMA_NAME_FKSCHEMANAME")); //$NON-NLS-1$

				// Only honor the cascade delete rule
				int delRule = resultSet.getInt(getRes("JDBC_EXPORTED_KEY_DELETE_RULE")); //$NON-NLS-1$

				if (trc()) {
                    trc(METHODNAME, b, "Primary key column: ", pkCol, " Foreign table: ", fkTab, " column: ", fkCol, " delete rule: ", delRule); //$NON-NLS-1$ //$NON-NLS-2$
				}

				// Only retain those assumed foreign keys which have parent table
				// mapped to the same schema of the primary schema.
				if (!fkSch.equals(sch)) {
					continue;
				}
				// PROCESS CASCADE (0) only
				else if (delRule == DatabaseMetaData.importedKeyCascade) {
	                // One parent column can be referenced by several child tables, so each key
	                // maps to a list of {child table, child column} pairs in the order the driver
	                // returned them.
	                if (foreignKeys.containsKey(pkCol)) {
	                    ArrayList list = (ArrayList) foreignKeys.get(pkCol);
	                    list.add(new String[] { fkTab, fkCol });
	                }
	                else {
	                    ArrayList list = new ArrayList();
	                    list.add(new String[] { fkTab, fkCol });
	                    foreignKeys.put(pkCol, list);
	                }
				}
				else {
				    // although SetNull does not imply data is removed from child, 
				    // DRA does not process SetNull, Restrict (DatabaseMetaData.importedKeyNoAction) or SetDefault.
	                if (trc()) {
	                    trc(METHODNAME, b, "Ignored delete rule [", delRule, "]; parent column: [", pkCol, //$NON-NLS-1$ //$NON-NLS-2$
	                        "]; child column: [", fkCol,  //$NON-NLS-1$
	                        "]; child table: [", fkTab, "]" ); //$NON-NLS-1$ //$NON-NLS-2$
				    }
				}
			}
		}
		finally {
            if (resultSet != null) {
                // Close failures are printed, not thrown, so they cannot hide an exception already
                // leaving the try block. The metadata helper is still closed even when closing the
                // result set fails.
                try {
                    resultSet.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }

            if (dbMetaData != null) {
                try {
                    dbMetaData.close();
                } catch (SQLException e) {
                    e.printStackTrace();
                }
            }
		}

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			// sb stays null when the map is empty, so the exit trace records null rather than an
			// empty string.
			StringBuffer sb = null;

			if (! foreignKeys.isEmpty()) {
				sb = new StringBuffer();

				Iterator it = foreignKeys.keySet().iterator();

				String EQ = " = ";
				String SEPARATOR = " | ";

				while (it.hasNext()) {
					String key = (String) it.next();

					sb.append(key).append(EQ);

					List list = (List) foreignKeys.get(key);

					if (list != null) {
						Iterator it2 = list.iterator();

						while (it2.hasNext()) {
							String[] values = (String[]) it2.next();
							// Each child pair is written as a list followed by " | ", including
							// after the last one, for example "ID = [T1, C1] | [T2, C2] | ".
							sb.append(Arrays.asList(values)).append(SEPARATOR);
						}
					}

				}
			}

			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, sb);
		}

		return foreignKeys;
	}

	/* (non-Javadoc)
	 * @see ContentResourceSchema#getImportedForeignKeysForTable(java.sql.Connection, java.lang.String, java.lang.String)
	 */
	@Override
    public Map getImportedForeignKeysForTable(final Connection connection,
			final String schema, 
			final String table)
			throws SQLException {
		final String METHODNAME = "getImportedForeignKeysForTable(Connection connection, String schema, String table)";

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			Object[] object = new Object[3];

			object[0] = "<< connection >>";
			object[1] = schema;
			object[2] = table;
			WcContentTraceLogger.entry(CLASSNAME, METHODNAME, object);
		}

		Map foreignKeys = new LinkedHashMap();
		DatabaseMetaDataHelper dbMetaData = null;
		ResultSet resultSet = null;

		try {
			dbMetaData = new DatabaseMetaDataHelper(connection);
			
			resultSet = dbMetaData.getImportedKeys(schema, table);

			while (resultSet.next()) {
				String pkColumnName = resultSet.getString(ContentManagementSQLResource.get("JDBC_EXPORTED_KEY_COLUMN_NAME_PKCOLUMNNAME")); //$NON-NLS-1$
				String pkTableName = resultSet.getString(ContentManagementSQLResource.get("JDBC_EXPORTED_KEY_TABLE_NAME_PKTABLENAME")); //$NON-NLS-1$
				String fkColumnName = resultSet.getString(ContentManagementSQLResource.get("JDBC_EXPORTED_KEY_COLUMN_NAME_FKCOLUMNNAME")); //$NON-NLS-1$
				String fkSchemaName = resultSet.getString(ContentManagementSQLResource.get("JDBC_EXPORTED_KEY_SCHEMA_NAME_FKSCHEMANAME")); //$NON-NLS-1$

				int deleteRule = resultSet.getInt(ContentManagementSQLResource.get("JDBC_EXPORTED_KEY_DELETE_RULE")); //$NON-NLS-1$

				if (WcContentTraceLogger.isLoggableTrace()) {
					WcContentTraceLogger.trace(
							CLASSNAME, 
							METHODNAME, 
							new StringBuffer("foreign column: ") //$NON-NLS-1$
								.append(fkColumnName)
								.append(" Primary table: ") //$NON-NLS-1$
								.append(pkTableName)
								.append(" column: ") //$NON-NLS-1$
								.append(pkColumnName)
								.append(" delete rule: ") //$NON-NLS-1$
								.append(deleteRule)
								.toString());
				}

				// Only retain those assumed foreign keys which have parent table
				// mapped to the same schema of the primary schema.
				if (! fkSchemaName.equalsIgnoreCase(schema)) {
					continue;
				}
				// PROCESS CASCADE (0) only
				else if (deleteRule == DatabaseMetaData.importedKeyCascade) {
					// Each foreign key column keeps only its first cascade row as a {parent table,
					// parent column} pair. Later rows for the same column are ignored without a
					// trace.
					if (! foreignKeys.containsKey(fkColumnName)) {
						foreignKeys.put(
								fkColumnName, 
								new String[] {
										pkTableName, 
										pkColumnName });
					}
				}
				else {
					// although SetNull does not imply data is removed from child,
					// DRA did not process SetNull, Restrict (DatabaseMetaData.importedKeyNoAction) or SetDefault.
					if (WcContentTraceLogger.isLoggableTrace()) {
						WcContentTraceLogger.trace(
								CLASSNAME, 
								METHODNAME, 
								new StringBuffer("Ignored delete rule ") //$NON-NLS-1$
									.append(deleteRule)
									.append(" with parent key '") //$NON-NLS-1$
									.append(pkColumnName)
									.append("' and foreign key '") //$NON-NLS-1$
									.append(fkColumnName)
									.append("' in the table '") //$NON-NLS-1$
									.append(pkTableName)
									.append("'.") //$NON-NLS-1$
									.toString());
					}
				}
			}
		}
		finally {
			// This cleanup mirrors the exported-key lookup: close errors are only printed, so the
			// original exception or the return value is kept.
			if (resultSet != null) {
				try {
					resultSet.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}

			if (dbMetaData != null) {
				try {
					dbMetaData.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}
		}

		if (WcContentTraceLogger.isLoggableEntryExit()) {
			StringBuffer sb = null;

			if (! foreignKeys.isEmpty()) {
				sb = new StringBuffer();

				Iterator it = foreignKeys.keySet().iterator();

				String EQ = " = ";
				String SEPARATOR = " | ";

				while (it.hasNext()) {
					String key = (String) it.next();

					sb.append(key).append(EQ);

					String[] list = (String[]) foreignKeys.get(key);

					if (list != null) {
						// Each entry is written as "FKCOL = [PKTABLE, PKCOL] | ".
						sb.append(Arrays.asList(list)).append(SEPARATOR);
					}
				}				
			}

			WcContentTraceLogger.exit(CLASSNAME, METHODNAME, sb);
		}

		return foreignKeys;
	}

}

package com.ibm.commerce.search.indexsetup.utils;

import com.ibm.commerce.search.indexsetup.SearchIndexSetupMain;
import com.ibm.commerce.search.indexsetup.database.DBConnection;
import com.ibm.commerce.search.indexsetup.database.DBManager;
import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupException;
import com.ibm.commerce.search.indexsetup.logging.LoggingHelper;
import com.ibm.icu.text.MessageFormat;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.logging.Logger;

public class SearchIndexSetupDatabaseHelper {

	private static final String CLASSNAME = SearchIndexSetupDatabaseHelper.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(SearchIndexSetupDatabaseHelper.class);

	/**
	 * Create custom index table for specific index type in both workspace and base schema
	 * @param - isCreateInWorkspace : flag indicate if workspace table need to be created for this dynamic index type.
	 * @param - indexType  : the name for the index
	 * @see com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper#queryAllWorkspaceSchemas
	 * @see com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper#createTableInSchema
	 * @see com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper#createTableSynonmInSchema
	 * @throws SearchIndexSetupException
	 */
	public static void createCustomIndexTypeWSTable(boolean isCreateInWorkspace, String indexType) throws SearchIndexSetupException {
		final String METHODNAME = "createCustomIndexTypeWSTable(boolean isCreateInWorkspace, String indexType)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {Boolean.valueOf(isCreateInWorkspace), indexType});
		}

		String baseSchema = null;
		// Locale.ENGLISH keeps the upper-casing stable whatever the default locale is; under a
		// Turkish locale, for example, "i" would not become "I".
		String upperCaseIndexType = indexType.toUpperCase(Locale.ENGLISH);

		if (isCreateInWorkspace) {
			// The row layout is the same as in the other create methods: index 0 is the base
			// schema, 1 the read schema and 2 the write schema.
			List workspaceSchemas = queryAllWorkspaceSchemas(true);
			if ((workspaceSchemas != null) && (workspaceSchemas.size() > 0)) {
				for (int i = 0; i < workspaceSchemas.size(); i++) {
					List s = (List) workspaceSchemas.get(i);
					baseSchema = (String) s.get(0); // base schema
					String readSchema = (String) s.get(1);
					String writeSchema = (String) s.get(2);

					// Names are built from the upper-cased index type; for indexType "price" the
					// table is TI_PRICE_WS, created from the template name PRICE_WS. Unlike the
					// delta tables, no synonyms are dropped first.
					createTableInSchema(new StringBuilder("TI_").append(upperCaseIndexType).append("_WS").toString(), writeSchema,
							new StringBuilder(upperCaseIndexType).append("_WS").toString(), baseSchema);
					createTableSynonmInSchema(new StringBuilder("TI_").append(upperCaseIndexType).append("_WS").toString(), readSchema, writeSchema,
							baseSchema);
				}
			}
		}

		// Runs even when isCreateInWorkspace is false or no workspace rows come back; baseSchema
		// is then still null and the null is passed through as the target schema. When several
		// workspace rows exist, only the base schema of the last row is used here.
		createTableInSchema(new StringBuilder("TI_").append(upperCaseIndexType).append("_WS").toString(), baseSchema,
				new StringBuilder(upperCaseIndexType).append("_WS").toString(), baseSchema);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Create TI_DELTA_INVENTORY in workspace schemas and base schema
	 * @param isCreateInWorkspace
	 * @throws SearchIndexSetupException
	 * @see com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper#queryAllWorkspaceSchemas
	 * @see com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper#createTableInSchema
	 * @see com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper#dropSynonym
	 * @see com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper#createTableSynonmInSchema
	 */
	public static void createDeltaInventoryTable(boolean isCreateInWorkspace) throws SearchIndexSetupException {
		final String METHODNAME = "createDeltaInventoryTable(boolean isCreateInWorkspace)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
		String baseSchema = null;

		if (isCreateInWorkspace) {
			List workspaceSchemas = queryAllWorkspaceSchemas(true);
			if ((workspaceSchemas != null) && (workspaceSchemas.size() > 0)) {
				for (int i = 0; i < workspaceSchemas.size(); i++) {
					List s = (List) workspaceSchemas.get(i);
					baseSchema = (String) s.get(0); // base schema
					String readSchema = (String) s.get(1);
					String writeSchema = (String) s.get(2);

					// Each workspace row is read as base, read and write schema at positions 0, 1
					// and 2; the table is created in the write schema and the read schema is
					// pointed at it by a synonym.
					createTableInSchema("TI_DELTA_INVENTORY", writeSchema, "DELTA_INVENTORY", baseSchema);

					// create/recreate synonmy to the index table
					dropSynonym("TI_DELTA_INVENTORY", readSchema);
					dropSynonym("TI_DELTA_INVENTORY", writeSchema);
					createTableSynonmInSchema("TI_DELTA_INVENTORY", readSchema, writeSchema, baseSchema);
				}
			}
		}

		// Same fallback as the other create methods: with no workspace rows this call gets a null
		// base schema.
		createTableInSchema("TI_DELTA_INVENTORY", baseSchema, "DELTA_INVENTORY", baseSchema);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * drop synonmy for target table in specified schema
	 * @param tableName
	 * @param schema
	 * @throws SearchIndexSetupException 
	 */
	public static void dropSynonym(String tableName, String schema) throws SearchIndexSetupException {
		final String METHODNAME = "dropSynonym(String tableName, String schema)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {tableName, schema});
		}
		Connection conn = null;
		DBConnection dbConn = null;
		boolean isAutoCommit = false;
		try {
			// A null table name or schema makes the method do nothing, with no connection opened.
			if ((tableName != null) && (schema != null)) {

				// In runtime mode the connection comes from the application server, and commits
				// are left to it. Only the standalone DB connection gets an explicit commit, which
				// is why isAutoCommit is set only on that branch.
				if (SearchIndexSetupHelper.isRuntime()) {
					conn = SearchIndexSetupMain.getJ2EEConnection();
				} else {
					dbConn = DBManager.getInstance().getDatabaseConnection();
					conn = dbConn.getConnection();
					isAutoCommit = true;
				}

				// A failed DROP SYNONYM is taken to mean the synonym is missing, so it is only
				// traced and not rethrown. Any other SQL error at this point is hidden the same
				// way.
				try {
					PreparedStatement stmt = conn.prepareStatement(new StringBuilder("DROP SYNONYM ").append(schema.trim()).append(".")
							.append(tableName.trim()).toString());
					stmt.execute();
				} catch (SQLException e) {
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
								new StringBuilder("Synonym for table : ").append(tableName.trim()).append(" doesn't exist in schema ")
										.append(schema.trim()).append(".").toString());
					}
				}
				// The commit is also issued again in the finally block. Both calls are guarded by
				// isAutoCommit, so a runtime connection is never committed here.
				if ((conn != null) && (!conn.isClosed()) && isAutoCommit) {
					conn.commit();
				}
			}
		} catch (SQLException sqle) {
			SearchIndexSetupExceptionHelper.printSQLException(sqle);
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			Object[] params = {sqle.getMessage()};
			SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params,
					CLASSNAME, METHODNAME, sqle);
			throw de;
		} finally {
			// A failure of this commit replaces any exception already thrown from the catch block.
			try {
				if ((conn != null) && (!conn.isClosed()) && isAutoCommit) {
					conn.commit();
				}
			} catch (SQLException e) {
				SearchIndexSetupExceptionHelper.printSQLException(e);
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME);
				}
				Object[] params = {e.getMessage()};
				SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params,
						CLASSNAME, METHODNAME, e);
				throw de;
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Drop delta table in base schema only
	 * @return true for table dropped success
	 * @throws SearchIndexSetupException
	 * @see com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper#dropDeltaTable
	 */
	public static boolean dropDeltaCatalogEntryTable() throws SearchIndexSetupException {
		final String METHODNAME = "dropDeltaCatalogEntryTable()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		// Passes no schema, so the drop applies to the base schema only, as the method comment
		// says.
		boolean bdelete = dropDeltaTable("TI_DELTA_CATENTRY");

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(bdelete));
		}

		return bdelete;
	}

	/**
	 * Drop and recreate delta catEntry table in workspace schema
	 * @param writeSchema
	 * @param baseSchema
	 * @return true for table dropped success
	 * @throws SearchIndexSetupException
	 * @see com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper#dropDeltaTable
	 * @see com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper#createTableInSchema
	 */
	public static boolean dropAndRecreateDeltaCatalogEntryTableWorkspace(String writeSchema, String baseSchema) throws SearchIndexSetupException {
		final String METHODNAME = "dropAndRecreateDeltaCatalogEntryTableWorkspace(String writeSchema, String baseSchema)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {writeSchema, baseSchema});
		}
		boolean bdelete = false;
		// If either schema is null, nothing is dropped or created and false is returned.
		if (writeSchema != null && baseSchema != null) {
			bdelete = dropDeltaTable("TI_DELTA_CATENTRY", writeSchema);
			// The table is recreated only after a successful drop. If the drop returns false, the
			// workspace schema is left without the table.
			if (bdelete) {
				createTableInSchema("TI_DELTA_CATENTRY", writeSchema, "DELTA_CATENTRY", baseSchema);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(bdelete));
		}

		return bdelete;
	}

	/**
	 * Drop delta catGroup table in base schema
	 * @return true for table dropped success
	 * @throws SearchIndexSetupException
	 * @see com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper#dropDeltaTable
	 */
	public static boolean dropDeltaCatalogGroupTable() throws SearchIndexSetupException {
		final String METHODNAME = "dropDeltaCatalogGroupTable()";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		boolean bdelete = dropDeltaTable("TI_DELTA_CATGROUP");
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(bdelete));
		}

		return bdelete;
	}

	/**
	 * Drop and recreate delta catGroup table in workspace schema
	 * @param writeSchema
	 * @param baseSchema
	 * @return true for table dropped success
	 * @throws SearchIndexSetupException
	 * @see com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper#dropDeltaTable
	 * @see com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper#createTableInSchema
	 */
	public static boolean dropAndRecreateDeltaCatalogGroupTableWorkspace(String writeSchema, String baseSchema) throws SearchIndexSetupException {
		final String METHODNAME = "dropAndRecreateDeltaCatalogGroupTableWorkspace(String writeSchema, String baseSchema)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {writeSchema, baseSchema});
		}

		boolean bdelete = false;
		if (writeSchema != null && baseSchema != null) {
			// Same rule as for the catalog entry table: recreate only after a successful drop,
			// otherwise return false.
			bdelete = dropDeltaTable("TI_DELTA_CATGROUP", writeSchema);
			if (bdelete) {
				createTableInSchema("TI_DELTA_CATGROUP", writeSchema, "DELTA_CATGROUP", baseSchema);
			}
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, Boolean.valueOf(bdelete));
		}
		return bdelete;
	}

	/**
	 * Create TI_DELTA_CATGROUP table in workspace schemas and base schema
	 * @param isCreateInWorkspace
	 * @throws SearchIndexSetupException
	 * @see com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper#queryAllWorkspaceSchemas
	 * @see com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper#createTableInSchema
	 * @see com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper#dropSynonym
	 * @see com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper#createTableSynonmInSchema
	 */
	public static void createDeltaCatalogGroupTable(boolean isCreateInWorkspace) throws SearchIndexSetupException {
		final String METHODNAME = "createDeltaCatalogGroupTable(boolean isCreateInWorkspace)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, isCreateInWorkspace);
		}
		// get all the schemas involved.
		String baseSchema = null;
		if (isCreateInWorkspace) {
			List workspaceSchemas = queryAllWorkspaceSchemas(true);
			if ((workspaceSchemas != null) && (workspaceSchemas.size() > 0)) {
				for (int i = 0; i < workspaceSchemas.size(); i++) {
					List s = (List) workspaceSchemas.get(i);
					baseSchema = (String) s.get(0); // base schema
					String readSchema = (String) s.get(1);
					String writeSchema = (String) s.get(2);

					createTableInSchema("TI_DELTA_CATGROUP", writeSchema, "DELTA_CATGROUP", baseSchema);

					// create/recreate synonmy to the index table
					dropSynonym("TI_DELTA_CATGROUP", readSchema);
					dropSynonym("TI_DELTA_CATGROUP", writeSchema);
					createTableSynonmInSchema("TI_DELTA_CATGROUP", readSchema, writeSchema, baseSchema);
				}
			}
		}

		createTableInSchema("TI_DELTA_CATGROUP", baseSchema, "DELTA_CATGROUP", baseSchema);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Create TI_INVENTORY_WS in workspace schemas and base schema
	 * @throws SearchIndexSetupException
	 * @see com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper#queryAllWorkspaceSchemas
	 * @see com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper#createTableInSchema
	 * @see com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper#createTableSynonmInSchema
	 */
	public static void createInventoryWSTable(boolean isCreateInWorkspace) throws SearchIndexSetupException {
		final String METHODNAME = "createInventoryWSTable(boolean isCreateInWorkspace)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, isCreateInWorkspace);
		}

		// get all the schemas involved.
		String baseSchema = null;
		if (isCreateInWorkspace) {
			List workspaceSchemas = queryAllWorkspaceSchemas(true);
			if ((workspaceSchemas != null) && (workspaceSchemas.size() > 0)) {
				for (int i = 0; i < workspaceSchemas.size(); i++) {
					List s = (List) workspaceSchemas.get(i);
					baseSchema = (String) s.get(0); // base schema
					String readSchema = (String) s.get(1);
					String writeSchema = (String) s.get(2);

					createTableInSchema("TI_INVENTORY_WS", writeSchema, "INVENTORY_WS", baseSchema);
					createTableSynonmInSchema("TI_INVENTORY_WS", readSchema, writeSchema, baseSchema);
				}
			}
		}

		createTableInSchema("TI_INVENTORY_WS", baseSchema, "INVENTORY_WS", baseSchema);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Create TI_CATENTRY_WS in workspace schemas and base schema
	 * @throws SearchIndexSetupException
	 * @see com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper#queryAllWorkspaceSchemas
	 * @see com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper#createTableInSchema
	 * @see com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper#createTableSynonmInSchema
	 */
	public static void createCatalogEntryWSTable(boolean isCreateInWorkspace) throws SearchIndexSetupException {
		final String METHODNAME = "createCatalogEntryWSTable(boolean isCreateInWorkspace)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, isCreateInWorkspace);
		}

		// get all the schemas involved.
		String baseSchema = null;
		if (isCreateInWorkspace) {
			List workspaceSchemas = queryAllWorkspaceSchemas(true);
			if ((workspaceSchemas != null) && (workspaceSchemas.size() > 0)) {
				for (int i = 0; i < workspaceSchemas.size(); i++) {
					List s = (List) workspaceSchemas.get(i);
					baseSchema = (String) s.get(0); // base schema
					String readSchema = (String) s.get(1);
					String writeSchema = (String) s.get(2);

					createTableInSchema("TI_CATENTRY_WS", writeSchema, "CATENTRY_WS", baseSchema);
					createTableSynonmInSchema("TI_CATENTRY_WS", readSchema, writeSchema, baseSchema);
				}
			}
		}

		createTableInSchema("TI_CATENTRY_WS", baseSchema, "CATENTRY_WS", baseSchema);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Create TI_CATGROUP_WS in workspace schemas and base schema
	 * @throws SearchIndexSetupException
	 * @see com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper#queryAllWorkspaceSchemas
	 * @see com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper#createTableInSchema
	 * @see com.ibm.commerce.search.indexsetup.utils.SearchIndexSetupDatabaseHelper#createTableSynonmInSchema
	 */
	public static void createCatalogGroupWSTable(boolean isCreateInWorkspace) throws SearchIndexSetupException {
		final String METHODNAME = "createCatalogGroupWSTable(boolean isCreateInWorkspace)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, isCreateInWorkspace);
		}

		// get all the schemas involved.
		String baseSchema = null;
		if (isCreateInWorkspace) {
			List workspaceSchemas = queryAllWorkspaceSchemas(true);
			if ((workspaceSchemas != null) && (workspaceSchemas.size() > 0)) {
				for (int i = 0; i < workspaceSchemas.size(); i++) {
					List s = (List) workspaceSchemas.get(i);
					baseSchema = (String) s.get(0); // base schema
					String readSchema = (String) s.get(1);
					String writeSchema = (String) s.get(2);

					createTableInSchema("TI_CATGROUP_WS", writeSchema, "CATGROUP_WS", baseSchema);
					createTableSynonmInSchema("TI_CATGROUP_WS", readSchema, writeSchema, baseSchema);
				}
			}
		}

		createTableInSchema("TI_CATGROUP_WS", baseSchema, "CATGROUP_WS", baseSchema);
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	/**
	 * Assemble sql for change schema, the SQL depend on db type
	 * @param dbSchema - target schema
	 * @param dbType : oracle/DB2
	 * @return sql string
	 */
	private static String getChangeSchemaSQL(String dbSchema, String dbType) {
		// The traced method name differs from the real name getChangeSchemaSQL, so trace lines for
		// this method carry that other name.
		final String METHODNAME = "setSchema(String dbSchema, String dbType)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {dbSchema, dbType});
		}
		String sql = null;
		if (dbSchema != null) {
			// The schema is upper-cased because it is spliced into the SQL text unquoted.
			dbSchema = dbSchema.toUpperCase(Locale.ENGLISH);
		}

		// Any database type other than Oracle gets the DB2 form of the statement. A null dbType
		// throws NullPointerException. A null schema is appended as the text "null".
		if (dbType.equalsIgnoreCase("Oracle")) {
			sql = new StringBuilder("alter session set current_schema=").append(dbSchema).toString();
		} else {
			sql = new StringBuilder("set current schema ").append(dbSchema).toString();
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, new Object[]{sql});
		}
		return sql;
	}

	/**
	 * Grant access for dbuser to read schema(s)
	 * @throws SearchIndexSetupException
	 */
	public static void grantAccessForDBUser() throws SearchIndexSetupException {
		final String METHODNAME = "grantAccessForDBUser";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		Connection conn = null;
		try {
			// The grants run on the admin connection, but they name the user of the regular
			// database connection. If no admin connection is available, the method does nothing.
			DBConnection dbConn = DBManager.getInstance().getDatabaseAdminConnection();
			if (dbConn != null) {
				conn = dbConn.getConnection();
				String dbuser = DBManager.getInstance().getDatabaseConnection().getUser();
				// On DB2, one grant is issued per read schema and per write schema of every
				// workspace row. A schema shared by several rows is granted more than once.
				if (SearchIndexSetupHelper.getDBType().equalsIgnoreCase("DB2")) {
					List allSchemas = queryAllWorkspaceSchemas(true);
					List schemaList = new ArrayList();

					if ((allSchemas != null) && (allSchemas.size() > 0)) {
						for (int i = 0; i < allSchemas.size(); i++) {
							List oneRow = (List) allSchemas.get(i);
							schemaList.add(oneRow.get(1));
							schemaList.add(oneRow.get(2));
						}
					}

					if ((schemaList != null) && schemaList.size() > 0) {
						for (Iterator i = schemaList.iterator(); i.hasNext();) {
							String schema = (String) i.next();
							String templateGrantSQL = getTemplateSQL("SQL_GRANT_INDEX_DB2");
							// The template takes the schema as {0} and the user as {1}. Both are
							// trimmed, because padded values would break the SQL text.
							String grantSQL = MessageFormat.format(templateGrantSQL, new String[] {schema.trim(), dbuser.trim()});

							if (LoggingHelper.isTraceEnabled(LOGGER)) {
								LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
										new StringBuilder("Execute grant access : ").append(grantSQL).toString());
							}
							PreparedStatement stmt = conn.prepareStatement(grantSQL);
							stmt.executeUpdate();
						}
					}
				} else if (SearchIndexSetupHelper.getDBType().equalsIgnoreCase("Oracle")) {
					// On Oracle, one grant covers the user with no schema argument, so the
					// template takes only {0}. Any database type other than DB2 or Oracle gets no
					// grant but is still committed.
					String templateGrantSQL = getTemplateSQL("SQL_GRANT_INDEX_ORACLE");
					String grantSQL = MessageFormat.format(templateGrantSQL, new String[] {dbuser.trim()});
					if (LoggingHelper.isTraceEnabled(LOGGER)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME,
								new StringBuilder("Execute grant access : ").append(grantSQL).toString());
					}
					PreparedStatement stmt = conn.prepareStatement(grantSQL);
					stmt.executeUpdate();
				}

				// This connection is always committed, here and again in finally. The DB2 and
				// Oracle grants are committed as one unit after all of them have run.
				if ((conn != null) && (!conn.isClosed())) {
					conn.commit();
				}
			}
		} catch (SQLException sqle) {
			SearchIndexSetupExceptionHelper.printSQLException(sqle);
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			Object[] params = {sqle.getMessage()};
			SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params,
					CLASSNAME, METHODNAME, sqle);
			throw de;
		} finally {
			// A failed commit here replaces any exception already thrown from the catch block.
			try {
				if ((conn != null) && (!conn.isClosed())) {
					conn.commit();
				}
			} catch (SQLException e) {
				SearchIndexSetupExceptionHelper.printSQLException(e);
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME);
				}
				Object[] params = {e.getMessage()};
				SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params,
						CLASSNAME, METHODNAME, e);
				throw de;
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
}

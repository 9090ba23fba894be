package com.ibm.commerce.search.indexsetup.utils;

import com.ibm.commerce.search.indexsetup.SearchIndexSetupMain;
import com.ibm.commerce.search.indexsetup.database.DBConnection;
import com.ibm.commerce.search.indexsetup.database.entity.AttributeDictionarySearchConfigEntity;
import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupException;
import com.ibm.commerce.search.indexsetup.logging.LoggingHelper;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Locale;
import java.util.logging.Logger;

/**
 * Database helper methods for the search index setup: querying supported asset
 * stores and master catalogs, updating and inserting attribute dictionary search
 * configuration rows, and creating delta catalog entry and custom index type
 * tables across workspace schemas.
 */
public class SearchIndexSetupDatabaseHelper  {
	private final static String CLASSNAME = SearchIndexSetupDatabaseHelper.class.getName();
	private final static Logger LOGGER = LoggingHelper.getLogger(SearchIndexSetupDatabaseHelper.class);

	/**
	 * Query the supported asset store through the master catalogId
	 * 
	 * @param masterCatalogId
	 * @return assetStoreId
	 * @throws SearchIndexSetupException
	 */
	public static String querySupportedAssetStore(String masterCatalogId) throws SearchIndexSetupException {
		String METHODNAME = "querySupportedAssetStore(String masterCatalogId)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME, masterCatalogId);
        }
		String assetStoreId = null;
		ResultSet resultSet = null;
		PreparedStatement preparedStatement = null;
		try {
			// In runtime mode the statement goes through the application server's connection,
			// otherwise through this tool's own connection. Only the statement and result set are
			// closed here; the connection is never closed.
			if (SearchIndexSetupHelper.isRuntime()) {
				preparedStatement = SearchIndexSetupMain.getJ2EEConnection().prepareStatement(
						getTemplateSQL("SQL_QUERY_MASTER_CATALOG_SUPPORT_ASSET_STORE"));
			} else {
				preparedStatement = getConnection().prepareStatement(
						getTemplateSQL("SQL_QUERY_MASTER_CATALOG_SUPPORT_ASSET_STORE"));
			}
			// Long.valueOf throws NumberFormatException for a null or non-numeric id. That
			// exception is not caught, so it reaches the caller unwrapped rather than as a
			// SearchIndexSetupException.
			preparedStatement.setLong(1, Long.valueOf(masterCatalogId));
			resultSet = preparedStatement.executeQuery();
			// Only the first row is read. If there are no rows, null is returned.
			if (resultSet.next()) {
				assetStoreId = resultSet.getObject(1).toString();
			}
		} catch (SQLException e) {
			SearchIndexSetupExceptionHelper.printSQLException(e);
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            	LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            Object[] params = { e.getMessage() };
            SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002",
                    params, CLASSNAME, METHODNAME, e);
            throw de;
		} finally {
			// A SQLException while closing is reported with the same message code as a query
			// failure. If it is thrown, it replaces any exception already leaving the try block.
			try {
				if (resultSet != null && !resultSet.isClosed()) {
					resultSet.close();
				}
				if (preparedStatement != null) {
					preparedStatement.close();
				}
			} catch (SQLException e) {
				SearchIndexSetupExceptionHelper.printSQLException(e);
	            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	            	LOGGER.exiting(CLASSNAME, METHODNAME);
	            }
	            Object[] params = { e.getMessage() };
	            SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002",
	                    params, CLASSNAME, METHODNAME, e);
	            throw de;
			}
		}
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME, METHODNAME, assetStoreId);
        }
		return assetStoreId;
	}
	/**
	 * Update value into ATTRDICTSRCHCONF table
	 * 
	 * @param entity
	 *            AttributeDictionarySearchConfigEntity
	 * @throws SearchIndexSetupException
	 */
	public static void updateAttrDictSrchConfEntity(AttributeDictionarySearchConfigEntity entity)
			throws SearchIndexSetupException {
		final String METHODNAME = "updateAttrDictSrchConfEntity(AttributeDictionarySearchConfigEntity entity)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME);
        }
		PreparedStatement preparedStatement = null;
		try {
			// The getters' results are bound below in the placeholder order of the
			// SQL_UPDATE_ATTRDICTSRCHCONF template. The values being set come first and the row
			// keys (master catalog, search field) last, so this order must stay in step with the
			// template.
			Long masterCatalogId = entity.getMasterCatalogId();
			String srchFieldName = entity.getSrchFieldName();
			String attrTypeId = entity.getAttrTypeId();
			String tempTablePfix = entity.getTempTablePfix();
			if (SearchIndexSetupHelper.isRuntime()) {
				preparedStatement = SearchIndexSetupMain.getJ2EEConnection()
						.prepareStatement(getTemplateSQL("SQL_UPDATE_ATTRDICTSRCHCONF"));
			} else {
				preparedStatement = getConnection()
						.prepareStatement(getTemplateSQL("SQL_UPDATE_ATTRDICTSRCHCONF"));
			}
			preparedStatement.setString(1, attrTypeId);
			preparedStatement.setString(2, tempTablePfix);
			// setLong unboxes masterCatalogId, so a null id throws NullPointerException before the
			// update runs.
			preparedStatement.setLong(3, masterCatalogId);
			preparedStatement.setString(4, srchFieldName);
			preparedStatement.executeUpdate();
		} catch (SQLException e) {
			SearchIndexSetupExceptionHelper.printSQLException(e);
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            	LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            Object[] params = { e.getMessage() };
            SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002",
                    params, CLASSNAME, METHODNAME, e);
            throw de;
		} finally {
			try {
				if (preparedStatement != null) {
					preparedStatement.close();
				}
			} catch (SQLException e) {
				SearchIndexSetupExceptionHelper.printSQLException(e);
	            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	            	LOGGER.exiting(CLASSNAME, METHODNAME);
	            }
	            Object[] params = { e.getMessage() };
	            SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002",
	                    params, CLASSNAME, METHODNAME, e);
	            throw de;
			}
		}
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME, METHODNAME);
        }
	}
	/**
	 * Insert values into ATTRDICTSRCHCONF table
	 * 
	 * @param entity
	 *            AttributeDictionarySearchConfigEntity
	 * @throws SearchIndexSetupException
	 */
	public static void insertAttrDictSrchConfEntity(AttributeDictionarySearchConfigEntity entity)
			throws SearchIndexSetupException {
        final String METHODNAME = "insertAttrDictSrchConfEntity";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME);
        }
		PreparedStatement preparedStatement = null;
		try {
			// Both ids are unboxed by setLong, so each must be non-null. Binding order follows the
			// SQL_INSERT_ATTRDICTSRCHCONF template: id, master catalog, field name, attribute
			// type, prefix.
			Long attrDictSrchConfId = entity.getAttrdictsrchcnfId();
			Long masterCatalogId = entity.getMasterCatalogId();
			String srchFieldName = entity.getSrchFieldName();
			String attrTypeId = entity.getAttrTypeId();
			String tempTablePfix = entity.getTempTablePfix();
			if (SearchIndexSetupHelper.isRuntime()) {
				preparedStatement = SearchIndexSetupMain.getJ2EEConnection()
						.prepareStatement(getTemplateSQL("SQL_INSERT_ATTRDICTSRCHCONF"));
			} else {
				preparedStatement = getConnection()
						.prepareStatement(getTemplateSQL("SQL_INSERT_ATTRDICTSRCHCONF"));
			}
			preparedStatement.setLong(1, attrDictSrchConfId);
			preparedStatement.setLong(2, masterCatalogId);
			preparedStatement.setString(3, srchFieldName);
			preparedStatement.setString(4, attrTypeId);
			preparedStatement.setString(5, tempTablePfix);
			preparedStatement.executeUpdate();
		} catch (SQLException e) {
			SearchIndexSetupExceptionHelper.printSQLException(e);
            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            	LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            Object[] params = { e.getMessage() };
            SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002",
                    params, CLASSNAME, METHODNAME, e);
            throw de;
		} finally {
			try {
				if (preparedStatement != null) {
					preparedStatement.close();
				}
			} catch (SQLException e) {
				SearchIndexSetupExceptionHelper.printSQLException(e);
	            if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
	            	LOGGER.exiting(CLASSNAME, METHODNAME);
	            }
	            Object[] params = { e.getMessage() };
	            SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002",
	                    params, CLASSNAME, METHODNAME, e);
	            throw de;
			}
		}
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME, METHODNAME);
        }
	}
	/**
	 * Check if the given catalogID is an master catalog
	 * 
	 * @param masterCatalogId
	 * @return true if catalogId is master catalog
	 * @throws SearchIndexSetupException
	 */
	public static boolean isMasterCatalog(String masterCatalogId) throws SearchIndexSetupException {
		final String METHODNAME = "isMasterCatalog(String masterCatalogId)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, masterCatalogId);
		}
		ResultSet rsMasterCatalogId = null;
		PreparedStatement preparedStatement = null;
		try {
			if (SearchIndexSetupHelper.isRuntime()) {
				preparedStatement = SearchIndexSetupMain.getJ2EEConnection()
						.prepareStatement(getTemplateSQL("SQL_QUERY_MASTER_CATALOG"));
			} else {
				preparedStatement = getConnection()
						.prepareStatement(getTemplateSQL("SQL_QUERY_MASTER_CATALOG"));
			}
			preparedStatement.setLong(1, Long.valueOf(masterCatalogId));
			rsMasterCatalogId = preparedStatement.executeQuery();
			// Any returned row counts as a master catalog; the row's contents are not examined.
			if (rsMasterCatalogId.next()) {
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME, true);
				}
				return true;
			} else {
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME, false);
				}
				return false;
			}
		} catch (SQLException e) {
			SearchIndexSetupExceptionHelper.printSQLException(e);
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			Object[] params = { e.getMessage() };
			SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002",
					params, CLASSNAME, METHODNAME, e);
			throw de;
		} finally {
			try {
				if (rsMasterCatalogId != null && !rsMasterCatalogId.isClosed()) {
					rsMasterCatalogId.close();
				}
				if (preparedStatement != null) {
					preparedStatement.close();
				}
			} catch (SQLException e) {
				SearchIndexSetupExceptionHelper.printSQLException(e);
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME);
				}
				Object[] params = { e.getMessage() };
				SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002",
						params, CLASSNAME, METHODNAME, e);
				throw de;
			}
		}
	}
	/**
	 * Check if the given catalogID is an master catalog
	 * 
	 * @param masterCatalogId
	 * @param dbConn
	 * @return true if catalogId is master catalog
	 * @throws SearchIndexSetupException
	 */
	public static boolean isMasterCatalog(String masterCatalogId, Connection dbConn) throws SearchIndexSetupException {
		final String METHODNAME = "isMasterCatalog(String masterCatalogId, Connection dbConn)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, masterCatalogId);
		}
		ResultSet rsMasterCatalogId = null;
		PreparedStatement preparedStatement = null;
		try {
			// The caller owns dbConn. It is used as given, and only the statement and result set
			// created here are closed.
			preparedStatement = dbConn.prepareStatement(getTemplateSQL("SQL_QUERY_MASTER_CATALOG"));
			// Long.valueOf throws NumberFormatException for a null or non-numeric id, and that
			// exception is not wrapped.
			preparedStatement.setLong(1, Long.valueOf(masterCatalogId));
			rsMasterCatalogId = preparedStatement.executeQuery();
			if (rsMasterCatalogId.next()) {
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME, true);
				}
				return true;
			} else {
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME, false);
				}
				return false;
			}
		} catch (SQLException e) {
			SearchIndexSetupExceptionHelper.printSQLException(e);
			if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
				LOGGER.exiting(CLASSNAME, METHODNAME);
			}
			Object[] params = { e.getMessage() };
			SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002",
					params, CLASSNAME, METHODNAME, e);
			throw de;
		} finally {
			try {
				if (rsMasterCatalogId != null && !rsMasterCatalogId.isClosed()) {
					rsMasterCatalogId.close();
				}
				if (preparedStatement != null) {
					preparedStatement.close();
				}
			} catch (SQLException e) {
				SearchIndexSetupExceptionHelper.printSQLException(e);
				if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
					LOGGER.exiting(CLASSNAME, METHODNAME);
				}
				Object[] params = { e.getMessage() };
				SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002",
						params, CLASSNAME, METHODNAME, e);
				throw de;
			}
		}
	}

	/**
	 * Create the table TI_DELTA_CATENTRY in the base schema and, if requested,
	 * in the workspace schemas.
	 * 
	 * @param isCreateInWorkspace
	 *            whether to also create the table in the workspace schemas.
	 * @throws SearchIndexSetupException
	 */
	public static void createDeltaCatalogEntryTable(boolean isCreateInWorkspace) throws SearchIndexSetupException {
		final String METHODNAME = "createDeltaCatalogEntryTable(boolean isCreateInWorkspace)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME, isCreateInWorkspace);
        }
		// After the workspace loop, this holds the base schema of the last row processed. It stays
		// null when isCreateInWorkspace is false or no workspace rows are returned, and that null
		// is what the base-schema call below receives.
		String baseSchema = null;
		if (isCreateInWorkspace) {
			// Each row is a List laid out as [base schema, read schema, write schema], and the
			// indexes below depend on that order.
			List schemas = queryAllWorkspaceSchemas(true);
			if (schemas != null && schemas.size() > 0) {
				for (int i = 0; i < schemas.size(); i++) {
					List schemaRow = (List) schemas.get(i);
					baseSchema = (String) schemaRow.get(0);
					String readSchema = (String) schemaRow.get(1);
					String writeSchema = (String) schemaRow.get(2);

					String tableName = "TI_DELTA_CATENTRY";
					String tableString = "DELTA_CATENTRY";
					// The physical table is created in the write schema, using the DELTA_CATENTRY
					// definition resolved against the base schema.
					createTableInSchema(tableName, writeSchema, tableString, baseSchema);

					// Existing synonyms in both schemas are dropped first, so that creating the
					// synonym on the next line does not collide with one left over from an earlier
					// run.
					dropSynonym(tableName, readSchema);
					dropSynonym(tableName, writeSchema);
					createTableSynonmInSchema(tableName, readSchema, writeSchema, baseSchema);
				}
			}
		}
		String tableName = "TI_DELTA_CATENTRY";
		String tableString = "DELTA_CATENTRY";

		// creates the delta table for the base schema.
		createTableInSchema(tableName, baseSchema, tableString, baseSchema);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME, METHODNAME);
        }
	}

	/**
	 * Create a delta table with the given name from the DELTA_CATENTRY table
	 * definition.
	 * 
	 * @param deltaTableName
	 *            the delta table name.
	 * @param dbConn
	 *            the {@link DBConnection} object.
	 * @throws SearchIndexSetupException
	 */
	public static void createDeltaTable(String deltaTableName, DBConnection dbConn) throws SearchIndexSetupException {
        final String METHODNAME = "createDeltaTable(String deltaTableName,  DBConnection dbConn)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME, deltaTableName);
        }
		String tableString = "DELTA_CATENTRY";
		// This overload works on the given DBConnection and skips the workspace schemas entirely.
		createTableInSchema(deltaTableName, tableString, dbConn);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME, METHODNAME);
        }
	}

	/**
	 * Create the delta table of a custom index type.
	 * 
	 * @param isCreateInWorkspace
	 *            whether create the tables in the workspace schemas.
	 * @param indexType
	 *            the custom index type.
	 * @throws SearchIndexSetupException
	 */
	public static void createDeltaCustomIndexTypeTable(boolean isCreateInWorkspace, String indexType)
			throws SearchIndexSetupException {
		final String METHODNAME = "createDeltaCustomIndexTypeTable(boolean isCreateInWorkspace, String indexType)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { isCreateInWorkspace, indexType });
        }
		String baseSchema = null;
		// Locale.ENGLISH keeps the case mapping independent of the default locale, where some
		// locales map letters such as "i" differently. For example, "Foo" becomes table
		// TI_DELTA_FOO built from definition DELTA_FOO. A null indexType throws
		// NullPointerException here, before any table is touched.
		String upperCaseIndexType = indexType.toUpperCase(Locale.ENGLISH);

		if (isCreateInWorkspace) {
			// The row layout is the same as in createDeltaCatalogEntryTable: [base, read, write].
			List schemas = queryAllWorkspaceSchemas(true);
			if (schemas != null && schemas.size() > 0) {
				for (int i = 0; i < schemas.size(); i++) {
					List schemaRow = (List) schemas.get(i);
					baseSchema = (String) schemaRow.get(0);
					String readSchema = (String) schemaRow.get(1);
					String writeSchema = (String) schemaRow.get(2);

					String tableName = "TI_DELTA_" + upperCaseIndexType;
					String tableString = "DELTA_" + upperCaseIndexType;
					createTableInSchema(tableName, writeSchema, tableString, baseSchema);

					// Synonyms are dropped in both schemas before being recreated, so that
					// repeated setup runs do not fail on existing synonyms.
					dropSynonym(tableName, readSchema);
					dropSynonym(tableName, writeSchema);
					createTableSynonmInSchema(tableName, readSchema, writeSchema, baseSchema);
				}
			}
		}

		// create the delta table for the base schema
		String tableName = "TI_DELTA_" + upperCaseIndexType;
		String tableString = "DELTA_" + upperCaseIndexType;

		// baseSchema is the last workspace row's base schema, or null when no workspace rows were
		// processed.
		createTableInSchema(tableName, baseSchema, tableString, baseSchema);
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        	LOGGER.exiting(CLASSNAME, METHODNAME);
        }
	}
}

/*
 * Prepares an empty import table before each load. process reads table and index names and
 * definitions from the processing config. When the name is templated, it substitutes the language
 * tag once per store language. It then calls createDBTable and the inherited createDBIndex.
 * createDBTable looks the table up through JDBC metadata: a missing table is created from its
 * definition, and an existing one is either cleaned with the configured truncateTableSQL statement
 * or dropped and re-created. The J2SE flag decides whether createDBTable commits its own work.
 */
package com.ibm.commerce.foundation.dataimport.preprocess;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.exception.DataImportApplicationException;
import com.ibm.commerce.foundation.dataimport.preprocess.config.DataImportPreProcessConfig;
import com.ibm.commerce.foundation.dataimport.preprocess.config.util.LanguageHelper;
import com.ibm.commerce.foundation.dataimport.util.DataImportHelper;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * PreProcessor that empties the temp data table associated with the data object.
 */
public class EmptyTablePreProcessor extends AbstractDataPreProcessor implements
		DataPreProcessor {

	/**
	 * Class constant for the copyright notice.
	 */
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Class name constant.
	 */
	private static final String CLASSNAME = EmptyTablePreProcessor.class.getName();

	/**
	 * Standard logger accessor.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(EmptyTablePreProcessor.class);

	@Override
	public void process(DataImportPreProcessConfig.DataProcessingConfig dataProcessingConfig, Connection connection, boolean fullBuild,
			String localeName, boolean bJ2SE) throws SQLException, DataImportApplicationException {
		final String METHODNAME = "process(DataProcessingConfig, Connection, boolean)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {Boolean.toString(fullBuild)});
		}
		String tableName = dataProcessingConfig.getTableName();
		String tableDefinition = dataProcessingConfig.getTableDefinition();
        String indexName = dataProcessingConfig.getIndexName();
		String indexDefinition = dataProcessingConfig.getIndexDefinition();
		if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "tableName: " + tableName + " tableDefinition: " + tableDefinition);
		}
		
		Long masterCatalogId = dataProcessingConfig.getMasterCatalogId(); 
		// Tag expansion happens only when a master catalog id is set and the table name contains
		// #lang_tag#; in that case a null language list leaves every table and index untouched.
		if (masterCatalogId != null && dataProcessingConfig.getTableName().contains("#lang_tag#")) {
			List<Integer> langIds = getLanguageIds(localeName, masterCatalogId, connection); //get the all supported language for the store
			if (langIds != null) {
				Iterator<Integer> iter = langIds.iterator();
				while (iter.hasNext()) {
					Integer languageId = iter.next();
					// The templated name and definition are read again from the config on every
					// pass, so each language id yields its own table rather than building on the
					// previous pass's substitution.
					String tableNameWithLangTag = dataProcessingConfig.getTableName();
					// Replace #lang_tag# with real language tag
					String lang_tag_value = LanguageHelper.getLanguageTag(languageId);
					tableName = replaceTableLanguageTag(tableNameWithLangTag, lang_tag_value);
					tableDefinition = replaceTableLanguageTag(dataProcessingConfig.getTableDefinition(), lang_tag_value);
					if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "tableName: " + tableName + " tableDefinition: " + tableDefinition);
					}
					createDBTable(connection, tableName, tableDefinition, bJ2SE);
					
					String indexNameWithLangTag = dataProcessingConfig.getIndexName();
					// Index creation is skipped when no index name is configured; the definition
					// gets the same tag so it matches this pass's table.
					if (indexNameWithLangTag != null) {
						indexName = replaceTableLanguageTag(indexNameWithLangTag, lang_tag_value);
						indexDefinition = replaceTableLanguageTag(dataProcessingConfig.getIndexDefinition(), lang_tag_value);
						if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "indexName: " + indexName + " indexDefinition: " + indexDefinition);
						}
						createDBIndex(connection, indexDefinition, bJ2SE);
					}
				}
			}
		} else {
			// Non-language path: a single table, with the index definition read at the start used
			// unchanged.
			createDBTable(connection, tableName, tableDefinition, bJ2SE);
			indexName = dataProcessingConfig.getIndexName();
			if (indexName != null) {
				if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "indexName: " + indexName + " indexDefinition: " + indexDefinition);
				}
				createDBIndex(connection, indexDefinition, bJ2SE);
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Drop or truncate the temp table if it exists in the schema.
	 * Re-create the temp table with the definition provided if it was dropped or does not exist.
	 * @param connection database connection used to process the transformation
	 * @param tableName temp table name
	 * @param tableDefinition create sql
	 * @throws SQLException if an error occurs managing the database connection
	 */
	@Override
	protected void createDBTable(Connection connection, String tableName, String tableDefinition, boolean bJ2SE) throws SQLException {
		final String METHODNAME = "createDBTable(Connection, String, String)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {tableName, tableDefinition});
        }

        // getTables is called with null catalog and schema, so any schema is searched for the
        // name, and null types accepts every table type; one returned row is enough to count as
        // existing.
        DatabaseMetaData dbm = connection.getMetaData();
        // Check if table already exists
        ResultSet rs = dbm.getTables(null, null, tableName, null);
        boolean tableExists;
        try {
            tableExists = rs.next();
        } finally {
            // The result set is closed even if next() throws.
            rs.close();
        }

        if (!tableExists) {
            if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Table: " + tableName + " does not exist and will create it.");
            }

            // Besides this branch, a table is built from the definition only after the DROP path
            // below.
            connection.prepareStatement(tableDefinition).executeUpdate();
        } else {
            // truncate with the configured SQL, otherwise drop and re-create the table
            boolean needCreateTable = false;
            // A configured truncateTableSQL keeps the table and its current columns, with
            // #TABLE_NAME# replaced by the table name; for example, DELETE FROM #TABLE_NAME# with
            // table TMP_A becomes DELETE FROM TMP_A. Without that parameter the table is dropped
            // and re-created, which also applies a changed definition.
            String cleanTableSQL = (String) DataImportHelper.getParameterValue("truncateTableSQL");
            if (null == cleanTableSQL) {
                cleanTableSQL = "DROP TABLE " + tableName;
                needCreateTable = true;
            } else {
                cleanTableSQL = cleanTableSQL.replaceAll("#TABLE_NAME#", tableName);
            }
            try {
                // This trace call is not guarded by isLoggable, so the message string is built on
                // every call.
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "clean sql: " + cleanTableSQL);
                connection.prepareStatement(cleanTableSQL).executeUpdate();
            } catch (SQLException e) {
				// errors from the drop/truncate statement are only traced
                if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
                    // A failed drop or truncate is only traced, and processing continues to the
                    // re-create step when one is needed.
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "drop/truncate table with error: " + e.getMessage());
                }
			}

            // Re-creation follows only the DROP path; a CREATE failure is logged as a warning and
            // rethrown to the caller.
            if (needCreateTable) {
                try {
                    connection.prepareStatement(tableDefinition).executeUpdate();
                } catch (SQLException e) {
                    LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME, "create " + tableName + " with error: " + e.getMessage());
                    throw e;
                }
            }
        }
        
		// Commit only in J2SE runs; otherwise the caller owns the transaction.
		if(bJ2SE) {
			connection.commit();
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

}

/*
 * Prepares a target table for data import but keeps any rows already in it. process reads the
 * table and index names and definitions from the processing config. It then calls createDBTable
 * and the inherited createDBIndex, either once or once per store language. createDBTable runs a
 * query that returns no rows to see whether the table is there. It runs the configured CREATE
 * statement only when that query throws, so an existing table keeps its rows and its current
 * columns even if the definition has changed. createDBTable commits only for J2SE runs.
 */
package com.ibm.commerce.foundation.dataimport.preprocess;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.exception.DataImportApplicationException;
import com.ibm.commerce.foundation.dataimport.preprocess.config.DataImportPreProcessConfig;
import com.ibm.commerce.foundation.dataimport.preprocess.config.util.LanguageHelper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * If table exist, nothing happen. in case of columns change
 *
 */
public class EmptyTableNoDropPreProcessorAS400 extends AbstractDataPreProcessor implements
		DataPreProcessor {

	/**
	 * Class constant for the copyright notice.
	 */
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Class name constant.
	 */
	private static final String CLASSNAME = EmptyTableNoDropPreProcessorAS400.class.getName();

	/**
	 * Standard logger accessor.
	 */
	private static final Logger LOGGER = LoggingHelper.getLogger(EmptyTableNoDropPreProcessorAS400.class);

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
		// Language expansion happens only when a master catalog id is set and the configured table
		// name holds the #lang_tag# placeholder; otherwise one table is handled, with the names
		// exactly as configured.
		if (masterCatalogId != null && dataProcessingConfig.getTableName().contains("#lang_tag#")) {
			List<Integer> langIds = getLanguageIds(localeName, masterCatalogId, connection); //get the all supported language for the store
			// If the language list is null, nothing is created at all, neither a table nor an
			// index.
			if (langIds != null) {
				Iterator<Integer> iter = langIds.iterator();
				while (iter.hasNext()) {
					Integer languageId = iter.next();
					// Each pass starts again from the config's templated name and definition, not
					// from the previous pass's result, so three language ids give three separate
					// tables, one per tag.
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
					// The index is handled only when an index name is configured; its definition
					// gets the same tag replacement so it targets this pass's table.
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
			// On this path the index definition read at the start is used unchanged.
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
	 * Create table if table doesn't exist. 
	 * else do nothing
	 * @param connection database connection used to process the transformation
	 * @param tableName temp table name
	 * @param tableDefinition create temp table SQL
	 * @param bJ2SE true if running in J2SE client.
	 * @throws SQLException if an error occurs managing the database connection
	 */
	@Override
	protected void createDBTable(Connection connection, String tableName, String tableDefinition, boolean bJ2SE) throws SQLException {
		final String METHODNAME = "createDBTable(Connection, String, String, boolean)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] {tableName, tableDefinition});
        }
        // WHERE 1=0 matches no row, so the query only tests whether the table name resolves and
        // reads no data.
        String sql = "SELECT * FROM "+ tableName + " WHERE 1=0";
        PreparedStatement primeStmt = null;
        try{
            primeStmt = connection.prepareStatement(sql);
            primeStmt.executeQuery().close();
            if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Prime SQL run successfully.");
			}
			//no need to re-create the table even is modified.
        } catch (SQLException e) {
            // Any SQLException from preparing or running the probe is taken to mean the table is
            // absent, and the configured definition is run as the CREATE statement; a failure
            // there propagates to the caller.
            if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL)) {
                LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Table: " + tableName + " does not exist and will create using the tableDefinition.");
            }

           //create the table as it does not exist.
		   connection.prepareStatement(tableDefinition).executeUpdate();
        } finally {
            // Closes only the probe statement, whether or not the probe failed.
            if (primeStmt != null) {
                primeStmt.close();
            }
        }
        
		// Commit only for J2SE clients; in other runs the table creation stays in the caller's
		// transaction.
		if(bJ2SE) {
			connection.commit();
		}

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

}

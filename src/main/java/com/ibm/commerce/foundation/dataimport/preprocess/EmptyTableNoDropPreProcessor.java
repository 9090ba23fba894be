/*
 * Makes sure the configured work table, and its index when one is configured, exist before import.
 * A table is created only when a probe query against it fails, rather than being dropped and
 * recreated. When the table name holds the #lang_tag# marker and a master catalog id is set, the
 * tag is filled in once per language id found for the locale and catalog, giving one table and
 * index per language. Otherwise the configured names are used once.
 */
package com.ibm.commerce.foundation.dataimport.preprocess;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.exception.DataImportApplicationException;
import com.ibm.commerce.foundation.dataimport.preprocess.config.DataImportPreProcessConfig;
import com.ibm.commerce.foundation.dataimport.preprocess.config.util.LanguageHelper;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * EmptyTableNoDropPreProcessor does not drop and recreate the tables. Instead, it checks to see
 * if the table exists already and creates only if necessary.
 */
public class EmptyTableNoDropPreProcessor extends AbstractDataPreProcessor implements DataPreProcessor{
    private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";  //$NON-NLS-1$

    /**
     * Class name for logging purposes.
     */
    private static final String CLASSNAME = EmptyTableNoDropPreProcessor.class.getName();

    /**
     * Logger for logging information, warning, error, fatal error.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(EmptyTableNoDropPreProcessor.class);

	public  EmptyTableNoDropPreProcessor () {
	
	}
	
	/**
     * @see com.ibm.commerce.foundation.dataimport.preprocess.DataPreProcessor#process(com.ibm.commerce.foundation.dataimport.preprocess.config.DataImportPreProcessConfig.DataProcessingConfig, java.sql.Connection, boolean, java.lang.String, boolean)
	 */
	@Override
	public void process(DataImportPreProcessConfig.DataProcessingConfig dataProcessingConfig, 
			Connection connection, 
			boolean emptyTable,
			String  localeName,
			boolean bJ2SE) throws SQLException, DataImportApplicationException {
		final String METHODNAME = "process(DataProcessingConfig, Connection, boolean)";  //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{Boolean.toString(emptyTable)}); 
		
		String tableName = dataProcessingConfig.getTableName();
		String tableDefinition = dataProcessingConfig.getTableDefinition();
		String indexName = dataProcessingConfig.getIndexName();
		String indexDefinition = dataProcessingConfig.getIndexDefinition();
		if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))
			LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "tableName: " + tableName + " tableDefinition: " + tableDefinition);
		
        Long masterCatalogId = dataProcessingConfig.getMasterCatalogId();
		// If the master catalog id is null, a tagged name is not expanded; it falls to the else
		// branch, where the table is created under the name as configured, tag included.
		if (masterCatalogId != null && dataProcessingConfig.getTableName().contains("#lang_tag#")) {  		
			List<Integer> langIds = getLanguageIds (localeName, masterCatalogId, connection); 
	        	
	        // A null language list means no table or index is created in this branch.
	        if (langIds != null) {
	        	for (Iterator<Integer> iter = langIds.iterator(); iter.hasNext();) {
	        		Integer languageId = iter.next();
					// The template name and definitions are re-read from the configuration on each
					// pass. This way each language substitutes into the tagged text, not into the
					// previous language's result.
					String tableNameWithLangTag = dataProcessingConfig.getTableName();					
					String lang_tag_value = LanguageHelper.getLanguageTag(languageId);                          		
					tableName = replaceTableLanguageTag(tableNameWithLangTag, lang_tag_value); 
					tableDefinition = replaceTableLanguageTag(dataProcessingConfig.getTableDefinition(), lang_tag_value);				
					if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "tableName: " + tableName + " tableDefinition: " + tableDefinition);
					 
				    // The table is created before its index, since an index can only be built on a
				    // table that exists.
				    createDBTable(connection, tableName, tableDefinition, bJ2SE);
					String indexNameWithLangTag = dataProcessingConfig.getIndexName();
					// An index is built only when an index name is configured. Only the definition
					// is executed; the substituted name is used just for tracing.
					if (indexNameWithLangTag != null) {
						indexName = replaceTableLanguageTag(indexNameWithLangTag, lang_tag_value);
						indexDefinition = replaceTableLanguageTag(dataProcessingConfig.getIndexDefinition(), lang_tag_value);
						if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))
							LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "indexName: " + indexName +" indexDefinition: " + indexDefinition);
						createDBIndex(connection, indexDefinition, bJ2SE);
					}
	        	}
	        }
		}		
		else {
			// In this branch the index definition is the configured one read at the start, with no
			// tag replacement.
			createDBTable(connection, tableName, tableDefinition, bJ2SE);
			indexName = dataProcessingConfig.getIndexName();		
			if (indexName != null) {
				if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))
					LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "indexName: " + indexName +" indexDefinition: " + indexDefinition);
				createDBIndex(connection, indexDefinition, bJ2SE);				
			}
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}

	/**
	 * Overrides table creation so existing tables are kept. The probe SELECT with WHERE 1=0
	 * returns no rows and succeeds only if the table can be queried. Any SQLException from the
	 * probe, not just a missing table, leads to running the table definition, and an error from
	 * that statement propagates to the caller. When bJ2SE is true, the connection is committed
	 * whether or not a table was created.
	 */
	@Override
	protected void createDBTable(Connection connection,
			String tableName, String tableDefinition, boolean bJ2SE) throws SQLException{
		final String METHODNAME = "createDBTable(Connection, String, String)";  //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[]{tableName, tableDefinition});
		String sql = "SELECT * FROM " + tableName + " WHERE 1=0"; 
		try {
			connection.prepareStatement(sql).executeQuery();
		} catch (SQLException e) {
			//The table does not exist, so create it.
			if (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL))
				LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "Table: " +tableName + " does not exist and will create it.");
			connection.prepareStatement(tableDefinition).executeUpdate();
		}
		if (bJ2SE) {
			connection.commit();
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
			LOGGER.exiting(CLASSNAME, METHODNAME);
	}
}

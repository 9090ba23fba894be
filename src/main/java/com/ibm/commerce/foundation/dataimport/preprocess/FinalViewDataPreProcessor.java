package com.ibm.commerce.foundation.dataimport.preprocess;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.exception.DataImportApplicationException;
import com.ibm.commerce.foundation.dataimport.preprocess.config.DataImportPreProcessConfig;
import com.ibm.commerce.foundation.dataimport.preprocess.config.util.LanguageHelper;
import com.ibm.commerce.foundation.dataimport.util.DataImportHelper;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.lang3.StringUtils;

/**
 * DataPreProcessor that creates the final view from the view definition,
 * once per supported language of the store if the view name contains the language tag.
 */
public class FinalViewDataPreProcessor extends AbstractDataPreProcessor
		implements DataPreProcessor {

	/**
	 * Class constant for the copyright notice.
	 */
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	/**
	 * Class name constant.
	 */
	private static final String CLASSNAME = FinalViewDataPreProcessor.class
			.getName();

	/**
	 * Standard logger accessor.
	 */
	private static final Logger LOGGER = LoggingHelper
			.getLogger(FinalViewDataPreProcessor.class);

	/**
	 * Placeholder in the view definition that is replaced by the numeric language id.
	 */
	private static final String LANGUAGE_ID_TAG = "?language_id?";
	
	/* (non-Javadoc)
	 * @see com.ibm.commerce.foundation.dataimport.preprocess.DataPreProcessor#process(com.ibm.commerce.foundation.dataimport.preprocess.config.DataImportPreProcessConfig.DataProcessingConfig, java.sql.Connection, boolean, java.lang.String, boolean)
	 */
	@Override
	public void process(DataImportPreProcessConfig.DataProcessingConfig dataProcessingConfig,
			Connection connection, boolean fullBuild, String localeName, boolean bJ2SE)
			throws SQLException, DataImportApplicationException {
		
		final String METHODNAME = "process(DataProcessingConfig, Connection, fullBuild, localeName, bJ2SE)";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { dataProcessingConfig, connection, fullBuild, localeName, bJ2SE } );
		}
		
		// check if this is log level is set to log at the fine level.
		boolean traceEnabled = (LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL));
		
		String tableName = dataProcessingConfig.getTableName();
		String tableDefinition = dataProcessingConfig.getTableDefinition();
		Long batchSize = dataProcessingConfig.getBatchSize();
		int fetchSize = dataProcessingConfig.getFetchSize();
		
		Long masterCatalogId = dataProcessingConfig.getMasterCatalogId(); 
		// Without a master catalog id no view is created and nothing is committed.
		if (masterCatalogId != null) { 
			List<Integer> langIds = getLanguageIds(localeName, masterCatalogId, connection); //get the all supported language for the store
			// The language list is not null-checked here, unlike the table preprocessors.
			Iterator<Integer> iter = langIds.iterator();
			while (iter.hasNext()) {
				Integer languageId = iter.next();
				// replace the language tags and the ?language_id? tag with the actual language values
				String lang_tag_value = LanguageHelper.getLanguageTag(languageId);
				// Substitution always starts from the configured text, so every pass gets a fresh
				// copy of the name and definition.
				tableName = replaceTableLanguageTag(dataProcessingConfig.getTableName(), lang_tag_value);
				tableDefinition = replaceTableLanguageTag(dataProcessingConfig.getTableDefinition(), lang_tag_value);
				// Besides the language tag, the definition gets the numeric id, e.g.
				// "?language_id?" becomes "-1" for language -1.
				tableDefinition = StringUtils.replace(tableDefinition, LANGUAGE_ID_TAG, languageId.toString());
				// Add the configuration summary to the job summary.
				String summaryInfo = DataImportHelper.getLocalizedMessage("_INFO_DI_CONFIG_SUMMARY", new Object[]{tableName, fetchSize, batchSize } );
				// A summary entry is added for every view created, so a tagged view adds one per
				// language.
				addJobSummary(summaryInfo);
				if (traceEnabled || (bJ2SE && LOGGER.isLoggable(Level.INFO))) {
					LOGGER.log(Level.INFO, "_INFO_DI_CONFIG_SUMMARY", new Object[]{tableName, fetchSize, batchSize } );
				}
			
				// replace the start and end value tags
				tableDefinition = handleStartAndEndTag(tableDefinition, dataProcessingConfig);				
				if (traceEnabled){
						LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "ViewDefinition: " + tableDefinition);
				}
				createDBView(connection, tableName, tableDefinition, bJ2SE);
				
				//only have 1 data per table if table name does not have lang tag
				if (!dataProcessingConfig.getTableName().contains("#lang_tag#")) {
					break;
				}
			}
			// One commit after all views, and only in the J2SE client.
			if (bJ2SE) {
				connection.commit();
			}
		}
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}
	
	/**
	 * Helper method to read the begin and end value.
	 * Replaces the ?start_value? and ?end_value? tags in the definition with the
	 * startValue and endValue environment properties.
	 */
	private String handleStartAndEndTag(String tableDefinition, DataImportPreProcessConfig.DataProcessingConfig dataProcessingConfig) throws DataImportApplicationException{
		final String METHODNAME = "handleStartAndEndTag(tableDefinition, DataProcessingConfig)";
		//Check for bind values of start and end transaction
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { tableDefinition, dataProcessingConfig} );
		}
		// The check is for the bare word start_value, so any definition containing it needs both
		// properties even if ?end_value? is absent.
		if (tableDefinition.contains("start_value")) {
			String beginStrValue = (String) dataProcessingConfig.getEnvironmentPropertyValue("startValue");
			String endStrValue = (String) dataProcessingConfig.getEnvironmentPropertyValue("endValue");

			// Each missing property is reported by name with the missing -D parameter error.
			if( beginStrValue == null) {
				throw new DataImportApplicationException("_ERR_MISSING_D_PARAMETER", new Object[] {"startValue"}, CLASSNAME, METHODNAME);
			}
			if( endStrValue == null) {
				throw new DataImportApplicationException("_ERR_MISSING_D_PARAMETER", new Object[] {"endValue"}, CLASSNAME, METHODNAME);
			}
			
			// The values are inserted as plain text, without quoting or escaping.
			tableDefinition = StringUtils.replace(tableDefinition, "?start_value?", beginStrValue);
			tableDefinition = StringUtils.replace(tableDefinition, "?end_value?", endStrValue);
		}
		
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME, tableDefinition );
		}
		return tableDefinition;
	}
}

/*
 * Runs one configured SQL statement as a data-import pre-processing step, after filling its
 * "?key?" placeholders from the configuration's property map. Single-valued properties go into one
 * shared SQL text. A property whose value contains commas makes the statement run once for each
 * listed value, and a value carrying "#lang_tag#" runs once more for each language id found for
 * the master catalog. If no property was comma-separated, the filled-in text runs once, and the
 * connection is committed at the end only when asked to.
 */
package com.ibm.commerce.foundation.dataimport.preprocess;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.exception.DataImportApplicationException;
import com.ibm.commerce.foundation.dataimport.preprocess.config.DataImportPreProcessConfig;
import com.ibm.commerce.foundation.dataimport.preprocess.config.util.LanguageHelper;
import com.ibm.commerce.foundation.dataimport.util.DataImportHelper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.apache.commons.lang3.StringUtils;

/**
 * implementation for running customer scripts as prepared statement.
 */

public class PreparedStatementDataPreProcessor extends StaticAttributeDataPreProcessor implements com.ibm.commerce.foundation.dataimport.preprocess.DataPreProcessor {
    
    private static final String COPYRIGHT =
        "(c) Copyright International Business Machines " +
        "Corporation 1996,2008";
    
    
    /**
     * Passed with the method name to the logger's entering, exiting and logp calls.
     */
    private static final String CLASSNAME = PreparedStatementDataPreProcessor.class.getName();

    /** The LOGGER */
    private static final Logger LOGGER = LoggingHelper.getLogger(PreparedStatementDataPreProcessor.class);

    /**
     * Perform the pre-processing
     * 
     * @param dataProcessConfig The data process configuration
     * @param connection The database connection
     * @param isFullBuild Whether this is a full build
     * @param realName The locale name used to look up the language ids
     * @param isJ2SE Whether to commit the connection when done
     */
    public void process(
    	final DataImportPreProcessConfig.DataProcessingConfig dataProcessConfig, Connection connection,
        boolean isFullBuild, String realName, boolean isJ2SE)
        throws SQLException, DataImportApplicationException {
  
        final String METHODNAME = "process(DataProcessingConfig, Connection, boolean)";

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME, new Object[] { Boolean.toString(isFullBuild) });
        }

        // Evaluated once so that the SQL trace line below is built only when the default trace
        // level is enabled.
        boolean isTraceable = LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL);

        String sql = dataProcessConfig.getSQL();

        if (isTraceable) {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "sql: " + sql);
        }
        dataProcessConfig.getMapping();
        Map propertyMap = dataProcessConfig.getPropertyMap();
        
        
        //Replace arguments here
        setAndInitConfigPropertyMap(propertyMap);

        // Holds the SQL with every comma-free string property already substituted. The per-value
        // statements below start from this text, so the placeholders of comma-separated properties
        // are still present in it.
        StringBuilder thisSQL = new StringBuilder(sql);
        Set keys = propertyMap.keySet();
        for (String key : (Set<String>) keys) {
			Object arValue = propertyMap.get(key);
			if (arValue instanceof String) {
				String newArgValue = (String) arValue;
				// Only values without a comma are substituted here. For example, key "catalog"
				// with value "10001" turns every "?catalog?" into "10001"; comma lists are left
				// for the second loop.
				if (newArgValue.indexOf(",") < 0) {
					thisSQL = new StringBuilder(StringUtils.replace(thisSQL.toString(),
							"?" + key + "?", newArgValue));
				}
			}
		}
        
        Long iMasterCatalogId = dataProcessConfig.getMasterCatalogId();
        // Set as soon as any comma list is executed, which stops the single-statement run after
        // the loop.
        boolean executedSeparately = false;
        
         
         // We need to handle the possibility of comma separated arguments that need to be executed separately
        for (String key : (Set<String>) keys) {
			Object arValue = propertyMap.get(key);
			if (arValue instanceof String) {
				String arrayValue = (String) arValue;
				String[] valArray;
				// Example: the value "TI_A, TI_B" for key "table" with the SQL "DELETE FROM
				// ?table?" runs "DELETE FROM TI_A" and then "DELETE FROM TI_B", with each piece
				// trimmed.
				if (arrayValue.indexOf(",") > 0) {
					executedSeparately = true;
					valArray = arrayValue.split(",");
				      //Execute as separate sqls
					for (String thisValue : valArray) {
						PreparedStatement ps = null;
						int retcode = 0;
	
						// When no index scope tag is configured, the marker stays in the value
						// unchanged.
						if (thisValue.contains("#INDEX_SCOPE_TAG#")){
							Long indexScopeTag = dataProcessConfig.getIndexScopeTag();
							if (indexScopeTag != null) {
								thisValue = thisValue.replace("#INDEX_SCOPE_TAG#", indexScopeTag.toString());
							}
						}
						
						// Language expansion needs a master catalog id. Without one, or without
						// the marker, the piece runs once in the else branch.
						if (iMasterCatalogId != null && thisValue.contains("#lang_tag#")) {
							List<Integer> lstLanguageIds = getLanguageIds(realName, iMasterCatalogId, connection);
							// A null list means this piece runs no statement at all.
							if (lstLanguageIds != null) {
								for (Integer iLanguageId : lstLanguageIds) {

									String lang_tag_value = LanguageHelper
											.getLanguageTag(iLanguageId);
									// Each language id gives its own table-tagged copy of the
									// trimmed piece, so one statement runs per language.
									String nlValue = replaceTableLanguageTag(
											thisValue.trim(), lang_tag_value);
									// same as below, with the language tag substituted into the table name
									try {
										StringBuilder statement = new StringBuilder(StringUtils.replace(thisSQL.toString(),
												"?" + key + "?", nlValue));
										ps = connection.prepareStatement(statement.toString());
										long start = System.currentTimeMillis();
										retcode = ps.executeUpdate();
										long finish = System.currentTimeMillis() - start;
										if (LOGGER.isLoggable(Level.INFO)) {
											LOGGER.log(Level.INFO, "_INFO_DI_STATEMENT", new Object[] {
													statement.toString(), DataImportHelper.convertMillisecondsToSeconds(finish) });
										}
									} finally {
										// Closing in finally releases the statement even when
										// executeUpdate throws; the SQLException still propagates
										// out of process.
										if (ps != null) {
											ps.close();
										}
									}
								}
							}
						} else {

							try {
								StringBuilder statement = new StringBuilder(StringUtils.replace(thisSQL.toString(),
										"?" + key + "?", thisValue.trim()));
								ps = connection.prepareStatement(statement.toString());
								long start = System.currentTimeMillis();
								retcode = ps.executeUpdate();
								long finish = System.currentTimeMillis() - start;
								if (LOGGER.isLoggable(Level.INFO)) {
									LOGGER.log(Level.INFO, "_INFO_DI_STATEMENT", new Object[] {
											statement.toString(), DataImportHelper.convertMillisecondsToSeconds(finish) });
								}
							} finally {
								if (ps != null) {
									ps.close();
								}
							}
						}
					}
				}
			}
		}
		// Without comma-separated values the filled-in SQL runs once as a single statement.
		if (!executedSeparately) {
			PreparedStatement ps = null;
			try {
				ps = connection.prepareStatement(thisSQL.toString());
				long start = System.currentTimeMillis();
				ps.executeUpdate();
				// The elapsed milliseconds are converted to seconds for the "_INFO_DI_STATEMENT"
				// message, which is logged together with the executed text.
				long finish = System.currentTimeMillis() - start;
				if (LOGGER.isLoggable(Level.INFO)) {
					LOGGER.log(Level.INFO, "_INFO_DI_STATEMENT", new Object[] {
							thisSQL.toString(), DataImportHelper.convertMillisecondsToSeconds(finish) });
				}
			} finally {
				if (ps != null) {
					ps.close();
				}
			}
		}
		// Commits only when isJ2SE is true; otherwise the connection is left uncommitted for the
		// caller.
		if (isJ2SE){
            connection.commit();
        }
    	
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}

package com.ibm.commerce.foundation.dataimport.preprocess;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.exception.DataImportApplicationException;
import com.ibm.commerce.foundation.dataimport.preprocess.config.DataImportPreProcessConfig;
import com.ibm.commerce.foundation.dataimport.preprocess.config.util.LanguageHelper;
import com.ibm.commerce.foundation.dataimport.util.DataImportHelper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class represents a data pre-processor that is used to extract data from a 
 * single commerce table to support data import.  
 * 
 */
public class CopyColumnsDataPreProcessor
    extends AbstractDataPreProcessor
    implements DataPreProcessor
{
    /**
     * String that represents the copyright
     */
    private static final String COPYRIGHT = "(c) Copyright Example Software Corp. 1996,2008";

    /**
     * Class name for logging purposes
     */
    private static final String CLASSNAME = CopyColumnsDataPreProcessor.class.getName();

    /**
     * Logger for logging purposes
     */
    private static final Logger LOGGER =
        LoggingHelper.getLogger(CopyColumnsDataPreProcessor.class);

    /**
     * Process the data source to support data import.
     * 
     * @param dataProcessingConfig Data processing configuration.
     * @param connection Database connection to the commerce database.
     * @param fullBuild Flag to indicate whether the data pre-processing is for full build.
     * @param localeName Name of locale used for the data pre-processing.
     * @param bJ2SE Flag to indicate whether the data pre-processing runs in a J2SE environment.
     */
    @Override
    public void process(DataImportPreProcessConfig.DataProcessingConfig dataProcessingConfig, Connection connection, boolean fullBuild, String localeName, boolean bJ2SE)
        throws SQLException, DataImportApplicationException
    {
        final String METHODNAME = "process(DataProcessingConfig, Connection, fullBuild, localeName, bJ2SE)"; //$NON-NLS-1$

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(
                CLASSNAME,
                METHODNAME,
                new Object[] { dataProcessingConfig, connection, Boolean.valueOf(fullBuild), localeName, Boolean.valueOf(bJ2SE) });
        }

        boolean traceEnabled = LOGGER.isLoggable(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL);
        
        // Read parameters from the copy columns configuration
        String tableName = dataProcessingConfig.getTableName();
        String tableDefinition = dataProcessingConfig.getTableDefinition();
        String querySqlTemplate = dataProcessingConfig.getSQL();
        String querySql = "";
        
        if (traceEnabled)
        {
            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "tableName: " + tableName //$NON-NLS-1$
                       + " tableDefinition: " + tableDefinition + " querySQL: " + querySqlTemplate); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
        }
        Map propertyMap = dataProcessingConfig.getPropertyMap(); 
        dataProcessingConfig.getMapping();
        // Initialize the configuration properties from the property map.
        setAndInitConfigPropertyMap(propertyMap);        
        boolean isPublishedOnly = false;
        // publishedOnly is parsed from its string form, so anything other than "true" (ignoring
        // case) counts as false.
        Object publishedOnly = propertyMap.get("publishedOnly");
        if(publishedOnly!=null){
        	isPublishedOnly = Boolean.valueOf(String.valueOf(publishedOnly)).booleanValue();
        }
        //set published and unpublished value in the SQL
        Map<String,List> paramValues = new HashMap<String, List>();
        // Published/unpublished values are bound only when the query mentions "unpublished".
        // Published is always 1; unpublished is 1 when only published rows are wanted, so both
        // placeholders then match the same value, otherwise 0.
        if(querySqlTemplate.contains("unpublished")){
          List<Integer> published = new ArrayList<Integer>();      
          published.add(Integer.valueOf(1));
          paramValues.put("published", published);
          List<Integer> unpublished = new ArrayList<Integer>();
          if(isPublishedOnly){
             unpublished.add(Integer.valueOf(1));;
          }else{
             unpublished.add(Integer.valueOf(0));
          }
          paramValues.put("unpublished", unpublished); 
        }
    	Long masterCatalogId = dataProcessingConfig.getMasterCatalogId();
    	
    	// Without a master catalog ID nothing is created or copied, and no error is raised.
    	if(masterCatalogId!=null){
	        List<Integer> langIds =  getLanguageIds(localeName,masterCatalogId,connection);
	        Iterator<Integer> iter = langIds.iterator();
	        while(iter.hasNext()){
		        Integer languageId = iter.next();

		        // Replace the #lang_tag# token in table name, table definition and SQL statement
		        String lang_tag_value = LanguageHelper.getLanguageTag(languageId);

                // Construct table name, table definition, and query statement based on the language
		        tableName = replaceTableLanguageTag(dataProcessingConfig.getTableName(), lang_tag_value);
		        tableDefinition = replaceTableLanguageTag(dataProcessingConfig.getTableDefinition(), lang_tag_value);
		        // The template is kept unchanged and re-tagged for each language, so each pass
		        // starts from the original SQL.
		        querySql = replaceTableLanguageTag(querySqlTemplate, lang_tag_value);
		        
		        // The summary reports a fetch size of 0 and batch size of 1 because the copy is a
		        // single statement executed in the database.
		        String summaryInfo = DataImportHelper.getLocalizedMessage("_INFO_DI_CONFIG_SUMMARY", new Object[] { tableName, 0, 1 }); //$NON-NLS-1$
		        addJobSummary(summaryInfo);
		        
		        if(traceEnabled || (bJ2SE && LOGGER.isLoggable(Level.INFO)))
		        	LOGGER.log(Level.INFO, "_INFO_DI_CONFIG_SUMMARY", new Object[] { tableName, 0, 1 }); //$NON-NLS-1$
		        
		        if (traceEnabled)
		            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, "TableDefinition: " + tableDefinition); //$NON-NLS-1$
		        
		        // Create table
		        createDBTable(connection, tableName, tableDefinition, bJ2SE);
                

	            List<Integer> langs = new ArrayList<Integer>();
	            langs.add(languageId);
	            // language_id is added to the map before the isEmpty check, so the parameterized
	            // path is always taken inside this loop.
	            paramValues.put("language_id", langs);
		        
		        // Execute the statement that copies the columns into the table
                PreparedStatement queryStmt = null;
                if (!paramValues.isEmpty()) {
                    SQLStatementParameterInfo paraInfo = substituteParameters(querySql, paramValues);
                    queryStmt = connection.prepareStatement(paraInfo.getSql());
					List pValues = paraInfo.getParamValues();
					for(int i=0;i<pValues.size();i++){
                    	queryStmt.setObject(i+1, pValues.get(i));
                    }
                } else {
                    queryStmt = connection.prepareStatement(querySql);
                }

                long startTime = System.currentTimeMillis();
                // The copy runs as one update statement; no rows pass through this process.
                queryStmt.executeUpdate();
                long writeTime = System.currentTimeMillis() - startTime;
                queryStmt.close();
                
                // One batch, no query or processing time; all elapsed time is reported as write
                // time.
                String execSummary = DataImportHelper.getLocalizedMessage("_INFO_DI_EXECUTE_SUMMARY", new Object[] { 1, 0, 0, DataImportHelper.convertMillisecondsToSeconds(writeTime) }); //$NON-NLS-1$
                addJobSummary(execSummary);
                
		        // If the table name has no language token, every language would target the same
		        // table, so the copy runs only for the first language.
		        if (!dataProcessingConfig.getTableName().contains("#lang_tag#"))
		            break; // only need to run once so break out
	        }
        
	        // Only J2SE runs commit here, once after all languages are copied.
	        if(bJ2SE){
	        	connection.commit();
	        }
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
}

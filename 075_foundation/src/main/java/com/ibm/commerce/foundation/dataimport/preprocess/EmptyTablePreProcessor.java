/*
 * Prepares an empty target table before a data load by dropping an existing table and recreating
 * it from its DDL, so old rows are discarded without a DELETE. process reads the table and index
 * names and their DDL from the processing configuration. When a master catalog id is set and the
 * table name holds #lang_tag#, it repeats table and index setup once for each language id from
 * getLanguageIds, putting that language's tag into the names and DDL. Otherwise it handles the one
 * configured table and, when an index name is set, its index. createDBTable commits only when
 * isJ2SE is true.
 */
package com.ibm.commerce.foundation.dataimport.preprocess;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataimport.exception.DataImportApplicationException;
import com.ibm.commerce.foundation.dataimport.preprocess.config.DataImportPreProcessConfig;
import com.ibm.commerce.foundation.dataimport.preprocess.config.util.LanguageHelper;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * 
 * This is an implementation of DataPreProcessor that will empty the table by dropping and recreating it,
 * without executing a DELETE FROM statement.
 * 
 *
 */
public class EmptyTablePreProcessor extends AbstractDataPreProcessor implements DataPreProcessor
{
    // self identification
    private static final String COPYRIGHT = "(c) Copyright Sample Software Ltd. 1996,2008";

    // logging and debugging
    private static final String CLASSNAME = EmptyTablePreProcessor.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(EmptyTablePreProcessor.class);

    /**
     * Empties or creates the table and builds the optional index for one processing configuration;
     * fullBuild is only traced and does not change which statements run.
     */
    @Override
    public void process (DataImportPreProcessConfig.DataProcessingConfig dataProcessingConfig,
                         Connection connection,
                         boolean fullBuild,                         
                         String localeName, boolean isJ2SE ) throws SQLException, DataImportApplicationException
    {
        final String METHODNAME = "process(DataProcessingConfig, Connection, boolean)";
        if( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) ) LOGGER.entering( CLASSNAME, METHODNAME, new Object[] { Boolean.toString( fullBuild ) } );

        // table information (from attached config)
        // in the presence of language specific tables will need to modify these - careful!
        String tableName = dataProcessingConfig.getTableName();
        // The definition is complete DDL text that createDBTable executes after any drop.
        String tableDefinition = dataProcessingConfig.getTableDefinition();
        
        // index information (optional)
        String indexName = dataProcessingConfig.getIndexName();
        // Index settings are optional: a null index name skips index creation, and in the simple
        // branch this definition is passed to createDBIndex unchanged.
        String indexDefinition = dataProcessingConfig.getIndexDefinition();
        
        if( LOGGER.isLoggable( LoggingHelper.DEFAULT_TRACE_LOG_LEVEL ) ) LOGGER.logp( LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder( "tableName: " ).append( tableName ).append( " tableDefinition: " ).append( tableDefinition ).toString() );

        // a master catalog id together with a #lang_tag# in the table name marks a language specific table
        Long masterCatalogId = dataProcessingConfig.getMasterCatalogId();
        // Both conditions must hold; without a master catalog id the configured name is used
        // unchanged even if it still contains the tag, and once an id is set the table name must
        // not be null.
        if (masterCatalogId != null && dataProcessingConfig.getTableName().contains("#lang_tag#") )
        {
        	// we have language specific configuration in place 

        	List<Integer> langIds = getLanguageIds(localeName, masterCatalogId, connection);
        	// A null list skips all work, so no table is dropped or created, and an empty list
        	// does the same.
        	if( langIds != null )
        	{
        		Iterator<Integer> iter = langIds.iterator();
        		while( iter.hasNext() )
        		{
        			// create a locale specific version of the table
        			Integer languageId = iter.next();
        			
        			// convert the table name
        			String tableNameWithLangTag = dataProcessingConfig.getTableName();
        			String lang_tag_value = LanguageHelper.getLanguageTag(languageId);
        			        			
        			// Each pass starts from the configured templates, not from the previous pass's
        			// values, so each tag replaces the original placeholder; two language ids give
        			// two dropped and recreated tables.
        			tableName = replaceTableLanguageTag(tableNameWithLangTag, lang_tag_value);
        			tableDefinition = replaceTableLanguageTag(dataProcessingConfig.getTableDefinition(), lang_tag_value);
        			
        			if( LOGGER.isLoggable( LoggingHelper.DEFAULT_TRACE_LOG_LEVEL ) ) LOGGER.logp( LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder( "tableName: " ).append( tableName ).append( " tableDefinition: " ).append( tableDefinition ).toString() );
        			
        			// Each language's table is emptied by drop and recreate, or created if it is
        			// missing.
        			createDBTable(connection, tableName, tableDefinition, isJ2SE);
        			
        			// create an index if there is one defined (locale specific)
                    String indexNameWithLangTag = dataProcessingConfig.getIndexName();
                    // Any index dropped along with the table is rebuilt here, once per language,
                    // when an index name is configured.
                    if( indexNameWithLangTag != null )
                    {
                    	// convert the indexes
                    	indexName = replaceTableLanguageTag( indexNameWithLangTag, lang_tag_value );
                        indexDefinition = replaceTableLanguageTag(dataProcessingConfig.getIndexDefinition(), lang_tag_value );
        				
                        if( LOGGER.isLoggable( LoggingHelper.DEFAULT_TRACE_LOG_LEVEL ) ) LOGGER.logp( LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder( "indexName: " ).append( indexName ).append( " indexDefinition: " ).append( indexDefinition ).toString() );
        				
        				// Only the definition reaches createDBIndex, so the tagged DDL must name
        				// the index itself; indexName is used only in the trace.
        				createDBIndex(connection, indexDefinition, isJ2SE);
                    }
        		}
        	}
        }
        else // non locale specific, simple
        {
        	// No language expansion applies, so the configured name and DDL are used directly.
        	createDBTable(connection, tableName, tableDefinition, isJ2SE);
            // create an index if there is one defined (non-locale specific)
            indexName = dataProcessingConfig.getIndexName();
            if( indexName != null )
            {
                if( LOGGER.isLoggable( LoggingHelper.DEFAULT_TRACE_LOG_LEVEL ) ) LOGGER.logp( LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder( "indexName: " ).append( indexName ).append( " indexDefinition: " ).append( indexDefinition ).toString() );
                // Receives the definition read at the start, which has no tag substitution.
                createDBIndex(connection, indexDefinition, isJ2SE);
            }
        }

        if( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) ) LOGGER.exiting( CLASSNAME, METHODNAME );
    }
    


    /**
     * Replaces the parent's table creation with drop-and-recreate whenever metadata finds the
     * table.
     */
    @Override
    protected void createDBTable (Connection connection, String tableName, String tableDefinition, boolean isJ2SE) throws SQLException
    {
        final String METHODNAME = "createDBTable(Connection, String, String)";
        if( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) ) LOGGER.entering( CLASSNAME, METHODNAME, new Object[] { tableName, tableDefinition } );
        
        
        final DatabaseMetaData dbm = connection.getMetaData(); 

        // Null catalog and schema match the name in any schema, and the name is a pattern in which
        // '_' and '%' act as wildcards.
        final ResultSet rs = dbm.getTables( null, null, tableName, null ); 
        final boolean tableExists;
        try {
            // A single returned row is enough to treat the table as present; finally closes the
            // result set on every path.
            tableExists = rs.next();
        } finally {
            rs.close();
        }
        if( !tableExists) 
        {
          if( LOGGER.isLoggable( LoggingHelper.DEFAULT_TRACE_LOG_LEVEL ) ) LOGGER.logp( LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("Table: ").append( tableName ).append(" does not exist and will create it.").toString() );
          // A missing table is simply created from its DDL.
          connection.prepareStatement( tableDefinition ).executeUpdate();
        } 
        else
        {
            try{
                // A failed drop is only traced, and the CREATE below still runs; if the table was
                // not removed, that CREATE throws the SQLException to the caller.
                connection.prepareStatement( "DROP TABLE " + tableName ).executeUpdate();
            }catch(SQLException se){
                if( LOGGER.isLoggable( LoggingHelper.DEFAULT_TRACE_LOG_LEVEL ) ) LOGGER.logp( LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, new StringBuilder("drop table with error: ").append( se.getMessage() ).toString() );
            }        	
            // Recreating from the DDL leaves an empty table with the configured structure.
            connection.prepareStatement( tableDefinition ).executeUpdate();
        }
        if ( isJ2SE ) {
        	// In J2SE runs the drop and create are committed here; otherwise the caller's
        	// transaction control decides.
        	connection.commit();
        }               

        if( LoggingHelper.isEntryExitTraceEnabled( LOGGER ) ) LOGGER.exiting( CLASSNAME, METHODNAME );
    }
}

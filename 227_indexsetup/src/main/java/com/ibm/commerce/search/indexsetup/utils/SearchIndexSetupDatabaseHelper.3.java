package com.ibm.commerce.search.indexsetup.utils;

import com.ibm.commerce.search.indexsetup.SearchIndexSetupMain;
import com.ibm.commerce.search.indexsetup.database.entity.SearchConfigEntity;
import com.ibm.commerce.search.indexsetup.database.entity.SearchConfigExtEntity;
import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupException;
import com.ibm.commerce.search.indexsetup.logging.LoggingHelper;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Static helpers that write SRCHCONF, SRCHCONFEXT and SRCHPROPRELV rows through SQL templates
 * looked up by key. Each method prepares one statement, wraps any SQLException as a
 * SearchIndexSetupException with code CWFSIS0002, and closes the statement in finally. Connections
 * are never closed or committed here.
 */
public class SearchIndexSetupDatabaseHelper
{
    private static final String CLASSNAME = SearchIndexSetupDatabaseHelper.class.getName();
    private static final Logger LOGGER = LoggingHelper.getLogger(SearchIndexSetupDatabaseHelper.class);

    /**
     * Insert the entry in table SRCHCONF
     * @param pEntity - SearchConfigEntity
     * @throws SearchIndexSetupException
     */
    public static void insertSearchConfEntity(SearchConfigEntity pEntity) throws SearchIndexSetupException {
    	// METHODNAME is repeated in trace entries and in the wrapped exception, so the overloads
    	// use distinct strings to tell them apart in logs.
    	final String METHODNAME = "insertSearchConfEntity";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}
        PreparedStatement preparedStatement = null;   
        
        try {
        	String indexType = pEntity.getIndexType();
        	String indexScope = pEntity.getIndexScope();
        	String languages = pEntity.getLanguages();
        	String config = pEntity.getConfig();
        	
        	// At runtime the container-supplied connection is used; otherwise getConnection()
        	// supplies one. Only the statement is closed, so the connection's lifetime and commit
        	// stay with whoever owns it.
        	if(SearchIndexSetupHelper.isRuntime()){
        		preparedStatement = SearchIndexSetupMain.getJ2EEConnection().prepareStatement(getTemplateSQL("SQL_INSERT_SRCHCONF"));
        	 }
        	 else{
        		preparedStatement = getConnection().prepareStatement(getTemplateSQL("SQL_INSERT_SRCHCONF"));
        	 } 
        	   	
        	// Parameter order must match the SQL_INSERT_SRCHCONF template: index type, index
        	// scope, languages, config. Null fields are passed straight to setString.
        	preparedStatement.setString(1, indexType);
        	preparedStatement.setString(2, indexScope);
        	preparedStatement.setString(3, languages);
        	preparedStatement.setString(4, config);
            preparedStatement.executeUpdate();

        } catch (SQLException sqle) {
            SearchIndexSetupExceptionHelper.printSQLException(sqle);
            // The exit trace is written here because the throw below skips the exit trace at the
            // end of the method. If close() also fails in finally, exit is traced a second time.
            if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    			LOGGER.exiting(CLASSNAME, METHODNAME );
    		}    
            Object[] params = { sqle.getMessage() };  
		    // The SQL message becomes the only message parameter, and the original SQLException is
		    // kept as the cause.
		    SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, sqle);
		    throw de;
        }
        finally {
            // If close() fails, the exception thrown from this finally block replaces any
            // exception already propagating from the try block. The caller then sees the close
            // failure instead of the original one.
            try {
                if(preparedStatement != null){
                	preparedStatement.close();
                }
                
            } catch (SQLException sqle) {
                SearchIndexSetupExceptionHelper.printSQLException(sqle);
                if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        			LOGGER.exiting(CLASSNAME, METHODNAME );
        		}
				Object[] params = { sqle.getMessage() };  
				SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, sqle);
				throw de;
            }
            
        }
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME );
		}    
    }
    
    /**
     * Insert the entry in table SRCHCONF
     * @param pEntity - SearchConfigEntity
     * @param dbConn - Connection
     * @throws SearchIndexSetupException
     */
    public static void insertSearchConfEntity(SearchConfigEntity pEntity, Connection dbConn) throws SearchIndexSetupException {
    	final String METHODNAME = "insertSearchConfEntity(SearchConfigEntity entity, Connection dbConn)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME );
		}
        PreparedStatement preparedStatement = null;   
        
        try {
        	String indexType = pEntity.getIndexType();
        	String indexScope = pEntity.getIndexScope();
        	String languages = pEntity.getLanguages();
        	String config = pEntity.getConfig();
        	
    		// The caller owns dbConn. It is neither committed nor closed here, so the insert
    		// becomes visible only when the caller commits, if auto-commit is off.
    		preparedStatement = dbConn.prepareStatement(getTemplateSQL("SQL_INSERT_SRCHCONF"));
      	   	
        	preparedStatement.setString(1, indexType);
        	preparedStatement.setString(2, indexScope);
        	preparedStatement.setString(3, languages);
        	preparedStatement.setString(4, config);
            preparedStatement.executeUpdate();

        } catch (SQLException sqle) {
            SearchIndexSetupExceptionHelper.printSQLException(sqle);
            if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    			LOGGER.exiting(CLASSNAME, METHODNAME );
    		}    
            Object[] params = { sqle.getMessage() };  
		    SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, sqle);
		    throw de;
        }
        finally {
            try {
                if(preparedStatement != null){
                	preparedStatement.close();
                }
                
            } catch (SQLException sqle) {
                SearchIndexSetupExceptionHelper.printSQLException(sqle);
                if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        			LOGGER.exiting(CLASSNAME, METHODNAME );
        		}
				Object[] params = { sqle.getMessage() };  
				SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, sqle);
				throw de;
            }
            
        }
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME );
		}    
    }
    
    /**
     * Insert the entry in table SRCHCONFEXT
     * @param pEntity - SearchConfigExtEntity
     * @throws SearchIndexSetupException
     */
    public static void insertSearchConfExtEntity(SearchConfigExtEntity pEntity) throws SearchIndexSetupException {
    	final String METHODNAME = "insertSearchConfExtEntity";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME );
		}
        PreparedStatement preparedStatement = null;   
        try {
        	String indexType = pEntity.getIndexType();
        	String indexScope = pEntity.getIndexScope();
        	String languageId = pEntity.getLanguageId();
        	String indexSubType = pEntity.getIndexSubType();
        	String config = pEntity.getConfig();
        	// The id comes from the entity, so it must be assigned before this call. This method
        	// does not reserve keys.
        	long searchConfExtId = pEntity.getSearchConfigExtId();
        	
        	if(SearchIndexSetupHelper.isRuntime()){
        		preparedStatement = SearchIndexSetupMain.getJ2EEConnection().prepareStatement(getTemplateSQL("SQL_INSERT_SRCHCONFEXT"));
        	 }
        	 else{
        		preparedStatement = getConnection().prepareStatement(getTemplateSQL("SQL_INSERT_SRCHCONFEXT"));
        	 } 
        	   	
        	// For SRCHCONFEXT, the id is parameter 1, ahead of the descriptive columns. This order
        	// differs from the SRCHCONF insert and must match the SQL_INSERT_SRCHCONFEXT template.
        	preparedStatement.setLong(1, searchConfExtId);
        	preparedStatement.setString(2, indexType);
        	preparedStatement.setString(3, indexScope);
        	preparedStatement.setString(4, languageId);
        	preparedStatement.setString(5, indexSubType);
        	preparedStatement.setString(6, config);
            preparedStatement.executeUpdate();

        } catch (SQLException sqle) {
            SearchIndexSetupExceptionHelper.printSQLException(sqle);
            // These three error codes only add a WARNING log line built from a separate exception
            // object. The exception actually thrown is still the generic CWFSIS0002 one below, so
            // callers cannot tell this case apart by code.
            if(sqle.getErrorCode() == 20000 || sqle.getErrorCode() == -302 || sqle.getErrorCode() == 1461){
    			Object[] params = { sqle.getMessage() };  
    			SearchIndexSetupException de = new SearchIndexSetupException("_ERR_DATABASE_SRCHCONFEXT_TABLE_CONFIG_SPACE_NOT_ENOUGH", params, CLASSNAME, METHODNAME, sqle); 	
    			LOGGER.log(Level.WARNING, de.getMessage());
    		}
            if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    			LOGGER.exiting(CLASSNAME, METHODNAME );
    		}    
            Object[] params = { sqle.getMessage() };  
		    SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, sqle);
		    throw de;
        }
        finally {
            try {
                if(preparedStatement != null){
                	preparedStatement.close();
                }
                
            } catch (SQLException sqle) {
                SearchIndexSetupExceptionHelper.printSQLException(sqle);
                if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        			LOGGER.exiting(CLASSNAME, METHODNAME );
        		}
				Object[] params = { sqle.getMessage() };  
				SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, sqle);
				throw de;
            }
            
        }
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME );
		}    
    }
    
    /**
     * Insert the entry in table SRCHCONFEXT
     * @param pEntity - SearchConfigExtEntity
     * @param dbConn - Connection
     * @throws SearchIndexSetupException
     */
    public static void insertSearchConfExtEntity(SearchConfigExtEntity pEntity, Connection dbConn) throws SearchIndexSetupException {
    	final String METHODNAME = "insertSearchConfExtEntity(SearchConfigExtEntity entity, Connection dbConn)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			// This overload passes the entity to the entry trace, so its toString appears in trace
			// output.
			LOGGER.entering(CLASSNAME, METHODNAME,  pEntity );
		}
        PreparedStatement preparedStatement = null;   
        try {
        	String indexType = pEntity.getIndexType();
        	String indexScope = pEntity.getIndexScope();
        	String languageId = pEntity.getLanguageId();
        	String indexSubType = pEntity.getIndexSubType();
        	String config = pEntity.getConfig();
        	long searchConfExtId = pEntity.getSearchConfigExtId();
        	
    		// The caller owns dbConn; the statement runs in whatever transaction dbConn is in.
    		preparedStatement = dbConn.prepareStatement(getTemplateSQL("SQL_INSERT_SRCHCONFEXT"));
        	   	
        	preparedStatement.setLong(1, searchConfExtId);
        	preparedStatement.setString(2, indexType);
        	preparedStatement.setString(3, indexScope);
        	preparedStatement.setString(4, languageId);
        	preparedStatement.setString(5, indexSubType);
        	preparedStatement.setString(6, config);
            preparedStatement.executeUpdate();

        } catch (SQLException sqle) {
        	SearchIndexSetupExceptionHelper.printSQLException(sqle);
        	// These error codes only add a WARNING log entry. The thrown exception is still
        	// CWFSIS0002, created after this block.
        	if(sqle.getErrorCode() == 20000 || sqle.getErrorCode() == -302 || sqle.getErrorCode() == 1461){
        		Object[] params = { sqle.getMessage() };  
        		SearchIndexSetupException de = new SearchIndexSetupException("_ERR_DATABASE_SRCHCONFEXT_TABLE_CONFIG_SPACE_NOT_ENOUGH", params, CLASSNAME, METHODNAME, sqle); 	
        		LOGGER.log(Level.WARNING, de.getMessage());
        	}
            if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    			LOGGER.exiting(CLASSNAME, METHODNAME );
    		}    
            Object[] params = { sqle.getMessage() };  
		    SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, sqle);
		    throw de;
        }
        finally {
            try {
                if(preparedStatement != null){
                	preparedStatement.close();
                }             
            } catch (SQLException sqle) {
                SearchIndexSetupExceptionHelper.printSQLException(sqle);
                if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        			LOGGER.exiting(CLASSNAME, METHODNAME );
        		}
				Object[] params = { sqle.getMessage() };  
				SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, sqle);
				throw de;
            }
            
        }
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME );
		}    
    }
    
	/**
	 * Insert the default value in SRCHPROPRELV table
	 * @param relvalueMap - Map
	 * @param batchSize -Long
	 * @param masterCatalogId - String
	 * @throws SearchIndexSetupException
	 */
	public static void insertDefaultSrchproprelv(Map<String, Double> relvalueMap, Long batchSize, String masterCatalogId) throws SearchIndexSetupException {
		final String METHODNAME = "insertDefaultSrchproprelv(Map<String, Double> relvalueMap, Long batchSize, String masterCatalogId)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			// The map, batch size and catalog id are all traced on entry, so a large map makes
			// this trace entry large.
			LOGGER.entering(CLASSNAME, METHODNAME,  new Object[]{relvalueMap, batchSize, masterCatalogId} );
		}
		PreparedStatement statement = null;   
        try {
        	if(SearchIndexSetupHelper.isRuntime()){
        		// Both branches use the same SQL_INSERT_SRCHPROPRELV template. Only the source of
        		// the connection differs.
        		statement = SearchIndexSetupMain.getJ2EEConnection().prepareStatement(getTemplateSQL("SQL_INSERT_SRCHPROPRELV"));		
        	 }
        	 else{
        		statement = getConnection().prepareStatement(getTemplateSQL("SQL_INSERT_SRCHPROPRELV"));	
        	 }
        		
       		 // count tracks rows added since the last executeBatch and is reset to 0 after each
       		 // flush.
       		 int count = 0;
       		//Grab keys for every entry plus 500 spare
       		long srchproprelvId = SearchIndexSetupDatabaseHelper.grabKeysForTable("srchproprelv", relvalueMap.size() + 500L);
       		// An empty map inserts nothing, but the 500 spare keys are still reserved.
       		for(Map.Entry<String, Double> entry : relvalueMap.entrySet()){
       			// Each key must hold a ':' separator. keys[0] goes to parameter 6 and keys[1] to
       			// parameter 4. A key without ':' throws ArrayIndexOutOfBoundsException, which is
       			// not an SQLException, so the catch below does not wrap it.
       			String[] keys = entry.getKey().split(":");

       			// The id advances once per entry, so rows in one call get distinct ids only within
       			// the reserved range.
       			statement.setObject(1, (Object)srchproprelvId);
       			// Parameter 2 is always 0 for these default rows.
       			statement.setObject(2, 0 );
       			// Every row in one call gets the same masterCatalogId.
       			statement.setObject(3, masterCatalogId);
       			statement.setObject(4, keys[1]);
       			// The Double relevance value is bound with setObject, so a null value is passed to
       			// the driver as-is.
       			statement.setObject(5, entry.getValue());
       			statement.setObject(6, keys[0]);
         
       			count++;
       			//increment srchproprelvId
       			srchproprelvId ++;
        
       			// batchSize is unboxed here, so a null batchSize throws NullPointerException. With
       			// batchSize <= 1, every row is executed as soon as it is added. With batchSize 3,
       			// rows 1 and 2 are added and row 3 adds and executes, then count resets to 0.
       			if (batchSize > 1 && count < batchSize) {
       				statement.addBatch();
       			} else {
       				statement.addBatch();
       				// After executeBatch the statement's batch is empty, so the next addBatch
       				// starts a new group.
       				statement.executeBatch();
       				count = 0;
       			}
       			if (count != 0)
       				statement.executeBatch();
       		}

        } catch (SQLException sqle) {
            if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    			LOGGER.exiting(CLASSNAME, METHODNAME );
    		}    
            Object[] params = { sqle.getMessage() };  
		    SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, sqle);
		    throw de;
        }
        finally {
            try {
                if(statement != null){
                	statement.close();
                }               
            } catch (SQLException sqle) {
                SearchIndexSetupExceptionHelper.printSQLException(sqle);
                if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        			LOGGER.exiting(CLASSNAME, METHODNAME );
        		}
				Object[] params = { sqle.getMessage() };  
				SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, sqle);
				throw de;
            }
            
        }
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME );
		}
	}
	
    /**
     * Delete the entry in table SRCHCONFEXT
     * @param pEntity - SearchConfigExtEntity
     * @throws SearchIndexSetupException
     */
    public static void deleteSearchConfExtEntity(SearchConfigExtEntity pEntity) throws SearchIndexSetupException {
    	final String METHODNAME = "deleteSearchConfExtEntity(SearchConfigExtEntity entity)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME );
		}
        PreparedStatement preparedStatement = null;   
        try {        	
        	// Deletion matches on the SRCHCONFEXT id alone. The other entity fields are ignored,
        	// and an id with no matching row completes without error, because the update count is
        	// not checked.
        	long searchConfExtId = pEntity.getSearchConfigExtId();
        	
        	if(SearchIndexSetupHelper.isRuntime()){
        		preparedStatement = SearchIndexSetupMain.getJ2EEConnection().prepareStatement(getTemplateSQL("SQL_DELETE_SRCHCONFEXT"));
        	 }
        	 else{
        		preparedStatement = getConnection().prepareStatement(getTemplateSQL("SQL_DELETE_SRCHCONFEXT"));
        	 } 
        	   	
        	// Only the id is bound. The entity's other getters are not read.
        	preparedStatement.setLong(1, searchConfExtId);
            preparedStatement.executeUpdate();

        } catch (SQLException sqle) {
            SearchIndexSetupExceptionHelper.printSQLException(sqle);
            if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    			LOGGER.exiting(CLASSNAME, METHODNAME );
    		} 
            Object[] params = { sqle.getMessage() };  
		    SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, sqle);
		    throw de;
        }
        finally {
            try {
                if(preparedStatement != null){
                	preparedStatement.close();
                }
                
            } catch (SQLException sqle) {
                SearchIndexSetupExceptionHelper.printSQLException(sqle);
                if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        			LOGGER.exiting(CLASSNAME, METHODNAME );
        		}
				Object[] params = { sqle.getMessage() };  
				SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, sqle);
				throw de;
            }
            
        }
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME );
		} 
    }
    
    /**
     * Delete the entry in table SRCHCONFEXT
     * @param pEntity - SearchConfigExtEntity
     * @param dbConn - Connection
     * @throws SearchIndexSetupException
     */
    public static void deleteSearchConfExtEntity(SearchConfigExtEntity pEntity, Connection dbConn) throws SearchIndexSetupException {
		final String METHODNAME = "deleteSearchConfExtEntity(SearchConfigExtEntity entity, Connection dbConn)";
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME );
		}
        PreparedStatement preparedStatement = null;   
        try {        	
        	long searchConfExtId = pEntity.getSearchConfigExtId();
        	
    		// The delete runs on the caller's connection and is not committed here.
    		preparedStatement = dbConn.prepareStatement(getTemplateSQL("SQL_DELETE_SRCHCONFEXT"));
        	    	
        	// Only the id is bound. The entity's other getters are not read.
        	preparedStatement.setLong(1, searchConfExtId);
            preparedStatement.executeUpdate();

        } catch (SQLException sqle) {
            SearchIndexSetupExceptionHelper.printSQLException(sqle);
            if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
    			LOGGER.exiting(CLASSNAME, METHODNAME );
    		} 
            Object[] params = { sqle.getMessage() };  
		    SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, sqle);
		    throw de;
        }
        finally {
            try {
                if(preparedStatement != null){
                	preparedStatement.close();
                }
                
            } catch (SQLException sqle) {
                SearchIndexSetupExceptionHelper.printSQLException(sqle);
                if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
        			LOGGER.exiting(CLASSNAME, METHODNAME );
        		}
				Object[] params = { sqle.getMessage() };  
				SearchIndexSetupException de = new SearchIndexSetupException("CWFSIS0002", params, CLASSNAME, METHODNAME, sqle);
				throw de;
            }
            
        }
        
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME );
		} 
    }
}

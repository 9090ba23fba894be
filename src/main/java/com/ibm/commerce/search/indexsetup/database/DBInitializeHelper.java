package com.ibm.commerce.search.indexsetup.database;

import com.ibm.commerce.search.indexsetup.config.SearchIndexSetupConfigHelper;
import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupException;
import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupSystemException;
import com.ibm.commerce.search.indexsetup.logging.LoggingHelper;

import java.util.logging.Logger;

/**
 * This helper class provides the database initialization 
 * functionalities.
 */
public class DBInitializeHelper 
{
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
    /**
     * A variable containing the class name, which is used in the logger.
     */
	private static final String CLASSNAME = DBInitializeHelper.class.getName();
	
	/**
     * A variable containing the transport for the log.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(DBInitializeHelper.class);
	
	/**
	 * Created eagerly during class initialization, so getInstance never returns null and needs no
	 * locking.
	 */
	private static DBInitializeHelper instance = new DBInitializeHelper();
    
    /**
     * Database connection object used for the instance.
     */
    private DBConnection iDBConnection ;

    /**
     * A variable indicates that whether database 
     * is initialized.
     */
    private boolean iIsInitialized = false;
	
     /**
     * Private constructor
     */
    private DBInitializeHelper()
    {
    
    }
    
    /**
     * Retrieves the singleton.
     * @return the singleton instance
     */
    public static DBInitializeHelper getInstance()
    {
	    String METHODNAME = "getInstance";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
        return DBInitializeHelper.instance;
    }
    
    /**
     * Initialize database connection.
     * @throws SearchIndexSetupException
     */
    public synchronized void initialize() throws SearchIndexSetupException
    {
        String METHODNAME = "initialize";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // Guard makes initialize idempotent: once a connection has been obtained, later calls do
        // nothing until reInitialize clears the flag.
        if(!iIsInitialized)
        {
			initDatabaseConnection();
			// Set only after initDatabaseConnection returns normally; if it throws, the flag stays
			// false and the next call retries.
			iIsInitialized = true;
        }
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }
	
    /**
     * Re-initialize database connection.
     * @throws SearchIndexSetupException
     */
	public void reInitialize() throws SearchIndexSetupException
	{
        String METHODNAME = "reInitialize";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        // Clearing the flag is what lets the initialize call below rebuild the connection instead
        // of returning at once.
        if(iIsInitialized)
        {
		    iIsInitialized = false;
        }
        // Closing the manager drops its cached properties and data source class, so the reconnect
        // below reloads the configuration.
        DBManager.getInstance().close();
        iDBConnection = null;
        // This method is not synchronized itself; only this final initialize call takes the lock,
        // so the steps above can interleave with another thread.
        initialize();
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
	}
    
     /**
      * Return DBInitializeHelper initialization status.
      * @return true if the database connection is initialized
      */
     public boolean isInitialized()
     {
		// Read without synchronization, so a caller may briefly see an old value while another
		// thread is inside initialize.
		return this.iIsInitialized;
     }
	 
     /**
      * Initialize database connection
      */
     private void initDatabaseConnection() 
                        throws com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupException
     {
        String METHODNAME = "initDatabaseConnection";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        DBManager dbManager = DBManager.getInstance();
        // Get database properties from the setup configuration.
        dbManager.setDatabaseProperties(SearchIndexSetupConfigHelper.getInstance().getDatabaseProperties());
        // Properties must be set first, because the manager builds the connection from them and
        // fails if they are null.
        iDBConnection  = dbManager.getDatabaseConnection() ;

        // A null connection is reported as a system error so that the caller's initialize never
        // marks the database as ready.
        if  (iDBConnection == null) 
        { 
            SearchIndexSetupSystemException e =
                new SearchIndexSetupSystemException(
                    "CWFSIS0001", 
                    new Object[]{},
                    CLASSNAME,
                    METHODNAME
                );
            if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
                LOGGER.exiting(CLASSNAME, METHODNAME);
            }
            throw e;
        }
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
     }
}

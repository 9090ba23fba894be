/*
 * Keeps one shared set of database properties and lazily built connections for the index setup
 * tool. setDatabaseProperties stores the property map and decrypts its passwords in place, and the
 * getters then build DBConnection objects through newConnection. Each getter rebuilds its cached
 * connection when there is no wrapper, no underlying connection, or a closed one. The data source
 * class is looked up in DataSource.properties by lower-cased dbtype and cached until close, which
 * clears the properties and commits the main and destination connections so that
 * DBInitializeHelper.reInitialize can start over.
 */
package com.ibm.commerce.search.indexsetup.database;

import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupApplicationException;
import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupException;
import com.ibm.commerce.search.indexsetup.exception.SearchIndexSetupSystemException;
import com.ibm.commerce.search.indexsetup.logging.LoggingHelper;
import com.ibm.commerce.util.nc_crypt;

import java.io.IOException;
import java.io.InputStream;
import java.sql.SQLException;
import java.util.Map;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * This class manages the database connections. 
 */
public class DBManager 
{
	/**
	 * Specify the copyright notice text.
	 */
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";
	
	/**
     * A variable containing the class name, which is used in the logger.
     */
	private static final String CLASSNAME = DBManager.class.getName();		 

	/**
	 * Properties file containing database type to data source class mapping
	 */
	private static final String DATA_SOURCE_PROPERTIES_FILE = "DataSource.properties";
	
	/**
     * A variable containing the transport for the log.
     */
    private static final Logger LOGGER = LoggingHelper.getLogger(DBManager.class);
	
	/**
	 * A singleton instance of DBManager
	 */
	private static DBManager iInstance = new DBManager();

	/**
	 * A variable containing a Class instance for data source
	 */
	private Class iDataSourceClass = null;
	
	/**
	 * A variable containing a connection instance of DBConnection class
	 */
    private DBConnection iDatabaseConnection = null;
    
    /**
     * A variable containing a connection instance of DBConnection class
     */
    private DBConnection iKeysDBConnection = null;
    
    /**
     * A variable containing a connection instance of DBConnection class
     */
    private DBConnection iDatabaseAdminConnection = null;
	
    /**
     * Cached destination connection; it is only built once setDestinationDBProperties has supplied
     * a non-null map.
     */
    private DBConnection iDestDatabaseConnection = null;
	
	/**
	 * A map containing database properties like name, user, password etc.
	 */
	private Map iDatabaseProperties = null ;  
	
	/**
	 * Destination property map; decryptPassword never touches it and close does not reset it.
	 */
	private Map idestDatabaseProperties = null;
	
	/**
	 * Private constructor
	 */
	private DBManager() 
	{
	}
	
	/**
	 * Retrieves the singleton.
	 * @return the singleton instance
	 */
	public static DBManager getInstance() 
	{
		// The instance is created when the class loads, so every caller shares the same
		// properties, data source class and cached connections.
		return iInstance;
	}
	
	/**
	* Sets database properties
	* @param databaseProperties database propeties
	* @throws SearchIndexSetupException
	*/
	public void setDatabaseProperties(Map databaseProperties) 
														throws SearchIndexSetupException
	{
		// The map is kept by reference, and decryptPassword writes decrypted passwords back into
		// it, so the caller's map changes too; it must not be null because decryptPassword reads
		// dbtype from it straight away.
		iDatabaseProperties = databaseProperties;
		decryptPassword();
	}

	
	/**
	 * Retrieves the database connection
	 * @return the database connection instance		
	 */
	public DBConnection getDatabaseConnection() throws SearchIndexSetupException
	{
	    String METHODNAME = "getDatabaseConnection";
	    if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
	        LOGGER.entering(CLASSNAME,METHODNAME);
	    }
	                
	    try 
	    {  	
	        // The first check covers a missing wrapper or inner connection, and the second
	        // replaces a connection that the database or a caller has closed; if newConnection
	        // yields a wrapper with a null inner connection, the second block is skipped and that
	        // wrapper is returned.
	        if ( iDatabaseConnection == null || iDatabaseConnection.getConnection() == null ) 
	        {
				iDatabaseConnection = newConnection(iDatabaseProperties);
	        }	
	        if ( iDatabaseConnection != null && iDatabaseConnection.getConnection() != null )
	        {
	            if ( iDatabaseConnection.getConnection().isClosed() ) 
	            {
					iDatabaseConnection = newConnection(iDatabaseProperties);		
	            }
	        }		
	    } catch (SQLException se) 
	    {
	        // Only an SQLException from isClosed reaches here; it is rethrown as CWFSIS0002
	        // carrying the driver message and the cause.
	        throw new SearchIndexSetupSystemException(
								"CWFSIS0002", 
								new Object[] {se.getMessage()},
								CLASSNAME,
								METHODNAME,
								se
							);	
	    }
	    if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
	        LOGGER.exiting(CLASSNAME,METHODNAME);
	    }
		// DBInitializeHelper.initDatabaseConnection treats a null result from here as a failure
		// and throws CWFSIS0001.
		return iDatabaseConnection;
	}
	
	/**
	 * Retrieves the destination database connection, if destination properties are set.
	 * @return the destination database connection instance
	 */
	public DBConnection getDestinationDBConnection() throws SearchIndexSetupException
	{
	    String METHODNAME = "getDestinationDBConnection()";
	    if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
	        LOGGER.entering(CLASSNAME,METHODNAME);
	    }
	                
	    try 
	    {  	
	        if ( iDestDatabaseConnection == null || iDestDatabaseConnection.getConnection() == null ) 
	        {
				// Without destination properties nothing is built, so the method returns null, or
				// a previously cached connection if one exists.
				if(idestDatabaseProperties!= null)
				{
					iDestDatabaseConnection = newConnection(idestDatabaseProperties);
				}
	        }	
	        if ( iDestDatabaseConnection != null && iDestDatabaseConnection.getConnection() != null )
	        {
	            if ( iDestDatabaseConnection.getConnection().isClosed() ) 
	            {
					// The same destination map is reused to replace a closed connection.
					iDestDatabaseConnection = newConnection(idestDatabaseProperties);		
	            }
	        }		
	    } catch (SQLException se) 
	    {
	        throw new SearchIndexSetupSystemException(
								"CWFSIS0002", 
								new Object[] {se.getMessage()},
								CLASSNAME,
								METHODNAME,
								se
							);	
	    }
	    if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
	        LOGGER.exiting(CLASSNAME,METHODNAME);
	    }
		return iDestDatabaseConnection;
	}
	
	/**
	 * Sets the destination database properties.
	 * @param dbProperties destination database properties
	 */
	public void setDestinationDBProperties(Map dbProperties)
	{
		// Because close does not clear this map, the destination stays configured across a
		// re-initialization.
		idestDatabaseProperties = dbProperties;
	}
	
	
	
	
	/**
	 * Retrieves the database connection for the keys tables
	 * @return the database connection instance		
	 */
	public DBConnection getKeysDBConnection() throws SearchIndexSetupException 
	{
	    String METHODNAME = "getKeysDBConnection";
	    if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
	        LOGGER.entering(CLASSNAME,METHODNAME);
	    }
	            
	    try 
	    {   
		    // Built from the same properties as the main connection but cached in its own field,
		    // so the keys connection is a separate DBConnection object.
		    if ( iKeysDBConnection == null || iKeysDBConnection.getConnection() == null ) 
			{
				iKeysDBConnection = newConnection(iDatabaseProperties);
			}	
			if ( iKeysDBConnection != null && iKeysDBConnection.getConnection() != null )
			{		
		        if ( iKeysDBConnection.getConnection().isClosed() ) 
			    {    
				    iKeysDBConnection = newConnection(iDatabaseProperties);		
	            }
			}		
		} catch (SQLException se) 
		{
			throw new SearchIndexSetupSystemException(
								"CWFSIS0002", 
								new Object[] {se.getMessage()},
								CLASSNAME,
								METHODNAME,
								se
							);	
		}	
	    if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
	        LOGGER.exiting(CLASSNAME,METHODNAME);
	    }    
		return iKeysDBConnection;
	}
	/**
	 * Retrieves the database connection for database administration.
	 * @return the database connection instance
	 */
	public DBConnection getDatabaseAdminConnection() throws SearchIndexSetupException
	{
	    String METHODNAME = "getDatabaseAdminConnection";
	    if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
	        LOGGER.entering(CLASSNAME,METHODNAME);
	    }
		try 
		{
			// With no properties set, this block is skipped and the cached admin connection,
			// possibly null, is returned without any error.
			if (iDatabaseProperties != null) 
		    {
		        // Locking the map keeps two callers of this method from interleaving the
		        // credential swap and the restore below.
		        synchronized (iDatabaseProperties) // make it thread-safe
				{
					String dbUser = (String) iDatabaseProperties.get("dbuser"); 
					String dbPassword = (String) iDatabaseProperties.get("dbuserpwd");
					
					String dbaUser     = (String) iDatabaseProperties.get("dbauser");
					String dbaPassword = (String) iDatabaseProperties.get("dbauserpwd");
					
					// Both administrator values are checked before anything is written, so a
					// missing key leaves the map untouched and raises CWFSIS0005 naming the key.
					if ( dbaUser == null ) 
			        {
			            Object params[] = { "dbauser" };
			            throw new SearchIndexSetupSystemException(
			            					"CWFSIS0005", 
			            					params, 
			            					CLASSNAME, 
			            					METHODNAME
			            				);	
			        }
			        
			        if ( dbaPassword == null ) 
			        {
			            Object params[] = { "dbauserpwd" };
			            throw new SearchIndexSetupSystemException(
			            					"CWFSIS0005",
			            					params,
			            					CLASSNAME,
			            					METHODNAME
			            				);	
			        }
			        
			        // Temporarily swap in the administrator credentials.
			        iDatabaseProperties.put("dbuser", dbaUser);
				   	// While the admin connection is built, the map passed to newConnection carries
				   	// the administrator values under dbuser and dbuserpwd.
				   	iDatabaseProperties.put("dbuserpwd", dbaPassword);
				
			        if ( iDatabaseAdminConnection == null || iDatabaseAdminConnection.getConnection() == null ) 
				    {
				        iDatabaseAdminConnection = newConnection(iDatabaseProperties);
				    }	
					if ( iDatabaseAdminConnection != null && iDatabaseAdminConnection.getConnection() != null )
				    {		
				        if ( iDatabaseAdminConnection.getConnection().isClosed() ) 
				        {   
				            iDatabaseAdminConnection = newConnection(iDatabaseProperties);		
				        }
				    }	
				    
				    // Putting the original user values back means later main and keys connections
				    // are built with the normal user and not the administrator.
				    iDatabaseProperties.put("dbuser", dbUser);
				   	iDatabaseProperties.put("dbuserpwd", dbPassword);
				}
		    }	
		} catch (SQLException se) 
		{
			throw new SearchIndexSetupSystemException(
											"CWFSIS0002", 
											new Object[] {se.getMessage()},
											CLASSNAME,
											METHODNAME,
											se
										);	
		}
	    if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
	        LOGGER.exiting(CLASSNAME,METHODNAME);
	    }
		return iDatabaseAdminConnection;
	}
	
	/**
	 * Create a new connection.
	 * @param databaseProperties database propeties
	 * @return the database connection instance
	 * @throws SearchIndexSetupException
	 */
	private DBConnection newConnection(Map databaseProperties) throws SearchIndexSetupException
	{
	    String METHODNAME = "newConnection";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME,METHODNAME);
        }
		// This is reached when getDatabaseConnection or getKeysDBConnection runs before
		// setDatabaseProperties, or after close has cleared the properties.
		if (databaseProperties == null ) 
        {
            //Database properties have not been set.
            throw new SearchIndexSetupApplicationException("_ERR_DATABASE_PROPERTIES_NOT_SET",
            								CLASSNAME,METHODNAME); 
        }
        String dbType = (String)databaseProperties.get("dbtype");
		// The class is kept in a field so that later calls return it from the cache inside
		// getDataSourceClass.
		iDataSourceClass = getDataSourceClass(dbType);
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
		    LOGGER.exiting(CLASSNAME,METHODNAME);
		}		
		// A new wrapper is made on every call; the calling getter decides which field caches it.
		return new DBConnection(databaseProperties, iDataSourceClass); 
	}
	 
	
	/**
	 * Get data source class
	 * @param dbType database type
	 * @throws SearchIndexSetupException
	 */
	private Class getDataSourceClass(String dbType) throws SearchIndexSetupException
	{
	    String METHODNAME = "getDataSourceClass";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.entering(CLASSNAME,METHODNAME);
        }	    			
		// A missing or empty dbtype is rejected before the cache is checked, so even a cached
		// class does not excuse a map without dbtype.
		if(null == dbType || (dbType.compareTo("") == 0) )
		{						
			throw new SearchIndexSetupApplicationException("_ERR_DATABASE_MISS_PROPERTY",
						new String[]{"dbtype"}, CLASSNAME, METHODNAME);
		}
		
		// Once a class is cached it is returned whatever dbType is passed, so the first resolved
		// type serves every later connection, destination included, until close clears it.
		if(null!=iDataSourceClass)
		{			
			return iDataSourceClass;				
		}
		
		// The resource name has no leading slash, so it is resolved in the package of
		// DBConnection.
		InputStream inputStream =DBConnection.class.getResourceAsStream(DATA_SOURCE_PROPERTIES_FILE);
		Properties props = new Properties();
		try {
			props.load(inputStream);
		} catch (IOException ex) 
		{
		    throw new SearchIndexSetupSystemException(	"CWFSIS0007",CLASSNAME, METHODNAME );
		}
		// Keys in the file are lower case; for example a dbtype of DB2 is looked up as db2.
		String dataSourceClassName = props.getProperty(dbType.toLowerCase());
		if (dataSourceClassName == null || dataSourceClassName.equals("") )
		{			
			throw new SearchIndexSetupSystemException( "CWFSIS0006",
						new String[] {dbType},CLASSNAME,METHODNAME);
		}	 
		try 
		{	
		    Class aDataSourceClass = Class.forName(dataSourceClassName);
		    if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
		       LOGGER.exiting(CLASSNAME,METHODNAME);
		    }
		    return aDataSourceClass;
		} catch (ClassNotFoundException ex) 
		{
		    throw new SearchIndexSetupSystemException(  "CWFSIS0008",
					new String[] { dataSourceClassName, ex.getMessage() }, CLASSNAME, METHODNAME );
		}
	}
	
    /** 
     * Reset the database properties and commit the open connections
     */
    public void close() throws SearchIndexSetupException {
        String METHODNAME = "getDataSourceClass";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME,METHODNAME);
        }	    			
        // After this, getters without a usable cached connection throw
        // _ERR_DATABASE_PROPERTIES_NOT_SET until setDatabaseProperties is called again, which
        // DBInitializeHelper.initialize does after reInitialize calls close.
        iDatabaseProperties = null;
        iDataSourceClass = null;
        
        // Only the main and destination connections are committed; the keys and admin connections
        // are not, and every cached connection object remains in its field.
        if ( iDatabaseConnection != null )
        {
            iDatabaseConnection.commit();
        }           
        if ( iDestDatabaseConnection != null )
        {
            iDestDatabaseConnection.commit();
        }       
              
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
            LOGGER.exiting(CLASSNAME,METHODNAME);
        }
    }
    

	/**
	 * Decrypt password 
	 * @throws SearchIndexSetupException
	 */
	private void decryptPassword() throws SearchIndexSetupException
	{
	    String METHODNAME = "decryptPassword";
        if(LoggingHelper.isEntryExitTraceEnabled(LOGGER))
        {
            LOGGER.entering(CLASSNAME,METHODNAME);
        }	
		// Cloudscape and Derby properties skip decryption entirely, matched without regard to
		// case.
		String dbType = (String)iDatabaseProperties.get("dbtype");		
		if ( ( !"Cloudscape".equalsIgnoreCase(dbType) )&&(!"Derby".equalsIgnoreCase(dbType))) 
		{
			String passwordEncryptedString = (String) iDatabaseProperties.get("passwordEncrypted");
			// Decryption runs only when the flag is exactly the string true, so True or TRUE
			// leaves the passwords as they are.
			if (passwordEncryptedString != null && passwordEncryptedString.equals("true")) 
			{
				String dbPassword =  (String) iDatabaseProperties.get("dbuserpwd");
				String dbaPassword =  (String) iDatabaseProperties.get("dbauserpwd");
			    // An empty or missing password is left alone; after any decryption the flag
			    // becomes false, so running this again on the same map does not decrypt twice.
			    if (dbPassword != null && dbPassword.compareTo("") != 0) 
					{
					    String decrypted_pwd = decrypt(dbPassword);
					    iDatabaseProperties.put("dbuserpwd", decrypted_pwd);
					    iDatabaseProperties.put("passwordEncrypted", "false");
					}
					if (dbaPassword != null && dbaPassword.compareTo("") != 0) 
					{
					    String decrypted_pwd = decrypt(dbaPassword);
					    iDatabaseProperties.put("dbauserpwd", decrypted_pwd);
					    iDatabaseProperties.put("passwordEncrypted", "false");
					}
			}
		}
		if(LoggingHelper.isEntryExitTraceEnabled(LOGGER)){
		    LOGGER.exiting(CLASSNAME,METHODNAME);
		}
	}
	
	/**
	 * Decrypt the password
	 * @param encryptedPasswd encrypted password
	 * @return decyrpted password
	 * @throws SearchIndexSetupException
	 */
	private String decrypt(String encryptedPasswd) throws SearchIndexSetupException 
	{
	    String METHODNAME = "decrypt";
		String decryptedPasswd = null;
		try 
		{
			// The second argument to nc_crypt.decrypt is passed as null.
			decryptedPasswd = nc_crypt.decrypt(encryptedPasswd,null);
		} catch (Exception ex) 
		{
			// Any failure from nc_crypt is reported as _ERR_DATABASE_PASSWORD_DECRYPTION_FAILURE,
			// and the original exception is not attached.
			SearchIndexSetupException dce = new SearchIndexSetupException(
										"_ERR_DATABASE_PASSWORD_DECRYPTION_FAILURE",
										CLASSNAME,
										METHODNAME
								);
			throw dce;
		}
        return decryptedPasswd;
	}
}

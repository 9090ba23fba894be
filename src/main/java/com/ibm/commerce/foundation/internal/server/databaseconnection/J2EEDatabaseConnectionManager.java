/*
 * Hands out JDBC connections by looking up DataSources in JNDI and caching them in one static map
 * shared by every instance. Component connections take their JNDI name from the component's
 * database configuration and may fall back to the configured default data source, but only when
 * that name is the default JNDI name; key-manager connections look up the given name directly,
 * with no fallback. Each get method fills its cache entry on first use, then asks the cached
 * DataSource for a connection and wraps any SQLException in a FoundationSystemException. The
 * transaction hooks do nothing, and closing ignores null and swallows close failures.
 */
package com.ibm.commerce.foundation.internal.server.databaseconnection;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.common.util.logging.MessageHelper;
import com.ibm.commerce.foundation.internal.common.config.ConfigurationFactory;
import com.ibm.commerce.foundation.internal.common.exception.FoundationSystemException;
import com.ibm.commerce.foundation.server.databaseconnection.DatabaseConnectionManager;
import com.ibm.commerce.foundation.server.databaseconnection.TransactionHandle;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

public class J2EEDatabaseConnectionManager extends DatabaseConnectionManager {

	/**
	 * Copyright identifier.
	 */
	public final static String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2008" ;	

	private static final String LOCALPREFIX = "";
	private static final String CLASSNAME =
		J2EEDatabaseConnectionManager.class.getName();

	private static final Logger LOGGER =
		LoggingHelper.getLogger(J2EEDatabaseConnectionManager.class);

	private static final int INIT_CAPACITY = 20;
	private static final float LOAD_FACTOR = (float) 0.75;

    /**
     * Internal map of cached data sources, keyed on component ID or JNDI name. 
     */
    private static Map imapDataSources =
        new ConcurrentHashMap(INIT_CAPACITY, LOAD_FACTOR, 1);

	/**
	 * Fetched from ConfigurationFactory on the first failed lookup of the default JNDI name, then
	 * reused by every later component that falls back the same way; being static, it is shared
	 * across instances.
	 */
	private static DataSource iwcDefaultDataSource = null;

	/**
	 * Cache the data source
	 */
	private void initDataSource(String astrComponentId)
	{
		final String METHODNAME = "initDataSource";

		LOGGER.entering(CLASSNAME, METHODNAME, astrComponentId);
		
		
		// The JNDI name comes from this component's database configuration, so two components
		// configured with the same name each get their own cache entry for the same DataSource.
		String strJNDIName = getDatabaseConfig(astrComponentId).getName();
		String localJNDIName = LOCALPREFIX+strJNDIName;
		if (LOGGER.isLoggable(Level.FINE)) {
			LOGGER.logp(
				Level.FINE,
				CLASSNAME,
				METHODNAME,
				"Setting up datasource for component "
					+ astrComponentId
					+ ". JNDI name is:"
					+ strJNDIName);
		}		
		try		
		{
			InitialContext ctx = new InitialContext();
			DataSource dataSource = 
					(DataSource) ctx.lookup(localJNDIName);
			if (LOGGER.isLoggable(Level.FINE)) {
				LOGGER.logp(
					Level.FINE,
					CLASSNAME,
					METHODNAME,
					"Got the datasource: "
						+ dataSource.toString());
			}
			
			// Cached under the component ID rather than the JNDI name, so later getConnection
			// calls for this component skip the lookup entirely.
			imapDataSources.put(astrComponentId, dataSource);

			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		catch(NamingException e)
		{	
			if (LOGGER.isLoggable(Level.FINE)) {
				LOGGER.logp(
					Level.FINE,
					CLASSNAME,
					METHODNAME,
					"Looking up JNDI name:"
						+ strJNDIName
						+ " failed for component: "
						+ astrComponentId
						+ "checking if the default data source could be used.");
			}
						
			/*
			 * jndi name lookup fails, now check if this is the default jndi 
			 * name. If not throw the database not found with the JNDI name exception.  
			 * if not, use the default datasource.
			 */
			ConfigurationFactory configFactory =
				ConfigurationFactory.getInstance();
			String defaultJNDIName = configFactory.getDataSourceJNDIName();
			// Only a failed lookup of the default JNDI name may fall back. Any other name fails
			// with CWXFR0019E, which carries the component ID and the name that was looked up.
			if (!localJNDIName.equals(defaultJNDIName))
			{
				throw new FoundationSystemException(
					"CWXFR0019E",
					MessageHelper.generateMsgParms(astrComponentId, localJNDIName),
					CLASSNAME,
					METHODNAME,
					e);
			}					

			// The default is asked for only once. If the factory still returns null, nothing is
			// cached, so the next getConnection for this component repeats the whole lookup.
			if (iwcDefaultDataSource == null)
				iwcDefaultDataSource = configFactory.getDefaultDataSource();
			if (iwcDefaultDataSource != null)
			{
				if (LOGGER.isLoggable(Level.FINE)) {
					LOGGER.logp(
						Level.FINE,
						CLASSNAME,
						METHODNAME,
						"using default DataSource.");
				}
				imapDataSources.put(astrComponentId, iwcDefaultDataSource);
			}
		}				
		return;
	}


	/**
	 * Cache the data source
	 */
	private void initDataSourceByUrl(String astrUniqueKeyGenURL)
	{
		final String METHODNAME = "initDataSourceByU";

		LOGGER.entering(CLASSNAME, METHODNAME, astrUniqueKeyGenURL);
		
		if (LOGGER.isLoggable(Level.FINE)) {
			LOGGER.logp(
				Level.FINE,
				CLASSNAME,
				METHODNAME,
				"Setting up datasource"+" JNDI name is:"+ astrUniqueKeyGenURL);
		}		
		try		
		{
			InitialContext ctx = new InitialContext();
			DataSource dataSource = 
					(DataSource) ctx.lookup(astrUniqueKeyGenURL);
			if (LOGGER.isLoggable(Level.FINE)) {
				LOGGER.logp(
					Level.FINE,
					CLASSNAME,
					METHODNAME,
					"Got the datasource: "
						+ dataSource.toString());
			}
			
			imapDataSources.put(astrUniqueKeyGenURL, dataSource);

			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		catch(NamingException e)
		{	
				// Unlike initDataSource, this path has no default data source to fall back on, so
				// any naming failure is fatal.
				throw new FoundationSystemException(
					"CWXFR0019E",
					MessageHelper.generateMsgParms(astrUniqueKeyGenURL),
					CLASSNAME,
					METHODNAME,
					e);
			}					

	}
	/**
	 * No transaction is started here; callers receive a null handle.
	 */
	public TransactionHandle preInvoke(
		String astrComponentId) {
		return null;
	}
	/**
	 * With no handle from preInvoke, there is nothing to commit or roll back.
	 */
	public void postInvoke(
		String astrComponentId,
		Exception aException,
		TransactionHandle aTxnHdl) {
		//this method is intentionally left blank.
	}

	public Connection getConnection(
		String astrComponentId)
	{		
		final String METHODNAME = "getConnection";
		
		LOGGER.entering(CLASSNAME, METHODNAME, astrComponentId);			
		Connection connection;
		try
		{
			// The check and the later put are not atomic, so two threads missing the same key may
			// both do the lookup, and the later put wins.
			if(!imapDataSources.containsKey(astrComponentId))
			{
				initDataSource(astrComponentId);
			}
		
			DataSource dataSource = (DataSource) imapDataSources.get(astrComponentId);
			// A SQLException raised here becomes CWXFR0020E, carrying the component ID.
			connection = dataSource.getConnection();
			// Connection metadata is read only when exit tracing will log it.
			if (LOGGER.isLoggable(LoggingHelper.ENTRY_EXIT_LOG_LEVEL))
			{
				LOGGER.exiting(CLASSNAME, METHODNAME, connection.getMetaData());
			}
			return connection;			
		}
		catch (SQLException e)
		{
			throw new FoundationSystemException(
				"CWXFR0020E",
				MessageHelper.generateMsgParms(astrComponentId),
				CLASSNAME,
				METHODNAME,
				e);
		}		
	}

	/**
	 * this method returns a new Connection.
	 * in J2EE this delegates to getConnection.
	 */
	public Connection getNewConnection(
		String astrComponentId)
	{
		final String METHODNAME = "getNewConnection";
		
		LOGGER.entering(CLASSNAME, METHODNAME, astrComponentId);					
		// Uses the same cache and DataSource as getConnection, so whether the connection is really
		// new depends only on the DataSource.
		Connection connection = getConnection(astrComponentId);
		LOGGER.exiting(CLASSNAME, METHODNAME);
		
		return connection;
	}
	
	public Connection getNewConnectionForKeyManager(String astrUniqueKeyGenURL)
	{
		final String METHODNAME = "getNewConnectionByURL";
		
		LOGGER.entering(CLASSNAME, METHODNAME, astrUniqueKeyGenURL);					
		Connection connection;
		try
		{
			// The URL serves as both the JNDI name and the cache key, and it shares the map with
			// component IDs.
			if(!imapDataSources.containsKey(astrUniqueKeyGenURL))
			{
				initDataSourceByUrl(astrUniqueKeyGenURL);
			}
		
			DataSource dataSource = (DataSource) imapDataSources.get(astrUniqueKeyGenURL);
			connection = dataSource.getConnection();
			if (LOGGER.isLoggable(LoggingHelper.ENTRY_EXIT_LOG_LEVEL))
			{
				LOGGER.exiting(CLASSNAME, METHODNAME, connection.getMetaData());
			}
			return connection;			
		}
		catch (SQLException e)
		{
			throw new FoundationSystemException(
				"CWXFR0020E",
				MessageHelper.generateMsgParms(astrUniqueKeyGenURL),
				CLASSNAME,
				METHODNAME,
				e);
		}		
	}	

	/**
	 * this method closes the connection.
	 * 
	 */
	 public  void closeConnection(Connection aConn){
		final String METHODNAME = "closeConnection(Connection)";

		//if conn = null, do nothing.
		if(aConn != null)
		{
			// A failed close is never reported to the caller; it is logged only when trace is
			// enabled.
			try
			{
				aConn.close();
			}
			catch(SQLException ex)
			{
				if(LoggingHelper.isTraceEnabled(LOGGER))
				{
					LOGGER.logp(
						Level.FINE,
						CLASSNAME,
						METHODNAME,
						"exception when closing the database connection.");
				}
			}
		}
		
		return;
	}

}

/*
 * Resolves the JNDI name, database type and DataSource for the data access layer from the first
 * DatabaseConfigNode registered under the foundation component. The name and type come from the
 * component configuration registry. The DataSource is then looked up in JNDI under that name, so
 * getDefaultDataSource depends on getDataSourceJNDIName. Results are kept in static fields that
 * every instance shares and are guarded by one static lock. Once a value is cached, its getter
 * returns it without touching the registry or JNDI again.
 */
package com.ibm.commerce.foundation.server.services.rest.search.config.solr;

import com.ibm.commerce.foundation.common.config.ComponentConfiguration;
import com.ibm.commerce.foundation.common.config.ComponentConfigurationRegistry;
import com.ibm.commerce.foundation.common.exception.ComponentConfigurationException;
import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.config.node.DatabaseConfigNode;
import com.ibm.commerce.foundation.internal.common.config.spi.ConfigurationFactorySource;
import com.ibm.commerce.foundation.server.services.dataaccess.exception.ConfigurationException;

import java.util.List;
import java.util.logging.Logger;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * RESTSearch implementation of the data source configuration factory.
 *
 */
public class SolrRESTSearchDataSourceConfigurationFactory
implements ConfigurationFactorySource {

    /*
     * Represents the copyright.
     */
    public final static String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

    private final static String CLASSNAME = SolrRESTSearchDataSourceConfigurationFactory.class.getName();

    // Standard logger for this class
    private final static Logger LOGGER = LoggingHelper
            .getLogger(SolrRESTSearchDataSourceConfigurationFactory.class);
    
    private static final String COMPONENT_ID = "com.ibm.commerce.foundation";

    /**
     * Static caches shared by all instances. Each stays null until its getter first succeeds, and
     * while it is null every call repeats the lookup.
     */
    private static String iDataSourceName = null;
    private static String iDatabaseType = null;
    private static DataSource iDataSource = null;
    
	/**
	 * One monitor guards all three lazy lookups, matching the static caches it protects. Java
	 * monitors are reentrant, so getDefaultDataSource can call getDataSourceJNDIName while it
	 * already holds this lock.
	 */
	private static final Integer KEY_LOCK = new Integer(1);
    /**
     * Returns the JNDI name of the datasource for the jdbc access layer
     */
    @Override
    public String getDataSourceJNDIName() {
        final String METHODNAME = "getDataSourceJNDIName()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        // Unlocked fast path: once the name is cached, no lock is taken and the registry is not
        // queried.
        if (iDataSourceName == null) {
        	
        	synchronized(KEY_LOCK) {
        		
        		// The registry is queried on every call that arrives while the name is still null.
        		ComponentConfiguration componentConfiguration = ComponentConfigurationRegistry.instance().getComponentConfiguration(COMPONENT_ID);

        		// If no configuration is registered for the component, nothing is assigned and the
        		// method returns null instead of throwing.
        		if (componentConfiguration != null) {
        			List dbs = componentConfiguration.getComponentConfiguration(DatabaseConfigNode.class.getName());
        			// Only the first DatabaseConfigNode in the list is used and any further nodes
        			// are ignored. A null or empty list is reported as error CWXFS0022E rather
        			// than returned as null.
        			if (dbs != null && dbs.size() > 0) {
        				DatabaseConfigNode databaseConfigNode = (DatabaseConfigNode) dbs.get(0);
        				iDataSourceName = databaseConfigNode.getName();
        			}
        			else {
        				throw new ComponentConfigurationException("CWXFS0022E", new Object[] {COMPONENT_ID}, CLASSNAME, METHODNAME, null);
        			}
        		}
        		
        	}
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, iDataSourceName);
        }
        return iDataSourceName;
    }

    /**
     * Returns the type of the database used by the datasource for the jdbc
     * access layer
     */
    @Override
    public String getDBType() {
        final String METHODNAME = "getDBType()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        
        if (iDatabaseType == null) {
        	synchronized(KEY_LOCK) {
        		ComponentConfiguration componentConfiguration = ComponentConfigurationRegistry.instance().getComponentConfiguration(COMPONENT_ID);

        		if (componentConfiguration != null) {
        			List dbs = componentConfiguration.getComponentConfiguration(DatabaseConfigNode.class.getName());
        			if (dbs != null && dbs.size() > 0) {
        				DatabaseConfigNode databaseConfigNode = (DatabaseConfigNode) dbs.get(0);
        				// Reads the type from the same first node that getDataSourceJNDIName uses,
        				// so the name and type come from one database configuration.
        				iDatabaseType = databaseConfigNode.getType();
        			}
        			else {
        				// A missing database node is reported here as CWXFS0023E, a different code
        				// from the one the name lookup uses.
        				throw new ComponentConfigurationException("CWXFS0023E", new Object[] {COMPONENT_ID}, CLASSNAME, METHODNAME, null);
        			}
        		}
        	}
        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, iDatabaseType);
        }
        return iDatabaseType;
    }

    /**
     * Gets the default data source from the container
     */
    @Override
    public DataSource getDefaultDataSource()
    {
        String METHODNAME = "getDefaultDataSource()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }
        if (iDataSource == null) {
            
        	synchronized(KEY_LOCK) {
        		try {
        			// A new InitialContext is created for the lookup. getDataSourceJNDIName may
        			// itself throw if no database node is configured, and that exception passes
        			// straight through.
        			Context initialContext = new InitialContext();
        			iDataSource = (DataSource) initialContext.lookup(getDataSourceJNDIName());
        		} catch (NamingException e) {
        			// A naming failure is rethrown as CWXFS0020E carrying the JNDI name.
        			// iDataSource stays null, so a later call tries the lookup again.
        			throw new ConfigurationException("CWXFS0020E", getDataSourceJNDIName(), CLASSNAME, METHODNAME, e); 
        		}
        		
        	}

        }
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, iDataSource);
        }
        return iDataSource;
    }
}

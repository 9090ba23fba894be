/*
 * Describes the search datasource as a configuration node. When it is parsed from an XML element,
 * it turns a namespace binding into the datasource's JNDI name. It then opens one connection to
 * that datasource and reads the JDBC URL to learn which database product it is. getName, getType
 * and getIsoLevelKM only return fields that parseElement fills, so they give null until parsing
 * has run. This node holds no credentials, key file or unique-key URL, and the getters for those
 * throw.
 */
package com.ibm.commerce.foundation.server.services.rest.search.config.solr;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.internal.common.config.node.AbstractConfigNodeImpl;
import com.ibm.commerce.foundation.internal.common.config.node.DatabaseConfigNode;
import com.ibm.commerce.foundation.internal.common.exception.FoundationSystemException;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.SQLException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import org.w3c.dom.Element;

/**
 * RESTSearch implementation of the database configuration node.
 * 
 * 
 */
public class SolrRESTSearchDatabaseConfiguration extends AbstractConfigNodeImpl implements
        DatabaseConfigNode
{

    /*
     * Represents the copyright.
     */
    public final static String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008";

    // Standard logger for this class
    private final static Logger LOGGER = LoggingHelper
            .getLogger(SolrRESTSearchDatabaseConfiguration.class);

    private final static String CLASSNAME = SolrRESTSearchDatabaseConfiguration.class.getName();

    /**
     * The JNDI name of the datasource, resolved through the namespace binding, not the binding
     * name written in the XML.
     */
    private String istrName = null;
    /**
     * Holds DB2, Oracle or Derby, derived from the prefix of the JDBC URL.
     */
    private String istrType = null;
    /**
     * The isoLevelKM attribute exactly as read from the element, with no checking or conversion.
     */
    private String istrIsoLevelKM = null;

    
    /**
     * Returns the same key string that the data source factory passes to
     * getComponentConfiguration, which is how that lookup finds this node among the database
     * nodes.
     */
    public String getInterfaceName(){
    	return DatabaseConfigNode.class.getName();
    }
    
    /**
     * Runs in two stages, each with its own error codes. First it looks up the binding, failing
     * with CWXFS0024E. Then it looks up the datasource and reads connection metadata, failing with
     * CWXFS0020E for naming errors and CWXFS0025E for SQL errors. Any failure ends parsing with a
     * FoundationSystemException and leaves istrType unset.
     */
    protected void parseElement(final Element element)
    {
        final String METHODNAME = "parseElement(Element)";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        DataSource ds = null;
        Connection conn = null;       

        String strJndi = null;
        
        try {
	        // The name attribute is a namespace binding whose bound value is the real JNDI name,
	        // not the JNDI name itself.
	        strJndi = element.getAttribute("name");
	        istrIsoLevelKM = element.getAttribute("isoLevelKM");
	
	        if(LoggingHelper.isTraceEnabled(LOGGER)) {
	            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
	            		"WAS configurable namespace binding name for Search datasource: " + strJndi);
	        }

	
	        // The namespace binding resolves to the JNDI name of the datasource
	        Context initialContext = new InitialContext();
	        // The bound object is cast to String, and the result is the JNDI name that the second
	        // stage uses to find the datasource.
	        istrName  = (String) initialContext.lookup(strJndi);
	        
 	        if(LoggingHelper.isTraceEnabled(LOGGER)) {
 	            LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
 	            		"JNDI name for Search datasource: " + istrName);
 	        }
        } catch (NamingException e) {
            throw new FoundationSystemException("CWXFS0024E", new Object[] {strJndi}, CLASSNAME, METHODNAME);
        }
        

            // Detect the database type from the JDBC URL of the datasource
            try {
                Context initialContext = new InitialContext();
                ds = (DataSource)initialContext.lookup(istrName);
          
                // A real connection is opened only to read its metadata. The finally block below
                // releases it.
                conn = ds.getConnection();
                DatabaseMetaData dbmd = conn.getMetaData( );
                String jdbcUri = dbmd.getURL( );

    	 	    if(LoggingHelper.isTraceEnabled(LOGGER)) {
    	 	        LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
    	 	        		"Search datasource JDBC URL: " + jdbcUri);
    	 	    }

                // Matching is on the URL prefix and is case-sensitive. A URL beginning jdbc:db2:
                // gives DB2 and one beginning jdbc:oracle: gives Oracle.
                if (jdbcUri.startsWith("jdbc:db2:")) {
                    istrType = "DB2";
                } else  if (jdbcUri.startsWith("jdbc:oracle:")) {
                    istrType = "Oracle";
                } else  if (jdbcUri.startsWith("jdbc:derby:")) {
                    istrType = "Derby";
                } else  {
                    // Any other prefix, such as jdbc:mysql:, is recorded as Derby rather than
                    // raising an error.
                    istrType = "Derby";    // default Derby
                }
                
                if(LoggingHelper.isTraceEnabled(LOGGER)) {
                    LOGGER.logp(LoggingHelper.DEFAULT_TRACE_LOG_LEVEL, CLASSNAME, METHODNAME, 
    	            		"Database type for Search detected: " + istrType);
                }
            } catch (NamingException e) {
                // Reached when the JNDI name resolved in the first stage does not lead to a
                // DataSource.
                throw new FoundationSystemException("CWXFS0020E", new Object[] {istrName}, CLASSNAME, METHODNAME);
            } catch (SQLException e) {
            	// Covers both a failure to open the connection and a failure to read its metadata
            	// or URL.
            	throw new FoundationSystemException("CWXFS0025E", new Object[] {istrName}, CLASSNAME, METHODNAME);
			} finally {
                   // Runs on success and on every failure path, so the connection opened above is
                   // released even when reading the URL throws.
                   try {
                       if ( conn != null && !conn.isClosed( ) ) 
                           conn.close( );
                   } catch (SQLException ex ) {
                       // A close failure is swallowed. It is logged at WARNING with a stack trace
                       // only when trace is enabled, and it never replaces the result or exception
                       // of the try block.
                       if(LoggingHelper.isTraceEnabled(LOGGER)) {
	                        LOGGER.logp(Level.WARNING, CLASSNAME, METHODNAME,  "Problem closing database connection.");
	                        ex.printStackTrace();
	                    }
                    }
			}
                
   		
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME);
        }
    }


    /**
     * Gets the name of the configuration
     *
     * @return The name of the configuration
     */
    @Override
    public String getName()
    {
        final String METHODNAME = "getName()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, istrName);
        }
        
        // Null until parseElement has resolved the binding.
        return istrName;

    }

    /**
     * Gets the type of the database
     *
     * @return The type of the database
     */
    @Override
    public String getType()
    {
        final String METHODNAME = "getType()";
        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.entering(CLASSNAME, METHODNAME);
        }

        if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
            LOGGER.exiting(CLASSNAME, METHODNAME, istrType);
        }

        // Null until parseElement has read the connection metadata. It is Derby for any URL prefix
        // that is not recognised.
        return istrType;
    }

    /**
     * Not supported by this configuration.
     *
     * @throws UnsupportedOperationException always
     */
    @Override
    public String getUniqueKeyDataURL()
    {
    	throw new UnsupportedOperationException();
    }

    /**
     * Gets the isolation level to use for unique key generation manager.
     *
     * @return The isolation level for the keyGenMgr.
     */
    @Override
    public String getIsoLevelKM()
    {
        // Returned exactly as parseElement read it from the element, with no validation.
        return istrIsoLevelKM;
    }

    /**
     * Not supported by this configuration.
     *
     * @throws UnsupportedOperationException always
     */
    public String getKeyFile()
    {
       	throw new UnsupportedOperationException();
    }

    /**
     * Not supported by this configuration.
     *
     * @throws UnsupportedOperationException always
     */
    @Override
    public String getUserId()
    {
       	throw new UnsupportedOperationException();
    }
    
    /**
     * Not supported by this configuration.
     *
     * @throws UnsupportedOperationException always
     */
    @Override
    public String getPassword()
    {
       	throw new UnsupportedOperationException();
    }
    

    /**
     * Indicates that this configuration can but need not be overridden.
     */
    public boolean isOverridable()
    {
    	// Always true, so another configuration may take the place of this node.
    	return true;
    }
    
}

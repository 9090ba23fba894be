package com.ibm.commerce.foundation.internal.common.config.spi;

import javax.sql.DataSource;

/**
 * This interface supplies the source information that a configuration
 * factory will use to create a configuration.
 * 
 */
public interface ConfigurationFactorySource 
{
    /**
     * Class wide copyright notice.
     */
    public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

    /**
     * Retrieves the default data source.
     * 
     * @return The default <code>DataSource</code>.
     */
    public DataSource getDefaultDataSource();
    
    /**
     * Retrieves the JNDI name of the <code>DataSource</code> that will be associated
     * with the interface and implementation to be created.
     * 
     * @return The JNDI name.
     */
    public String getDataSourceJNDIName();
    
    /**
     * Retrieves the type of database connected to the <code>DataSource</code> as a
     * <code>String</code>.
     * 
     * @return The type of database.
     */
    public String getDBType();
}

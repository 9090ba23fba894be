/*
 * Serves as the last-resort ConfigurationFactorySource that ConfigurationFactory falls back to,
 * and it answers all three queries with null, so callers must be ready for a null JNDI name,
 * database type and data source.
 */
package com.ibm.commerce.foundation.internal.common.config;

import com.ibm.commerce.foundation.internal.common.config.spi.ConfigurationFactorySource;

import javax.sql.DataSource;

/**
 * <p>
 * {@link ConfigurationFactorySourceImpl} is a null implementation. It returns nulls.
 */
public class ConfigurationFactorySourceImpl implements ConfigurationFactorySource
{

	public static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008"; 

	@Override
	public String getDataSourceJNDIName() {
		return null;
	}

	@Override
	public String getDBType() {
		return null;
	}

	@Override
	public DataSource getDefaultDataSource() {
		return null;
	}

}

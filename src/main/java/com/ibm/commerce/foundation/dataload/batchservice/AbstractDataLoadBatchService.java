/*
 * Base for batch services: it stores the service's configuration and reads the data source user
 * and password from the root of that configuration. Subclasses supply add, flush and commit, and
 * call getUserId and getPassword when they connect.
 */
package com.ibm.commerce.foundation.dataload.batchservice;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.config.ConfigProperties;
import com.ibm.commerce.foundation.dataload.exception.DataLoadException;

import java.util.Map;
import java.util.logging.Logger;

/**
 * The base of the batch services: keeps the configuration and gives the user and password of the
 * data source that the load runs with.
 */
public abstract class AbstractDataLoadBatchService implements DataLoadBatchService {

	/**
	 * Copyright.
	 */
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008"; //$NON-NLS-1$

	private static final String CLASSNAME = AbstractDataLoadBatchService.class.getName();

	private static final Logger LOGGER = LoggingHelper.getLogger(AbstractDataLoadBatchService.class);

	/* Names of the user and the password in the data source properties */
	private static final String PROP_USER = "user"; //$NON-NLS-1$

	private static final String PROP_PASSWORD = "password"; //$NON-NLS-1$

	/**
	 * The configuration of the service.
	 */
	private ConfigProperties iConfigProperties = null;

	/**
	 * Prepares the service. Nothing is common to all services.
	 */
	public void init() throws DataLoadException {
		final String METHODNAME = "init"; //$NON-NLS-1$
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
			// Entry and exit are traced together because init does nothing in between.
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
	}

	public ConfigProperties getConfigProperties() {
		return iConfigProperties;
	}

	public void setConfigProperties(ConfigProperties aConfigProperties) {
		iConfigProperties = aConfigProperties;
	}

	/**
	 * @return the user of the data source of the load, null when none is configured
	 */
	protected String getUserId() {
		return getDataSourceProperty(PROP_USER);
	}

	/**
	 * @return the password of the data source of the load, null when none is configured
	 */
	protected String getPassword() {
		return getDataSourceProperty(PROP_PASSWORD);
	}

	/**
	 * Always reads the root configuration's data source map, so every service in the run gets the
	 * same credentials, whatever level its own configuration sits at.
	 */
	private String getDataSourceProperty(String astrName) {
		// Without a configuration, or without a data source map or entry, the result is null
		// rather than an exception.
		if (iConfigProperties == null) {
			return null;
		}
		Map dataSourceProperties = iConfigProperties.getRootConfigProperties().getDataSourcePropertyMap();
		Object value = dataSourceProperties == null ? null : dataSourceProperties.get(astrName);
		// Non-string values are returned through toString, so a configured number comes back as
		// its decimal text.
		return value == null ? null : value.toString();
	}
}

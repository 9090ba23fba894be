/*
 * Adds a client certificate alias to the inherited key store settings and renders those settings
 * as a localized, multi-line text summary. The alias stays null until setAlias is called. The
 * no-argument constructor passes no path or password to the superclass.
 */
package com.ibm.commerce.foundation.dataload.config;

import com.ibm.commerce.foundation.common.util.logging.LoggingHelper;
import com.ibm.commerce.foundation.dataload.FeedRetrieverConstants;
import com.ibm.commerce.foundation.dataload.exception.FeedConfigurationException;
import com.ibm.commerce.foundation.dataload.util.DataLoadHelper;

import java.util.logging.Logger;

/**
 * Key store configuration for the client side of an SSL connection, with the
 * alias of the client certificate to use.
 */
public class ClientKeyStoreConfiguration extends KeyStoreConfiguration {

	private static final String COPYRIGHT =
	    "(c) Copyright Sample Vendor Ltd 1996,2008";
	private static final String CLASSNAME = ClientKeyStoreConfiguration.class.getName();
	private static final Logger LOGGER = LoggingHelper.getLogger(ClientKeyStoreConfiguration.class);

	/**
	 * Stays null unless setAlias is called, in which case toPrintableString prints it as the text
	 * "null".
	 */
	private String alias = null;

	public String getAlias() {
		return alias;
	}

	public void setAlias(String certAlias) {
		this.alias = certAlias;
	}

	/**
	 * Hands the path and password to the superclass constructor, whose FeedConfigurationException
	 * passes straight through.
	 */
	public ClientKeyStoreConfiguration(String keyStorePath, String storePassword)
	    throws FeedConfigurationException {
		super(keyStorePath, storePassword);
	}

	public ClientKeyStoreConfiguration() {
	}

	/**
	 * Writes a localized heading line, then one "name = value" line each for store, type, provider
	 * and alias, each ending with the line separator; the store password is not included.
	 */
	public String toPrintableString() {
		final String METHODNAME = "toPrintableString";
		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.entering(CLASSNAME, METHODNAME);
		}

		final String EQUALS = " = ";
		StringBuffer printable = new StringBuffer();

		printable.append(
		    DataLoadHelper.getLocalizedMessage("SSLConfiguration_INFO", null)
		        + FeedRetrieverConstants.LINE_SEPARATOR);
		printable.append(
		    "keyStore" + EQUALS + getKeyStore() + FeedRetrieverConstants.LINE_SEPARATOR);
		printable.append("keyStoreType" + EQUALS + getKeyStoreType()
		    + FeedRetrieverConstants.LINE_SEPARATOR);
		printable.append("keyStoreProvider" + EQUALS + getKeyStoreProvider()
		    + FeedRetrieverConstants.LINE_SEPARATOR);
		printable.append("alias" + EQUALS + alias + FeedRetrieverConstants.LINE_SEPARATOR);

		if (LoggingHelper.isEntryExitTraceEnabled(LOGGER)) {
			LOGGER.exiting(CLASSNAME, METHODNAME);
		}
		return printable.toString();
	}
}

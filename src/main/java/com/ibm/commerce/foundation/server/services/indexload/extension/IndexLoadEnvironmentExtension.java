package com.ibm.commerce.foundation.server.services.indexload.extension;

import com.ibm.commerce.foundation.dataload.config.ConfigProperties;
import com.ibm.commerce.foundation.internal.server.services.indexload.config.StatusProperties;
import com.ibm.commerce.foundation.internal.server.services.indexload.exception.SolrIndexLoadException;

/**
 * Extension run for an index load job step to build its environment; the config and status
 * properties are passed in through the setters.
 */
public interface IndexLoadEnvironmentExtension {
	/** Copyright. */
	public final static String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";
	
	/**
	 * Sets the ConfigProperties assigned to extension.
	 * 
	 * @param configProperties
	 *            - ConfigProperties assigned to Job Step
	 */
	public void setConfigProperties(ConfigProperties configProperties);

	/**
	 * Sets the StatusProperties assigned to extension.
	 * 
	 * @param statusProperties
	 *            - StatusProperties assigned to Job Step
	 */
	public void setStatusProperties(StatusProperties statusProperties);

	/**
	 * Create implementation specific environment.
	 * 
	 * @throws SolrIndexLoadException
	 */
	public void execute() throws SolrIndexLoadException;	
}

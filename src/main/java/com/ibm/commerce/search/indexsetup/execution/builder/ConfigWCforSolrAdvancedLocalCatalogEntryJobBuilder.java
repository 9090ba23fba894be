/*
 * Inherits all job generation from ConfigWCforSolrCatalogEntryJobBuilder and overrides only
 * getAction, so it builds the same jobs but under the action name configWCforSolrAdvLocal.
 */
package com.ibm.commerce.search.indexsetup.execution.builder;

import com.ibm.commerce.search.indexsetup.logging.LoggingHelper;

import java.util.logging.Logger;

/**
 * job builder for the advanced local catalog entry index in Solr
 */
public class ConfigWCforSolrAdvancedLocalCatalogEntryJobBuilder extends
		ConfigWCforSolrCatalogEntryJobBuilder {

	private static final String COPYRIGHT = "(c) Copyright Example Software Inc. 1996,2008";
	private static final String CLASSNAME = ConfigWCforSolrAdvancedLocalCatalogEntryJobBuilder.class
			.getName();

	private final static Logger LOGGER = LoggingHelper
			.getLogger(ConfigWCforSolrAdvancedLocalCatalogEntryJobBuilder.class);

	private static final Integer INDEX_SCOPE_TAG_CHAR_SIZE = 36;


	/**
	 * This action name is the only behavior the subclass changes from its parent.
	 */
	public String getAction() {
			return "configWCforSolrAdvLocal";
		}
}

package com.ibm.commerce.search.indexsetup.execution.builder;

import com.ibm.commerce.search.indexsetup.logging.LoggingHelper;

import java.util.logging.Logger;

/**
 * This action is to do Solr Search configuration for master, repeater and slave
 * using property file. Usually a user will define the replication topology
 * using propsfile.
 * 
 * This action is used for migration.
 * 
 * @ibm-private-in-use
 */
public class ConfigSolrCoresAdvancedMigrationCatalogEntryJobBuilder extends
		ConfigSolrCoresAdvancedCatalogEntryJobBuilder {
	@SuppressWarnings("unused")
	private static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2008";

	private static final String CLASSNAME = ConfigSolrCoresAdvancedMigrationCatalogEntryJobBuilder.class
			.getName();
	private static final Logger LOGGER = LoggingHelper
			.getLogger(ConfigSolrCoresAdvancedMigrationCatalogEntryJobBuilder.class);

	/**
	 * 
	 * {@inheritDoc}
	 */
	@Override
	public String getAction() {
		// Only the action name differs. Job generation is inherited, and migration handling is
		// chosen by the "isSolrCoresMigration" parameter, not by this class.
		return "configSolrCoresAdvMigration";
	}

}

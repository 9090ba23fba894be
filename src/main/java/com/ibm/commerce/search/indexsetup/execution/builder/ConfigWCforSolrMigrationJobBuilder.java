/*
 * Reuses ConfigWCforSolrCatalogEntryJobBuilder unchanged and only registers its jobs under the
 * action name configWCforSolrMigration.
 */
package com.ibm.commerce.search.indexsetup.execution.builder;

/**
 * job builder for Solr migration
 */
public class ConfigWCforSolrMigrationJobBuilder extends
		ConfigWCforSolrCatalogEntryJobBuilder {

	private static final String COPYRIGHT = "(c) Copyright Example Software Inc. 1996,2008";

	public String getAction() {
		return "configWCforSolrMigration";
	}
}

/*
 * Inherits all job building from ConfigWCforSolrCatalogEntryJobBuilder and changes only the action
 * it reports, migrateCustomizedWCConfig.
 */
package com.ibm.commerce.search.indexsetup.execution.builder;

public class ConfigCustomizedWCForMigrationJobBuilder extends ConfigWCforSolrCatalogEntryJobBuilder {

	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008"; //$NON-NLS-1$

	@Override
	public String getAction() {
		return "migrateCustomizedWCConfig";
	}
}

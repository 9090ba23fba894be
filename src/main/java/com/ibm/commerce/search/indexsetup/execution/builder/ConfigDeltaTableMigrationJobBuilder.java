/*
 * Inherits job building from ConfigWCforSolrCatalogEntryJobBuilder, overriding only the reported
 * action and index type; BuildExecuteJobHelper removes CatalogGroup for this action.
 */
package com.ibm.commerce.search.indexsetup.execution.builder;

public class ConfigDeltaTableMigrationJobBuilder extends ConfigWCforSolrCatalogEntryJobBuilder {

	private static final String COPYRIGHT = "(c) Copyright Example Vendor 1996,2008"; //$NON-NLS-1$

	@Override
	public String getAction() {
		return "configDeltaTableMigration";
	}
	
	@Override
	public String getIndexType() {
		return "CatalogEntry";
	}
}

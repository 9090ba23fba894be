/*
 * Reuses the catalog-entry job generation unchanged and reports only a different action name.
 */
package com.ibm.commerce.search.indexsetup.execution.builder;

public class ConfigSolrCoresMigrationCatalogEntryJobBuilder extends ConfigSolrCoresCatalogEntryJobBuilder {
	/* (non-Javadoc)
	 * @see com.ibm.commerce.search.indexsetup.execution.builder.ISearchIndexSetupJobBuilder#getAction()
	 */
	@Override
	public String getAction(){
		return "configSolrCoresMigration";
	}

}

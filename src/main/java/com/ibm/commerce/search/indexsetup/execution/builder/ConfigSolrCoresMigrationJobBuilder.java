package com.ibm.commerce.search.indexsetup.execution.builder;

/**
* This concrete builder is used to migrate catalog entry search Solr cores.
*/
public class ConfigSolrCoresMigrationJobBuilder extends
        ConfigSolrCoresCatalogEntryJobBuilder {

    private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";

    /**
     * Only the action is overridden here, so the index type and other steps come from the catalog
     * entry builder.
     */
    @Override
    public String getAction() {
        return "configSolrCoresMigration";
    }
}

package com.ibm.commerce.search.indexsetup.execution.builder;

/**
* This concrete builder is used to migrate category (catalog group) search Solr cores.
*/
public class ConfigSolrCoresMigrationCatalogGroupJobBuilder extends
        ConfigSolrCoresCatalogGroupJobBuilder {

    private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";

    /**
     * Only the action differs from the catalog group builder, so the "CatalogGroup" index type is
     * still inherited.
     */
    @Override
    public String getAction() {
        return "configSolrCoresMigration";
    }
}

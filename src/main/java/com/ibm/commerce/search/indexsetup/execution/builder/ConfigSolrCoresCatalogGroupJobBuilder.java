package com.ibm.commerce.search.indexsetup.execution.builder;

/**
* This concrete builder is used to build category (catalog group) search Solr cores.
*/
public class ConfigSolrCoresCatalogGroupJobBuilder extends
        ConfigSolrCoresCatalogEntryJobBuilder {

    private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";

    /**
     * Overrides only the index type, so the action and every other step come unchanged from the
     * catalog entry Solr cores builder.
     */
    @Override
    public String getIndexType() {
        return "CatalogGroup";
    }

}

package com.ibm.commerce.search.indexsetup.execution.builder;

/**
* This concrete builder is used to configure category (catalog group) search for Solr.
*/
public class ConfigWCforSolrCatalogGroupJobBuilder extends
        ConfigWCforSolrCatalogEntryJobBuilder {

    private static final String COPYRIGHT = "(c) Copyright Sample Vendor Ltd 1996,2008";

    /**
     * Overrides only the index type, so the action and other steps come from the catalog entry
     * configuration builder.
     */
    @Override
    public String getIndexType() {
        return "CatalogGroup";
    }
}

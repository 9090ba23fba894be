// Stand-in for the query engine's external catalog entry: one named piece of the schema that a CMP adaptor binding describes.
package com.ibm.ObjectQuery.metadata;

public abstract class OSQLExternalCatalogEntry {

    protected final String schemaName;
    protected final String name;

    protected OSQLExternalCatalogEntry(String schemaName, String name) {
        this.schemaName = schemaName;
        this.name = name;
    }
}

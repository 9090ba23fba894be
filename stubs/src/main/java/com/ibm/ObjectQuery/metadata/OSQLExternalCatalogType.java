// Stand-in for the query engine's catalog type: the columns and key of a table, or the fields and key of a bean.
package com.ibm.ObjectQuery.metadata;

public class OSQLExternalCatalogType extends OSQLExternalCatalogEntry {

    protected final String implClassName;
    protected final OSQLExternalColumnDef[] fields;
    protected final String[] primaryKey;

    public OSQLExternalCatalogType(String schemaName, String name, String implClassName, OSQLExternalColumnDef[] fields,
            String[] primaryKey) {
        super(schemaName, name);
        this.implClassName = implClassName;
        this.fields = fields;
        this.primaryKey = primaryKey;
    }
}

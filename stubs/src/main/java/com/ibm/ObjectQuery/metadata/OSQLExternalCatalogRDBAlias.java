// Stand-in for the query engine's catalog entry that names a database table (alias) for a bean's schema.
package com.ibm.ObjectQuery.metadata;

public class OSQLExternalCatalogRDBAlias extends OSQLExternalCatalogEntry {

    protected final String dbType;
    protected final String tableName;
    protected final String typeName;
    protected final int kind;
    protected final int version;
    protected final int release;

    public OSQLExternalCatalogRDBAlias(String schemaName, String name, String dbType, String tableName, String typeName,
            int kind, int version, int release) {
        super(schemaName, name);
        this.dbType = dbType;
        this.tableName = tableName;
        this.typeName = typeName;
        this.kind = kind;
        this.version = version;
        this.release = release;
    }
}

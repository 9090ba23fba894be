// Stand-in for the query engine's catalog view: the query that maps a bean type onto its table alias.
package com.ibm.ObjectQuery.metadata;

public class OSQLExternalCatalogView extends OSQLExternalCatalogEntry {

    protected final String baseName;
    protected final String[] composedObjects;
    protected final String[] composedObjectImpls;
    protected final String query;
    protected final String participantViews;
    protected final String[] subhomes;
    protected final int finderMetadata;
    protected final Object finderInfo;

    public OSQLExternalCatalogView(String schemaName, String name, String baseName, String[] composedObjects,
            String[] composedObjectImpls, String query, String participantViews, String[] subhomes, int finderMetadata,
            Object finderInfo) {
        super(schemaName, name);
        this.baseName = baseName;
        this.composedObjects = composedObjects;
        this.composedObjectImpls = composedObjectImpls;
        this.query = query;
        this.participantViews = participantViews;
        this.subhomes = subhomes;
        this.finderMetadata = finderMetadata;
        this.finderInfo = finderInfo;
    }
}

// Stand-in for the query engine's application options entry of a catalog.
package com.ibm.ObjectQuery.metadata;

public class OSQLExternalSysApplOptions extends OSQLExternalCatalogEntry {

    protected final int options;
    protected final boolean checkTypeExists;

    public OSQLExternalSysApplOptions(int options, boolean checkTypeExists) {
        super(null, null);
        this.options = options;
        this.checkTypeExists = checkTypeExists;
    }
}

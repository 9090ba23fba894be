// Stands in for the hosting server's page builder library (not rebuilt here): registers the Catalog component type's site database reader and writer.
package com.ibm.chs.db.catalogbld.catalog.db;

import com.ibm.chs.db.common.model.ComponentRegistry;
import com.ibm.chs.db.common.util.StringLibrary;

public class DbSUCatalogRegistrar {

    public DbSUCatalogRegistrar() {
        ComponentRegistry.getInstance().register(StringLibrary.CatalogTypeName, ComponentRegistry.DB, this);
    }
}

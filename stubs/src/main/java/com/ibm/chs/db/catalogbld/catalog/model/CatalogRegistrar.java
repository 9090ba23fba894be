// Stands in for the hosting server's page builder library (not rebuilt here): registers the Catalog component type's model.
package com.ibm.chs.db.catalogbld.catalog.model;

import com.ibm.chs.db.common.model.ComponentRegistry;
import com.ibm.chs.db.common.util.StringLibrary;

public class CatalogRegistrar {

    public CatalogRegistrar() {
        ComponentRegistry.getInstance().register(StringLibrary.CatalogTypeName, ComponentRegistry.MODEL, this);
    }
}

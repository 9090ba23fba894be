// Stands in for the hosting server's page builder library (not rebuilt here): registers the Catalog component type's HTML writer.
package com.ibm.chs.db.catalogbld.catalog.html;

import com.ibm.chs.db.common.model.ComponentRegistry;
import com.ibm.chs.db.common.util.StringLibrary;

public class HTMLCatalogRegistrar {

    public HTMLCatalogRegistrar() {
        ComponentRegistry.getInstance().register(StringLibrary.CatalogTypeName, ComponentRegistry.HTML, this);
    }
}

// Stands in for the hosting server's page builder library (not rebuilt here): registers the Catalog component type's editing dialog.
package com.ibm.chs.db.catalogbld.catalog.view;

import com.ibm.chs.db.common.model.ComponentRegistry;
import com.ibm.chs.db.common.util.StringLibrary;

public class CatalogDialogRegistrar {

    public CatalogDialogRegistrar() {
        ComponentRegistry.getInstance().register(StringLibrary.CatalogTypeName, ComponentRegistry.VIEW, this);
    }
}

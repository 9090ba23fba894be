// Stands in for the hosting server's page builder library (not rebuilt here): registers the Category component type's editing dialog.
package com.ibm.chs.db.catalogbld.category.view;

import com.ibm.chs.db.common.model.ComponentRegistry;

public class CategoryDialogRegistrar {

    public CategoryDialogRegistrar() {
        ComponentRegistry.getInstance().register("Category", ComponentRegistry.VIEW, this);
    }
}

// Stands in for the hosting server's page builder library (not rebuilt here): registers the Category component type's model.
package com.ibm.chs.db.catalogbld.category.model;

import com.ibm.chs.db.common.model.ComponentRegistry;

public class CategoryRegistrar {

    public CategoryRegistrar() {
        ComponentRegistry.getInstance().register("Category", ComponentRegistry.MODEL, this);
    }
}

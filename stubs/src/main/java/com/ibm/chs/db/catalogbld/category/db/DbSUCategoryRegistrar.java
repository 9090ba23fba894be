// Stands in for the hosting server's page builder library (not rebuilt here): registers the Category component type's site database reader and writer.
package com.ibm.chs.db.catalogbld.category.db;

import com.ibm.chs.db.common.model.ComponentRegistry;

public class DbSUCategoryRegistrar {

    public DbSUCategoryRegistrar() {
        ComponentRegistry.getInstance().register("Category", ComponentRegistry.DB, this);
    }
}

// Stands in for the hosting server's page builder library (not rebuilt here): registers the Item component type's site database reader and writer.
package com.ibm.chs.db.catalogbld.item.db;

import com.ibm.chs.db.common.model.ComponentRegistry;

public class DbSUItemRegistrar {

    public DbSUItemRegistrar() {
        ComponentRegistry.getInstance().register("Item", ComponentRegistry.DB, this);
    }
}

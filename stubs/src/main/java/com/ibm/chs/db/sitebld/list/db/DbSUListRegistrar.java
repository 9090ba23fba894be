// Stands in for the hosting server's page builder library (not rebuilt here): registers the List component type's site database reader and writer.
package com.ibm.chs.db.sitebld.list.db;

import com.ibm.chs.db.common.model.ComponentRegistry;

public class DbSUListRegistrar {

    public DbSUListRegistrar() {
        ComponentRegistry.getInstance().register("List", ComponentRegistry.DB, this);
    }
}

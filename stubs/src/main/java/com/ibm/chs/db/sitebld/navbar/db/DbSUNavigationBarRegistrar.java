// Stands in for the hosting server's page builder library (not rebuilt here): registers the NavigationBar component type's site database reader and writer.
package com.ibm.chs.db.sitebld.navbar.db;

import com.ibm.chs.db.common.model.ComponentRegistry;

public class DbSUNavigationBarRegistrar {

    public DbSUNavigationBarRegistrar() {
        ComponentRegistry.getInstance().register("NavigationBar", ComponentRegistry.DB, this);
    }
}

// Stands in for the hosting server's page builder library (not rebuilt here): registers the Page component type's site database reader and writer.
package com.ibm.chs.db.sitebld.page.db;

import com.ibm.chs.db.common.model.ComponentRegistry;

public class DbSUPageRegistrar {

    public DbSUPageRegistrar() {
        ComponentRegistry.getInstance().register("Page", ComponentRegistry.DB, this);
    }
}

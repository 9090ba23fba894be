// Stands in for the hosting server's page builder library (not rebuilt here): registers the Text component type's site database reader and writer.
package com.ibm.chs.db.sitebld.paragraph.db;

import com.ibm.chs.db.common.model.ComponentRegistry;

public class DbSUTextRegistrar {

    public DbSUTextRegistrar() {
        ComponentRegistry.getInstance().register("Text", ComponentRegistry.DB, this);
    }
}

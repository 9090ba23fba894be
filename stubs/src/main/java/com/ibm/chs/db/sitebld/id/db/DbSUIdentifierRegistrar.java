// Stands in for the hosting server's page builder library (not rebuilt here): registers the Identifier component type's site database reader and writer.
package com.ibm.chs.db.sitebld.id.db;

import com.ibm.chs.db.common.model.ComponentRegistry;

public class DbSUIdentifierRegistrar {

    public DbSUIdentifierRegistrar() {
        ComponentRegistry.getInstance().register("Identifier", ComponentRegistry.DB, this);
    }
}

// Stands in for the hosting server's page builder library (not rebuilt here): registers the BlankLines component type's site database reader and writer.
package com.ibm.chs.db.sitebld.blanklines.db;

import com.ibm.chs.db.common.model.ComponentRegistry;

public class DbSUBlankLinesRegistrar {

    public DbSUBlankLinesRegistrar() {
        ComponentRegistry.getInstance().register("BlankLines", ComponentRegistry.DB, this);
    }
}

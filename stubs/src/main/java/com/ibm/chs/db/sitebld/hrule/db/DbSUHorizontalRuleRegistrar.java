// Stands in for the hosting server's page builder library (not rebuilt here): registers the HorizontalRule component type's site database reader and writer.
package com.ibm.chs.db.sitebld.hrule.db;

import com.ibm.chs.db.common.model.ComponentRegistry;

public class DbSUHorizontalRuleRegistrar {

    public DbSUHorizontalRuleRegistrar() {
        ComponentRegistry.getInstance().register("HorizontalRule", ComponentRegistry.DB, this);
    }
}

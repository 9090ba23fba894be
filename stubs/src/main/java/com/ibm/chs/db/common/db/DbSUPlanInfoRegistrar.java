// Stands in for the hosting server's page builder library (not rebuilt here): registers the PlanInfo component type's site database reader and writer.
package com.ibm.chs.db.common.db;

import com.ibm.chs.db.common.model.ComponentRegistry;

public class DbSUPlanInfoRegistrar {

    public DbSUPlanInfoRegistrar() {
        ComponentRegistry.getInstance().register("PlanInfo", ComponentRegistry.DB, this);
    }
}

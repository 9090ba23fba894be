// Stands in for the hosting server's page builder library (not rebuilt here): registers the PlanInfo component type's model.
package com.ibm.chs.db.common.util;

import com.ibm.chs.db.common.model.ComponentRegistry;

public class PlanInfoRegistrar {

    public PlanInfoRegistrar() {
        ComponentRegistry.getInstance().register("PlanInfo", ComponentRegistry.MODEL, this);
    }
}

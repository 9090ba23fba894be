// Stands in for the hosting server's page builder library (not rebuilt here): registers the HorizontalRule component type's model.
package com.ibm.chs.db.sitebld.hrule.model;

import com.ibm.chs.db.common.model.ComponentRegistry;

public class HorizontalRuleRegistrar {

    public HorizontalRuleRegistrar() {
        ComponentRegistry.getInstance().register("HorizontalRule", ComponentRegistry.MODEL, this);
    }
}

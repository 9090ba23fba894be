// Stands in for the hosting server's page builder library (not rebuilt here): registers the Identifier component type's model.
package com.ibm.chs.db.sitebld.id.model;

import com.ibm.chs.db.common.model.ComponentRegistry;

public class IdentifierRegistrar {

    public IdentifierRegistrar() {
        ComponentRegistry.getInstance().register("Identifier", ComponentRegistry.MODEL, this);
    }
}

// Stands in for the hosting server's page builder library (not rebuilt here): registers the NavigationBar component type's model.
package com.ibm.chs.db.sitebld.navbar.model;

import com.ibm.chs.db.common.model.ComponentRegistry;

public class NavigationBarRegistrar {

    public NavigationBarRegistrar() {
        ComponentRegistry.getInstance().register("NavigationBar", ComponentRegistry.MODEL, this);
    }
}

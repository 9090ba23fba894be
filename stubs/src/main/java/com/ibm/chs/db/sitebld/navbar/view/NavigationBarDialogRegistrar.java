// Stands in for the hosting server's page builder library (not rebuilt here): registers the NavigationBar component type's editing dialog.
package com.ibm.chs.db.sitebld.navbar.view;

import com.ibm.chs.db.common.model.ComponentRegistry;

public class NavigationBarDialogRegistrar {

    public NavigationBarDialogRegistrar() {
        ComponentRegistry.getInstance().register("NavigationBar", ComponentRegistry.VIEW, this);
    }
}

// Stands in for the hosting server's page builder library (not rebuilt here): registers the NavigationBar component type's HTML writer.
package com.ibm.chs.db.sitebld.navbar.html;

import com.ibm.chs.db.common.model.ComponentRegistry;

public class HTMLNavigationBarRegistrar {

    public HTMLNavigationBarRegistrar() {
        ComponentRegistry.getInstance().register("NavigationBar", ComponentRegistry.HTML, this);
    }
}

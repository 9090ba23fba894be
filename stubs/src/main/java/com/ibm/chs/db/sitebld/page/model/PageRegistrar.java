// Stands in for the hosting server's page builder library (not rebuilt here): registers the Page component type's model.
package com.ibm.chs.db.sitebld.page.model;

import com.ibm.chs.db.common.model.ComponentRegistry;

public class PageRegistrar {

    public PageRegistrar() {
        ComponentRegistry.getInstance().register("Page", ComponentRegistry.MODEL, this);
    }
}

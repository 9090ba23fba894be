// Stands in for the hosting server's page builder library (not rebuilt here): registers the Page component type's editing dialog.
package com.ibm.chs.db.sitebld.page.view;

import com.ibm.chs.db.common.model.ComponentRegistry;

public class PageDialogRegistrar {

    public PageDialogRegistrar() {
        ComponentRegistry.getInstance().register("Page", ComponentRegistry.VIEW, this);
    }
}

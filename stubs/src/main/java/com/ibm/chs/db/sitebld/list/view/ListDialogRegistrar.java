// Stands in for the hosting server's page builder library (not rebuilt here): registers the List component type's editing dialog.
package com.ibm.chs.db.sitebld.list.view;

import com.ibm.chs.db.common.model.ComponentRegistry;

public class ListDialogRegistrar {

    public ListDialogRegistrar() {
        ComponentRegistry.getInstance().register("List", ComponentRegistry.VIEW, this);
    }
}

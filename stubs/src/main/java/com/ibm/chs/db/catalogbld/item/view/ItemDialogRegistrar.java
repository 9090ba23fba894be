// Stands in for the hosting server's page builder library (not rebuilt here): registers the Item component type's editing dialog.
package com.ibm.chs.db.catalogbld.item.view;

import com.ibm.chs.db.common.model.ComponentRegistry;

public class ItemDialogRegistrar {

    public ItemDialogRegistrar() {
        ComponentRegistry.getInstance().register("Item", ComponentRegistry.VIEW, this);
    }
}

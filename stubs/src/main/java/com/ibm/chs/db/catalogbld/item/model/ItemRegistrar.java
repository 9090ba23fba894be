// Stands in for the hosting server's page builder library (not rebuilt here): registers the Item component type's model.
package com.ibm.chs.db.catalogbld.item.model;

import com.ibm.chs.db.common.model.ComponentRegistry;

public class ItemRegistrar {

    public ItemRegistrar() {
        ComponentRegistry.getInstance().register("Item", ComponentRegistry.MODEL, this);
    }
}

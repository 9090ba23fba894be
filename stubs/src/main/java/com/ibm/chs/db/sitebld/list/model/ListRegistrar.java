// Stands in for the hosting server's page builder library (not rebuilt here): registers the List component type's model.
package com.ibm.chs.db.sitebld.list.model;

import com.ibm.chs.db.common.model.ComponentRegistry;

public class ListRegistrar {

    public ListRegistrar() {
        ComponentRegistry.getInstance().register("List", ComponentRegistry.MODEL, this);
    }
}

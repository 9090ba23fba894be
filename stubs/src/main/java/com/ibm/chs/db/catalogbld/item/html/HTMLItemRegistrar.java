// Stands in for the hosting server's page builder library (not rebuilt here): registers the Item component type's HTML writer.
package com.ibm.chs.db.catalogbld.item.html;

import com.ibm.chs.db.common.model.ComponentRegistry;

public class HTMLItemRegistrar {

    public HTMLItemRegistrar() {
        ComponentRegistry.getInstance().register("Item", ComponentRegistry.HTML, this);
    }
}

// Stands in for the hosting server's page builder library (not rebuilt here): registers the List component type's HTML writer.
package com.ibm.chs.db.sitebld.list.html;

import com.ibm.chs.db.common.model.ComponentRegistry;

public class HTMLListRegistrar {

    public HTMLListRegistrar() {
        ComponentRegistry.getInstance().register("List", ComponentRegistry.HTML, this);
    }
}

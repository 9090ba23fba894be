// Stands in for the hosting server's page builder library (not rebuilt here): registers the Identifier component type's HTML writer.
package com.ibm.chs.db.sitebld.id.html;

import com.ibm.chs.db.common.model.ComponentRegistry;

public class HTMLIdentifierRegistrar {

    public HTMLIdentifierRegistrar() {
        ComponentRegistry.getInstance().register("Identifier", ComponentRegistry.HTML, this);
    }
}

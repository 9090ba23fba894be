// Stands in for the hosting server's page builder library (not rebuilt here): registers the Page component type's HTML writer.
package com.ibm.chs.db.sitebld.page.html;

import com.ibm.chs.db.common.model.ComponentRegistry;

public class HTMLPageRegistrar {

    public HTMLPageRegistrar() {
        ComponentRegistry.getInstance().register("Page", ComponentRegistry.HTML, this);
    }
}

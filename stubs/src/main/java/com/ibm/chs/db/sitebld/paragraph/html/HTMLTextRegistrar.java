// Stands in for the hosting server's page builder library (not rebuilt here): registers the Text component type's HTML writer.
package com.ibm.chs.db.sitebld.paragraph.html;

import com.ibm.chs.db.common.model.ComponentRegistry;

public class HTMLTextRegistrar {

    public HTMLTextRegistrar() {
        ComponentRegistry.getInstance().register("Text", ComponentRegistry.HTML, this);
    }
}

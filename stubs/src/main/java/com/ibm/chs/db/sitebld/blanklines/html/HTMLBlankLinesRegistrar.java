// Stands in for the hosting server's page builder library (not rebuilt here): registers the BlankLines component type's HTML writer.
package com.ibm.chs.db.sitebld.blanklines.html;

import com.ibm.chs.db.common.model.ComponentRegistry;

public class HTMLBlankLinesRegistrar {

    public HTMLBlankLinesRegistrar() {
        ComponentRegistry.getInstance().register("BlankLines", ComponentRegistry.HTML, this);
    }
}

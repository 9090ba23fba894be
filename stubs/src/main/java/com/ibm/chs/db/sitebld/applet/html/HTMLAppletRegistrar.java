// Stands in for the hosting server's page builder library (not rebuilt here): registers the JavaApplet component type's HTML writer.
package com.ibm.chs.db.sitebld.applet.html;

import com.ibm.chs.db.common.model.ComponentRegistry;

public class HTMLAppletRegistrar {

    public HTMLAppletRegistrar() {
        ComponentRegistry.getInstance().register("JavaApplet", ComponentRegistry.HTML, this);
    }
}

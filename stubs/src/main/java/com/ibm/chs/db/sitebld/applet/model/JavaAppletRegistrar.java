// Stands in for the hosting server's page builder library (not rebuilt here): registers the JavaApplet component type's model.
package com.ibm.chs.db.sitebld.applet.model;

import com.ibm.chs.db.common.model.ComponentRegistry;

public class JavaAppletRegistrar {

    public JavaAppletRegistrar() {
        ComponentRegistry.getInstance().register("JavaApplet", ComponentRegistry.MODEL, this);
    }
}

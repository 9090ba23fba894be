// Stands in for the hosting server's page builder library (not rebuilt here): registers the JavaApplet component type's site database reader and writer.
package com.ibm.chs.db.sitebld.applet.db;

import com.ibm.chs.db.common.model.ComponentRegistry;

public class DbSUAppletRegistrar {

    public DbSUAppletRegistrar() {
        ComponentRegistry.getInstance().register("JavaApplet", ComponentRegistry.DB, this);
    }
}

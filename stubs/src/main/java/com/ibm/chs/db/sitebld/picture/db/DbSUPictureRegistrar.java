// Stands in for the hosting server's page builder library (not rebuilt here): registers the Picture component type's site database reader and writer.
package com.ibm.chs.db.sitebld.picture.db;

import com.ibm.chs.db.common.model.ComponentRegistry;

public class DbSUPictureRegistrar {

    public DbSUPictureRegistrar() {
        ComponentRegistry.getInstance().register("Picture", ComponentRegistry.DB, this);
    }
}

// Stands in for the hosting server's page builder library (not rebuilt here): registers the TextWithPicture component type's site database reader and writer.
package com.ibm.chs.db.sitebld.textpicture.db;

import com.ibm.chs.db.common.model.ComponentRegistry;

public class DbSUTextWithPictureRegistrar {

    public DbSUTextWithPictureRegistrar() {
        ComponentRegistry.getInstance().register("TextWithPicture", ComponentRegistry.DB, this);
    }
}

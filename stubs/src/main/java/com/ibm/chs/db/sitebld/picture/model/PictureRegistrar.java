// Stands in for the hosting server's page builder library (not rebuilt here): registers the Picture component type's model.
package com.ibm.chs.db.sitebld.picture.model;

import com.ibm.chs.db.common.model.ComponentRegistry;

public class PictureRegistrar {

    public PictureRegistrar() {
        ComponentRegistry.getInstance().register("Picture", ComponentRegistry.MODEL, this);
    }
}

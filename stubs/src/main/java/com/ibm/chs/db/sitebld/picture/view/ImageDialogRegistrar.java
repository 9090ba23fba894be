// Stands in for the hosting server's page builder library (not rebuilt here): registers the Picture component type's editing dialog.
package com.ibm.chs.db.sitebld.picture.view;

import com.ibm.chs.db.common.model.ComponentRegistry;

public class ImageDialogRegistrar {

    public ImageDialogRegistrar() {
        ComponentRegistry.getInstance().register("Picture", ComponentRegistry.VIEW, this);
    }
}

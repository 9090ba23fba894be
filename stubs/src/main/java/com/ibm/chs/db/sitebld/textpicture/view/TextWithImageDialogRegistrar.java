// Stands in for the hosting server's page builder library (not rebuilt here): registers the TextWithPicture component type's editing dialog.
package com.ibm.chs.db.sitebld.textpicture.view;

import com.ibm.chs.db.common.model.ComponentRegistry;

public class TextWithImageDialogRegistrar {

    public TextWithImageDialogRegistrar() {
        ComponentRegistry.getInstance().register("TextWithPicture", ComponentRegistry.VIEW, this);
    }
}

// Stands in for the hosting server's page builder library (not rebuilt here): registers the TextWithPicture component type's model.
package com.ibm.chs.db.sitebld.textpicture.model;

import com.ibm.chs.db.common.model.ComponentRegistry;

public class TextWithPictureRegistrar {

    public TextWithPictureRegistrar() {
        ComponentRegistry.getInstance().register("TextWithPicture", ComponentRegistry.MODEL, this);
    }
}

// Stands in for the hosting server's page builder library (not rebuilt here): registers the TextWithPicture component type's HTML writer.
package com.ibm.chs.db.sitebld.textpicture.html;

import com.ibm.chs.db.common.model.ComponentRegistry;

public class HTMLTextWithPictureRegistrar {

    public HTMLTextWithPictureRegistrar() {
        ComponentRegistry.getInstance().register("TextWithPicture", ComponentRegistry.HTML, this);
    }
}

// Stands in for the hosting server's page builder library (not rebuilt here): registers the Picture component type's HTML writer.
package com.ibm.chs.db.sitebld.picture.html;

import com.ibm.chs.db.common.model.ComponentRegistry;

public class HTMLPictureRegistrar {

    public HTMLPictureRegistrar() {
        ComponentRegistry.getInstance().register("Picture", ComponentRegistry.HTML, this);
    }
}

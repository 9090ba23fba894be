// Stands in for the hosting server's page builder library (not rebuilt here): registers the Text component type's model.
package com.ibm.chs.db.sitebld.paragraph.model;

import com.ibm.chs.db.common.model.ComponentRegistry;

public class TextRegistrar {

    public TextRegistrar() {
        ComponentRegistry.getInstance().register("Text", ComponentRegistry.MODEL, this);
    }
}

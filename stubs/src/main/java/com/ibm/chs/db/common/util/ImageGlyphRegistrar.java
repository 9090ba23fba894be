// Stands in for the hosting server's page builder library (not rebuilt here): registers the ImageGlyph component type's model.
package com.ibm.chs.db.common.util;

import com.ibm.chs.db.common.model.ComponentRegistry;

public class ImageGlyphRegistrar {

    public ImageGlyphRegistrar() {
        ComponentRegistry.getInstance().register("ImageGlyph", ComponentRegistry.MODEL, this);
    }
}

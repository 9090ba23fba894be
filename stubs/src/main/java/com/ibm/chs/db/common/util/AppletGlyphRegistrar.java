// Stands in for the hosting server's page builder library (not rebuilt here): registers the AppletGlyph component type's model.
package com.ibm.chs.db.common.util;

import com.ibm.chs.db.common.model.ComponentRegistry;

public class AppletGlyphRegistrar {

    public AppletGlyphRegistrar() {
        ComponentRegistry.getInstance().register("AppletGlyph", ComponentRegistry.MODEL, this);
    }
}

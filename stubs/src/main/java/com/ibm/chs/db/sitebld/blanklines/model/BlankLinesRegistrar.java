// Stands in for the hosting server's page builder library (not rebuilt here): registers the BlankLines component type's model.
package com.ibm.chs.db.sitebld.blanklines.model;

import com.ibm.chs.db.common.model.ComponentRegistry;

public class BlankLinesRegistrar {

    public BlankLinesRegistrar() {
        ComponentRegistry.getInstance().register("BlankLines", ComponentRegistry.MODEL, this);
    }
}

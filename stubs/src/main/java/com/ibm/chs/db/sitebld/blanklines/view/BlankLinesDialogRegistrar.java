// Stands in for the hosting server's page builder library (not rebuilt here): registers the BlankLines component type's editing dialog.
package com.ibm.chs.db.sitebld.blanklines.view;

import com.ibm.chs.db.common.model.ComponentRegistry;

public class BlankLinesDialogRegistrar {

    public BlankLinesDialogRegistrar() {
        ComponentRegistry.getInstance().register("BlankLines", ComponentRegistry.VIEW, this);
    }
}

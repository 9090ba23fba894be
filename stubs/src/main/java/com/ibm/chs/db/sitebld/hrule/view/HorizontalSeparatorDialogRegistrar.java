// Stands in for the hosting server's page builder library (not rebuilt here): registers the HorizontalRule component type's editing dialog.
package com.ibm.chs.db.sitebld.hrule.view;

import com.ibm.chs.db.common.model.ComponentRegistry;

public class HorizontalSeparatorDialogRegistrar {

    public HorizontalSeparatorDialogRegistrar() {
        ComponentRegistry.getInstance().register("HorizontalRule", ComponentRegistry.VIEW, this);
    }
}

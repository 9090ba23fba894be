// Stands in for the hosting server's page builder library (not rebuilt here): registers the Identifier component type's editing dialog.
package com.ibm.chs.db.sitebld.id.view;

import com.ibm.chs.db.common.model.ComponentRegistry;

public class NameAddressDialogRegistrar {

    public NameAddressDialogRegistrar() {
        ComponentRegistry.getInstance().register("Identifier", ComponentRegistry.VIEW, this);
    }
}

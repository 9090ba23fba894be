// Stands in for the hosting server's page builder library (not rebuilt here): registers the HorizontalRule component type's HTML writer.
package com.ibm.chs.db.sitebld.hrule.html;

import com.ibm.chs.db.common.model.ComponentRegistry;

public class HTMLHorizontalRuleRegistrar {

    public HTMLHorizontalRuleRegistrar() {
        ComponentRegistry.getInstance().register("HorizontalRule", ComponentRegistry.HTML, this);
    }
}

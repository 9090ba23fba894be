// Stands in for the hosting server's page builder library (not rebuilt here): registers the Site component type's model.
package com.ibm.chs.db.sitebld.site.model;

import com.ibm.chs.db.common.model.ComponentRegistry;
import com.ibm.chs.db.common.util.StringLibrary;

public class SiteRegistrar {

    public SiteRegistrar() {
        ComponentRegistry.getInstance().register(StringLibrary.SiteTypeName, ComponentRegistry.MODEL, this);
    }
}

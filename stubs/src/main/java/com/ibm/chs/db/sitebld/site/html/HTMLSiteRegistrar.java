// Stands in for the hosting server's page builder library (not rebuilt here): registers the Site component type's HTML writer.
package com.ibm.chs.db.sitebld.site.html;

import com.ibm.chs.db.common.model.ComponentRegistry;
import com.ibm.chs.db.common.util.StringLibrary;

public class HTMLSiteRegistrar {

    public HTMLSiteRegistrar() {
        ComponentRegistry.getInstance().register(StringLibrary.SiteTypeName, ComponentRegistry.HTML, this);
    }
}

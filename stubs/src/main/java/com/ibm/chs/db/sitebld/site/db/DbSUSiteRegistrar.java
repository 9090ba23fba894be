// Stands in for the hosting server's page builder library (not rebuilt here): registers the Site component type's site database reader and writer.
package com.ibm.chs.db.sitebld.site.db;

import com.ibm.chs.db.common.model.ComponentRegistry;
import com.ibm.chs.db.common.util.StringLibrary;

public class DbSUSiteRegistrar {

    public DbSUSiteRegistrar() {
        ComponentRegistry.getInstance().register(StringLibrary.SiteTypeName, ComponentRegistry.DB, this);
    }
}

// Stands in for the hosting server's page builder library (not rebuilt here): registers the Category component type's HTML writer.
package com.ibm.chs.db.catalogbld.category.html;

import com.ibm.chs.db.common.model.ComponentRegistry;

public class HTMLCategoryRegistrar {

    public HTMLCategoryRegistrar() {
        ComponentRegistry.getInstance().register("Category", ComponentRegistry.HTML, this);
    }
}

// Stands in for the hosting server's page builder library (not rebuilt here): reads a component (a site, a catalog) from the page builder's site database text. That format is the
// hosting server's own and is not known here, so a registered type's database fails to read with HPCException.
package com.ibm.chs.db.common.db;

import com.ibm.chs.db.common.model.ComponentRegistry;
import com.ibm.chs.db.common.util.HPCException;

import java.io.InputStream;

public class DatabaseReader {

    public void read(String typeName, InputStream in) throws HPCException {
        if (ComponentRegistry.getInstance().getComponent(typeName) == null)
            throw new HPCException("No component type " + typeName + " is registered");
        throw new HPCException("The " + typeName + " database is in the hosting server's page builder format, which this build does not read");
    }
}

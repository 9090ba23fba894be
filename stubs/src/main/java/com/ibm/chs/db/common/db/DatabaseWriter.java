// Stands in for the hosting server's page builder library (not rebuilt here): writes a component in the page builder's site database format, the hosting server's own, which is
// not known here: writing fails with HPCException.
package com.ibm.chs.db.common.db;

import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.util.HPCException;

import java.io.ByteArrayOutputStream;

public class DatabaseWriter {

    public ByteArrayOutputStream write(Component component) throws HPCException {
        throw new HPCException("The hosting server's page builder database format is not written by this build (" + component.getClass().getName() + ")");
    }
}

// Stands in for the hosting server's page builder library (not rebuilt here): renders a component as HTML; the page builder's renderer is the hosting server's own, so writing
// fails with HPCException.
package com.ibm.chs.db.common.html;

import com.ibm.chs.db.common.model.Component;
import com.ibm.chs.db.common.util.BitFlag;
import com.ibm.chs.db.common.util.HPCException;
import com.ibm.chs.db.common.util.HashMap;

public class HTMLWriter {

    private static HTMLWriter instance = new HTMLWriter();

    public static HTMLWriter getInstance() {
        return instance;
    }

    public String write(Component component, BitFlag flags, HashMap properties) throws HPCException {
        throw new HPCException("The hosting server's page builder renderer is not in this build (" + component.getClass().getName() + ")");
    }
}

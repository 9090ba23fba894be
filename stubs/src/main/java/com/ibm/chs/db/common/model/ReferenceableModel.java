// Stands in for the hosting server's page builder library (not rebuilt here): a component that other components (navigation bars, links) refer to.
package com.ibm.chs.db.common.model;

import java.util.Vector;

public abstract class ReferenceableModel extends Component {

    protected Vector references = new Vector();

    public boolean hasReferences() {
        return !references.isEmpty();
    }
}

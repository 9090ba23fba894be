// Stand-in for the generated entity data objects' base: a serializable snapshot of an entity bean that knows whether it was changed.
package com.ibm.etools.ejb.client.runtime;

import java.io.Serializable;

public abstract class AbstractEntityData implements Serializable {

    private static final long serialVersionUID = 1L;

    /** The bean side of a data object: the fields are read from and written to it. */
    public static interface Store {
    }

    protected boolean isDirty;

    public AbstractEntityData() {
    }

    public AbstractEntityData(Store initializer) {
    }
}

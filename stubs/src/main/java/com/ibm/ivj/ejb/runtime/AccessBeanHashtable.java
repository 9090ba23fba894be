// Stand-in for the access bean field table: the entity fields copied at once between bean and access bean; a field without a value is kept as absent, so that it reads back as null.
package com.ibm.ivj.ejb.runtime;

import java.util.Hashtable;

public class AccessBeanHashtable extends Hashtable {

    private static final long serialVersionUID = 1L;

    public AccessBeanHashtable() {
    }

    public synchronized Object put(Object key, Object value) {
        if (value == null) {
            return remove(key);
        }
        return super.put(key, value);
    }
}

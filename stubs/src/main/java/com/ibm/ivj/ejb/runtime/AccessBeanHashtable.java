// Stand-in for the access bean field table: the entity fields copied at once between bean and access bean.
package com.ibm.ivj.ejb.runtime;

import java.util.Hashtable;

public class AccessBeanHashtable extends Hashtable {

    private static final long serialVersionUID = 1L;

    public AccessBeanHashtable() {
    }
}

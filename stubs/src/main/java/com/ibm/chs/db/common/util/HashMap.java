// Stands in for the hosting server's page builder library (not rebuilt here): the property map handed to the HTML writer.
package com.ibm.chs.db.common.util;

public class HashMap extends java.util.HashMap {

    public Object add(Object key, Object value) {
        return put(key, value);
    }
}

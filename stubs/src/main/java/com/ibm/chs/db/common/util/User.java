// Stands in for the hosting server's page builder library (not rebuilt here): the page builder's current user, whose working values are cleared between runs.
package com.ibm.chs.db.common.util;

import java.util.Hashtable;

public class User {

    private static User instance;

    private final Hashtable values = new Hashtable();

    public static synchronized User getInstance() {
        if (instance == null)
            instance = new User();
        return instance;
    }

    public void clean() {
        values.clear();
    }
}

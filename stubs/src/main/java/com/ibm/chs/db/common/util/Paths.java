// Stands in for the hosting server's page builder library (not rebuilt here): the page builder's path settings; image files are those the tools' file management accepts.
package com.ibm.chs.db.common.util;

public class Paths {

    private static Paths instance;

    private final String[] imageExtensions = { ".gif", ".jpg" };

    public static synchronized Paths getInstance() {
        if (instance == null)
            instance = new Paths();
        return instance;
    }

    public String[] getImageExtensions() {
        return imageExtensions.clone();
    }
}

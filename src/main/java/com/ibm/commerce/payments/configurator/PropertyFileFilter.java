/*
 * FilenameFilter whose checks run in two stages: first a name-suffix test, then a check on the
 * file system, so for example a directory named x.properties is rejected.
 */
package com.ibm.commerce.payments.configurator;

import java.io.File;
import java.io.FilenameFilter;

/**
 * This class is used to restrict the contents of a directory listing to only
 * the property files (files whose names end in ".properties").
 */
public class PropertyFileFilter
        implements FilenameFilter {

    static String copyright() {
        return "(c) Copyright Example Corporation 2003";
    }

    private static final String SUFFIX = ".properties";

    /**
     * Called by File.list on a per-file basis to determine whether the
     * specified file should be included in the listing.
     */
    public boolean accept(File directory, String name) {
        // The suffix test is case sensitive, so X.PROPERTIES is rejected. It runs first so the
        // file system is queried only for names that already match.
        if (name == null || !name.endsWith(SUFFIX)) {
            return false;
        }

        // isFile is false both for directories and for names that no longer exist.
        return new File(directory, name).isFile();
    }
}

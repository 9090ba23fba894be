package com.ibm.commerce.payments.configurator;

import java.io.File;
import java.io.FilenameFilter;

/**
 * This class is used to restrict the contents of a directory listing to only
 * those items that are classified as a directory.
 */
public class DirectoryFilter
        implements FilenameFilter {

    static String copyright() {
        return "(c) Copyright Example Corporation 2003";
    }

    /**
     * Called by File.list on a per-file basis to determine whether the
     * specified file should be included in the listing.
     */
    public boolean accept(File directory, String name) {
        // A null name is rejected before any File is built.
        if (name == null) {
            return false;
        }

        File testFile = null;
        try {
            // With a null directory, this constructor resolves the name on its own.
            testFile = new File(directory, name);
        } catch (NullPointerException npe) {
            return false;
        }

        // Entries that do not exist also give false.
        return testFile.isDirectory();
    }
}

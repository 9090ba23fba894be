/*
 * Accepts only subdirectories whose names are entirely decimal digits, for filtering a directory
 * listing.
 */
package com.ibm.commerce.search.crawler.helper;

import java.io.File;
import java.io.FileFilter;

public class CounterDirectoryFileFilters implements FileFilter{
	public static final String COPYRIGHT = "(c) Copyright Sample Software Ltd. 1996,2008";
	
    @Override
    public boolean accept(File f) {
        // matches tests the whole name, so a directory "042" passes, but "42a" or a plain file
        // "42" fails.
        if(f.isDirectory() && f.getName().matches("[0-9]+")){
            return true;
        }
        return false;
    }
}

/*
 * Copies a layout file named by the "siteDBFile" parameter from the layout directory over the
 * session's site database, in 512-byte chunks. It returns silently when the parameter is missing,
 * the file does not exist or its real path lies outside the layout directory.
 */
package com.ibm.commerce.tools.nchs.hpc;

import com.ibm.commerce.tools.nchs.common.Directories;
import com.ibm.commerce.tools.request_management.Task;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class CopyHPCLayout extends Task {
    static final String copyRight = "(C) Copyright IBM Corporation 1998";

    public void process() throws IOException {
	String site = getParameter("siteDBFile");
	if (site == null)
	    return;
	File layout = new File(Directories.getLayoutDirectory() + File.separator + site);
	if (! layout.exists())
	    return;

	// Only copy files that lie inside the layout directory.
	String layoutBase = new File(String.valueOf(Directories.getLayoutDirectory())).getCanonicalPath() + File.separator;
	// Canonical paths resolve ".." and links, so a name like "../x" is refused; the trailing
	// separator also stops a sibling directory sharing the prefix from passing.
	if (! layout.getCanonicalPath().startsWith(layoutBase))
	    return;

	FileInputStream iStream = new FileInputStream(layout);
	try {
	    FileOutputStream oStream = new FileOutputStream(Directories.getSiteDatabase(getSession()));
	    try {
		byte[] array = new byte[512];
		int len = 0;

		while ((len = iStream.read(array)) != -1)
		    oStream.write(array, 0, len);
	    } finally {
		oStream.close();
	    }
	} finally {
	    iStream.close();
	}
    }
}

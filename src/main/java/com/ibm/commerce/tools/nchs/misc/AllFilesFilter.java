package com.ibm.commerce.tools.nchs.misc;

import java.io.File;
import java.io.FilenameFilter;

/**
 * Class used to filter all files in a directory listing.
 *
 */
class AllFilesFilter implements FilenameFilter
{
	public boolean accept( File dir, String name )
	{
		// Accepts every entry, including subdirectories, because the name is never checked.
		return true;
	}
}

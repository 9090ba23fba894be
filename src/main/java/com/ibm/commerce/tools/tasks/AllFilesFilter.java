/*
 * A filename filter that accepts every name in any directory.
 */
package com.ibm.commerce.tools.tasks;

import java.io.File;
import java.io.FilenameFilter;

class AllFilesFilter implements FilenameFilter
{
	public boolean accept(File dir, String name)
	{
		return true;
	}
}

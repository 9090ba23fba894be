/*
 * Normalizes the given extensions once in the constructor. Then, for each name a File listing
 * offers, it accepts directories and names that end in one of the extensions, ignoring case.
 */
package com.ibm.commerce.tools.tasks;

import java.io.File;
import java.io.FilenameFilter;
import java.util.Vector;

/**
 * Class used to filter a directory listing on file extensions, such as "gif" or ".gif".
 * Subdirectories are always accepted, so that the listing can still be browsed.
 */
public class ExtensionFilter implements FilenameFilter
{
	/** The extensions, each beginning with a dot and in lower case. */
	private final String[] extensions;

	/**
	 * @param extensions the extensions (Strings) of the files to list
	 */
	public ExtensionFilter( Vector extensions )
	{
		this.extensions = new String[ extensions.size() ];
		for ( int i = 0; i < this.extensions.length; i++ )
		{
			String ext = extensions.elementAt( i ).toString().toLowerCase();
			// Example: "GIF" and ".gif" both become ".gif", so "Logo.GIF" is accepted.
			this.extensions[ i ] = ext.startsWith( "." ) ? ext : "." + ext;
		}
	}

	public boolean accept( File dir, String name )
	{
		// This checks the file system for every name offered.
		if ( new File( dir, name ).isDirectory() )
			return true;
		String lower = name.toLowerCase();
		for ( int i = 0; i < extensions.length; i++ )
		{
			if ( lower.endsWith( extensions[ i ] ) )
				return true;
		}
		return false;
	}
}

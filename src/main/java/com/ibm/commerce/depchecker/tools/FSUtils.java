package com.ibm.commerce.depchecker.tools;

import com.ibm.commerce.depchecker.common.StringUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

/**
 * Miscellaneous utilities for manipulating text strings
 * that represented directory, filenames, etc.
 * <p>
 * They don't modify the system in any way - they just
 * scan the filesystem and return information back.
 */
 
public class FSUtils
{
private static final String COPYRIGHT =
   " Licensed Materials - Property of Sample Vendor " +
   "(c) Copyright Sample Vendor " +
   "1997, 2002.  All Rights Reserved.   " +
   "" +
   "US Government Users Restricted Rights - " +
   "Use, duplication or  disclosure restricted by GSA ADP Schedule " +
   "Contract with Sample Vendor.";

/**
 * The file separator. Better (and more readable) than hard-coding
 * a '/' or '\'.
 */
 
public static final String FILESEP = 
	System.getProperty ("file.separator");

/**
 * The end-of-line separator. Better (and more readable) than hard-coding
 * a '\n'.
 */
	
public static final String LINESEP =
	System.getProperty ("line.separator");
	
/**
 * The path separator.
 */
	
public static final String PATHSEP =
	System.getProperty("path.separator");


/**
 * Return the supplied path with a file separator appended,
 * unless it already ends with one (on Windows a '/' counts too).
 */
 
public static String endWithSlash (String path)
{
	String result = StringUtils.safeString (path);
	
	if (!endsWithFilesep (result))
	{
		result = result + FILESEP;
	}
	
	return result;
}



/**
 * Counterpart of endWithSlash: returns the path with all trailing file separators removed, using
 * the same Windows rule that '/' also counts.
 */
public static String doNotEndWithSlash (String path)
{
	String result = StringUtils.safeString (path);
	
	while (endsWithFilesep (result))
	{
		// Strips every trailing separator, not just one, so "a//" becomes "a"; a path made only of
		// separators becomes the empty string.
		result = result.substring (0, result.length() - 1);
	}
	
	return result;
}


/**
 * Does the supplied path end with a file separator? 
 */
 
public static boolean endsWithFilesep (String path)
{
	boolean result;

	if (Platform.isWindows())
	{
		// Windows accepts both separators, so a path ending in '/' must count as terminated or
		// endWithSlash would append a second one.
		result = path.endsWith (FILESEP) || path.endsWith ("/");
	}
	else
	{
		// Unix
		
		result = path.endsWith (FILESEP);
	}
	
	return result;
}


/**
 * Standardize the directory name, so that it works
 * on release target platform.
 */
   
public static String formCorrectDirectory (String dir)
{
	// Returning early keeps an empty directory from becoming a bare separator, which would point
	// at the root.
	if (dir.length() == 0) {return "";}  // if empty, just return empty - don't add "/", etc.
	String result = formCorrectFile (dir);
	if (result.endsWith (FILESEP)) {return result;};
	return result + FILESEP;
}

   
/**
 * Standardize the filename, so that it works
 * on release target platform.
 */
   
public static String formCorrectFile (String file)
{
	// Each replacement is skipped when it would be a no-op; on any platform both '/' and '\' end
	// up as File.separatorChar.
	if (File.separatorChar != '/')
	{
		file = file.replace ('/', File.separatorChar);
	}

	if (File.separatorChar != '\\')
	{
		file = file.replace ('\\', File.separatorChar);
	}

	return file;
}

/**
 * Double the \'s in a string.
 */
	
public static String doubleSlash (String text)
{
	if (text == null) {return null;}
	StringBuffer buffer = new StringBuffer();
	int position = 0;
	int oldpos = 0;
	int length = text.length();
	int count = 0;
	while (position < length)
	{
		oldpos = position;
		// Searches from the current position, while count marks where the copy of pending text
		// starts; the two differ only after a hit.
		position = text.indexOf ("\\", position);
		if (position < 0)
		{
			// Not found - append the rest
			
			buffer.append (text.substring (oldpos, length));
			break;
		}
		
		// Found - append the new part plus the double slash
		
		buffer.append (text.substring (count, position));
		buffer.append ("\\\\");
		
		// Start looking again after the found one
		
		position++;
		// The next chunk starts after the backslash just handled, so it is not copied a second
		// time.
		count = position;
	}
	
	return buffer.toString();
}


/**
 * Is the supplied string a valid directory specification?
 */

public static boolean isValidDirectoryName (String name)
{
	String allowed = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ_0123456789"
					 + "\\/.-";
	if (Platform.isWindows())
	{
		// Drive letters and embedded spaces are only accepted on Windows.
		allowed += ": ";
	}
	
	return isValidDirectoryName (name, allowed);
}


/**
 * Is the supplied string a valid directory specification,
 * i.e. does it only contain allowed characters?
 */
 
public static boolean isValidDirectoryName (String name, String allowed)
{
	boolean flag = true;
	// An empty name contains no disallowed character and is therefore reported valid.
	for (int i = 0; i < name.length(); i++)
	{
		if (allowed.indexOf (name.charAt (i)) < 0)
		{
			flag = false;
			break;
		}
	}

	return flag;
}


/**
 * Does the supplied file exist? Returns the string
 * "true" or "false".
 */
 
public static String fileExists (String path)
{
	String result;
	
	if (new File (path).exists())
	{
		result = "true";
	}
	else
	{
		result = "false";
	}

	return result;
}


/**
 * Read a text file into a string.
 */
 
public static String readFile (String fileName)
{
	StringBuffer buffer = new StringBuffer();

	BufferedReader rdr = null;
	try
	{
		rdr = new BufferedReader (new FileReader (fileName));

		// ready() can report false before end of file, so reading may stop early; any IOException
		// discards what was read and yields "".
		while (rdr.ready())
		{
			String line = rdr.readLine();
			buffer.append(line).append(LINESEP);
		}
	}

	catch(IOException e)
	{
		return "";
	}

	finally
	{
		if (rdr != null) {try {rdr.close();} catch (IOException e) {}}
	}

	return buffer.toString();
}


/**
 * Pick from a list of file names, one a line, those that contain both the
 * product name and the supplied text (e.g. an extension). Returns them
 * separated by commas, or "" if none matches.
 */

public static String grepFileList (String product, String text, String fileList)
{
	StringBuffer result = new StringBuffer();
	java.util.StringTokenizer st = new java.util.StringTokenizer (StringUtils.safeString (fileList), LINESEP + "\r\n");

	while (st.hasMoreTokens())
	{
		String name = st.nextToken().trim();
		if (name.indexOf (product) >= 0 && name.indexOf (text) >= 0)
		{
			if (result.length() > 0) {result.append (",");}
			result.append (name);
		}
	}

	return result.toString();
}


/**
 * Search for a file by name (similar to Unix find but without
 * the options).
 */
   
public static String find (String dir, String name)
{
	File result = searchFile (new File (dir), name);
	// An empty string, not null, means no match.
	if (result != null) {return result.getAbsolutePath();}
	return "";
}



/**
 * Return the matching file if the supplied directory contains it,
 * otherwise null. The file does not have to be directly contained
 * in this directory - can be somewhere in the subtree of subdirectories.
 */
 
public static File searchFile (File dir, String name)
{
	File [] files;
	File result = null;
	
	// The filter decides which entries come back; subdirectories must pass it too for the search
	// to recurse into them.
	files = dir.listFiles (new FinderFilter (name));

	// listFiles gives null when dir is not a directory or cannot be read, so an unreadable subtree
	// is treated as not containing the file.
	if (files == null) 
	{
		return null;
	}
	
	for (int i = 0; i < files.length; i++)
	{
		if (files [i].isDirectory())
		{
			// A fruitless subdirectory leaves result null, so the loop carries on with the next
			// entry; the first match found, depth-first, wins.
			result = searchFile (files [i], name);
		}
		else
		{
			result = files [i];
		}
		
		if (result != null)
		{
			break;
		}
	}

	return result;
}

}

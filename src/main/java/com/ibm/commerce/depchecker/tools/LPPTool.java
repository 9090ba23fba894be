package com.ibm.commerce.depchecker.tools;

import com.ibm.commerce.depchecker.common.ChildProcess;
import com.ibm.commerce.depchecker.common.VersionTool;

import java.io.IOException;
import java.util.StringTokenizer;

/**
 * Interface to the AIX lslpp command.
 */
 
public class LPPTool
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
 * Does the supplied package exist on this system?
 * (and can the package actually be retrieved using lslpp ...)
 */
  
public static String pkgInstalled (String pkg)
   throws IOException, InterruptedException
{
	// Rejected because "lslpp -l" with no package name would succeed and report true.
	if (pkg.equals (""))
	{
		throw new RuntimeException ("Empty string is not a valid package name");
	}

	// The name is appended straight onto the command line; the exit status alone decides the
	// answer.
	ChildProcess child = new ChildProcess ("lslpp -l " + pkg);

	int status = child.run();

	String result;
	
	if (status == 0)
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
 * Get the version of the supplied package. Use this method
 * to get the version if you know it will exist (i.e. if you
 * know the package exists - use pkgInstalled() to determine 
 * if a package exists).
 */
   
public static String pkgVersion (String pkg)
   throws IOException, InterruptedException
{
	ChildProcess child = new ChildProcess ("lslpp -lcq " + pkg);

	int status = child.run();

	if ((status != 0))
	{
		throw new RuntimeException (pkg + " is apparantly not installed on the AIX system.");
	}
	
	// The version is the third ':' separated field of the output

	String output = child.getStdOut();
	// Assumes colon-separated output with at least three fields; shorter output throws
	// NoSuchElementException from nextToken.
	StringTokenizer st = new StringTokenizer (output, ":");
	
	st.nextToken();
	st.nextToken();
	String result = st.nextToken();
	
	if (!VersionTool.isVersion (result))
	{
		throw new RuntimeException ("unable to parse version from lslpp output: " + output);
	}
	
	return result;
}


/**
 * Given an aix package and a file or directory that is in the tree
 * of files included in the package, this method returns the text
 * of the lslpp output that precedes the supplied file or directory
 * within its ':' separated field.
 */
  
public static String pkgLocation (String pkg, String fileOrDirectoryInPackage)
   throws IOException, InterruptedException
{
	ChildProcess child = new ChildProcess ("lslpp -qfc " + pkg);

	int status = child.run();

	if ((status != 0))
	{
		throw new RuntimeException (pkg + " is apparantly not installed on the AIX system.");
	}
	
	// Find the supplied name and take everything between the
	// preceding ':' and the name

	String output = child.getStdOut();
	// Takes the first occurrence of the name anywhere in the output, so a name that is also a
	// substring of an earlier entry matches there.
	int ind = output.indexOf (fileOrDirectoryInPackage);
	if (ind == -1) 
	{
		throw new RuntimeException (fileOrDirectoryInPackage + " not found in package " + pkg);
	}

	// If no ':' precedes the match, start is -1 and the result begins at the start of the output.
	int start = output.lastIndexOf (":", ind);
	// Returns only the text between that colon and the name, for example the directory prefix
	// ahead of the supplied file.
	return output.substring (start+1, ind);
}


}

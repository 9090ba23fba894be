package com.ibm.commerce.depchecker.tools;

import com.ibm.commerce.depchecker.common.ChildProcess;
import com.ibm.commerce.depchecker.common.StringUtils;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Locale;

/**
 * Miscellaneous system query utilities.
 */
 
public class MiscTool extends AbstractTool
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
 * Get the specified environment variable from the system.
 */
 
public String getEnvironment (String envVariable)
{
	return toolkit.environmentGet (envVariable);
}


/**
 * Is the current user an administrator?
 */
 
public boolean isUserAdmin ()
{
	return toolkit.securityIsAdmin();
}


/**
 * Returns the filesystem names, each followed by the platform line separator; an empty array gives
 * "".
 */
public String getFilesystems ()
{
	StringBuffer result = new StringBuffer();
	String [] names = toolkit.filesystemGetNames();
	
	for (int i = 0; i < names.length; i++)
	{
		result.append (names [i]);
		result.append (FSUtils.LINESEP);
	}
	
	return result.toString();
}


/**
 * Same format as getFilesystems, limited to removable filesystems.
 */
public String getRemovable ()
{
	StringBuffer result = new StringBuffer();
	String [] names = toolkit.filesystemGetRemovable();
	
	for (int i = 0; i < names.length; i++)
	{
		result.append (names [i]);
		result.append (FSUtils.LINESEP);
	}
	
	return result.toString();
}


public String getFreespace (String filesystem)
{
	Freespace freespace = new Freespace (filesystem);
	// The toolkit is set on the class, not the instance, so it affects every Freespace object.
	Freespace.setToolkit (toolkit);
	
	StringBuffer result = new StringBuffer();
	result.append (freespace.getFreeSpace());
	
	return result.toString();
}


/**
 * Find out which of the file systems has the most free space.
 */
 
public String getMostFreespace ()
{
	String [] names = toolkit.filesystemGetNames();
	// Starting at zero means filesystems reporting no free space are never chosen; if none has
	// any, null is returned.
	long maxspace = 0;
	String bestlocation = null;
	
	for (int i = 0; i < names.length; i++)
	{
		long space = toolkit.filesystemGetFreespace (names [i]);
		// Strictly greater, so on a tie the first name listed is kept.
		if (space > maxspace)
		{
			maxspace = space;
			bestlocation = names [i];
		}
	}
	
	return bestlocation;
}


/**
 * Return the hostname of this machine.
 */
 
public String getHostname()
{
 	try
   	{
	 	InetAddress address = InetAddress.getLocalHost();
	 	return address.getHostName().toString();
	} 
	catch (UnknownHostException e) 
	{
		throw new RuntimeException ("can't get hostname: " + e.getMessage());
	}
}


/**
 * Get the current locale.
 */
   
public String getLocale()
{
 	Locale locale = Locale.getDefault();
 	String lang = locale.getLanguage();
 	String country = locale.getCountry();
 	
 	if (!StringUtils.isEmptyString (country)) 
 	{
 		// Gives forms such as "en_US", or just "en" when no country is set.
 		lang = lang + "_" + country;
 	}
 	
 	return lang;
}


/**
 * Run a shell command and get its output.
 */
 
public String exec (String cmd) throws IOException, InterruptedException
{
	ChildProcess child = new ChildProcess (cmd);
	
	if (!Platform.isWindows())
	{
		// Outside Windows the command runs through /bin/sh so shell syntax is interpreted.
		child.setShell ("/bin/sh");
	}
	
	child.run();
	String out = StringUtils.safeString (child.getStdOut());
	String err = StringUtils.safeString (child.getStdErr());
	// Falls back to stderr when stdout is empty; the exit status is ignored, so failures look like
	// ordinary output.
	if (out.length() == 0) {return err;}
	return out;
}


/**
 * Run a shell command and strip the output
 * to remove leading and trailing spaces.
 */

public String execTrim (String cmd) throws IOException, InterruptedException
{
	String out = exec (cmd);
	if (out == null) {return "";}
	return out.trim();
}


/**
 * Get the DB2 version on Windows from the registry,
 * in the form version.release.modification.
 */
 
public String getDb2VersionWin()
{
	toolkit.registrySetRoot ("HKEY_LOCAL_MACHINE");
	Enumeration nodes = toolkit.registryGetChildren ("SOFTWARE\\IBM\\DB2\\");
	String db2key = null;
	
	// If no key matches, db2key stays null.
	while (nodes.hasMoreElements())
	{
		String key = (String) nodes.nextElement();
		
		// indexOf(...) == 0 tests that the key begins with the product name.
		if (key.indexOf ("DB2 Universal Database") == 0
			|| key.indexOf ("DB2 Administration Client") == 0)
		{
			db2key = key;
			break;
		}
	}

	if (db2key == null)
	{
		return null;
	}

	// "SOFTWARE\\IBM\\DB2\\DB2 Universal Database 7.2"
	
	String fullpath = "SOFTWARE\\IBM\\DB2\\" + db2key + "\\CurrentVersion";

	String major = (String) toolkit.registryGetValue (fullpath + "\\Version");
	String minor = (String) toolkit.registryGetValue (fullpath + "\\Release");
	String patch = (String) toolkit.registryGetValue (fullpath + "\\Modification");
	
	// This value doesn't report the fixpack number

	return major + "." + minor + "." + patch;
}


/**
 * Clip the version out of a payment server version string.
 * First we try to get the text between "Version " and "+";
 * if that is not found, the text between "Version " and the next space.
 */
   
public static String clipPayServerVersion (String version)
{
	String result = null;
	// Computed first and outside the try, so an exception from this clip propagates even if the
	// "+" form would have worked.
	String clippedVersion = StringUtils.clipBetween (version, "Version ", " ");
	
	try
	{
		// A failure here is ignored and the space-delimited result is used instead.
		result = StringUtils.clipBetween (version, "Version ", "+");
	}
	catch (Exception e)
	{
		// ignore
	}
	
	if (result != null)
	{
		return result;
	}

	return clippedVersion;
}


/**
 * Currently returns the supplied package name unchanged.
 */
 
public String translateAIXWASPkg (String s) throws IOException, InterruptedException
{
	return s;
}


/**
 * Get a printed stack trace.
 */
   
public static String getStackTrace (Throwable e)
{
	StringWriter swriter = new StringWriter();
	e.printStackTrace (new PrintWriter (swriter));
	return swriter.toString();
}


/**
 * Return the larger of two integers supplied as strings.
 */
   
public static String max (String first, String second)
{
	long firstValue = 0, secondValue = 0;
	try
	{
		// Both values must parse; either failing raises the same exception.
		firstValue = Long.parseLong (first);
		secondValue = Long.parseLong (second);
	}
	catch (NumberFormatException e)
	{
		throw new RuntimeException ("Both arguments aren't integers");
	}
	
	return Long.toString (Math.max (firstValue, secondValue));
}


/**
 * Get the total amount of physical memory available on this system (Windows only).
 * <p>
 * This requires JNI, using the ic_jni library.
 *
 * @return A string representing the total amount of
 * physical memory; a RuntimeException
 * (with a string representation) is thrown if
 * a problem is encountered
 */

public static String getWinMemoryTotal ()
{
	String dllname = "ic_jni";
	boolean dllLoaded = false;
	
	try
	{
		System.loadLibrary (dllname);
		dllLoaded = true;
		return getWinMemoryTotalImpl();
	}
	catch (UnsatisfiedLinkError e)
	{
		// dllLoaded tells a load failure from a missing native method, since both raise
		// UnsatisfiedLinkError.
		if (dllLoaded)
		{
			throw new RuntimeException ("Error calling function in " + dllname + e.getMessage());
		}
		else
		{
			throw new RuntimeException ("Error loading " + dllname + e.getMessage());
		}
	}
}


/**
 * This method requires the JNI (Java Native Interface).
 */

private native static String getWinMemoryTotalImpl ();

}

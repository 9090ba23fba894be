package com.ibm.commerce.depchecker.tools;

import com.ibm.as400.access.AS400;
import com.ibm.as400.access.AS400SecurityException;
import com.ibm.as400.access.IFSFile;
import com.ibm.as400.access.IFSFileInputStream;
import com.ibm.as400.access.Job;
import com.ibm.as400.access.JobList;
import com.ibm.as400.resource.ChangeableResource;
import com.ibm.as400.resource.RSoftwareResource;
import com.ibm.as400.resource.ResourceException;
import com.ibm.commerce.depchecker.common.StringUtils;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Enumeration;
import java.util.StringTokenizer;

/**
 * Methods for getting OS400-specific info.
 * <p>
 * A single AS400 object is shared by all the methods.
 */

public class OS400Tool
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
 * Determine if the supplied product id is installed.
 * At this time, we just test whether the product
 * is installed or not.
 */
  
public static boolean isInstalled (String product)
{
	boolean result = false;
	
	if (product == null || product.length() == 0) {return false;}

	try
	{
		RSoftwareResource resource = new RSoftwareResource (getSystem(), product);
		ChangeableResource changeable = (ChangeableResource) resource;
		String state = (String) changeable.getAttributeValue ("SYMBOLIC_LOAD_STATE");
		// The state attribute must equal exactly "*INSTALLED"; any other state, or a lookup
		// failure, counts as not installed.
		if (state.equals ("*INSTALLED"))
		{
			result = true;
		}
	} 
	catch (ResourceException e)
	{
		result = false;
	}

	return result;
}


/**
 * Determine if the supplied product id is installed and
 * the version matches.
 * <p>
 * Note the version is a single release string.
 */
   
public static boolean isInstalledVersion (String product, String version)
{
	boolean result = false;
	
	if (product == null || product.length() == 0) {return false;}
	// Releases that getVersionFromRelease cannot parse, such as ones not starting with 'V', are
	// rejected before any system call.
	if (version == null || getVersionFromRelease (version).equals ("0")) {return false;}

	try
	{
		// The fixed "0000" is passed as the option together with the requested release.
		RSoftwareResource resource = new RSoftwareResource (getSystem(), product, version, "0000");
		ChangeableResource changeable = (ChangeableResource) resource;
		String state = (String) changeable.getAttributeValue ("SYMBOLIC_LOAD_STATE");
		if (state.equals ("*INSTALLED"))
		{
			result = true;
		}
	} 
	catch (ResourceException e)
	{
		result = false;
	}

	return result;
}


/**
 * Get the version of the supplied product ID.
 * We try to get and return the version from the
 * release info. If this is not possible, we return
 * '0'.
 */
   
public static String getVersion (String product)
{
	String result = "0";

	try
	{
		RSoftwareResource resource = new RSoftwareResource (getSystem(), product);
		ChangeableResource changeable = (ChangeableResource) resource;
		String release = (String) changeable.getAttributeValue ("RELEASE_LEVEL");
		// A release such as "V5R2M0" yields "5.2.0"; an unparsable one yields "0", as does a
		// lookup failure.
		result = getVersionFromRelease (release);
	} 
	catch (ResourceException e)
	{
		// nothing to do
	}

	return result;
}


/**
 * Convert a release of the form VxRyMz into the version x.y.z.
 * Returns "0" if the release can't be parsed.
 */
   
public static String getVersionFromRelease (String release)
{
	StringBuffer buffer = new StringBuffer();
	
	if (release == null || release.length() == 0) {return "0";}
	if (release.charAt (0) != 'V') {return "0";}

	// Release always begins with V
	
	int len = release.length();
	int i = 1;       // always begins with V
	
	// Digits are copied, while 'R' and 'M' each become a single '.', and only after at least one
	// digit.
	while (i < len)
	{
		char ch = release.charAt (i++);

		if (Character.isDigit (ch))
		{
			buffer.append (ch);
		}
		else if (ch == 'R' || ch == 'M')
		{
			// Insert a . if necessary
			
			int sz = buffer.length();
			// Avoids both a leading dot and a doubled dot; "VR2" yields "2" and "V5RM1" yields
			// "5.1".
			if (sz > 0 && buffer.charAt (sz-1) != '.')
			{
				buffer.append ('.');
			}
		}
		else
		{
			// Unexpected character
			
			return "0";
		}
	}
	
	return buffer.toString();
}


/**
 * Get the amount of space available on the supplied directory.
 */
 
public static String getFreespace (String path) throws IOException
{
	IFSFile file = new IFSFile (getSystem(), path);
	
	StringBuffer result = new StringBuffer();
	result.append (file.getFreeSpace());
	return result.toString();
}


/**
 * Are there any jobs running that match the supplied criteria?
 *
 * @param user Either the user profile name in question,
 * or '*ALL' (all user profile names), or '*CURRENT' (the
 * current user profile name), or null.
 * @param jobName Either the job name in question or '*ALL'
 * (assume all job names) or null.
 * @param subsystem Either the subsystem name in question,
 * or null.
 * @return true if a matching job was found
 */

public static boolean areJobsRunning (String user, String jobName, String subsystem)
{
	// An empty user or job name means all of them; an empty subsystem disables subsystem matching.
	if (StringUtils.isEmptyString (user))
	{
		user = "*ALL";
	}

	if (StringUtils.isEmptyString (jobName))
	{
		jobName = "*ALL";
	}
	
	if (StringUtils.isEmptyString (subsystem))
	{
		subsystem = null;
	}

	boolean hasJob = false;
	Enumeration jobs;
	
	try
	{
		JobList jobList = new JobList (getSystem());
		
		jobList.setUser (user);
        jobList.setName (jobName);

		jobs = jobList.getJobs();
		
		if (subsystem == null)
		{
			// Without a subsystem filter the answer is simply whether any job matched user and
			// name.
			return jobs.hasMoreElements();
		}
	}
	catch (Exception e)
	{
		// the job list couldn't be retrieved
		
		return false;
	}

	while (!hasJob && jobs.hasMoreElements())
	{
		try
		{
			Job job = (Job) jobs.nextElement();
			String mySubsystem = "";
			// Keeps only the last '/' segment of the subsystem path, then the part before its
			// first '.', so "QSYS.LIB/QINTER.SBSD" yields "QINTER".
			StringTokenizer sysTokenizer = new StringTokenizer (job.getSubsystem(), "/");

			while (sysTokenizer != null && sysTokenizer.hasMoreTokens())
			{
				mySubsystem = sysTokenizer.nextToken();
			}

			StringTokenizer checkTokenizer = new StringTokenizer (mySubsystem, ".");

			if (checkTokenizer != null && checkTokenizer.hasMoreTokens())
			{
				mySubsystem = checkTokenizer.nextToken();
			}

			// The comparison is case-sensitive.
			if (subsystem.equals (mySubsystem))
			{
				hasJob = true;
			}
		}
		catch (Exception e)
		{
			// skip this job and go on
			
			continue;
		}
	}

	return hasJob;
}
   

/**
 * Does the supplied file exist on the system?
 */
         
public boolean fileExists (String file)
{
	boolean result = false;
	
	try
	{
		IFSFile aFile = new IFSFile (getSystem(), file);
		result = (boolean) aFile.exists();
	}
	catch (IOException e)
	{
		result = false;
	}

	return result;
}
   
   
/**
 * Open the supplied file for reading and read it.
 * This code has a hard-coded UTF-8 assumption. See JavaDoc
 * for InputStreamReader for information on encoding that are required.
 * Swallows lineseps.
 */
         
public String readFile (String file)
{
	StringBuffer buffer = new StringBuffer();

	try
	{
		// Open the file
		IFSFileInputStream stream = new IFSFileInputStream (getSystem(), file);

		// Encode input file as UTF-8
		InputStreamReader isr = new InputStreamReader (stream, "UTF-8");
		BufferedReader reader = new BufferedReader (isr);
		String line = null;

		// Reading stops early if ready() reports false before end of file.
		while (reader != null && reader.ready() && (line = reader.readLine()) != null)
		{
			// Each line is trimmed and the lines are joined with no separator, so line breaks and
			// indentation are lost.
			buffer.append (line.trim());
		}
	}
	catch (FileNotFoundException e)
	{
		throw new RuntimeException ("Can't find " + file + " to read: " + e.getMessage());
	}
	catch (IOException e)
	{
		throw new RuntimeException ("Can't read " + file + ": " + e.getMessage());	
	}
	catch (AS400SecurityException e)
	{
		throw new RuntimeException ("Not permitted to read " + file + ": " + e.getMessage());	
	}

	return buffer.toString();
}


/**
 * Replaces the shared connection used by every method in this class; call it before other methods
 * to avoid the default connection.
 */
public static void setSystem (AS400 sys)
{
	system = sys;
}


private static AS400 getSystem()
{
	// Created lazily on first use with the no-argument constructor and then reused by all methods.
	if (system == null)
	{
		system = new AS400();
	}

	return system;
}

private static AS400 system = null;

}

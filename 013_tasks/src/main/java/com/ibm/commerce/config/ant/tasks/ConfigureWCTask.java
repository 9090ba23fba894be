/*
 * Base Ant task that holds the install directories and the instance name set by subclasses, and
 * resolves that name against the wcs_instances list under the user install directory.
 * instanceExists finds the name in that list and records the matching XML path. getInstanceTree
 * parses that path into a CMTreeNode, and writeXMLFile prints the tree back to the same path. The
 * writeLog methods set up logging from CM_log.xml on first use, then look up message constants by
 * reflection. setProfileEnvironment selects a WebSphere profile, taking its name from the instance
 * tree or from the caller.
 */
package com.ibm.commerce.config.ant.tasks;

import com.ibm.commerce.config.components.CMUtil;
import com.ibm.commerce.config.components.JNIAccess;
import com.ibm.commerce.config.components.WASUtil;
import com.ibm.commerce.config.server.CMSysException;
import com.ibm.commerce.config.server.CMTreeNode;
import com.ibm.commerce.config.server.ConfigInitFile;
import com.ibm.commerce.config.server.ConfigXMLFile;
import com.ibm.commerce.ras.ECMessage;
import com.ibm.commerce.ras.ECMessageLog;
import com.ibm.commerce.ras.LogConfiguration;

import java.lang.reflect.Field;
import java.util.Enumeration;
import java.util.Vector;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

/**
 * This class is used to store information that is common to several tasks
 */
public class ConfigureWCTask extends Task
{

	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2006";

	private String installDir, userInstallDir;
	private String instanceName;
	/**
	 * Loaded once from the instances file and never reset, so later edits to that file are not
	 * seen by this task object.
	 */
	private Vector vInstanceList;
	private boolean bLogInitialized = false;
	private String instanceXMLFile;
	private CMTreeNode instanceTree = null;
	/**
	 * Path the cached instanceTree was parsed from, used to tell when the cache is out of date.
	 */
	private String instanceTreeFile = null;

	/** This method checks whether or not this instance already exists */
	public boolean instanceExists()
	{
		boolean bExists = false;

		if (getInstanceList() == null)
		{
			return false;
		}
		else
		{
			Enumeration e = getInstanceList().elements();

			while (e.hasMoreElements())
			{
				// Each entry is a String array holding the instance name at index 0 and its XML
				// path at index 1.
				String instanceInfo[] = (String[])e.nextElement();
	
				// Without a break the loop checks every entry, so the last entry with this name
				// sets the XML path; instanceName must be set before this call.
				if (instanceName.equals(instanceInfo[0]))
				{
					// Overwrites any path given through setInstanceXMLFile.
					instanceXMLFile = instanceInfo[1];
					bExists = true;
				}
			}
		}

		return bExists;
	}

	/** Gets the list of instances that currently exist on the system */
	public Vector getInstanceList()
	{
		if (vInstanceList == null)
		{
			ConfigInitFile wcsInstances = new ConfigInitFile(userInstallDir + CMUtil.getFileSeparator() + "instances" + CMUtil.getFileSeparator() + "wcs_instances");

			vInstanceList = wcsInstances.getInstanceList();
		}

		return vInstanceList;
	}

	/** Gets the CMTreeNode tree for this instance */
	public CMTreeNode getInstanceTree()
	{
		// Calling instanceExists first refreshes instanceXMLFile, so the comparison below sees the
		// current path.
		if (!instanceExists()) { return null; }

		// Reparses when no tree is cached or the path has changed since the last parse.
		if (instanceTree == null || !instanceXMLFile.equals(instanceTreeFile))
		{
			try
			{
				ConfigXMLFile configXMLFile = new ConfigXMLFile(instanceXMLFile);
				instanceTree = configXMLFile.getTree();
				instanceTreeFile = instanceXMLFile;
			}
			catch (CMSysException cmse)
			{
				// Wrapping the error in BuildException makes Ant fail the build.
				throw new BuildException(cmse);
			}
		}

		return instanceTree;
	}

	/** Gets the XML file for this instance */
	public String getInstanceXMLFile()
	{
		return instanceXMLFile;
	}


	/** Sets the profile environment */
	public void setProfileEnvironment()
	{
		// Set before WASUtil.setProfile runs.
		System.setProperty("was.install.root", JNIAccess.GetWebspherePath());

		CMTreeNode instTree = getInstanceTree();

		if (instTree != null)
		{
			CMTreeNode websphereNode = instTree.findSubTree("Websphere");
			String profileName = websphereNode.getAttrValue("WASProfileName");

			// A missing or blank profile name leaves the profile unchanged.
			if (profileName != null && !profileName.trim().equals(""))
			{
				try
				{
					WASUtil.setProfile(profileName);
				}
				catch (CMSysException cse)
				{
					// The error is only printed, so the build continues with the profile
					// unchanged.
					cse.printStackTrace();
				}
			}
		}
	}


	/** Sets the profile environment */
	public void setProfileEnvironment(String profileName)
	{
		System.setProperty("was.install.root", JNIAccess.GetWebspherePath());

		if (profileName != null && !profileName.trim().equals(""))
		{
			try
			{
				WASUtil.setProfile(profileName);
			}
			catch (CMSysException cse)
			{
				cse.printStackTrace();
			}
		}
	}

	/** Writes updated xml file */
	public void writeXMLFile()
	{
		// The tree is written to the path found by instanceExists inside getInstanceTree.
		ConfigXMLFile newFile = new ConfigXMLFile(getInstanceTree());
		newFile.print(instanceXMLFile);
	}

	/** Writes text to the log */
	public void writeLog(String key, String classID, String methodID)
	{
		// Logging is set up once per task object, from the CM_log.xml file under the user install
		// directory.
		if (!bLogInitialized)
		{
			String logXMLfile = userInstallDir + CMUtil.getFileSeparator() + "instances" + CMUtil.getFileSeparator() + "CM_log.xml";
			LogConfiguration logConfig = LogConfiguration.getUniqueInstance();
			logConfig.initialize(logXMLfile);
			bLogInitialized = true;
		}

		try
		{
			Class ecMessage = Class.forName("com.ibm.commerce.config.ras.WcConfigMessage");
			// The key must name a public field of WcConfigMessage that holds an ECMessage.
			Field message = ecMessage.getField(key);
			ECMessageLog.out((ECMessage) message.get(message), classID, methodID);
		}
		catch (ClassNotFoundException cnf)
		{
			// Reflection failures are printed and the message is dropped, without failing the
			// build.
			cnf.printStackTrace();
		}
		catch (NoSuchFieldException nsf)
		{
			nsf.printStackTrace();
		}
		catch (IllegalAccessException ia)
		{
			ia.printStackTrace();
		}
	}

	/** Writes text with a parameter to the log */
	public void writeLog(String key, String classID, String methodID, String param)
	{
		if (!bLogInitialized)
		{
			String logXMLfile = userInstallDir + CMUtil.getFileSeparator() + "instances" + CMUtil.getFileSeparator() + "CM_log.xml";
			LogConfiguration logConfig = LogConfiguration.getUniqueInstance();
			logConfig.initialize(logXMLfile);
			bLogInitialized = true;
		}

		try
		{
			Class ecMessage = Class.forName("com.ibm.commerce.config.ras.WcConfigMessage");
			Field message = ecMessage.getField(key);
			ECMessageLog.out((ECMessage) message.get(message), classID, methodID, param);
		}
		catch (ClassNotFoundException cnf)
		{
			cnf.printStackTrace();
		}
		catch (NoSuchFieldException nsf)
		{
			nsf.printStackTrace();
		}
		catch (IllegalAccessException ia)
		{
			ia.printStackTrace();
		}
	}

	/** Sets the instance name */
	public void setInstanceName(String instName)
	{
		this.instanceName = instName;
	}

	/** Sets the InstallDir */
	public void setInstallDir(String dir)
	{
		this.installDir = dir;
	}

	/** Gets the instance name */
	public String getInstanceName()
	{
		// The name is trimmed on read only; instanceExists compares the untrimmed value.
		return instanceName.trim();
	}

	/** Gets the Install Dir */
	public String getInstallDir()
	{
		return installDir;
	}

	/** Gets the User Install Dir */
	public String getUserInstallDir()
	{
		return userInstallDir;
	}

	/** Sets the userInstallDir */
	public void setUserInstallDir(String dir)
	{
		this.userInstallDir = dir;
	}

	/** Sets the Instance specific XML file */
	public void setInstanceXMLFile(String file)
	{
		this.instanceXMLFile = file;
	}
}

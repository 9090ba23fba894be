package com.ibm.commerce.config.ant.tasks;

import java.io.File;

import org.apache.tools.ant.BuildException;

/**
 * This class is just the subclass of {@link com.ibm.commerce.config.ant.tasks.GetWASAdminPassword}.
 * It overrides the instanceExists method to return true when the instance xml file does
 * exist. This class is used during the UPDI update.
 */
public class UPDIGetWASAdminUserPasswordTask extends GetWASAdminPassword
{
	/** check to see if the instance xml file exists */
	public boolean instanceExists()
	{
		// This looks only at the file on disk, not at the instance list, so getInstanceXMLFile()
		// must return a path, set through setInstanceXMLFile().
		File f = new File(getInstanceXMLFile());
		return f.exists();
	}

	/** set the override flag to TRUE and run */
	public void execute() throws BuildException
	{
		// The override flag is set before the parent runs so that it takes effect for this run.
		setOverride(true);
		super.execute();
	}
}

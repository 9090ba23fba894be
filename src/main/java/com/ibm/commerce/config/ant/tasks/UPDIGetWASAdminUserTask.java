package com.ibm.commerce.config.ant.tasks;

import java.io.File;

import org.apache.tools.ant.BuildException;

/**
 * Subclass of {@link com.ibm.commerce.config.ant.tasks.GetWASAdminUser} that treats the
 * instance as existing when the instance xml file exists.
 */
public class UPDIGetWASAdminUserTask extends GetWASAdminUser
{
	/** set the override flag to TRUE and run */
	public void execute() throws BuildException
	{
		// The override flag is set before the parent runs so that it takes effect during
		// execution.
		setOverride(true);
		super.execute();
	}

	/** check to see if the instance xml file exists */
	public boolean instanceExists()
	{
		// Existence means the XML file exists on disk; the path must be set beforehand.
		File f = new File(getInstanceXMLFile());
		return f.exists();
	}

}

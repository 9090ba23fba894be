package com.ibm.commerce.toolkit.feature.enablement;

import java.text.MessageFormat;

import org.apache.tools.ant.BuildException;
import org.eclipse.ant.core.Task;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;

/**
 * Deletes the specified project.
 * 
 * The valid properties are:
 * 
 * projectName   = [Required] The name of the project to delete.
 * deleteContent = [Optional] Set to true if contents of project should also be deleted (default is false).
 * force         = [Optional] Set to true if you want delete to occur even though one of the resources is out of sync with the
 *                            local file system (default is false).
 */
public class DeleteProjectTask extends Task
{
	public static final String COPYRIGHT = "(c) Copyright Example Vendor Ltd. 2000,2001,2003";

	/// The name of the project being deleted.
	private String fProjectName = null;

	/// Flag indicating if we should delete contents of project or not.
	private boolean fDeleteContent = false;

	/// Flag indicating if we should delete the project even if it is out of sync with the file system.
	private boolean fForce = false;

	/**
	 * Sets the name of the project to be deleted.
	 */
	public void setProjectName(String name)
	{
		fProjectName = name;
	}

	/**
	 * Sets the delete content flag.
	 */
	public void setDeleteContent(boolean value)
	{
		fDeleteContent = value;
	}

	/**
	 * Set the force flag.
	 */
	public void setForce(boolean value)
	{
		fForce = value;
	}

	/**
	 * Validates the project name and attributes.
	 */
	public void validate() throws BuildException
	{
		if (fProjectName == null)
		{
			String message = ToolkitFeaturePlugin.getResourceString("%error.missing.attr"); //$NON-NLS-1$
			throw new BuildException(MessageFormat.format(message, new Object[] { "projectName" })); //$NON-NLS-1$
		}

		// Does the project exist?
		if (!ResourcesPlugin.getWorkspace().getRoot().getProject(fProjectName).exists())
		{
			String message = ToolkitFeaturePlugin.getResourceString("%error.missing.project"); //$NON-NLS-1$
			throw new BuildException(MessageFormat.format(message, new Object[] { fProjectName }));
		}
	}

	/**
	 * @see Task#execute()
	 */
	public void execute() throws BuildException
	{
		validate();

		// Get the project and delete it.
		IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject(fProjectName);

		try
		{
			// A null monitor means no progress reporting.
			project.delete(fDeleteContent, fForce, null);
		}
		catch (CoreException e)
		{
			String message = ToolkitFeaturePlugin.getResourceString("%error.deleting.project"); //$NON-NLS-1$
			throw new BuildException(MessageFormat.format(message, new Object[] { fProjectName, e.getMessage() }));
		}
	}
}

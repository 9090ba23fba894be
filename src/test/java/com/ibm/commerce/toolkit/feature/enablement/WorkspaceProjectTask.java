package com.ibm.commerce.toolkit.feature.enablement;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

/**
 * Test fixture: makes a folder of the workspace a project of the workspace, as the IDE's import does
 * (create, open, refresh), in a build that the workspace's Ant runner runs. It is defined by the build file
 * with a taskdef on the test classes, so it reaches the workspace's classes through the runner's class
 * loader (the thread's context class loader).
 */
public class WorkspaceProjectTask extends Task {

	private String name;

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public void execute() throws BuildException {
		try {
			ClassLoader eclipse = Thread.currentThread().getContextClassLoader();
			Class<?> monitor = eclipse.loadClass("org.eclipse.core.runtime.IProgressMonitor");
			Class<?> resource = eclipse.loadClass("org.eclipse.core.resources.IResource");
			Class<?> project = eclipse.loadClass("org.eclipse.core.resources.IProject");
			Object workspace = eclipse.loadClass("org.eclipse.core.resources.ResourcesPlugin").getMethod("getWorkspace").invoke(null);
			Object root = eclipse.loadClass("org.eclipse.core.resources.IWorkspace").getMethod("getRoot").invoke(workspace);
			Object p = eclipse.loadClass("org.eclipse.core.resources.IWorkspaceRoot").getMethod("getProject", String.class).invoke(root, name);
			if (!((Boolean) resource.getMethod("exists").invoke(p)).booleanValue())
				project.getMethod("create", monitor).invoke(p, new Object[] { null });
			project.getMethod("open", monitor).invoke(p, new Object[] { null });
			resource.getMethod("refreshLocal", int.class, monitor).invoke(p, Integer.valueOf(resource.getField("DEPTH_INFINITE").getInt(null)), null);
			log("project " + name + " is in the workspace");
		} catch (Exception e) {
			throw new BuildException(e);
		}
	}
}

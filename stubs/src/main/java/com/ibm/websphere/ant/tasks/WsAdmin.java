// Stand-in for the application server's WsAdmin Ant task: runs a script with the server's wsadmin command (bin/wsadmin under the server's home).
package com.ibm.websphere.ant.tasks;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.Task;
import org.apache.tools.ant.taskdefs.Execute;
import org.apache.tools.ant.taskdefs.LogStreamHandler;
import org.apache.tools.ant.types.Commandline;

public class WsAdmin extends Task {

	private String wasHome;
	private String script;
	private boolean failonerror;
	private String user;
	private String password;
	private String profileName;
	private String properties;
	private final Commandline arguments = new Commandline();

	public void setWasHome(String wasHome) {
		this.wasHome = wasHome;
	}

	public void setScript(String script) {
		this.script = script;
	}

	public void setFailonerror(boolean failonerror) {
		this.failonerror = failonerror;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public void setProfileName(String profileName) {
		this.profileName = profileName;
	}

	/** A properties file for wsadmin (its -p option). */
	public void setProperties(String properties) {
		this.properties = properties;
	}

	/** An argument passed on to the script. */
	public Commandline.Argument createArg() {
		return arguments.createArgument();
	}

	public void execute() throws BuildException {
		boolean windows = File.separatorChar == '\\';
		List command = new ArrayList();
		command.add(new File(new File(wasHome, "bin"), windows ? "wsadmin.bat" : "wsadmin.sh").getPath());
		if (profileName != null && profileName.length() > 0) {
			command.add("-profileName");
			command.add(profileName);
		}
		if (user != null && user.length() > 0) {
			command.add("-user");
			command.add(user);
			command.add("-password");
			command.add(password == null ? "" : password);
		}
		if (properties != null && properties.length() > 0) {
			command.add("-p");
			command.add(properties);
		}
		if (script != null) {
			command.add("-f");
			command.add(script);
		}
		String[] scriptArguments = arguments.getArguments();
		for (int i = 0; i < scriptArguments.length; i++) {
			command.add(scriptArguments[i]);
		}
		Project project = getProject();
		Execute execute = new Execute(new LogStreamHandler(this, Project.MSG_INFO, Project.MSG_WARN));
		execute.setCommandline((String[]) command.toArray(new String[command.size()]));
		if (project != null) {
			execute.setAntRun(project);
			execute.setWorkingDirectory(project.getBaseDir());
		}
		int exitCode;
		try {
			exitCode = execute.execute();
		} catch (IOException e) {
			if (failonerror) {
				throw new BuildException("Cannot run wsadmin: " + e.getMessage(), e);
			}
			log("Cannot run wsadmin: " + e.getMessage(), Project.MSG_ERR);
			return;
		}
		if (exitCode != 0) {
			if (failonerror) {
				throw new BuildException("wsadmin ended with exit code " + exitCode);
			}
			log("wsadmin ended with exit code " + exitCode, Project.MSG_ERR);
		}
	}
}

package com.ibm.commerce.config.ant.tasks;

import java.io.IOException;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.taskdefs.ExecTask;
import org.apache.tools.ant.taskdefs.Execute;

/**
 * Provides additional features to the base ExecTask.
 * <ul>
 * <li>The ability to disable logging of the command and arguments when the
 * command is executed using the 'echoParams' parameter.
 * </ul>
 *
 * Samples:
 * <exec_x executable="wsadmin" dir="${websphere.root}/bin" resultproperty="param.result">
 *		<arg_x line="-conntype SOAP -port ${was.nd.soap} -user ${was.admin} -password ${was.admin.password} -conntype SOAP"/>
 *		<arg_x line="-profile ${app.ear}/${appserverscripts.jacl} -deploy"/>
 * </exec_x>
 *
 */
public class DeploymentExecTask extends ExecTask
{
	public static final String COPYRIGHT =
			"(c) Copyright International Business Machines Corporation 1996,2006";

	private String echoParams;

	private boolean failIfExecFails = true;

	public DeploymentExecTask()
	{
		// Default is "false", so parameters are not echoed unless the attribute is set to
		// something else.
		echoParams = Boolean.FALSE.toString();
	}

	/**
	 * Overrides the base ExecTask runExec method. If the echoParams parameter
	 * is set to false, do not log command and arguments to build output. If not
	 * set or set to any other value, allow the base ExecTask to run.
	 *
	 */
	protected void runExec(Execute exe) throws BuildException
	{
		// Only the exact string "false" after trimming hides the command line; "FALSE" or any
		// other value falls back to the normal logging path.
		if (getEchoParams() == null     ||
		    !getEchoParams().trim().equals(Boolean.FALSE.toString()))
		{
			super.runExec(exe);
		}
		else
		{
			// Sets the command line directly instead of going through the base class, so the
			// command and its arguments never reach the log.
			exe.setCommandline(cmdl.getCommandline());
			try
			{
				runExecute(exe);
			}
			catch (IOException e)
			{
				// An I/O failure fails the build unless failifexecutionfails is false.
				if (failIfExecFails)
				{
					throw new BuildException("Execute failed: " + e.toString(), e, getLocation());
				}
				log("Execute failed: " + e.toString(), Project.MSG_ERR);
			}
			finally
			{
				// close the output file if required
				logFlush();
			}
		}
	}

	public void setFailIfExecutionFails(boolean flag) {
		super.setFailIfExecutionFails(flag);
		this.failIfExecFails = flag;
	}

	public void setEchoParams(String echo) {
		this.echoParams = echo;
	}

	public String getEchoParams() {
		return echoParams;
	}



}

package com.ibm.commerce.config.ant.tasks;

import com.ibm.commerce.config.components.CMUtil;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.Task;

/**
 * 
 *         Update the user profile on an instance basis
 *         The isRemote variable is required to check to see if the db is on a
 *         remote system
 */
public class Update400User extends Task {
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2006";

	private String userName;
	private String isRemote;


	/**
	 *         Precondition checking
	 */
	protected void validate() {
		if (userName == null)
			throw new BuildException("The user name must be specified");
		if (isRemote == null)
			throw new BuildException("The remote db property must be specified");
	}


	/**
	 *         Entry point to the task
	 *         
	 *         @exception BuildException if the task could not be completed
	 */
	public void execute() throws BuildException {


		validate();


		// Any isRemote value other than "true" (ignoring case) counts as local, so only a remote
		// database skips the profile update and the task then does nothing.
		if (!this.isRemote()) {
			boolean success = updateDBUser();
			if (!success)
				throw new BuildException("Cannot update instance user profile : "
						+ getUserName());

			log("Successfully updated instance user profile : "
					+ getUserName(), Project.MSG_VERBOSE);

		}

	}

	
	/**
	 *         updates the user profile on i OS
	 *         
	 *         
	 */
	public boolean updateDBUser(){

		// The user name serves as both the profile and its current library, so the profile's
		// default library gets the same name as the user.
		String cmd01 = "CHGUSRPRF USRPRF(" + this.getUserName() + ") CURLIB(" + this.getUserName() + ") TEXT('WebSphere Commerce instance user profile')";
		String Msg_Id01	= CMUtil.run400Cmd(cmd01);
		// Only the exact string "Error" counts as a failure; any other message id returned is
		// treated as success.
		if(Msg_Id01.equals("Error")){
			return false;
		}

		return true;

	}
	/**
	 *         Getters
	 */
	public String getUserName() {
		return userName;
	}

	
	public boolean isRemote() {
		// Throws NullPointerException if called before isRemote is set; execute avoids this
		// because validate runs first.
		if(isRemote.equalsIgnoreCase("true")){
			return true;
		}
		return false;
	}

	/**
	 *         Setters
	 */
	public void setUserName(String name) {
		userName = name;
	}


	public void setIsRemote(String remote) {
		isRemote = remote;
	}
}

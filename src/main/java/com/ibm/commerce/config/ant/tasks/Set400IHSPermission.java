package com.ibm.commerce.config.ant.tasks;

import com.ibm.commerce.config.components.CMUtil;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.Task;

/**
 *  This class is dedicated to set the Authorities of the Instance Directory
 */
public class Set400IHSPermission extends Task 
{
	
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2006";
			

	/** Holds the name and location of the Instance Folder */
	private String instanceName;
	private String instanceDir;

	/**
	 * Only the instance name is checked; a null instanceDir is passed on as is.
	 */
	protected void validate(){
		if (instanceName == null ){
			throw new BuildException("The instance name must be specified");
		}
	}
	public void execute()
		throws BuildException{
		// On every other platform this task does nothing, and no validation is done.
		if (CMUtil.isOS400()){
		   validate();
		   log ("Setting authorities on : "+getInstanceDir() , Project.MSG_VERBOSE);
		   CMUtil.setOS400Authorities(getInstanceDir(), getInstanceName());
		}
	}
	
	public String getInstanceDir() {
		return instanceDir;
	}
	public void setInstanceDir(String i_instanceDir) {
		this.instanceDir = i_instanceDir;
	}
	/**
	 * Returns the instanceName.
	 * @return String
	 */
	public String getInstanceName() {
		return instanceName;
	}

	/**
	 * Sets the instanceName.
	 * @param i_instanceName The instanceName to set
	 */
	public void setInstanceName(String i_instanceName) {
		instanceName = i_instanceName;
	}
}

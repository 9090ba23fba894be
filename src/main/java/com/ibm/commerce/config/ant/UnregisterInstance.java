package com.ibm.commerce.config.ant;

import com.ibm.commerce.config.components.CMUtil;
import com.ibm.commerce.config.components.ConfigManagerString;
import com.ibm.commerce.config.ras.WcConfigMessage;
import com.ibm.commerce.config.server.CMSysException;
import com.ibm.commerce.config.server.CMXMLParser;
import com.ibm.commerce.ras.ECMessageLog;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

/**
 * This class removes an instance record from installDir/instances/wcs_instances
 */
public class UnregisterInstance extends Task {	
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2006";
	
	private String wcUserHome;
	private String instanceName;

	private static final String CLASS_NAME = "RemoveInstance";

	/**
	 * This method calls CMXMLParser class method to remove an instance record in installDir/instances/wcs_instances
	 * @throws BuildException
	 */
	public void execute() throws BuildException {
		boolean bCheckProperties = true;
		if (wcUserHome == null) {
			System.out.println(ConfigManagerString.get("CM_ERR_PROPERTY_NULL", "wcUserHome"));
			bCheckProperties = false;
		}
		if (instanceName == null) {
			System.out.println(ConfigManagerString.get("CM_ERR_PROPERTY_NULL", "instanceName"));
			bCheckProperties = false;
		}
		if (bCheckProperties == false) {
			// Both required attributes are checked before failing, so one run reports each one
			// that is unset.
			throw new BuildException();
		}
		
		String initfile = new StringBuffer(wcUserHome).append(CMUtil.getFileSeparator())
						.append("instances").append(CMUtil.getFileSeparator()).append("wcs_instances").toString();		
		// A failure to delete is logged and printed but does not fail the build.
		try {
			ECMessageLog.out(
						WcConfigMessage.CM_STATUS_DELETE_INSTANCE,
						CLASS_NAME,
						"execute",
						instanceName);
			CMXMLParser theXMLParser = new CMXMLParser(initfile);
			// The instance record is removed from the wcs_instances file that lies under
			// wcUserHome/instances.
			theXMLParser.deleteInstance(instanceName, 1);
		} catch (CMSysException e) {
			ECMessageLog.out(
						WcConfigMessage.CM_ERR_DELETE_INSTANCE,
						CLASS_NAME,
						"execute",
						instanceName);
			System.out.println(e.getMessage());
		}
	}

	/**
	 * Returns the instanceName.
	 * @return String
	 */
	public String getInstanceName() {
		return instanceName;
	}

	/**
	 * Returns the wcUserHome.
	 * @return String
	 */
	public String getWcUserHome() {
		return wcUserHome;
	}

	/**
	 * Sets the instanceName.
	 * @param name The instanceName to set
	 */
	public void setInstanceName(String name) {
		instanceName = name;
	}

	/**
	 * Sets the wcUserHome.
	 * @param userHome The wcUserHome to set
	 */
	public void setWcUserHome(String userHome) {
		wcUserHome = userHome;
	}
}

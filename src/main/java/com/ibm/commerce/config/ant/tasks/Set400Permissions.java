/*
 * Sets permissions on an instance's deployed application directory and on the web server plugin
 * configuration directory. execute checks that instanceName is set, then builds both paths from
 * profilePath, cellName and the instance name. Off Windows it calls CMUtil.setEarPermission on the
 * application directory. On OS400 it also sets plugin directory permissions, grants QTMHHTTP *RX
 * on plugin-cfg.xml, and sets authorities on the application directory. When both platform checks
 * hold, the EAR permission step runs before the OS400 steps.
 */
package com.ibm.commerce.config.ant.tasks;

import com.ibm.commerce.config.components.CMUtil;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.Task;

/**
 *  This class execute permission change for the application server
 */
public class Set400Permissions extends Task 
{
	
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2006";
			

	/** Holds the name and location of the Instance Folder */
	private String instanceName;
	/**
	 * Stored and returned only; execute does not read it.
	 */
	private String instanceDir;
	private String profilePath;
	private String cellName;
	
	/**
	 * Only instanceName is checked; an unset profilePath or cellName is placed into the paths as
	 * the text "null".
	 */
	protected void validate(){
		if (instanceName == null ){
			throw new BuildException("The instance name must be specified");
		}
	}
	public void execute()
		throws BuildException{
		validate();
		// With separator "/", profile "/p", cell "c1" and instance "demo", this gives
		// "/p/installedApps/c1/WC_demo.ear".
		String earDir = getProfilePath() + CMUtil.getFileSeparator() + "installedApps" + CMUtil.getFileSeparator() + getCellName() + CMUtil.getFileSeparator() + "WC_" + getInstanceName() + ".ear";
		// The node and server names webserver1_node and webserver1 are fixed here and do not come
		// from any attribute.
		String pluginCfgDir = getProfilePath() + CMUtil.getFileSeparator() + "config" + 
			CMUtil.getFileSeparator() + "cells" + CMUtil.getFileSeparator() + 
			getCellName() + CMUtil.getFileSeparator() + "nodes" + CMUtil.getFileSeparator() + 
			"webserver1_node" + CMUtil.getFileSeparator() + "servers" + CMUtil.getFileSeparator() + 
			"webserver1";
		//Execute permission changes on non-Windows platforms
		if (!CMUtil.isOSWin32()){
		   CMUtil.setEarPermission(earDir, getInstanceName());
		}
		if (CMUtil.isOS400()){
		   CMUtil.setOS400PluginCfgPermission(pluginCfgDir, getInstanceName());
		   //Grant QTMHHTTP *RX authority on plugin-cfg.xml
		   CMUtil.changeFileAuth( pluginCfgDir + CMUtil.getFileSeparator()+ "plugin-cfg.xml" , "QTMHHTTP","*RX","*SAME");
		   log ("Setting authorities on EAR directory : "+earDir , Project.MSG_VERBOSE);
		   CMUtil.setOS400EarAuthorites(earDir, getInstanceName());		  
		}
	}
	public String getInstanceName() {
		return instanceName;
	}
	public String getInstanceDir() {
		return instanceDir;		
	}		
	
	public String getProfilePath() {
		return profilePath;
	}		
	
	public String getCellName() {
		return cellName;
	}		

	public void setInstanceName(String value) {
		instanceName = value;
	}	
	
	public void setInstanceDir(String value) {
		instanceDir = value;
	}	
	public void setProfilePath(String value) {
		profilePath = value;
	}	
	public void setCellName(String value) {
		cellName = value;
	}
}

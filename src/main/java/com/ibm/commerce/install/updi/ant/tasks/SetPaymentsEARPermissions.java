/*
 * An Ant task that acts only on OS/400 and sets ownership and authorities on one instance's
 * Commerce Payments EAR. Ant fills the three attributes through the setters before calling
 * execute. execute first checks that each attribute is present. It then builds two paths to the
 * EAR, one under the cell's config tree and one under installedApps. It calls CMUtil.changeAuth on
 * the first path, and runs chmod and chown through QSH on the second.
 */
package com.ibm.commerce.install.updi.ant.tasks;

import com.ibm.commerce.config.components.CMUtil;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

public class SetPaymentsEARPermissions extends Task {
	
	public static final String COPYRIGHT =
		"(c) Copyright International Business Machines Corporation 1996,2006";  //$NON-NLS-1$

	/**
	 * Prefixes the EAR file name: for example, "demo" gives demo_Commerce_Payments_App.ear.
	 */
	private String instanceName;
	private String profilePath;
	private String cellName;
	
	/**
	 * Construct a SetPaymentsEARPermissions task.
	 */
	public SetPaymentsEARPermissions () {
		super();	
	}
	
	/**
	 * Executes the task.
	 * 
	 * @throws BuildException
	 */
	public void execute() 
		throws BuildException {
		
		// All three attributes are required even on systems other than OS/400, where nothing else
		// happens; the first missing one fails the build.
		if (instanceName == null)
			throw new BuildException("Missing attribute: instanceName");
		if (profilePath == null)
			throw new BuildException("Missing attribute: profilePath");
		if (cellName == null)
			throw new BuildException("Missing attribute: cellName");		
		
		// On any other system the task ends here without output.
		if (CMUtil.isOS400()) {
			System.out.println("Updating permissions for OS400..");
			
		  // With separator "/", profilePath /p, cellName c and instanceName demo, this gives
		  // /p/config/cells/c/applications/demo_Commerce_Payments_App.ear.
		  String paymentsEar =  new StringBuffer(profilePath).append(CMUtil.getFileSeparator())
		  												 .append("config")
		  												 .append(CMUtil.getFileSeparator())
		  												 .append("cells")
		  												 .append(CMUtil.getFileSeparator())
		  												 .append(cellName)
		  												 .append(CMUtil.getFileSeparator())
		  												 .append("applications")
		  												 .append(CMUtil.getFileSeparator())
		  												 .append(instanceName)
		  												 .append("_Commerce_Payments_App.ear")
		  												 .toString();
		  												 
		  // With the same values, this gives /p/installedApps/c/demo_Commerce_Payments_App.ear.
		  String paymentsInstalledAppsEar =  new StringBuffer(profilePath).append(CMUtil.getFileSeparator())
																		  .append("installedApps")
																		  .append(CMUtil.getFileSeparator())
																		  .append(cellName)
																		  .append(CMUtil.getFileSeparator())
																		  .append(instanceName)
																		  .append("_Commerce_Payments_App.ear")
																		  .toString();
		  												 
            
		  // Called first for QEJBSVR and then for *PUBLIC; the lines printed below give each
		  // call's data and object authority.
		  CMUtil.changeAuth(paymentsEar, "QEJBSVR", "*RWX",
			                      "*ALL", true);
		  CMUtil.changeAuth(paymentsEar, "*PUBLIC", "*EXCLUDE",
			                      "*NONE", false);
		  
		  System.out.println("Target: " + paymentsEar);
		  System.out.println("\tOwner: QEJBSVR");
		  System.out.println("\t\tData authority: *RWX");
		  System.out.println("\t\tObject authority: *ALL");
		  System.out.println("\tUser: *PUBLIC");
		  System.out.println("\t\tData authority: *EXCLUDE");
		  System.out.println("\t\tObject authority: *NONE");
		  
		  // The shell command is wrapped in QSH CMD('...') so that run400Cmd can run it.
		  StringBuffer s = new StringBuffer();
		  s.append("QSH CMD('");
		  String command = new StringBuffer("chmod -R 755 ").append(paymentsInstalledAppsEar).toString();
		  s.append(command);
		  s.append("')");
		  CMUtil.run400Cmd(s.toString());
		  
		  // The command is echoed only after run400Cmd returns.
		  System.out.println(command);
		  
		  // A new buffer keeps the chown command from being appended to the chmod one.
		  s = new StringBuffer();
		  s.append("QSH CMD('");
		  command = new StringBuffer("chown -R QEJBSVR ").append(paymentsInstalledAppsEar).toString();
		  s.append(command); 
		  s.append("')");
		  CMUtil.run400Cmd(s.toString());
		  
		  System.out.println(command);		  
		}
		
	}
	
	/**
	 * Gets the instanceName attribute.
	 * 
	 * @return instanceName
	 */	
	public String getInstanceName() {
		return instanceName;
	}
	
	/**
	 * Sets the instanceName attribute.
	 * 
	 * @param i_instanceName
	 */	
	public void setInstanceName(final String i_instanceName) {
		instanceName = i_instanceName;
	}	
	
	/**
	 * Gets the profilePath attribute.
	 * 
	 * @return profilePath
	 */	
	public String getProfilePath() {
		return profilePath;
	}
	
	/**
	 * Sets the profilePath attribute.
	 * 
	 * @param i_profilePath
	 */	
	public void setProfilePath(final String i_profilePath) {
		profilePath = i_profilePath;
	}	
	
	/**
	 * Gets the cellName attribute.
	 * 
	 * @return cellName
	 */	
	public String getCellName() {
		return cellName;
	}
	
	/**
	 * Sets the cellName attribute.
	 * 
	 * @param i_cellName
	 */	
	public void setCellName(final String i_cellName) {
		// Used as a directory name in both EAR paths.
		cellName = i_cellName;
	}	
	
}

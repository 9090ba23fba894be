/*
 * Prepares an instance for deployment in two steps. First, DBMS.copyAndModifyMLProperties is given
 * the instance directory, built as the user install directory, then "instances", then the instance
 * name. Second, on platforms other than OS400, modifyJACLProperties runs ModifyFile on
 * jaclClasspath.properties under the install directory's config/deployment/properties folder. That
 * second step swaps the fixed path WC_HOME_VAR for the real install directory. The instance name
 * comes from the Ant attribute set through setInstanceName.
 */
package com.ibm.commerce.config.ant.tasks;

import com.ibm.commerce.config.components.CMUtil;
import com.ibm.commerce.config.components.DBMS;
import com.ibm.commerce.config.components.JNIAccess;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;

/**
 *  This class updates few configuration files before deployment. Currently updates
 *  the multilingual properties and the jaclClasspath.properties file.
 */
public class PrepareDeployment extends Task
{
	
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2006";
	
	private final static String JACL_PROPS="jaclClasspath.properties";
	/**
	 * Text looked for in jaclClasspath.properties and replaced with the install directory.
	 */
	private final static String WC_HOME_VAR="/QIBM/ProdData/CommerceServer60";
	private String instanceName;
	
	public void execute() throws BuildException 
	{
		DBMS dbAction = new DBMS();
		StringBuffer pathToProperties=new StringBuffer();
		pathToProperties.append(JNIAccess.GetUserInstallDir());
		pathToProperties.append(CMUtil.getFileSeparator());
		pathToProperties.append("instances");
		pathToProperties.append(CMUtil.getFileSeparator());
		// An unset instance name is appended as the text "null", giving a path ending in
		// instances/null.
		pathToProperties.append(getInstanceName());
		dbAction.copyAndModifyMLProperties(pathToProperties.toString());
		// JACL properties are not modified on OS400
		if (!CMUtil.isOS400()){
		   modifyJACLProperties();
		}
	}
	
	public String getInstanceName()
	{
		return instanceName;
	}
	
	public void setInstanceName(String value)
	{
		instanceName=value;
	}
	
	private void modifyJACLProperties()
	{
		StringBuffer jaclPropertiesFile = new StringBuffer();
		jaclPropertiesFile.append(JNIAccess.GetInstallDir());
		jaclPropertiesFile.append(CMUtil.getFileSeparator());
		jaclPropertiesFile.append("config");
		jaclPropertiesFile.append(CMUtil.getFileSeparator());
		jaclPropertiesFile.append("deployment");
		jaclPropertiesFile.append(CMUtil.getFileSeparator());
		jaclPropertiesFile.append("properties");
		jaclPropertiesFile.append(CMUtil.getFileSeparator());
		jaclPropertiesFile.append(JACL_PROPS);
		
		ModifyFile mf = new ModifyFile();
		mf.setPathToFile(jaclPropertiesFile.toString());
		mf.setVarList(WC_HOME_VAR);
		// Backslashes in the install directory are turned into forward slashes, so the replacement
		// matches the forward-slash form of WC_HOME_VAR.
		mf.setSubList(JNIAccess.GetInstallDir().replace('\\', '/'));
		mf.setStartsWith("false");
		mf.execute();
	}
	
}

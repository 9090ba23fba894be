package com.ibm.commerce.config.util;

public class CMConstants
{
	public static final String COPYRIGHT = "(c) Copyright International Business Machines Corporation 1996,2006";

	//the WebSphere install root variable
	public static final String WAS_INSTALL_ROOT = "was.install.root";
	//Name of WAS_HOME variable in WCS_HOME/bin/setupCmdLine.bat 
	public static final String WAS_INSTALLDIR = "WAS_HOME";
	//Name of WAS_INST variable in WCS_HOME/bin/setupCmdLine.bat 
	public static final String WAS_USER_INSTALLDIR = "WAS_INST";
	//Name of WAS_PLUGIN_HOME variable in WCS_HOME/bin/setupCmdLine.bat 
	public static final String PLUGIN_INSTALL_DIR = "WAS_PLUGIN_HOME";

	//Name of getPortsUsedByProfile.* script file in WAS_HOME/bin
	public static final String GET_PORTS_USED_IN_PROFILE_SCRIPT = "getPortsUsedByProfile";

	public static final int PORT_BLOCK_SIZE = 20; // 20 new port values are needed for the profile in use
	/**
	 * Default first port of a block; a profile needs PORT_BLOCK_SIZE consecutive values, so 9060
	 * to 9079 when nothing else is taken.
	 */
	public static final int DEFAULT_STARTING_PORT = 9060;

	//replacement tokens

	public static final String WEBSERVER_INSTALL_DIR_VAR="$WEBSERVER_INSTALL_DIR_VAR$" ;
	/**
	 * Replacement tokens are wrapped in '$' so each one is a distinct literal to search for in
	 * template text.
	 */
	public static final String PLUGIN_INSTALL_DIR_VAR = "$PLUGIN_INSTALL_DIR_VAR$" ;
	public static final String INSTANCE_NAME_VAR = "$INSTANCE_NAME_VAR$" ;

	public static final String INSTANCE_DIR_VAR = "$INSTANCE_DIR_VAR$";


	// jdbc driver jars
	public static final String ORACLE_JDBC_DRIVER = "ojdbc14.jar";
	
	//install library var
	public static final String WAS_INSTALL_LIBRARY = "$WAS_INSTALL_LIBRARY$";

	/**
	 * Holds constants only, so no instance can be created.
	 */
	private CMConstants()
	{
	}
}

/*
 * Ant task that creates a database schema named after the user unless told it already exists.
 * execute checks that all six attributes are set, then createSchema loads the JDBC driver class
 * and runs a create schema statement through Database.executeSQL, logging under
 * instDir/logs/Schema. Any exception is printed and its message kept, which execute turns into a
 * BuildException.
 */
package com.ibm.commerce.config.ant.tasks;

import com.ibm.commerce.config.components.CMUtil;
import com.ibm.commerce.config.components.Database;

import java.io.IOException;
import java.sql.SQLException;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.Task;

public class Create400Schema extends Task {

	public static final String COPYRIGHT =
	  "(c) Copyright International Business Machines Corporation 1996,2006";
	
	private String jdbcDriver;
	private String userName;
	private String userPassword;
	private String jdbcURL;
	private String instDir;
	private String dbExist;	
	private String strErrorString;
	
	/**
	 * validate
	 *
	 * This method check all parameters value are specific
	 */
	protected void validate() {
		// checks instance directory
		if (instDir == null) {
			// Every attribute is required, including dbExist, even though only its value true
			// skips the work.
			throw new BuildException("The instance directory must be specified");
		}

		if (jdbcDriver == null) {
			throw new BuildException("The jdbc driver must be specified");
		}

		if (userName == null) {
			throw new BuildException("The user name must be specified");
		}

		if (userPassword == null) {
			throw new BuildException("The user password must be specified");
		}
		
		if (jdbcURL == null) {
			throw new BuildException("The jdbc url must be specifed");
		}
		
		if (dbExist == null) {
			throw new BuildException("Must specify whether or not the schema exists");
		}
	}

	public void execute() throws BuildException {		
		validate();

		// Only "true", ignoring case, counts as existing; "false", "yes" or any other value
		// creates the schema.
		if (!isDBExist())
		{
			if (!createSchema())
			{
				throw new BuildException(strErrorString);			
			}
			else
			{
				// Successfully created schema
				log("Successfully created schema : " + getUserName(), Project.MSG_VERBOSE);				
			}
		}
		
		
	}
	public boolean createSchema()
	{
		String logPath = getInstDir() + "/logs/Schema";	
		String errPath = getInstDir() + "/logs/Schema";	
		
		CMUtil.createPathToFile(logPath);
		CMUtil.createPathToFile(errPath);	
	   	
			
		// The driver class is loaded by name before executeSQL runs; an unknown class name ends
		// the method here with false.
		try 
		{
			
			//01. load jdbc driver	
			Class.forName(getJdbcDriver());		   			
		
			//02. Create Schema
			String cmdName = "create schema " + getUserName();

			// The schema name is the user name, e.g. user WCUSER gives "create schema WCUSER".
			Database.executeSQL(cmdName, logPath, getJdbcURL(), getUserName(), getUserPassword());
			
		} 
		catch (ClassNotFoundException nfe) 
		{
			nfe.printStackTrace();
			strErrorString = nfe.getMessage();
			return false;
		} 
		catch (IOException ioe) 
		{
			ioe.printStackTrace();
			strErrorString = ioe.getMessage();
			return false;
		} 
		catch (SQLException ex) 
		{
			ex.printStackTrace();	
			strErrorString = ex.getMessage();
			return false;
		}
		catch (Exception e)
		{
			// Any other exception is caught as well, so createSchema reports failure only through
			// its return value and strErrorString.
			e.printStackTrace();	
			strErrorString = e.getMessage();
			return false;
		}
		return true;
	}
	public String getInstDir() {
		return instDir;
	}
	
	public String getUserName() {
		return userName;
	}
	
	public String getUserPassword() {
		return userPassword;
	}
	
	public String getJdbcDriver() {
		return jdbcDriver;
	}

	public String getJdbcURL() {
		return jdbcURL;
	
	}
	
	public boolean isDBExist() {
		if (dbExist.equalsIgnoreCase("true"))
			return true;
		else
			return false;
	}
	
	public void setInstDir(String value) {
		instDir = value;
	}

	public void setUserName(String value) {
		userName = value;
	}

	public void setUserPassword(String value) {
		userPassword = value;
	}
	
	public void setJdbcDriver(String value) {
		jdbcDriver = value;
	}
	
	public void setJdbcURL(String value) {
		jdbcURL = value;
	}
	
	public void setDbExist(String value){
		dbExist = value;
	}
}

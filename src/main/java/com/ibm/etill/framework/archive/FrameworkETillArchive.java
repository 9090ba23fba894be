/*
 * Static facade over ETillArchive in the same package: every method hands its arguments to the
 * matching ETillArchive method or field and returns its result unchanged. The startup code calls
 * initializeClass with the configured data source and credentials first, then setRrMod with the
 * current root password. Exceptions from ETillArchive pass straight through to the caller.
 */
package com.ibm.etill.framework.archive;

import com.ibm.etill.framework.log.ETillInitException;

import java.sql.SQLException;
import java.util.Properties;

public final class FrameworkETillArchive {
	private static final String COPYRIGHT = " Licensed Materials - Property of Example Corp (c) Copyright Example Corp 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Corp.";


  /**
   * At startup an ETillInitException from here is caught by the caller and turned into an
   * ETillAbortOperation, so the framework does not start without database access.
   */
  public static void initializeClass(String dataSourceName,
                                     String jdbcURL,
                                     String dbOwner,
                                     String dbUserID,
                                     String dbPassword) throws ETillInitException {
	  ETillArchive.initializeClass(dataSourceName, jdbcURL, dbOwner, dbUserID, dbPassword);
  }

  public static void initialize(String jdbcDriver,
                                String jdbcURL,
                                String dbOwner,
                                String dbUserID,
                                String dbPassword,
                                String rootPassword) throws ETillInitException {
	  ETillArchive.initialize(jdbcDriver, jdbcURL, dbOwner, dbUserID, dbPassword, rootPassword);
  }

  /**
   * Unlike the other initializers this overload declares no checked exception.
   */
  public static void initialize(String edn, String edo, String edu,
                                String edp, String edr) {
	  ETillArchive.initialize(edn, edo, edu, edp, edr);
  }
  
  public static void setDatabaseProductName() throws SQLException{
    ETillArchive.setDatabaseProductName();
  } //end setDatabaseProductName 

  /**
   * The value goes straight into the ETillArchive field with no range check here, so zero or
   * negative values are stored as given.
   */
  public static void setMaxConnections(int max) {
      ETillArchive.maxConnections = max;
  }
  /**
   * The boolean comes from ETillArchive unchanged; this class adds no meaning to it.
   */
  public static boolean setDBDriver(String driverName) {
	return ETillArchive.setDBDriver(driverName);
  } //end setDBDriver             

  public static boolean seteTillDatabasejdbcURL(String url) {
	return ETillArchive.seteTillDatabasejdbcURL(url);
  } //end seteTillDatabasejdbcURL 

 public static Properties getConnectionProperties(){
  return ETillArchive.getConnectionProperties();
 }// End getConnectionProperties
 
  public static boolean seteTillDatabaseOwner(String own) {
	return ETillArchive.seteTillDatabaseOwner(own);
  } //end seteTillDatabaseOwner   

  
  public static boolean seteTillDatabaseUserID(String uid) {
	return ETillArchive.seteTillDatabaseUserID(uid);
  } //end seteTillDatabaseUserID 

  
  public static boolean seteTillDatabasePassword(String pwd) {
	return ETillArchive.seteTillDatabasePassword(pwd);
  } //end seteTillDatabasePassword

  public static String getSsMod() {
	return ETillArchive.getSsMod();
  } //end getSsMod               

  public static String getPpSsMod() {
	return ETillArchive.getPpSsMod();
  } //end getPpSsMod             

  public static String getRrMod() {
	return ETillArchive.getRrMod();
  } //end getRrMod

  public static String getPpRrMod() {
	return ETillArchive.getPpRrMod();
  } //end getPpRrMod

  /** Set the root modification key password held by the archive */
  public static void setRrMod(String rrmod) {
	// Startup passes the new password when one was given and the old one otherwise, after KeyAdmin
	// has been initialized with both.
	ETillArchive.rrMod = rrmod;
  } //end setRrMod

  public static void setPpRrMod(String pprrmod) {
	// Written directly to the ETillArchive field, as with setRrMod.
	ETillArchive.ppRrMod = pprrmod;
  } //end setPpRrMod

} //end class FrameworkETillArchive

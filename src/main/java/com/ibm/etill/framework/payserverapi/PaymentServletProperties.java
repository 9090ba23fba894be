/*
 * Reads the payment servlet's startup settings once, in the constructor, and exposes them through
 * getters. Settings come from the JVM system properties, or, when the wpm.debugonly system
 * property names a file, from that file alone. The constructor calls one setter per setting in a
 * fixed order; each setter reads the shared sysProps and applies a default, a conversion or a
 * check, and on a missing required or malformed value throws EasyAbort with a setting-specific
 * code. Realm settings come from "wpmRealm" keys or, failing that, from a properties file found on
 * the class path.
 */
package com.ibm.etill.framework.payserverapi;

import com.ibm.etill.framework.admin.PSNewUtil;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.framework.payapi.FrameworkReturnCodes;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Enumeration;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.servlet.ServletConfig;

public class PaymentServletProperties implements FrameworkReturnCodes, PaymentServletConstants {
	private static String Copyright() {
		return " Licensed Materials - Property of Sample Vendor (c) Copyright Sample Vendor 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";
	}

	private static final String EOL = System.getProperty("line.separator");

	private static final int DEFAULT_MAX_CONNECTIONS = 1;
	private static final int DEFAULT_SERVICE_THREADS = 3;
	private static final int DEFAULT_PROTOCOL_THREADS = 9;

	private ServletConfig pmServletConfig;

	private String dataSourceName;
	private String jdbcDriver;
	private String jdbcURL;
	private String dbOwner;
	private String dbUserID;
	private String dbPassword;
	private String realmClass;
	private String hostname;
	private int spoolsize;
	private int ppoolsize;
	private boolean dupOrderCheck;

	/**
	 * Left at this default when wpm.MinSensitiveAccessRole is absent; otherwise replaced by the
	 * matched position minus one.
	 */
	private int sensitiveAccessLevel = Roles.ROLEID_CLERK;	//If the role of a user is this level or more,
								// the user can access sensitive data.

	private long approvalExpDelay;
	private long asynchApproveDelay;

	private Properties realmProperties;

        private String propFile = "";
        private boolean isDebug = false;
	/**
	 * Source of every setting lookup after construction starts: the JVM system properties, or in
	 * debug mode a fresh Properties loaded from the debug file.
	 */
	private Properties sysProps = null;

	/**
	 * Order matters: setMinSensitiveAccessRole turns the matched index into a level by subtracting
	 * one, so "none" gives -1 and "clerk" gives 3.
	 */
	private String [] sensitiveAccessLevelValidValues = {SENSITIVEACCESSVALUE_NONE,
						   SENSITIVEACCESSVALUE_PMADMIN,
						   SENSITIVEACCESSVALUE_MERCHANTADMIN,
						   SENSITIVEACCESSVALUE_SUPERVISOR,
						   SENSITIVEACCESSVALUE_CLERK};


	/**
	 * The password argument becomes the database password unless OS/400 decryption replaces it.
	 * Setter order carries dependencies: setDbPassword reads dbUserID, and setRealmProperties
	 * needs realmClass for its class path fallback.
	 */
	public PaymentServletProperties(ServletConfig pmServletConfig, String password) throws EasyAbort {
		this.pmServletConfig = pmServletConfig;

		//
		// Reads a user specified properties file in debug mode.
		//
		sysProps = System.getProperties();

                // When this property is absent the JVM system properties are used directly and
                // isDebug stays false.
                propFile = sysProps.getProperty(SERVLETSETTING_DEBUGONLY);

                if ( propFile != null ) {
                    isDebug = true;
                    // The system properties are dropped here, so in debug mode every setting must
                    // come from the file; if loading fails the errors are only printed and
                    // construction goes on with whatever was read, so a required setting then
                    // aborts.
                    sysProps = new Properties();
                    FileInputStream fis = null;
                    try {
                        fis = new FileInputStream(propFile);
                        sysProps.load(new BufferedInputStream(fis));
                    }
                    catch (FileNotFoundException e) {
                        System.out.println("Error locating properties file to initialize Payments:");
                        e.printStackTrace();
                        System.out.println("Searching for properties file in following location: " + propFile);
                    }
                    catch (IOException e) {
                        System.out.println("Caught an IO exception locating Payments properties file:");
                        e.printStackTrace();
                        System.out.println("Searching for properties file in following location: " + propFile);
                    }
                    finally {
                        try {
                            if (fis != null)
                                fis.close();
                        }
                        catch (IOException ioe) {
                            System.out.println("Caught an IO exception closing FileInputStream for Payments properties file: " + propFile);
                            ioe.printStackTrace();
                        }
                    }
                }

		setRealmClass();
		setDataSourceName();
		setJdbcDriver();
		setJdbcURL();
		setDbOwner();
		setDbUserID();
		setDbPassword(password);
		setServicePoolSize();
		setMinSensitiveAccessRole();
		setAsynchronousApproveDelayTimeInSeconds();
		setApprovalExpirationDelayTimeInMinutes();
		setHostname();
		setDuplicateOrderCheck();
		setProtocolPoolSize();
		setRealmProperties();

		// Trace the servlet properties at the info level.
		if (Trace.isAnyoneTracing()) {
			StringBuffer sb = new StringBuffer(500);
			Enumeration e = sysProps.propertyNames();
			while (e.hasMoreElements()) {
				String key = (String) e.nextElement();
				if (key.startsWith("wpm.")) {
					String value = sysProps.getProperty(key);
					if (key.equals(SERVLETSETTING_DBPASSWORD)) {
						value = "*********";
					}
					sb.append(key + "=" + value + EOL);
				}
			}
			Trace.traceSystemInfo(TRACE_STRING, "PaymentServlet init parameters: " + EOL + sb.toString());
		}

		// Lists every JVM system property, even in debug mode when the settings came from a file.
		if (Trace.isAnyoneTracing()) {
			StringBuffer sb = new StringBuffer(4000);
			Enumeration e = System.getProperties().keys();
			while (e.hasMoreElements()) {
				String key = (String) e.nextElement();
				String value = System.getProperty(key);
				if (key.equals(SERVLETSETTING_DBPASSWORD)) {
					value = "*********";
				}
				sb.append(key + "=" + value + EOL);
			}
			Trace.traceSystemInfo(TRACE_STRING, "Java system parameters: " + EOL + sb.toString());
		}


	}

        private void setRealmClass() throws EasyAbort{
    		// A missing setting throws EasyAbort with the given code; the value is then trimmed,
    		// so surrounding spaces in the setting never reach the getter.
    		realmClass = getRequiredSetting(SERVLETSETTING_REALMCLASS, (short) 557).trim();
	}

	private void setDataSourceName() throws EasyAbort{
    		dataSourceName = getRequiredSetting(SERVLETSETTING_DATASOURCE, (short) 519).trim();
	}

	private void setJdbcDriver() throws EasyAbort{
    		jdbcDriver = getRequiredSetting(SERVLETSETTING_JDBCDRIVER, (short) 503).trim();
	}

	private void setJdbcURL() throws EasyAbort{
    		jdbcURL = getRequiredSetting(SERVLETSETTING_JDBCURL, (short) 504).trim();
	}

	private void setDbUserID() throws EasyAbort{
    		// On OS/400 a missing user ID comes back from getRequiredSetting as "" rather than
    		// aborting.
    		dbUserID = getRequiredSetting(SERVLETSETTING_DBUSERID, (short) 506).trim();
        	// The marker "*NONE", in any letter case, means no user ID and is stored as an empty
        	// string.
        	if (dbUserID.equalsIgnoreCase("*NONE")){
            		dbUserID ="";
        	}
	}

	/**
	 * On OS/400 a non-empty wpm.DBPassword setting is decrypted with a PSNewUtil built from the
	 * password argument, and any failure during decryption aborts with code 515. When the setting
	 * is empty or missing and the user ID is empty, the password becomes "". Everywhere else the
	 * argument is kept unchanged.
	 */
	private void setDbPassword(String password) throws EasyAbort{
		dbPassword = password;

		// Decrypt password if running on iSeries
		if (System.getProperty("os.name").equals("OS/400"))
		{
			String encdbp = sysProps.getProperty(PaymentServletConstants.SERVLETSETTING_DBPASSWORD);

			if (encdbp != null && !encdbp.equals(""))
			{
				try
				{
					PSNewUtil util = new PSNewUtil(password);
					dbPassword = util.decrypt (encdbp);
				}
				catch (Exception e){
					if (Trace.isAnyoneTracing()) {
						StringWriter sw = new StringWriter();
						e.printStackTrace(new PrintWriter(sw));
						Trace.traceDebug(TRACE_STRING, "ERROR!:  Could not decrypt " + SERVLETSETTING_DBPASSWORD + " in the WAS configuration: " + sw.toString());
					}
					throw new EasyAbort((short) 50, (short) 515);
				}
			}
			else if (dbUserID == null || dbUserID.equals(""))
			{
				// Requires setDbUserID to have run first, which the constructor's call order
				// ensures.
				dbPassword = "";
			}
		}
	}

	private void setDbOwner() throws EasyAbort{
    		dbOwner = getRequiredSetting(SERVLETSETTING_DBOWNER, (short) 505).trim();
	}

	private void setAsynchronousApproveDelayTimeInSeconds() throws EasyAbort{
            // A missing setting defaults to 0; a value that is not a long aborts with code 651,
            // and no range check is applied.
            asynchApproveDelay = getLongSetting(SERVLETSETTING_ASYNCHAPPDELAY, (short) 651, 0);

	}

	private void setApprovalExpirationDelayTimeInMinutes() throws EasyAbort{
            // Defaults to -1 when absent; a non-numeric value aborts with code 652.
            approvalExpDelay = getLongSetting(SERVLETSETTING_APPEXPDELAY, (short) 652, -1);
 	}

	private void setServicePoolSize()  throws EasyAbort{
    		spoolsize = getIntegerSetting(SERVLETSETTING_SPOOLSIZE, (short) 649, DEFAULT_SERVICE_THREADS);
    		// Zero is rejected as well as negatives, using the same code as a parse failure; when
    		// the setting is absent the default of 3 passes this check.
    		if (spoolsize <= 0){
	           	if (Trace.isAnyoneTracing()){
			    Trace.traceDebug(TRACE_STRING, "Negative number specified for " + SERVLETSETTING_SPOOLSIZE);
			}            	
            		throw new EasyAbort((short) 50, (short) 649);
        	}
	}

	private void setProtocolPoolSize()  throws EasyAbort{
    		ppoolsize = getIntegerSetting(SERVLETSETTING_PPOOLSIZE, (short) 653, DEFAULT_PROTOCOL_THREADS);
    		// Same rule as the service pool: the default is 9, and any value of 0 or less aborts
    		// with code 653.
    		if (ppoolsize <= 0){
	           	if (Trace.isAnyoneTracing()){
			    Trace.traceDebug(TRACE_STRING, "Negative number specified for " + SERVLETSETTING_PPOOLSIZE);
			}
            		throw new EasyAbort((short) 50, (short) 653);
        	}
	}


	private void setHostname()  throws EasyAbort{
    		// Here the Hostname property is optional.
    		hostname = sysProps.getProperty(SERVLETSETTING_HOSTNAME );
	}


	private void setDuplicateOrderCheck()  throws EasyAbort{
    		// Here the disableDuplicateOrderCheck property is optional.
    		// If it exists and is "true", disable the check; otherwise,
    		// the check is enabled.

            	String dupOrderString = sysProps.getProperty(SERVLETSETTING_DISABLEDUPORDERCHECK );

        	// Only "true" in any letter case disables the check; for example "yes" or an absent
        	// setting leaves it enabled.
        	if ((dupOrderString != null) && (dupOrderString.toLowerCase().equals("true"))){
            		dupOrderCheck = false;
        	}else{
            		dupOrderCheck = true;
        	}
	}

	private void setMinSensitiveAccessRole() throws EasyAbort{

		String sensitiveAccessLevelString = sysProps.getProperty(SERVLETSETTING_SENSITIVEACCESSLEVEL);

        	if (sensitiveAccessLevelString!=null){
            		sensitiveAccessLevelString = sensitiveAccessLevelString.trim();
            		// Searches the valid-values array from index 0, case-insensitively; the loop
            		// bound comes from Roles.MAX_ROLES rather than the array length.
            		sensitiveAccessLevel = 0;
            		while ((sensitiveAccessLevel<Roles.MAX_ROLES+1) && !(sensitiveAccessLevelString.equalsIgnoreCase(sensitiveAccessLevelValidValues[sensitiveAccessLevel])))
                		sensitiveAccessLevel++;

            		// The index reached MAX_ROLES+1 without a match, so the value is rejected with
            		// code 517.
            		if (sensitiveAccessLevel==Roles.MAX_ROLES+1){
			    	if (Trace.isAnyoneTracing()){
                			Trace.traceErrorOccurred(TRACE_STRING, "ERROR!:  The value '" + sensitiveAccessLevelString + "' of " +
                			SERVLETSETTING_SENSITIVEACCESSLEVEL + " in the "+SERVLET_PROPERTIES_FILE + " file is not valid.");
			    	}
                		throw new EasyAbort((short) 50, (short) 517);
            		}
            		// For example "supervisor", found at index 3, becomes level 2.
            		sensitiveAccessLevel--;		//Shift the index down by one:  convert 1 to 0, 2 to 1, and so forth

        	}	// Else leave sensitiveAccessLevel at the value ROLEID_CLERK.
	}

	private void setRealmProperties()  throws EasyAbort  {

                boolean found = false;
		// Always replaced with a fresh object, so the getter returns an empty Properties when no
		// realm setting is found at all.
		realmProperties = new Properties();
		Enumeration keys = sysProps.keys();
		String keyName = null;

		while (keys.hasMoreElements()) {
			keyName = (String)keys.nextElement();
			// A key such as "wpmRealm.ldap.host" is stored as "ldap.host"; a key with no dot keeps
			// its full name, because indexOf returns -1 and substring(0) returns the whole key.
			if (keyName.startsWith(SERVLETSETTING_REALM_PROPERTIES_PREFIX) ){
				realmProperties.setProperty(
					keyName.substring(keyName.indexOf(".")+1),
					sysProps.getProperty(keyName)
				);
                                found = true;
			}

		}

                // if not found, locate where it's located in classpath and load it
                if ( !found ) {
                    // The fallback runs only when no prefixed key exists, and it looks only in
                    // class path entries used as directories.
                    String classpath = System.getProperty("java.class.path");
                    String sep = System.getProperty("path.separator");
                     // use <realm class simple name>.properties
                    int x = realmClass.lastIndexOf('.');
                    // Uses the simple class name, so a realm class of "a.b.MyRealm" leads to a
                    // search for "MyRealm.properties".
                    String realmPropName = x != -1 ? realmClass.substring(x+1) : realmClass;
                    realmPropName += ".properties";
                    if (Trace.isAnyoneTracing())
                        Trace.traceRealm(TRACE_STRING,"looking for " + realmPropName + " in " + classpath + "...");

                    StringTokenizer st = new StringTokenizer(classpath, sep);
                    while (st.hasMoreTokens()) {
                        String path = st.nextToken();
                        File file = new File(path, realmPropName);
                        // The first class path entry that holds the file wins; a read error there
                        // aborts with code 1068 rather than trying later entries.
                        if ( file.exists()) {
                            if (Trace.isAnyoneTracing())
                                    Trace.traceRealm(TRACE_STRING,"found " + realmPropName + " in " + path + "!");
                            try {
                                realmProperties.load(new FileInputStream(file));
                                if (Trace.isAnyoneTracing())
                                    Trace.traceRealm(TRACE_STRING,"loaded " + realmPropName + " from " + path + "!");
                                found = true;
                            } catch (IOException ioe) {
                                if (Trace.isAnyoneTracing())
                                    Trace.traceErrorOccurred(TRACE_STRING,"Could not load '" + realmPropName + "'" +
                                      "from '" + path + "'.");
                                throw new EasyAbort((short) 50, (short) 1068);
                            }
                            break;
                        }
                    }

                    // give warning
                    if (!found && Trace.isAnyoneTracing())
                        Trace.traceErrorOccurred(TRACE_STRING,"Warning: Could not find '" + realmPropName + "'" +
                                 "in classpath '" + classpath + "'.");
                }
	}

	/**
	 * Returns the raw, untrimmed value; callers trim it. The OS/400 exception lets the user ID and
	 * password be omitted there, and any other missing key aborts with the caller's code.
	 */
	private String getRequiredSetting(String key, short src) throws EasyAbort{

        	String outstr = sysProps.getProperty(key);
        	if (outstr == null){

			if (System.getProperty("os.name").equals("OS/400"))
			{
				if (key.equals(PaymentServletConstants.SERVLETSETTING_DBUSERID) || key.equals(PaymentServletConstants.SERVLETSETTING_DBPASSWORD))
				{
					return "";
				}
			}

	           	if (Trace.isAnyoneTracing()){
		    		Trace.traceDebug(TRACE_STRING, "ERROR!:  Could not find a required setting for " + key + " in the WAS configuration.");
			}
            		throw new EasyAbort((short) 50, src);
        	}
        	return outstr;
	}

	/**
	 * An absent key yields the default; a present value must parse exactly, so for example " 5"
	 * with a leading space aborts with the caller's code.
	 */
	private int getIntegerSetting(String key, short src, int defaultValue)  throws EasyAbort{
        	int setting = defaultValue;

        	String settingString = sysProps.getProperty(key);

        	if (settingString!=null){
            		try{
                		setting = Integer.parseInt(settingString);
            		}
            		catch(NumberFormatException e){
				if (Trace.isAnyoneTracing()){
		    		    Trace.traceDebug(TRACE_STRING, "ERROR!:  The  " + key + " property in the WAS configuration must be a integer.");
				}
                		throw new EasyAbort((short) 50, src);
            		}

        	}

        	return setting;
	}

	/**
	 * Works like getIntegerSetting but parses a long, so values beyond the int range are accepted.
	 */
	private long getLongSetting(String key, short src, long defaultValue)  throws EasyAbort{

        	long setting = defaultValue;

        	String settingString = sysProps.getProperty(key);

        	if (settingString!=null){
            		try{
                		setting = Long.parseLong(settingString);
            		}
            		catch(NumberFormatException e){
			    if (Trace.isAnyoneTracing()){
				Trace.traceDebug(TRACE_STRING, "ERROR!:  The  " + key + " property in the WAS configuration must be a long.");
			    }
                	    throw new EasyAbort((short) 50, src);
            		}

        	}

        	return setting;
	}

    // Returns the data source name, not a DataSource object.
	public String getDataSourceName() {
        	return dataSourceName;
    	}

	public String getJdbcDriver() {
        	return jdbcDriver;
    	}

	public String getJdbcURL() {
        	return jdbcURL;
    	}

	public String getDbOwner(){
		return dbOwner;
	}

	public String getDbUserID() {
        	return dbUserID;
    	}

	public String getDbPassword() {
        	return dbPassword;
    	}

	public String getRealmClass() {
        	return realmClass;
    	}

	public Properties getRealmProperties() {
        	return realmProperties;
    	}

	public int getServiceThreadPoolSize() {
        	return spoolsize;
    	}

    	/**
    	 * Holds the value left by setMinSensitiveAccessRole: the default clerk role, or the
    	 * matched array index minus one.
    	 */
    	public int getSensitiveAccessLevel(){
   		//This is the role level of the minimum role which can access sensitive data.
		return sensitiveAccessLevel;
	}

	public long getAsynchronousApproveDelayTimeInSeconds(){
       		return asynchApproveDelay ;
    	}

	public long getApprovalExpirationDelayTimeInMinutes(){
       		return approvalExpDelay ;
    	}

	public boolean isDuplicateOrderCheck(){
        	return dupOrderCheck;
    	}


	public int getProtocolPoolSize() {
        	return ppoolsize;
    	}

	public String getHostname() {
        	return hostname;
    	}

    public String toString()
    {
        // The password is always shown masked, while the other values appear as stored, including
        // "null" for a missing hostname.
        return EOL
			+ SERVLETSETTING_DATASOURCE + " = " + dataSourceName + EOL
			+ SERVLETSETTING_JDBCDRIVER + " = " + jdbcDriver + EOL
			+ SERVLETSETTING_JDBCURL + " = " + jdbcURL + EOL
			+ SERVLETSETTING_DBOWNER + " = " + dbOwner + EOL
			+ SERVLETSETTING_DBUSERID + " = " + dbUserID + EOL
			+ SERVLETSETTING_DBPASSWORD + " = *********" + EOL
                        + SERVLETSETTING_PPOOLSIZE + " = " + ppoolsize + EOL
			+ SERVLETSETTING_SPOOLSIZE + " = " + spoolsize + EOL
			+ SERVLETSETTING_HOSTNAME + " = " + hostname + EOL
			+ SERVLETSETTING_SENSITIVEACCESSLEVEL + " = " + sensitiveAccessLevel + EOL
			+ SERVLETSETTING_REALMCLASS + " = " + realmClass + EOL
		;
    }

}

/*
 * Provides the AS/400 versions of the framework's platform services: loading native code, sending
 * started messages to system message queues, preparing database connection properties, and reading
 * framework and cassette version numbers from properties resources. A static initializer loads the
 * service program behind the two native methods. getMyPlatformParms fills the static
 * cassetteNativeLibs map from the ETNATIVELIBS table, and loadLibrary resolves names through that
 * map, so it must run first. The map is static and shared by every instance.
 */
package com.ibm.etill.framework.platform.as400;

import com.ibm.etill.framework.archive.ETillArchive;
import com.ibm.etill.framework.archive.FrameworkETillArchive;
import com.ibm.etill.framework.log.ETillInitException;
import com.ibm.etill.framework.log.ErrorLog;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.framework.payapi.ETillAbortOperation;
import com.ibm.etill.framework.platform.MemoryPtr;
import com.ibm.etill.framework.platform.PlatformCode;

import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Properties;

public class AS400PlatformCode extends PlatformCode
{
    private static String Copyright() {
        if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("MPF", "AS400PlatformCode.Copyright");
        if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("MPF", "AS400PlatformCode.Copyright");
        return " Licensed Materials - Property of Acme (c) Copyright Acme Ltd 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Acme Ltd.";
    }

	/**
	 * retrieveConfigRecords clears and refills this map; it maps LIBNAME values to PLATFORMLIBNAME
	 * paths.
	 */
	static Hashtable cassetteNativeLibs = new Hashtable( 7);
	
	/**
	 * Returned unchanged by getMyShutdownSleepValue; nothing in this class assigns it.
	 */
	private static int exitSleep = 20000;

	static {
         // Runs once at class load; if it fails the class cannot be initialized and neither native
         // method is usable.
         System.load("/QSYS.LIB/QPYMSVR.LIB/QZETLPLT.SRVPGM");
	}

	String dbOwner;

	public AS400PlatformCode()
	{
		if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("MPF", "AS400PlatformCode.AS400PlatformCode");
		// The methods shown here call geteTillDatabaseOwner directly rather than reading this
		// field.
		dbOwner = ETillArchive.geteTillDatabaseOwner();
		if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("MPF", "AS400PlatformCode.AS400PlatformCode");
	}

	public void getMyPlatformParms() throws ETillAbortOperation
	{
		if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("MPF", "AS400PlatformCode.getMyPlatformParms");
      
		dbOwner = ETillArchive.geteTillDatabaseOwner();
		retrieveConfigRecords();		

		if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("MPF", "AS400PlatformCode.getMyPlatformParms");
	}

	/**
	 * A name not read from ETNATIVELIBS has no path in the map, so the lookup yields null.
	 */
	public void loadLibrary(String libName) 
	{
		if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("MPF", "AS400PlatformCode.loadLibrary");

		System.load((String)cassetteNativeLibs.get(libName)); 
		
		if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("MPF", "AS400PlatformCode.loadLibrary");
	}

	public void sendStartedOKMessage()
	{
		if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("MPF", "AS400PlatformCode.sendStartedOKMessage");

		ErrorLog.log("PMFramework", "0702");
      
		// Instance name: database owner padded to 10 characters, in EBCDIC
		byte[] instance = null;
		try 
		{
         // Example: owner "PAY" plus nine spaces is twelve characters, cut to "PAY" followed by
         // seven spaces; owners longer than ten are truncated. If the encoding is unavailable,
         // instance stays null and is sent as null.
         instance = ETillArchive.geteTillDatabaseOwner().concat("         ").substring(0,10).getBytes("Cp037");
		} 
		catch (UnsupportedEncodingException e) {}

		// Completion message to QHST
		sendAS400Message("PYM1101","QMH_MSGT_COMPLETE", instance, "QHST");
		// Informational message to *EXT
		sendAS400Message("PYM1101","QMH_MSGT_INFO", instance, "*EXT");
      
		if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("MPF", "AS400PlatformCode.sendStartedOKMessage");
	}
	
	public MemoryPtr getMyMemoryPtr()
	{
		if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("MPF", "AS400PlatformCode.getMyMemoryPtr");
		if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("MPF", "AS400PlatformCode.getMyMemoryPtr");
		return new AS400MemoryPtr();
	}
   
    protected void mySetErrorLogOwner(String filename)
    {
		setErrorLogOwner(filename);
	}
      
   private native void setErrorLogOwner(String filename);

	private void retrieveConfigRecords() throws ETillAbortOperation {
	
		if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("MPF", "AS400PlatformCode.retrieveConfigRecords");
		
		// Retreive all Platform library names from DB
		String libName;
		String platformLibName;


		ETillArchive database = new ETillArchive();

		try {

			// Cleared before the query, so a failed read leaves the map empty rather than holding
			// earlier entries.
			cassetteNativeLibs.clear();

			String sqlQuery =
				"SELECT * FROM "
					+ ETillArchive.geteTillDatabaseOwner()
					+ "."
					+ "ETNATIVELIBS";
			ResultSet rs = database.beginQuery(sqlQuery);
			boolean tableRowExists = rs.next();
			while (tableRowExists) {
				libName = rs.getString("LIBNAME");
				platformLibName = rs.getString("PLATFORMLIBNAME");
				cassetteNativeLibs.put(libName, platformLibName);

				Trace.traceDebug("MPF", "ETNATIVELIBS database read for PlatformLibName - " + platformLibName);

				tableRowExists = rs.next();
			}

		} catch (SQLException e) {
			ErrorLog.logError(
				"PMFramework",
				"0413",
				e,
				"ETNATIVELIBS",
				e.toString());
			// Read failures and close failures are logged with the same message id and both end in
			// ETillAbortOperation.
			throw new ETillAbortOperation(
				(short) 14,
				(short) 0);
		} finally {
			try {
				database.endQuery();
			} catch (Exception e) {
				ErrorLog.logError(
					"PMFramework",
					"0413",
					e,
					"ETNATIVELIBS",
					e.toString());
				throw new ETillAbortOperation(
					(short) 14,
					(short) 0);
			}
		}
		if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("MPF", "AS400PlatformCode.retrieveConfigRecords");
	}

	public int getMyShutdownSleepValue()
	{
		if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("MPF", "AS400PlatformCode.getMyShutdownSleepValue");
		if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("MPF", "AS400PlatformCode.getMyShutdownSleepValue");
		return exitSleep;
	}

	private static native void sendAS400Message(java.lang.String msgID, java.lang.String type, byte[] instance, java.lang.String queue);

 	public void myInitializeConnection() throws java.sql.SQLException {
  		// Entries are added to this properties object before the superclass call runs.
  		java.util.Properties connectionProperties = FrameworkETillArchive.getConnectionProperties();
  		connectionProperties.put("libraries", ETillArchive.geteTillDatabaseOwner());

  		String dbUserID = ETillArchive.geteTillDatabaseUserID();
 			// The lob threshold entry is added only when a database user id is configured.
 			if (dbUserID != null && dbUserID.length() != 0) {
  				connectionProperties.put("lob threshold", "32768");
  			}
  		super.myInitializeConnection();
 	}

	public void getMyDatabasePassword() throws ETillInitException 
	{
	}

	/**
	 * Uses the system class loader when this class's loader is null; returns "unknown" if the
	 * resource is missing, cannot be loaded, or lacks the $FV key.
	 */
	public String myGetFrameworkVersion() {
		String version = "unknown";
		Properties p = new Properties();
		String propFilename = "PMFrameworkVersion.properties";
		ClassLoader loader = this.getClass().getClassLoader();
		InputStream is;
		if (loader != null)
			is = loader.getResourceAsStream(propFilename);
		else
			is = ClassLoader.getSystemResourceAsStream(propFilename);
		if (is != null) {
			try {
				p.load(is);
				version = p.getProperty("$FV", "unknown");
			} catch (Exception e) {}
		}
		return version;
	}


	public String myGetCassetteVersion(String cassetteName) {
		String version = "unknown";
		Properties p = new Properties();
		// Example: cassette name "Foo" gives resource "FooVersion.properties", read for key $CV
		// with the same fallbacks as the framework version.
		String propFilename = cassetteName + "Version.properties";
		ClassLoader loader = this.getClass().getClassLoader();
		InputStream is;
		if (loader != null)
			is = loader.getResourceAsStream(propFilename);
		else
			is = ClassLoader.getSystemResourceAsStream(propFilename);
		if (is != null) {
			try {
				p.load(is);
				version = p.getProperty("$CV", "unknown");
			} catch (Exception e) {}
		}
		return version;
	}

}

package com.ibm.etill.framework;

import com.ibm.etill.framework.admin.AccountAdmin;
import com.ibm.etill.framework.admin.FrameworkAccountAdmin;
import com.ibm.etill.framework.admin.FrameworkCassetteAdmin;
import com.ibm.etill.framework.admin.FrameworkMerchantAdmin;
import com.ibm.etill.framework.admin.FrameworkPayServer;
import com.ibm.etill.framework.admin.FrameworkPaySystemAdmin;
import com.ibm.etill.framework.admin.KeyAdmin;
import com.ibm.etill.framework.archive.FrameworkETillArchive;
import com.ibm.etill.framework.cassette.query.CassetteQuery;
import com.ibm.etill.framework.eventmgr.EventManager;
import com.ibm.etill.framework.log.ETillInitException;
import com.ibm.etill.framework.log.ErrorLog;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.framework.log.Version;
import com.ibm.etill.framework.payapi.ETillAbortOperation;
import com.ibm.etill.framework.payserverapi.PaymentServletProperties;
import com.ibm.etill.framework.platform.PlatformCode;
import com.ibm.etill.framework.supervisor.FrameworkSupervisor;
import com.ibm.etill.framework.supervisor.PaymentServerThread;
import com.ibm.etill.framework.supervisor.ReaderWriterMonitor;
import com.ibm.etill.framework.supervisor.ServiceThread;
import com.ibm.etill.framework.supervisor.TimerThread;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

/**
 * Starts and enables the payment framework: database access, platform code,
 * key administration, administration classes, cassettes and service threads.
 */

public final class ETill {
	private static String Copyright() {
		return " Licensed Materials - Property of Example Corp (c) Copyright Example Corp 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	}

////////////////////////////////////////////////////////////////////
// Constants and fields
////////////////////////////////////////////////////////////////////

  /** Platform-dependent code, e.g. to handle sysplex */
  private static PlatformCode tillPlatform;
  static {
    PlatformCode.InitPlatform();
    tillPlatform = PlatformCode.getMyPlatform();
  }

  /**
   * Returns the pay server's timer, so it is only usable after enablePM has set payServer; before
   * that the call fails on a null field.
   */
  public static final TimerThread tillTimerThread() {
    if (Trace.isAnyoneTracing()) {
      Trace.traceFunctionEntry("MPF", "ETill.tillTimerThread");
    }
    if (Trace.isAnyoneTracing()) {
      Trace.traceFunctionExit("MPF", "ETill.tillTimerThread");
    }
    return payServer.getTillTimer();
  }

  /**
   * Brings the framework up in a fixed order: database, version, platform code, keys, compliance
   * flags, admin classes, cassette config, event manager, service threads, then cassette queries.
   * setProperties must have been called first, since most steps read pmProperties.
   */
  public static void startPM(String password,
                             String newPassword) throws  ETillAbortOperation {

    if (Trace.isAnyoneTracing()) {
      Trace.traceFunctionEntry("MPF", "ETill.startPM");
    }

    //Initialize database access
    try {
      if (Trace.isAnyoneTracing()) {
        Trace.traceDebug("MPF", "Initializing Database access.");
      }
      // Database access comes first because every later step may read or write the archive; an
      // init failure aborts start-up with codes 50 and 512.
      FrameworkETillArchive.initializeClass(pmProperties.getDataSourceName(),
                                            pmProperties.getJdbcURL(),
                                            pmProperties.getDbOwner(),
                                            pmProperties.getDbUserID(),
                                            pmProperties.getDbPassword());
      if (Trace.isAnyoneTracing()) {
        Trace.traceDebug("MPF", "Database access initialized.");
      }
    }
    catch (ETillInitException e) {
      if (Trace.isAnyoneTracing()) {
        StringWriter sw = new StringWriter();
        e.printStackTrace(new PrintWriter(sw));
        Trace.traceDebug("MPF", "Error initializing database access.  Exception follows: " + sw.toString());
      }
      throw new ETillAbortOperation((short) 50, (short) 512);
    }


	// Initialize WCP Version
    if (Trace.isAnyoneTracing()) {
      Trace.traceDebug("MPF", "Initializing WebSphere Commerce Payments Version.");
    }
	Version.initializeClass();
  // Version.initializeClass must run before this block, since the trace reads the product name and
  // cassette version list it fills.
  if (Trace.isAnyoneTracing()) {  
    //Trace the framework and cassette versions for later analysis  
    Trace.traceSystemInfo("MPF", Version.getProductNameString());  
    for (int i=0; i<Version.getCassetteVersions().size(); i++) {  
      Trace.traceSystemInfo("MPF",  
          "Cassette version: " + Version.getCassetteVersions().elementAt(i));  
    } //end for  
 }  // end if  

    //Initialize any platform-specific stuff
    try {
      if (Trace.isAnyoneTracing()) {
        Trace.traceDebug("MPF", "Initializing platform specific code");
      }
      // Platform parameters are read before the sysplex and sysplex admin are set up; any
      // exception here is logged as message 0619 and aborts with codes 50 and 0.
      tillPlatform.getMyPlatformParms();
      PlatformCode.getMyPlatform().myInitializeSysplex();
      PlatformCode.getMyPlatform().myInitializeFrameworkSysplexAdmin(); 
   
      if (Trace.isAnyoneTracing()) {
        Trace.traceDebug("MPF", "Done initializing platform specific code");
      }
    }
    catch (Exception e) {
      if (Trace.isAnyoneTracing()) {
        StringWriter sw = new StringWriter();
        e.printStackTrace(new PrintWriter(sw));
        Trace.traceDebug("MPF", "Error initializing platform specific code.  Exception follows: " + sw.toString());
      }
      ErrorLog.logError(RB_ID, "0619", e, e.toString());
      throw new ETillAbortOperation((short) 50,
                                    (short) 0);
    }

    // Initialize the Key Administration object with the passed in
    // password and new password.
    KeyAdmin.initializeClass(password, newPassword);

    // determine what the current root modification key password is
    String currentPassword = null;
    // A non-null new password replaces the old one, so the archive receives the password that is
    // current after KeyAdmin has been initialized.
    if (newPassword != null)
      currentPassword = newPassword;
    else
      currentPassword = password;

    // hand the current root modification key password to the archive class.
    FrameworkETillArchive.setRrMod(currentPassword);

    // check to see if the framework is to be run in compliance mode (1 or 2).
    // mode 2 also requires the eTill.complianceInitPath property.
    String compliance = System.getProperty("eTill.compliance");
    // Any value other than "1" or "2", or no property at all, leaves compliance mode off. Mode 2
    // aborts start-up when the init path property is unset.
    if (compliance != null && compliance.equals("1")) {
      complianceMode = true;
      complianceNumber = 1;
    } else if (compliance != null && compliance.equals("2")) {
      complianceMode = true;
      complianceNumber = 2;
      initPath = System.getProperty("eTill.complianceInitPath");
      if (initPath == null)
        throw new ETillAbortOperation();
    }

    // Now initialize the FrameworkPayServer, FrameworkCassetteAdmin,
    // FrameworkMerchantAdmin, FrameworkPaySystemAdmin and
    // FrameworkAccountAdmin classes.
    FrameworkPayServer.initializeClass();
    FrameworkCassetteAdmin.initializeClass();
    FrameworkMerchantAdmin.initializeClass();
    FrameworkPaySystemAdmin.initializeClass();
    FrameworkAccountAdmin.initializeClass();

    // loop through all the installed cassettes allowing them to
    // read their configuration data and verify their configuration
    // data. A cassette whose configuration cannot be read is suppressed.
    Enumeration cassettes = FrameworkCassetteAdmin.getInstalledCassettes().elements();
    // A cassette whose readCassetteConfig throws is suppressed and skips verification; a failing
    // verifyConfig is only reported, and the cassette stays installed.
    while (cassettes.hasMoreElements()) {
      FrameworkCassetteAdmin cassette = (FrameworkCassetteAdmin)cassettes.nextElement();
      // call the API readConfig function
      try {
        cassette.getCassette().readCassetteConfig();
      } catch (Exception e) {
        FrameworkSupervisor.handleCassetteInitializationException(cassette.getCassette(), e);
        cassette.suppressCassette();
        continue;
      }
      // call the API verifyConfig function
      try {
        cassette.getCassette().verifyConfig();
      } catch (Exception e) {
        FrameworkSupervisor.handleCassetteInitializationException(cassette.getCassette(), e);
      }
    }

    // Initialize the event manager.
    EventManager.initialize();

	//Create the service threads immediately after the event manager is initialized.
    int spoolsize = pmProperties.getServiceThreadPoolSize();
    // The array is sized from the pool size even when no threads are started, so on the 390
    // architecture every slot stays null.
    serviceThreads = new Thread[spoolsize];

    // Create our service threads in our service thread group
    String arch = System.getProperty("os.arch");

    // On the 390 architecture, service threads are not created.
    if (!arch.equals("390")) {
      for (int i = 0; i < spoolsize; i++) {
        String name = "ServiceThread" + i;
        if (Trace.isAnyoneTracing()) {
          Trace.traceDebug("MPF", "Creating " + name);
        }
        // Each thread joins the shared service thread group and is named by its index, e.g.
        // ServiceThread0 to ServiceThread2 for a pool size of 3.
        serviceThreads[i] = new ServiceThread(serviceThreadGroup,
                                              "ServiceThread" + i);
        serviceThreads[i].start();
      }
    }

    // The started message is sent once the event manager and service threads exist but before
    // cassette queries load, so it comes before start-up has fully finished.
    tillPlatform.sendStartedOKMessage();

    // Load the cassette query classes.
    if (Trace.isAnyoneTracing()) {
        Trace.traceDebug("MPF", "Initializing Cassette query classes ...");
    }
    CassetteQuery.loadCassettes();

    FrameworkSupervisor.setApprovalExpirationDelayTimeInMins(pmProperties.getApprovalExpirationDelayTimeInMinutes());
    // Account approval expiry is on only when a positive delay is configured

    if (pmProperties.getApprovalExpirationDelayTimeInMinutes() > 0L) {
      AccountAdmin.setApprovalExpiryInMins(true);
    } else {
      AccountAdmin.setApprovalExpiryInMins(false);
    }

    if (Trace.isAnyoneTracing()) {
      Trace.traceFunctionExit("MPF", "ETill.main");
    }
  }

  //Start the pay server object and commit.
  public static void enablePM() throws  ETillAbortOperation {
    if (Trace.isAnyoneTracing()) {
      Trace.traceFunctionEntry("MPF", "ETill.enablePM");
    }

    try {
      // The pay server is started under the write lock so that readers of the monitor never see it
      // half started.
      payServer = FrameworkPayServer.obtainObject();

      // Start the pay server while holding the write lock.
      readerWriterMonitor.startwrite();
      // If startObject or commit throws, the finally block still releases the lock and thread
      // resources and the exception propagates; payServer is then set even though it was never
      // started.
      payServer.startObject();

      // Now call the commit().
      PaymentServerThread.getCommitPoint().commit();
    }
    finally {
      // Release the write lock and the thread resources in every case.
      readerWriterMonitor.endwrite();

      PaymentServerThread.releaseResources();
    }

    if (Trace.isAnyoneTracing()) {
      Trace.traceFunctionExit("MPF", "ETill.enablePM");
    }
  }

  /**
   * Get the payment server reader/writer monitor
   */
  public static ReaderWriterMonitor getReaderWriterMonitor() {
    return readerWriterMonitor;
  }


////////////////////////////////////////////////////////////////
//Accessor and other methods
//////////////////////////////////////////////////////////////// 

  private static PaymentServletProperties pmProperties;

  /**
   * Must be called before startPM, which reads the data source, pool size and approval delay from
   * these properties.
   */
  public static void setProperties(PaymentServletProperties props) {
    pmProperties = props;

  }

  public static PaymentServletProperties getProperties() {
    return pmProperties;
  }

  /**
   * Commands are limited to 1 to 65535 characters, the range of an unsigned 16-bit length.
   */
  public static final int MAX_COMMAND_LENGTH = 65535;
  public static final int MIN_COMMAND_LENGTH = 1;

  public static final int COMMANDNAME_LENGTH = 15;
  public static final int PARAMETERNAME_LENGTH = 16;
  

  public static final int MAX_PARAMETER_LENGTH = 16000;

  public static final String FRAMEWORK_PROPERTIES = "PMFramework";
  public static final String RB_ID = "PMFramework";
  private static Thread[] serviceThreads = null;

  /**
   * Service threads started by startPM are created in this group.
   */
  private static ThreadGroup serviceThreadGroup = new ThreadGroup("ETillServiceThreadGroup");

  //The pay server single instance
  private static FrameworkPayServer payServer = null;

  //The Reader Writer Monitor
  private static ReaderWriterMonitor readerWriterMonitor = new ReaderWriterMonitor("PaymentServer");

  //Compliance testing mode
  public static boolean complianceMode = false;
  public static int complianceNumber = 0;
  public static String initPath = null;

  /**
   * Holds up to 10 entries before growing.
   */
  public static List loadableCassettes = new ArrayList(10);

}

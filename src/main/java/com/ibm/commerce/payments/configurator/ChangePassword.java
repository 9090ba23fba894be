package com.ibm.commerce.payments.configurator;

import com.ibm.etill.framework.admin.KeyAdmin;
import com.ibm.etill.framework.archive.FrameworkETillArchive;
import com.ibm.etill.framework.log.ETillRuntimeException;
import com.ibm.etill.framework.log.ErrorLog;
import com.ibm.etill.framework.payapi.ETillAbortOperation;
import com.ibm.etill.framework.supervisor.PaymentServerThread;

import java.util.Properties;

/**
 * Thread that changes the Payment Manager key password and waits
 * for the change to complete before returning to the caller.
 */
public final class ChangePassword extends PaymentServerThread
{
	static String copyright() {
		return "(c) Copyright IBM Corporation 2003";
	}
	
	/**
	 * The caller blocks on a fresh worker thread until its run method posts the semaphore, then
	 * sleeps so that the worker can finish exiting before the result is returned.
	 */
	public static int changePassword(Properties props, String oldPwd, String newPwd)
	{
		Trace.entry("ChangePassword", "changePassword (properties, oldPwd, newPwd)", Trace.MIDDLE);

		returnCode = 0;
		ChangePassword runner = new ChangePassword(props, oldPwd, newPwd);
		runner.start();
		// Blocks until the worker posts, which run always does, whether the work succeeded or
		// failed.
		semaphore.request();
		
		/* Make sure the thread exit completes before returning. */ 
		if (returnCode != 0)
			exitSleep = sleepTime; // give thread more time to exit with an error

		try {
			// The wait is 5000 ms on success; once any nonzero code has been seen, exitSleep stays
			// at 20000 ms for every later call, because it is static and never reset.
			Thread.currentThread().sleep(exitSleep);
		} catch (InterruptedException e) {
		}
		
		Trace.exit("ChangePassword", "changePassword()", Trace.MIDDLE);

		// Holds 0 on success, a framework error code, 3 for any other exception, or one of the
		// 1000x missing-parameter codes. It is static and is reset to 0 at the start of each call.
		return returnCode;
	}

	/**
	 * A counting semaphore. request blocks while the count is 0 and then decrements it; post
	 * increments it and wakes all waiters.
	 */
	private static class Semaphore
	{
		public Semaphore()
		{
			Trace.entry("ChangePassword", "Semaphore()", Trace.MIDDLE);
			count = 0;
			Trace.exit("ChangePassword", "Semaphore()", Trace.MIDDLE);
		}  // Constructor

		public  synchronized  void  request()
		// Want to use resource.
		{
			Trace.entry("ChangePassword", "request()", Trace.MIDDLE);

			// Loops rather than testing once, so that spurious wakeups and swallowed interrupts do
			// not let a caller pass without a post.
			while ( count==0 ) 
				try { wait(); } catch (InterruptedException e) { }
			count--;

			Trace.exit("ChangePassword", "request()", Trace.MIDDLE);

		}  // request()

		public  synchronized  void  post()
		// Finished with resource.
		{
			Trace.entry("ChangePassword", "post()", Trace.MIDDLE);

			count++;
			notifyAll();

			Trace.exit("ChangePassword", "post()", Trace.MIDDLE);

		}  // post()

		private int count;

	}  // class Semaphore

	/**
	 * The work runs whatever checkParms found, so a missing parameter may also surface here as an
	 * initialization failure that overwrites returnCode.
	 */
	public void run() {
		Trace.entry("ChangePassword", "run", Trace.MIDDLE);
		try {
			com.ibm.etill.framework.platform.PlatformCode.InitPlatform(); 
		
			//Log bundle initialization:
			ErrorLog.createResourceBundle("PMFramework");
	
			// The database archive is opened with the old key password before KeyAdmin re-keys
			// from the old password to the new one.
			FrameworkETillArchive.initialize(jdbcDriver, jdbcURL, dbOwner, dbUserID, dbPassword, rootPassword);
			KeyAdmin.initializeClass(rootPassword, newPassword);
		
			// Commit any outstanding database changes and return to caller
			getCommitPoint().commit();
			
		} catch (Exception e) {
			// Save any fatal error that occurs, but continue processing
			fatalError (e); 
		}
		
		// Posting outside the try block means the waiting caller is released even after an
		// exception.
		semaphore.post();
		Trace.exit("ChangePassword", "run", Trace.MIDDLE);
	}

	/**
	 * Maps a failure to the shared return code. Abort operations supply their primary RC, runtime
	 * exceptions their primary error code, and anything else gives 3.
	 */
	private static void fatalError(Throwable t) {
		Trace.entry("ChangePassword", "fatalError(e)", Trace.MIDDLE);
		// Save this error for the caller
	
		if (t instanceof ETillAbortOperation) {
			returnCode = ((ETillAbortOperation)t).getPrimaryRC();
		} else if (t instanceof ETillRuntimeException) {
			returnCode = ((ETillRuntimeException)t).getPrimaryErrorCode();
		} else {
			returnCode = 3;
		}
		Trace.exit("ChangePassword", "fatalError()", Trace.MIDDLE);

	} //end fatalError method
	
	
	////////////////////////////////////////////////////////////////
	// Instance methods
	////////////////////////////////////////////////////////////////

	/**
	 * @param props  The configuration parameters.
	 * @param oldPwd The old password
	 * @param newPwd The new password
	 */
	private ChangePassword(Properties props,
							String oldPwd,
							String newPwd) {
		// Each instance creates its own thread group.
		super(new ThreadGroup("ChangePasswordThreadGroup"), "ChangePasswordThread");
		Trace.entry("CassetteConfiguratorAdapter", "ChangePassword(properties, oldPwd, newPwd)", Trace.MIDDLE);

		// These values are read from unprefixed keys, except the owner, which is read from
		// "wpm.DBOwner". The database password is read from the unencrypted key.
		jdbcDriver	 = props.getProperty(ConfiguratorConstants.DB_DRIVER);
		jdbcURL = props.getProperty(ConfiguratorConstants.JDBC_URL);
		dbOwner = props.getProperty(ConfiguratorConstants.WPM_DB_OWNER);
		dbUserID = props.getProperty(ConfiguratorConstants.DB_USER_ID);
		dbPassword = props.getProperty(ConfiguratorConstants.CLEAR_DB_PASSWORD);
		newPassword = newPwd;
		rootPassword = oldPwd;

		// Checks run in a fixed order and each overwrites the last, so when several values are
		// missing, returnCode holds the code of the last missing one in this order (newPassword
		// last).
		checkParms();
		Trace.exit("CassetteConfiguratorAdapter", "ChangePassword()", Trace.MIDDLE);
	} // end constructor

	private void checkParms() {
		Trace.entry("CassetteConfiguratorAdapter", "checkParms()", Trace.MIDDLE);
		
		if (jdbcDriver == null) {
			returnCode = missingJDBCDriver;
		} 

		if (jdbcURL == null) {
			returnCode = missingJDBCURL;
		} 

		if (dbOwner == null) {
			returnCode = missingDBOwner;
		} 

		if (rootPassword == null) {
			returnCode = missingRootPassword;
		} 

		if (newPassword == null) {
			returnCode = missingNewPassword;
		} 

		Trace.exit("CassetteConfiguratorAdapter", "checkParms()", Trace.MIDDLE);
	} // end checkParms
	
	private String jdbcDriver;
	private String jdbcURL;
	private String dbOwner;
	private String dbUserID;
	private String dbPassword;
	private String rootPassword;
	private String newPassword;
	
	// returnCode
	private static final int missingJDBCDriver = 10001;
	private static final int missingJDBCURL = 10002;
	private static final int missingDBOwner = 10003;
	private static final int missingRootPassword = 10004;
	private static final int missingNewPassword = 10005;
		
	// Global variables used by thread synchronization.
	private static int returnCode = 0;
	/**
	 * Shared by every call. One post per run is matched by one request per call.
	 */
	private static Semaphore semaphore = new Semaphore();
	private static final int sleepTime = 20000;
	private static int exitSleep = 5000;
	
}

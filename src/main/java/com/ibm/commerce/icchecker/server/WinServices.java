/*
 * Checks whether Windows services are running and reports each result through
 * SystemInfo.writeChecker with an info, warning or error severity. The higher-level checks choose
 * fixed service names and pass them to the three-argument checkRunningService, which asks
 * JNIAccess whether the service is active. The database and web-server checks stop at the first
 * service that is down. The service checks return true for a problem (service down, unsupported
 * setup or exception) and false when all is well, while checkPaymentManager instead returns true
 * when the product is installed. Other methods fetch the install directory and check a list of
 * service names read from a text file.
 */
package com.ibm.commerce.icchecker.server;

import com.ibm.commerce.config.components.CMUtil;
import com.ibm.commerce.config.components.JNIAccess;
import com.ibm.commerce.icchecker.client.DbWindowThread;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Vector;

/**
 *<p>&nbsp;</p>
 *<P>
 *
 * <b><i>This Class is used to check the status of the running services on the NT 
 *        side of the execution. It also gets the WCS Install Path.</i></b>
 * 
 * @see Services
 */
public class WinServices implements Services {
	
	JNIAccess jna = null;
	CMUtil	osInfo = null;
	
	
	/**
	 * @param service
	 * @param si
	 * @return boolean
	 * @exception Throwable
	 * @see com.ibm.commerce.icchecker.server.Services
	 */
	public boolean checkDB2Services(String service, SystemInfo si)
		throws Throwable {
		boolean retVal = false;

		String msg = "";

		try {
			CMUtil osInfo = null;
			CMUtil.setOSName(si.os);

			// Checks run only when the service name starts with "DB" in any case; any other name
			// logs an error and counts as a problem.
			if (service.toUpperCase().startsWith("DB")) {
				si.writeChecker("Getting DB Info ...", ICCheckerVars.INFO_MESSAGE, si);

				String[] servArray = new String[2];
				servArray[0] = "DB2";
				servArray[1] = "DB2DAS00";

				// Returns true as soon as one service is down; if both are running, the loop ends
				// and the result is false.
				for (int i = 0; i < servArray.length; i++) {
					retVal = checkRunningService(servArray[i].toString(), servArray[i].toString(), si);
					if (retVal) {
						return retVal;
					}
				}
			} else {
				msg = "Could not detect any DB2 Services";
				si.writeChecker(msg, ICCheckerVars.ERROR_MESSAGE, si);
				retVal = true;

			}
		}
		catch (Throwable th) {
			si.writeChecker("There is a problem checking for DB2 services on this system", ICCheckerVars.ERROR_MESSAGE, si);
			si.writeChecker(th.getMessage(), ICCheckerVars.ERROR_MESSAGE, si);
			// Exceptions are logged and turned into a true result instead of being rethrown.
			retVal = true;
		}

		return retVal;

	}

	/**
	 * @param service
	 * @param si
	 * @see com.ibm.commerce.icchecker.server.Services
	 */
	public boolean checkPaymentManager(String service, SystemInfo si) {

		boolean pymtMgr = false;
		String msg = "";

		try {
			msg = "Extracting Payment Manager Information ...";
			si.writeChecker(msg, ICCheckerVars.INFO_MESSAGE, si);

			// The result is returned unchanged, so here true means installed; an exception is only
			// printed, and false is returned.
			pymtMgr = JNIAccess.JNIICIsPMInstalled();

			if (pymtMgr) {
				msg = "Payment Manager is installed";
			} else {
				msg = "Payment Manager is not installed";
			}
			si.writeChecker(msg, ICCheckerVars.INFO_MESSAGE, si);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return pymtMgr;
	}

	/**
	 * @param service
	 * @param si
	 * @return boolean
	 * @exception Throwable
	 * @see com.ibm.commerce.icchecker.server.Services
	 */
	/*
	 * It is a One to One Mapping. Service name and ServiceName to be checked are same
	 */
	public boolean checkRunningService(String service, SystemInfo si) throws Throwable {
		boolean retVal = false;
		boolean isSvceActive = false;
		String status = "";
		String errType = ICCheckerVars.INFO_MESSAGE;

		try {
			JNIAccess jna = null;
			CMUtil osInfo = null;
			CMUtil.setOSName(si.os);

				isSvceActive = JNIAccess.JNIICIsSvcActive(service);
				status = getActivityStatus(isSvceActive);
				// The severity comes from the status text: the word "not" appears only in " is not
				// running", which makes the message an error.
				if (status.toLowerCase().indexOf("not") != -1)
					errType = ICCheckerVars.ERROR_MESSAGE;
				else
					errType = ICCheckerVars.INFO_MESSAGE;

				// Uses > 0, so "config" at the very start of the name does not count; a down
				// service whose name contains it later is logged as a warning instead of an error.
				if (service.toLowerCase().indexOf("config") > 0 && !isSvceActive)
					errType = ICCheckerVars.WARNING_MESSAGE;

				si.writeChecker(service + status, errType, si);
		} catch (Throwable th) {
			si.writeChecker("There is a problem checking services on this system", ICCheckerVars.ERROR_MESSAGE, si);
			si.writeChecker(th.getMessage(), ICCheckerVars.ERROR_MESSAGE, si);
			retVal = true;
		}

		// The result depends only on isSvceActive; after an exception that flag is still false, so
		// the result is true.
		if (isSvceActive) {
			retVal = false;
		} else {
			retVal = true;
		}
		return retVal;
	}

	/**
	 * @param service
	 * @param tiers
	 * @return String
	 */
	public String checkWasService(String service, int tiers) {
		String serviceName = "";
		try {
			// The name depends only on tiers: 1, 2 and 3 all give the same admin service name, and
			// any other value returns an empty string.
			switch (tiers) {
				case 1 :
					serviceName = "IBM WS AdminServer";
					break;
				case 2 :
				case 3 :
					serviceName = "IBM WS AdminServer";
					break;
				default :
					break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return serviceName;
	}

	/**
	 * @param service
	 * @param si
	 * @return boolean is false if everything is well, true if there is an exception
	 * @exception Throwable
	 */

	public boolean checkWebServer(String service, SystemInfo si) throws Throwable {
		boolean retVal = false;
		String msg = "";
		try {

			CMUtil osInfo = null;
			CMUtil.setOSName(si.os);

			si.writeChecker("Getting WebServer Information ...", ICCheckerVars.INFO_MESSAGE, si);

			// Only web server names starting with "IBM" are checked; any other name logs a warning
			// and returns true.
			if (si.ws.toUpperCase().startsWith("IBM")) {
				String[] servArray = new String[2];
				String[] checkArray = new String[2];

				// checkArray holds the names queried through JNIAccess, and servArray holds the
				// matching names shown in the log, in the same order.
				checkArray[0] = "IBMHTTPAdministration";
				checkArray[1] = "IBMHTTPServer";

				servArray[0] = "IBM HTTP Administration";
				servArray[1] = "IBM HTTP";

				for (int i = 0; i < servArray.length; i++) {
					retVal = checkRunningService(servArray[i].toString(), checkArray[i].toString(), si);
					if (retVal) {
						return retVal;
					}
				}
			} else {

				msg = "Services for WebServers other than IBM HTTP Server are not being checked at this time";
				si.writeChecker(msg, ICCheckerVars.WARNING_MESSAGE, si);
				retVal = true;

			}
		} catch (Throwable th) {
			si.writeChecker("There is a problem checking WebServer services on this system", ICCheckerVars.ERROR_MESSAGE, si);
			si.writeChecker(th.getMessage(), ICCheckerVars.ERROR_MESSAGE, si);
			retVal = true;
		}
		return retVal;
	}

	/**
	 * This method returns the formatted activity status
	 * @param actStatus
	 * @return String 
	 */
	public String getActivityStatus(boolean actStatus){
		String activityStatus ="";

		 // The text starts with a space so callers can append it directly to a service name; the
		 // checks then look for "not" in it to pick the severity.
		 if(actStatus){
		     activityStatus = " is running";
		 }
		 else{
		      activityStatus = " is not running";
		 }
		return activityStatus;
	}
	
	
	
/**
 * Starts a DbWindowThread and waits until it has finished.
  @param service
  @return boolean
 */

	public boolean getDBInfo(String service) {
		boolean status = false;
		try {
			DbWindowThread tt = new DbWindowThread();
			tt.start();
			// Spins until the thread finishes; status is set only to false on every path, so the
			// method always returns false.
			while (tt.isAlive()) {
				status = false;
			}
		} catch (Exception e) {
			e.printStackTrace();
			status = false;
		}
		return status;

	}

	/**
	 * @param si
	 * @see com.ibm.commerce.icchecker.server.Services
	 */
	public void getWcsInstallPath(SystemInfo si) throws IOException {
		try {
			JNIAccess jna = null;
			CMUtil osInfo = null;
			CMUtil.setOSName(si.os);

			// If this call throws, the info message is skipped and two error lines are logged
			// instead; only Exception is caught, so Errors propagate.
			JNIAccess.JNIGetInstallDir();
			si.writeChecker("Getting WCS Install Path", ICCheckerVars.INFO_MESSAGE, si);

		} catch (Exception th) {
			si.writeChecker("Internal exception raised while getting WCS Install Path", ICCheckerVars.ERROR_MESSAGE, si);
			si.writeChecker(th.getMessage(), ICCheckerVars.ERROR_MESSAGE, si);
			th.getMessage();

		}

	}

	/**
	 * @param si - what operating system
	 */
	public void initialize(SystemInfo si) {
		try {
			// A failure is only printed to the console; no exception reaches the caller.
			CMUtil.setOSName(si.os);
		} catch (Exception e) {
			System.out.println("Error getting OS name in module Services.initialize");
		}
	}

	/**
	 * @param si
	 */
	public void loadWinServiceArray(SystemInfo si) {
		Vector v = new Vector();
		String line = "";
		try {
			// Reads one service name per line from a fixed file path and checks each one, using
			// the same name for the query and the log.
			FileReader file = new FileReader("c:\\temp\\winservices.txt");
			BufferedReader buff = new BufferedReader(file);

			boolean eof = false;
			int lineNo = 1;
			si.writeChecker("Checking Services Running", ICCheckerVars.INFO_MESSAGE, si);
			while (!eof) {
				line = buff.readLine();
				if (line == null)
					eof = true;
				else {
					try {
						v.addElement(line);
						String s = (String) v.get(lineNo - 1);
						checkRunningService(line, si);

						lineNo++;
					} catch (Throwable exception) {
						// A failure on one line is printed and the loop moves on to the next line.
						exception.printStackTrace();
					}
				}
			}
			buff.close();
		} catch (Exception e) {

			e.printStackTrace();
			// Failing to open or read the file ends the whole JVM with status 1.
			System.exit(1);
		}
	}

	/**
	 * @param service,strToCheck
	 * @param si
	 * @return boolean
	 * @exception Throwable
	 * @see com.ibm.commerce.icchecker.server.Services
	 */

	public boolean checkRunningService(String service, String strToCheck, SystemInfo si) throws Throwable {
		boolean retVal = false;
		boolean isSvceActive = false;
		String status = "";
		String errType = ICCheckerVars.INFO_MESSAGE;

		try {
			JNIAccess jna = null;
			CMUtil osInfo = null;
			CMUtil.setOSName(si.os);

			// strToCheck is the name sent to the query, while service is used only for the log
			// text and the "config" warning test.
			isSvceActive = JNIAccess.JNIICIsSvcActive(strToCheck);
			status = getActivityStatus(isSvceActive);
			if (status.toLowerCase().indexOf("not") != -1)
				errType = ICCheckerVars.ERROR_MESSAGE;
			else
				errType = ICCheckerVars.INFO_MESSAGE;

			if (service.toLowerCase().indexOf("config") > 0 && !isSvceActive)
				errType = ICCheckerVars.WARNING_MESSAGE;

			si.writeChecker(service + status, errType, si);
		} catch (Throwable th) {
			si.writeChecker("There is a problem checking services on this system", ICCheckerVars.ERROR_MESSAGE, si);
			si.writeChecker(th.getMessage(), ICCheckerVars.ERROR_MESSAGE, si);
			retVal = true;
		}

		if (isSvceActive) {
			retVal = false;
		} else {
			retVal = true;
		}
		return retVal;
	}

	/**
	 * @param iProd
	 * @param si
	 * @return boolean
	 * @exception Throwable
	 * @see com.ibm.commerce.icchecker.server.Services
	 */

	public boolean checkWasService(InstalledProducts iProd, SystemInfo si) throws Throwable {
		boolean retVal = false;
		String WASAdminName = "";

		try {
			String wasString = iProd.getFormattedWASVersion();
			// Any version string containing "4.0" selects the admin service name with the 4.0
			// suffix; for example, "4.0.1" matches, and "3.5" falls back to the plain name.
			if (wasString.indexOf("4.0") != -1)
				WASAdminName = "IBM WS AdminServer 4.0";
			else
				WASAdminName = "IBM WS AdminServer";

			retVal = checkRunningService(WASAdminName, WASAdminName, si);
		} catch (Throwable th) {
			si.writeChecker("There is a problem checking WAS services on this system", ICCheckerVars.ERROR_MESSAGE, si);
			si.writeChecker(th.getMessage(), ICCheckerVars.ERROR_MESSAGE, si);
			retVal = true;
		}

		return retVal;
	}

	public boolean checkWcsConfigServer(SystemInfo si) throws Throwable {
		boolean retVal = false;
		String WCSConfigName = "";

		try {

			WCSConfigName = "WCSConfigServer";

			// In lowercase, "wcsconfigserver" has "config" at index 3, so a stopped config server
			// is logged as a warning rather than an error, though the result is still true.
			retVal = checkRunningService(WCSConfigName, WCSConfigName, si);
		} catch (Throwable th) {
			si.writeChecker("There is a problem checking WCS Config Server on this system", ICCheckerVars.ERROR_MESSAGE, si);
			si.writeChecker(th.getMessage(), ICCheckerVars.ERROR_MESSAGE, si);
			retVal = true;
		}

		return retVal;

	}

}

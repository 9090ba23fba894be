/*
 * Probes HTTP servers by host name and reports each outcome through a checker log. Every check
 * builds an http URL with no explicit port, so port 80 is used, opens an HttpURLConnection, reads
 * the status code and message, and counts only status 200 as success. Each check comes in two
 * forms with the same steps and messages: one logs through an ICServer and the other through a
 * SystemInfo. All checks return false on success and true on failure, and most failure paths also
 * clear the shared static WEB_BROWSER flag. The root-path checks fall back to the server's own
 * host name when none is given, but the storeservices check does not.
 */
package com.ibm.commerce.icchecker.client;

import com.ibm.commerce.icchecker.server.ICCheckerVars;
import com.ibm.commerce.icchecker.server.ICServer;
import com.ibm.commerce.icchecker.server.SystemInfo;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class WebServer {

	static String CLASS_NAME = "WebServer";
	static String STORE_SERVICES = "storeservices";
	/**
	 * Static, so it is shared by every instance and every call. Methods in this class only ever
	 * assign false to it, so one failed check clears it for all later readers.
	 */
	public static boolean WEB_BROWSER = false;
	
	/**
	 * Connect to a remote machine over TCP/IP port 80
	 * 
	 * @param hostName
	 *            - Name of remote host machine attempting to connect to
	 * @param ics
	 * @return <code>false</code> if connection is established
	 * @throws IOException
	 */
	public static boolean connectToWebServer(String hostName, ICServer ics)
			throws IOException {
		// Used only as a prefix for the messages written by the two outer exception handlers.
		String methodName = "connectToWebServer";
		String msg = "";
		// Inverted sense: it stays false only if the server answers with status 200, and any
		// failure path sets it to true.
		boolean retVal = false;
		try {
			// Only null or exactly empty triggers the fallback. A blank name such as "  " is kept
			// and is then rejected by the trim test below.
			if (hostName == null || hostName.equals(""))
				hostName = ics.getHostName();
			// For "  ", trim gives "", so the error is logged, the flag is cleared and true is
			// returned before any connection is attempted.
			if ((hostName.trim().equals("")) || ics.getWebServerHost().equals(null)) {
				ics.writeToICCheckerLog("Unable to establish connection...Host Name is null",
						ICClientUtil.ERROR_MESSAGE);
				WEB_BROWSER = false;
				return true;
			}
			msg = (new StringBuffer("Initiating connection to host: "))
					.append(hostName).append("...").toString();
			ics.writeToICCheckerLog(msg, ICClientUtil.INFO_MESSAGE);
			// No port is appended, so the URL scheme's default of 80 applies. A host string the
			// URL constructor rejects raises MalformedURLException, a subclass of IOException,
			// which the outer IOException handler catches.
			URL url = new URL((new StringBuffer("http://")).append(hostName)
					.append("/").toString());
			HttpURLConnection huc = null;
			int responseCode = 0;
			String responseMsg = "";
			// A failure here is logged but does not return. responseCode stays 0, so control falls
			// into the non-200 branch below.
			try {
				huc = (HttpURLConnection) url.openConnection();
				responseCode = huc.getResponseCode();
				responseMsg = huc.getResponseMessage();
			} catch (Exception ex) {
				ics.writeToICCheckerLog(ex.getMessage(),
						ICClientUtil.ERROR_MESSAGE);
				retVal = true;
			}

			// Only 200 counts as success, so a redirect such as 301 or a 204 is reported as a
			// failure. getResponseCode returns -1 when the reply is not valid HTTP, which also
			// fails.
			if (responseCode == 200) {
				msg = (new StringBuffer("Connection to ")).append(hostName)
						.append(" successful. HTTP rc= ").append(
								String.valueOf(responseCode)).append("\t")
						.append(responseMsg).toString();
				ics.writeToICCheckerLog(msg, ICClientUtil.INFO_MESSAGE);
			} else {
				// After a failed connect this logs, for example, "Could not establish connection
				// to myhost. rc= 0" followed by a tab and the empty response message.
				msg = (new StringBuffer(
						"Could not establish connection to ")).append(hostName)
						.append(". rc= ").append(String.valueOf(responseCode))
						.append("\t").append(responseMsg).toString();
				ics.writeToICCheckerLog(msg, ICClientUtil.ERROR_MESSAGE);
				WEB_BROWSER = false;
				retVal = true;
			}

		} catch (IOException e) {
			// Logs the exception text first, then two messages prefixed with methodName. The
			// second always says "localhost", whatever host was actually tried.
			ics.writeToICCheckerLog(e.getMessage(), ICClientUtil.ERROR_MESSAGE);
			ics.writeToICCheckerLog((new StringBuffer(String
					.valueOf(methodName))).append(": IOException starting process!")
					.toString(), ICClientUtil.ERROR_MESSAGE);
			ics.writeToICCheckerLog((new StringBuffer(String
							.valueOf(methodName))).append(
							": Could not establish connection to localhost ")
							.append(hostName).toString(), ICClientUtil.ERROR_MESSAGE);
			WEB_BROWSER = false;
			retVal = true;
		} catch (Exception e) {
			// Same messages as the IOException handler, plus a stack trace on standard error. If
			// getHostName returns null, the trim call throws a NullPointerException that lands
			// here.
			ics.writeToICCheckerLog(e.getMessage(), ICClientUtil.ERROR_MESSAGE);
			ics.writeToICCheckerLog((new StringBuffer(String
					.valueOf(methodName))).append(": IOException starting process!")
					.toString(), ICClientUtil.ERROR_MESSAGE);
			ics.writeToICCheckerLog((new StringBuffer(String
							.valueOf(methodName))).append(
							": Could not establish connection to localhost ")
							.append(hostName).toString(), ICClientUtil.ERROR_MESSAGE);
			e.printStackTrace();
			WEB_BROWSER = false;
			retVal = true;
		}

		return retVal;
	}
	/**
	 * Connect to a remote machine over TCP/IP port 80
	 * 
	 * @param hostName
	 *            - Name of remote host machine attempting to connect to
	 * @param si
	 * @return <code>false</code> if connection is established
	 * @throws IOException
	 */
	public static boolean connectToWebServer(String hostName, SystemInfo si)
			throws IOException {
		// Mirror of the ICServer variant: the same fallback, URL, status test and messages, but it
		// reads si.ws and logs through SystemInfo.
		String methodName = "connectToWebServer";
		String msg = "";
		boolean retVal = false;
		try {
			if (hostName == null || hostName.equals(""))
				hostName = si.getHostName();
			// Same blank-name rule as the ICServer variant: "  " is not replaced by getHostName
			// but trims to "" and is rejected here.
			if ((hostName.trim().equals("")) || si.ws.equals(null)) {
				si.writeChecker("Unable to establish connection...Host Name is null",
						ICCheckerVars.ERROR_MESSAGE, si);
				WEB_BROWSER = false;
				return true;
			}
			msg = (new StringBuffer("Initiating connection to host: "))
					.append(hostName).append("...").toString();
			// writeChecker receives si both as the target and as its third argument, the same
			// pattern used by every log call in the SystemInfo methods.
			si.writeChecker(msg, ICCheckerVars.INFO_MESSAGE, si);
			URL url = new URL((new StringBuffer("http://")).append(hostName)
					.append("/").toString());
			HttpURLConnection huc = null;
			int responseCode = 0;
			String responseMsg = "";
			try {
				// As in the ICServer variant, a failure here leaves responseCode at 0 and
				// continues into the error branch instead of returning.
				huc = (HttpURLConnection) url.openConnection();
				responseCode = huc.getResponseCode();
				responseMsg = huc.getResponseMessage();
			} catch (Exception ex) {
				si.writeChecker(ex.getMessage(),
						ICCheckerVars.ERROR_MESSAGE, si);
				retVal = true;
			}

			// Success means status 200 only; any other code, including -1 for a reply that is not
			// valid HTTP, takes the error branch.
			if (responseCode == 200) {
				msg = (new StringBuffer("Connection to ")).append(hostName)
						.append(" successful. HTTP rc= ").append(
								String.valueOf(responseCode)).append("\t")
						.append(responseMsg).toString();
				si.writeChecker(msg, ICCheckerVars.INFO_MESSAGE, si);
			} else {
				msg = (new StringBuffer(
						"Could not establish connection to ")).append(hostName)
						.append(". rc= ").append(String.valueOf(responseCode))
						.append("\t").append(responseMsg).toString();
				si.writeChecker(msg, ICCheckerVars.ERROR_MESSAGE, si);
				WEB_BROWSER = false;
				retVal = true;
			}

		} catch (IOException e) {
			si.writeChecker(e.getMessage(), ICCheckerVars.ERROR_MESSAGE, si);
			si.writeChecker((new StringBuffer(String
					.valueOf(methodName))).append(": IOException starting process!")
					.toString(), ICCheckerVars.ERROR_MESSAGE, si);
			si.writeChecker((new StringBuffer(String
							.valueOf(methodName))).append(
							": Could not establish connection to localhost ")
							.append(hostName).toString(), ICCheckerVars.ERROR_MESSAGE, si);
			WEB_BROWSER = false;
			retVal = true;
		} catch (Exception e) {
			// Logs the exception text and the two prefixed messages through si, then prints the
			// stack trace.
			si.writeChecker(e.getMessage(), ICCheckerVars.ERROR_MESSAGE, si);
			si.writeChecker((new StringBuffer(String
					.valueOf(methodName))).append(": IOException starting process!")
					.toString(), ICCheckerVars.ERROR_MESSAGE, si);
			si.writeChecker((new StringBuffer(String
							.valueOf(methodName))).append(
							": Could not establish connection to localhost ")
							.append(hostName).toString(), ICCheckerVars.ERROR_MESSAGE, si);
			e.printStackTrace();
			WEB_BROWSER = false;
			retVal = true;
		}

		return retVal;
	}


	/**
	 * Checks StoreServices
	 * 
	 * @param hostName
	 *            - Name of remote host machine to connect to
	 * @param ics
	 * @return <code>false</code> if connection is established
	 * @throws IOException
	 */
	public boolean launchStoreServices(String hostName, ICServer ics)
			throws IOException {
		// Unlike the root checks, this method has no fallback to the server's host name.
		String methodName = "launchStoreServices";
		String msg = "";
		boolean retVal = false;
		try {
			// Only a null host is rejected here. An empty string is not replaced or rejected and
			// goes on into the URL.
			if (hostName == null || ics.getWebServerHost().equals(null)) {
				ics.writeToICCheckerLog("Unable to establish connection...Host Name is null",
						ICClientUtil.ERROR_MESSAGE);
				WEB_BROWSER = false;
				return true;
			}
			msg = "Testing connection to StoreServices...";
			ics.writeToICCheckerLog(msg, ICClientUtil.INFO_MESSAGE);

			URL url = new URL((new StringBuffer("http://")).append(hostName)
					.append("/storeservices").toString());
			HttpURLConnection huc = null;
			int responseCode = 0;
			String responseMsg = "";
			try {
				huc = (HttpURLConnection) url.openConnection();
				responseCode = huc.getResponseCode();
				responseMsg = huc.getResponseMessage();
			} catch (Exception ex) {
				ics.writeToICCheckerLog(ex.getMessage(),
						ICClientUtil.ERROR_MESSAGE);
				retVal = true;
				return retVal;
			}

			// Status 200 is the only success; the log line names the full host/storeservices
			// target.
			if (responseCode == 200) {
				msg = (new StringBuffer("Connection to ")).append(hostName)
						.append("/storeservices successful. HTTP rc= ").append(
								String.valueOf(responseCode)).append("\t")
						.append(responseMsg).toString();
				ics.writeToICCheckerLog(msg, ICClientUtil.INFO_MESSAGE);
			} else {
				// The failure message shows only the code and reason text, not the host.
				msg = (new StringBuffer(
						"Could not open Store Services URL. rc= ")).append(
						String.valueOf(responseCode)).append("\t").append(
						responseMsg).toString();
				ics.writeToICCheckerLog(msg, ICClientUtil.ERROR_MESSAGE);
				WEB_BROWSER = false;
				retVal = true;
			}

		} catch (IOException e) {
			// Unlike the root checks, this handler does not log the exception's own message; the
			// detail goes only to the stack trace on standard error.
			ics.writeToICCheckerLog((new StringBuffer(String
					.valueOf(methodName))).append(": IOException starting process!")
					.toString(), ICClientUtil.ERROR_MESSAGE);
			ics.writeToICCheckerLog((new StringBuffer(String
							.valueOf(methodName))).append(
					": Could not open Store Services Window").toString(), ICClientUtil.ERROR_MESSAGE);
			e.printStackTrace();
			WEB_BROWSER = false;
			retVal = true;
		} catch (Exception e) {
			// Any other exception is reported only on standard output and standard error, not
			// through the checker log.
			e.printStackTrace();
			System.out
					.println("An internal error has occurred launching the Store Services Window.");
			WEB_BROWSER = false;
			retVal = true;
		}

		return retVal;
	}

	/**
	 * Checks StoreServices
	 * 
	 * @param hostName
	 *            - Name of remote host machine to connect to
	 * @param si
	 * @return <code>false</code> if connection is established
	 * @throws IOException
	 */
	public boolean launchStoreServices(String hostName, SystemInfo si)
			throws IOException {
		String methodName = "launchStoreServices";
		String msg = "";
		boolean retVal = false;
		try {
			// Same rule as the ICServer variant: only null is rejected, and an empty string passes
			// into the URL.
			if (hostName == null || si.ws.equals(null)) {
				si.writeChecker("Unable to establish connection...Host Name is null",
						ICCheckerVars.ERROR_MESSAGE, si);
				WEB_BROWSER = false;
				return true;
			}
			msg = "Testing connection to StoreServices...";
			si.writeChecker(msg, ICCheckerVars.INFO_MESSAGE, si);

			URL url = new URL((new StringBuffer("http://")).append(hostName)
					.append("/storeservices").toString());
			HttpURLConnection huc = null;
			int responseCode = 0;
			String responseMsg = "";
			try {
				// A failure here returns true immediately without clearing WEB_BROWSER, matching
				// the ICServer variant.
				huc = (HttpURLConnection) url.openConnection();
				responseCode = huc.getResponseCode();
				responseMsg = huc.getResponseMessage();
			} catch (Exception ex) {
				si.writeChecker(ex.getMessage(),
						ICCheckerVars.ERROR_MESSAGE, si);
				retVal = true;
				return retVal;
			}

			// Only 200 is accepted, so the storeservices path must answer directly, without a
			// redirect.
			if (responseCode == 200) {
				msg = (new StringBuffer("Connection to ")).append(hostName)
						.append("/storeservices successful. HTTP rc= ").append(
								String.valueOf(responseCode)).append("\t")
						.append(responseMsg).toString();
				si.writeChecker(msg, ICCheckerVars.INFO_MESSAGE, si);
			} else {
				msg = (new StringBuffer(
						"Could not open Store Services URL. rc= ")).append(
						String.valueOf(responseCode)).append("\t").append(
						responseMsg).toString();
				si.writeChecker(msg, ICCheckerVars.ERROR_MESSAGE, si);
				WEB_BROWSER = false;
				retVal = true;
			}

		} catch (IOException e) {
			// As in the ICServer variant, the exception's own message is not written to the
			// checker log.
			si.writeChecker((new StringBuffer(String
					.valueOf(methodName))).append(": IOException starting process!")
					.toString(), ICCheckerVars.ERROR_MESSAGE, si);
			si.writeChecker((new StringBuffer(String
							.valueOf(methodName))).append(
					": Could not open Store Services Window").toString(), ICCheckerVars.ERROR_MESSAGE, si);
			e.printStackTrace();
			WEB_BROWSER = false;
			retVal = true;
		} catch (Exception e) {
			// Bypasses si entirely; the error appears only on the console streams.
			e.printStackTrace();
			System.out
					.println("An internal error has occurred launching the Store Services Window.");
			WEB_BROWSER = false;
			retVal = true;
		}

		return retVal;
	}	
	
	
	/**
	 * Connect to local Web Server on default port 80
	 * 
	 * @param hostName
	 *            - Name of remote host machine to connect to
	 * @param ics
	 * @return <code>false</code> if connection is established
	 * @throws IOException
	 */
	public boolean launchWebBrowser(String hostName, ICServer ics)
			throws IOException {
		// Performs the same probe of the root path as connectToWebServer; it differs in its
		// message text and in being an instance method.
		String methodName = "launchWebBrowser";
		String msg = "";
		boolean retVal = false;
		try {
			// Same fallback rule: null or "" takes ics.getHostName(), while a blank name stays and
			// is rejected by the trim test below.
			if (hostName == null || hostName.equals(""))
				hostName = ics.getHostName();
			if ((hostName.trim().equals("")) || ics.getWebServerHost().equals(null)) {
				ics.writeToICCheckerLog("Unable to establish connection...Host Name is null",
						ICClientUtil.ERROR_MESSAGE);
				WEB_BROWSER = false;
				return true;
			}
			// The log calls the target the "local host", but the hostName value, whatever it is,
			// is what gets contacted.
			msg = (new StringBuffer("Initiating connection to local host: "))
					.append(hostName).append("...").toString();
			ics.writeToICCheckerLog(msg, ICClientUtil.INFO_MESSAGE);
			URL url = new URL((new StringBuffer("http://")).append(hostName)
					.append("/").toString());
			HttpURLConnection huc = null;
			int responseCode = 0;
			String responseMsg = "";
			// A failure here leaves responseCode at 0, which drives the non-200 branch below.
			try {
				huc = (HttpURLConnection) url.openConnection();
				responseCode = huc.getResponseCode();
				responseMsg = huc.getResponseMessage();
			} catch (Exception ex) {
				ics.writeToICCheckerLog(ex.getMessage(),
						ICClientUtil.ERROR_MESSAGE);
				retVal = true;
			}

			// Only status 200 is success; -1 for a reply that is not valid HTTP, or 0 after a
			// failed connect, reports an error.
			if (responseCode == 200) {
				msg = (new StringBuffer("Connection to ")).append(hostName)
						.append(" successful. HTTP rc= ").append(
								String.valueOf(responseCode)).append("\t")
						.append(responseMsg).toString();
				ics.writeToICCheckerLog(msg, ICClientUtil.INFO_MESSAGE);
			} else {
				msg = (new StringBuffer(
						"Could not establish connection to ")).append(hostName)
						.append(". rc= ").append(String.valueOf(responseCode))
						.append("\t").append(responseMsg).toString();
				ics.writeToICCheckerLog(msg, ICClientUtil.ERROR_MESSAGE);
				WEB_BROWSER = false;
				retVal = true;
			}

		} catch (IOException e) {
			// The exception text comes first, then the two messages prefixed with methodName.
			ics.writeToICCheckerLog(e.getMessage(), ICClientUtil.ERROR_MESSAGE);
			ics.writeToICCheckerLog((new StringBuffer(String
					.valueOf(methodName))).append(": IOException starting process!")
					.toString(), ICClientUtil.ERROR_MESSAGE);
			ics.writeToICCheckerLog((new StringBuffer(String
							.valueOf(methodName))).append(
							": Could not establish connection to localhost ")
							.append(hostName).toString(), ICClientUtil.ERROR_MESSAGE);
			WEB_BROWSER = false;
			retVal = true;
		} catch (Exception e) {
			// Mirrors the IOException handler, adding a stack trace on standard error.
			ics.writeToICCheckerLog(e.getMessage(), ICClientUtil.ERROR_MESSAGE);
			ics.writeToICCheckerLog((new StringBuffer(String
					.valueOf(methodName))).append(": IOException starting process!")
					.toString(), ICClientUtil.ERROR_MESSAGE);
			ics.writeToICCheckerLog((new StringBuffer(String
							.valueOf(methodName))).append(
							": Could not establish connection to localhost ")
							.append(hostName).toString(), ICClientUtil.ERROR_MESSAGE);
			e.printStackTrace();
			WEB_BROWSER = false;
			retVal = true;
		}

		return retVal;
	}
	
	/**
	 * Connect to local Web Server on default port 80
	 * 
	 * @param hostName
	 *            - Name of remote host machine to connect to
	 * @param si
	 * @return <code>false</code> if connection is established
	 * @throws IOException
	 */
	public boolean launchWebBrowser(String hostName, SystemInfo si)
			throws IOException {
		// SystemInfo form of launchWebBrowser: the same steps, logging through si with
		// ICCheckerVars levels.
		String methodName = "launchWebBrowser";
		String msg = "";
		boolean retVal = false;
		try {
			if (hostName == null || hostName.equals(""))
				hostName = si.getHostName();
			// A blank name is kept by the fallback above, then trims to "" and fails here before
			// any URL is built.
			if ((hostName.trim().equals("")) || si.ws.equals(null)) {
				si.writeChecker("Unable to establish connection...Host Name is null",
						ICCheckerVars.ERROR_MESSAGE, si);
				WEB_BROWSER = false;
				return true;
			}
			msg = (new StringBuffer("Initiating connection to local host: "))
					.append(hostName).append("...").toString();
			si.writeChecker(msg, ICCheckerVars.INFO_MESSAGE, si);
			URL url = new URL((new StringBuffer("http://")).append(hostName)
					.append("/").toString());
			HttpURLConnection huc = null;
			int responseCode = 0;
			String responseMsg = "";
			// On failure responseCode remains 0, so the later branch logs "rc= 0" and sets the
			// failure result.
			try {
				huc = (HttpURLConnection) url.openConnection();
				responseCode = huc.getResponseCode();
				responseMsg = huc.getResponseMessage();
			} catch (Exception ex) {
				si.writeChecker(ex.getMessage(),
						ICCheckerVars.ERROR_MESSAGE, si);
				retVal = true;
			}

			// The 200 test is the sole success criterion; any other code clears WEB_BROWSER and
			// returns true.
			if (responseCode == 200) {
				msg = (new StringBuffer("Connection to ")).append(hostName)
						.append(" successful. HTTP rc= ").append(
								String.valueOf(responseCode)).append("\t")
						.append(responseMsg).toString();
				si.writeChecker(msg, ICCheckerVars.INFO_MESSAGE, si);
			} else {
				msg = (new StringBuffer(
						"Could not establish connection to ")).append(hostName)
						.append(". rc= ").append(String.valueOf(responseCode))
						.append("\t").append(responseMsg).toString();
				si.writeChecker(msg, ICCheckerVars.ERROR_MESSAGE, si);
				WEB_BROWSER = false;
				retVal = true;
			}

		} catch (IOException e) {
			si.writeChecker(e.getMessage(), ICCheckerVars.ERROR_MESSAGE, si);
			si.writeChecker((new StringBuffer(String
					.valueOf(methodName))).append(": IOException starting process!")
					.toString(), ICCheckerVars.ERROR_MESSAGE, si);
			si.writeChecker((new StringBuffer(String
							.valueOf(methodName))).append(
							": Could not establish connection to localhost ")
							.append(hostName).toString(), ICCheckerVars.ERROR_MESSAGE, si);
			WEB_BROWSER = false;
			retVal = true;
		} catch (Exception e) {
			// Logs the exception text and the two prefixed messages through si, then prints the
			// stack trace.
			si.writeChecker(e.getMessage(), ICCheckerVars.ERROR_MESSAGE, si);
			si.writeChecker((new StringBuffer(String
					.valueOf(methodName))).append(": IOException starting process!")
					.toString(), ICCheckerVars.ERROR_MESSAGE, si);
			si.writeChecker((new StringBuffer(String
							.valueOf(methodName))).append(
							": Could not establish connection to localhost ")
							.append(hostName).toString(), ICCheckerVars.ERROR_MESSAGE, si);
			e.printStackTrace();
			WEB_BROWSER = false;
			retVal = true;
		}

		// false means status 200 was received; true covers rejected names, connection failures,
		// non-200 codes and exceptions.
		return retVal;
	}	
	
}

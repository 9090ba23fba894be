/*
 * Stands in for a remote BankServ server so a test system can run without one. At init it finds a
 * properties file on the JVM classpath, copies any "system." entries into JVM system properties,
 * and loads a container of canned test responses from the file those properties name. Each HTTP
 * call is routed by its path info, and the three file commands parse a POSTed ampersand-separated
 * body into a request object. They then pick a test response by check amount, file date or an
 * earlier transaction ID, and write its canned text back after an optional delay. State lives in
 * static fields, so every request shares it; errors come back as a plain-text body carrying a DE
 * response code under HTTP 200.
 */
package com.ibm.etill.bankservcommon.simulator;

import com.ibm.commerce.ras.WASTrace;
import com.ibm.etill.bankservcommon.BankServConstants;
import com.ibm.etill.bankservcommon.BankServException;
import com.ibm.etill.bankservcommon.communications.BankServTestResponse;
import com.ibm.etill.bankservcommon.communications.BankServTestResponseContainer;
import com.ibm.etill.bankservcommon.protocol.BSObject;
import com.ibm.etill.bankservcommon.protocol.BSReportRequest;
import com.ibm.etill.bankservcommon.protocol.BSRequest;
import com.ibm.etill.bankservcommon.protocol.BSStatusRequest;
import com.ibm.etill.bankservcommon.protocol.BSTransactionRequest;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This servlet simulates the processing that occurs at a BankServ server 
 * so that a test system can be shown to work whisout being connected with 
 * actual BankServ servers.  
 */
public class BankServSimulator extends HttpServlet implements BankServConstants {
  private static String Copyright() { return " Licensed Materials - Property of IBM (c) Copyright IBM Corporation 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with IBM Corp."; }
  /**
   * Read once when the class loads; its entries are searched for the properties file and listed in
   * trace output.
   */
  private static final String CLASSPATH = System.getProperty("java.class.path");
  /**
   * Splits CLASSPATH into its entries, both in getFileFromClasspath and in dumpServerInfo.
   */
  private static final String PATH_SEPARATOR = System.getProperty("path.separator");
  /**
   * Joins a classpath entry and a file name to form a candidate path.
   */
  private static final String FILE_SEPARATOR = System.getProperty("file.separator");
  private static final String LINE_SEPARATOR = System.getProperty("line.separator");

  /**
   * Every WASTrace call is guarded by isTracing on this ID, so trace text is only built when
   * tracing is on for it.
   */
  private static final String SIM_TRACE_ID = "payments.BnkSim";
  
  /**
   * Looked for in each classpath entry in order; the first entry holding it wins.
   */
  private static final String PROPERTIES_FILE = "BankServSimulator.properties";
  private static final String TRACE_LOG = "SimTrace.dat";

  // Property file contents  

  /**
   * property: Filename containing the test responses
   */
  private static final String PROP_TEST_DATA_FILE = "TestResponseFile";
  
  private static BankServSimulator instance = null;
  /**
   * Absolute path of the properties file that was loaded, kept for the log message.
   */
  private static String propFilename = null;
  /**
   * MessageFormat pattern set when the properties file cannot be loaded and cleared at the end of
   * a successful initialize; service retries initialization before any request while it is
   * non-null.
   */
  private static String initError = null;
  /**
   * Arguments for initError's pattern: {0} is the properties file name and {1} the classpath
   * searched.
   */
  private static Object [] initArgs = null;
  /**
   * Transaction ID of the most recent transaction or status request; with lastRequestCount it
   * counts how many times in a row the same ID arrived.
   */
  private static String lastRequest = null;
  private static int lastRequestCount = 0;
  
  //
  // Objects holding test responses
  //
  private static BankServTestResponseContainer testResponseContainer = null;
 

//////////////////////////////////////////////////////////////////////////
  /**
   * Init method.
   */
  public void init(ServletConfig config) throws ServletException {
    // Must run first so that log() can reach the servlet context through the stored config.
    super.init(config);

    instance = this;

    // Failures are only logged here so the servlet still starts; when the properties file was the
    // cause, initError stays set and the first request retries.
    try {
      initialize();
    }
    catch(Exception e) {
      log("Simulator exception: " + e.toString());
    }
    return;
  }
  /**
   * Gets all the property settings for the simulator and loads the test
   * responses from the test response file.
   */
    public synchronized void initialize() throws Exception {
    // Synchronized, so an INIT command and a retry from service cannot reload the static state at
    // the same time.
    log("Initializing simulator...");

    Properties properties = new Properties();
		
    File propFile = null;
    String testFile = null;
    try {
    	// Throws when no classpath entry holds the file; the catch below records a message and
    	// arguments for later reporting, then rethrows.
    	propFile = getFileFromClasspath(PROPERTIES_FILE);
    	propFilename = propFile.getAbsolutePath();
      properties.load(new FileInputStream(propFile));
      log("Simulator is using properties file: " + propFilename);
    }
    catch(Exception e) {
      log("Simulator exception: " + e.toString());  
      // The placeholders are filled from initArgs when handleError formats this pattern.
      initError = "Unable to locate {0} in classpath {1}.";
      initArgs = new Object[2];
      initArgs[0] = PROPERTIES_FILE;
      initArgs[1] = CLASSPATH;
      
      throw e;
    }
    
    //
    // Loop through all the properties in the prop file and print them out
    // for the purpose of trasces...
    //

    StringBuffer s = new StringBuffer( "Simulator Properties file (" + propFile.getAbsolutePath() + ")" );
    // Walks every property once, both to build the trace text and to promote "system." entries.
    Enumeration enumeration = properties.propertyNames();

    while (enumeration.hasMoreElements()) {
      String key = enumeration.nextElement().toString();
      String value = properties.getProperty(key);

      s.append("\n" + key + " = '" + value + "'");
      
      //
      // If the property name starts with 'system.' then load a system property with the same name.
      //
      if (key.toLowerCase().startsWith("system.")) {
        // Drops everything up to the first dot, so "system.http.proxyHost" becomes
        // "http.proxyHost"; the prefix test ignores case, so "SYSTEM.foo" becomes "foo".
        String newKey = key.substring(key.indexOf(".") + 1);
        if ( WASTrace.isTracing(SIM_TRACE_ID)) {
          WASTrace.debug(SIM_TRACE_ID,"BankServSimulator","initialize","added sys prop: " + newKey + " = '" + value + "'");
        }
        // These are JVM-wide, visible to all code in the process, and stay set after a later
        // reinitialize.
        System.getProperties().put(newKey, value);
      }
    }
    // Now dump the contents
    if ( WASTrace.isTracing(SIM_TRACE_ID)) {
      WASTrace.debug(SIM_TRACE_ID,"BankServSimulator","initialize",s.toString());
    }
    
	// dumpServerInfo writes trace output without checking, so the guard sits here.
	if ( WASTrace.isTracing(SIM_TRACE_ID) ) {
		dumpServerInfo();
	}

    // Set up test data from test column file
    // This is a file that contains an index of test cases
    // Typically these are set up using column definitions with headers that
    // provide field naes that are used to build the appropriate response for a 
    // particular test case.
    //

	// test responses   
	testFile = properties.getProperty(PROP_TEST_DATA_FILE);

	// Relative test file names resolve against this directory: with the properties in /opt/app/lib
	// and TestResponseFile=resp.txt, the file read is /opt/app/lib/resp.txt.
	String pathName = propFile.getParent();
		    
	// TestResponseFile must be present; a null name makes the File constructor throw and
	// initialize ends there.
	File respFile = new File(testFile);
	// If the filename is not absolute then add the directory from where the properties file was found
	if (!respFile.isAbsolute()) {
	  respFile = new File(pathName, testFile);
	  testFile = respFile.getAbsolutePath();
	}
		    
    // Replaces the static container, so responses and any transaction history held by the previous
    // one are gone after a reinitialize.
    testResponseContainer = new BankServTestResponseContainer(testFile);

	// Dump out the test cases for tracing
	if ( WASTrace.isTracing(SIM_TRACE_ID) ) {
		// Keys of this table are Integer test-case IDs, as the cast below relies on.
		Hashtable testResponses = testResponseContainer.getTestResponses();
		Integer testCaseID;
		for ( enumeration = testResponses.keys(); enumeration.hasMoreElements(); ) {
			testCaseID = (Integer)(enumeration.nextElement());
			BankServTestResponse testResponse = (BankServTestResponse)(testResponses.get(testCaseID));
			if ( testResponse != null) {
				WASTrace.debug(SIM_TRACE_ID,"BankServSimulator","initialize",testResponse.toString());
			} 
		}
	}

    // Cleared only after every step has succeeded, which stops service from retrying.
    initError = null;
    initArgs = null;
    return;
  }
  
//////////////////////////////////////////////////////////////////////////
  private void dumpServerInfo() {
  	// Trace only; called from initialize when tracing is on.
  	StringBuffer sbProp = new StringBuffer("Properties:-\n");
  	sbProp.append("java.compiler :'" + System.getProperty("java.compiler") + "'\n");
  	sbProp.append("java.version :'" + System.getProperty("java.version") + "'\n");
  	sbProp.append("java.vendor :'" + System.getProperty("java.vendor") + "'\n");
  	sbProp.append("java.vendor.url :'" + System.getProperty("java.vendor.url") + "'\n");
  	sbProp.append("java.home :'" + System.getProperty("java.home") + "'\n");
  	sbProp.append("java.class.version :'" + System.getProperty("java.class.version") + "'\n");
  	sbProp.append("os.name :'" + System.getProperty("os.name") + "'\n");
  	sbProp.append("os.arch :'" + System.getProperty("os.arch") + "'\n");
  	sbProp.append("os.version  :'" + System.getProperty("os.version") + "'\n");
  	sbProp.append("user.dir    :'" + System.getProperty("user.dir") + "'\n");
  	WASTrace.debug(SIM_TRACE_ID,"BankServSimulator","dumpServerInfo", sbProp.toString());
  	int i = 0;
  	StringBuffer sb = new StringBuffer("Classpath:-\n");
  	// Produces a numbered list of the classpath entries, e.g. "1. /a/lib" then "2. /b/lib".
  	StringTokenizer st = new StringTokenizer(CLASSPATH,PATH_SEPARATOR);
  	while (st.hasMoreTokens()) {
  		i++;
  		sb.append(i + new StringBuffer(". ").append(st.nextToken()).append("\n").toString());
  	}
  	WASTrace.debug(SIM_TRACE_ID,"BankServSimulator","dumpServerInfo", sb.toString());
  }
  
//////////////////////////////////////////////////////////////////////////
  /**
  	 * Attempts to reinitialize the simulator in the event that an initialization error 
  	 * occurred previously.
  	 * @return boolean result of re-attempt
     */
  private synchronized boolean reInitialize(HttpServletResponse response) throws IOException {
  	//
  	// See if you can recover from an initialize error
  	//
  	if ( WASTrace.isTracing(SIM_TRACE_ID) ) {
  		WASTrace.entry(SIM_TRACE_ID,"BankServSimulator","reInitialize");
  	}
  	log("Simulator: Attempting to re-initialize...");
  	// Stays false unless initialize returns without throwing.
  	boolean result = false;  	
  		try {
  			// Runs the full load again: properties, system properties and a fresh test response
  			// container.
  			initialize();
  			result = true;
  		}
  		catch (Exception e) {
  			StringWriter sw = new StringWriter();
  			e.printStackTrace(new PrintWriter(sw));
  			log(new StringBuffer("Simulator: reinialize error: ").append(sw.toString()).toString());
  			// Writes the failure to this response as a DE error body and closes its writer;
  			// initError may be null here, which handleError reports as an unknown message.
  			handleError(response,initError,initArgs,e);
  		}
  	if ( WASTrace.isTracing(SIM_TRACE_ID) ) {
  		WASTrace.exit(SIM_TRACE_ID,"BankServSimulator","reInitialize");
  	} 
  	return result;
  }
  
  
//////////////////////////////////////////////////////////////////////////
  /**
   * Simulator servlet  entry point
   * Handles the initial routing.
   * 
   */
  public void service(HttpServletRequest request, HttpServletResponse response) throws IOException {
  	// Header dump happens before any routing, so every request is traced, even one that is later
  	// rejected.
  	if ( WASTrace.isTracing(SIM_TRACE_ID) ) {
  		WASTrace.entry(SIM_TRACE_ID,"BankServSimulator","service");
  		WASTrace.debug(SIM_TRACE_ID, "BankServSimulator","service", "****>Service request received");
  		//
  		// Dump all the fields received on the request
  		//
  		WASTrace.debug(SIM_TRACE_ID, "BankServSimulator","service", "Dumping headers()");
  		Enumeration fields = request.getHeaderNames();
  		while (fields.hasMoreElements()) {
  			String field = (String)fields.nextElement();
  			String value = request.getHeader(field);
  			WASTrace.debug(SIM_TRACE_ID, "BankServSimulator", "service", field + " = " + value);
  		}
  	}
    //
    // If the last attempt to initialize the servvlet resulted in an error, 
    // then don't attempt to service an request but try recover instead.
    //
    if (initError != null) {
    	// Not succesful inn recovering - don't continue
    	if (!(reInitialize(response))) return;
    }

    // Any Throwable from routing or a handler is turned into a DE error response below.
    try {

      // Path info after the servlet mapping, e.g. "/FILESEND"; it is null when the URL names the
      // servlet with nothing after it.
      String command = request.getPathInfo();
      if (command == null)
        handleError(response,"BankServSimulator: null command",null,null);
      else {

        // Strips only the one leading slash, so "/FILESEND" becomes "FILESEND".
        if (command.startsWith("/"))
          command = command.substring(1);

        if ( WASTrace.isTracing(SIM_TRACE_ID)) {
          WASTrace.debug(SIM_TRACE_ID,  "BankServSimulator", "service", "Command:  " + command);
        }

        // Commands match without regard to case; FILESEND, FILERECEIVE and FRONT1 all go to the
        // same handler, and INIT reloads properties and test data.
        if (command.equalsIgnoreCase("INIT"))
          handleInit(response);
        else if (command.equalsIgnoreCase("HELP"))
          handleHelp(response);
        else if (command.equalsIgnoreCase("FILESEND"))
          handleFile(request,response);
        else if (command.equalsIgnoreCase("FILERECEIVE"))
          handleFile(request,response);
        else if (command.equalsIgnoreCase("FRONT1"))
          handleFile(request,response);
        else
          handleError(response,"BankServSimulator: unrecognized command",null,null);
      }
    }
    catch(Throwable t) {
      // The stack trace goes only to trace output; the response body carries just the message
      // text.
      StringWriter sw = new StringWriter();
      t.printStackTrace(new PrintWriter(sw));
      if ( WASTrace.isTracing(SIM_TRACE_ID)) {
        WASTrace.debug(SIM_TRACE_ID,"BankServSimulator","service","Simulator error: " + sw.toString());
      }
      // The Throwable is passed so its stack trace appears in trace output.
      handleError(response,"Service exception",null,t);
    }
    if ( WASTrace.isTracing(SIM_TRACE_ID)) {
      WASTrace.exit(SIM_TRACE_ID,"BankServSimulator","service");
    }
    return;
  }
//////////////////////////////////////////////////////////////////////////
  private static File getFileFromClasspath(String fileName) throws Exception {
    // Throws, naming the file and classpath, when no entry holds the file.
    File file;
    StringTokenizer st = new StringTokenizer(CLASSPATH,PATH_SEPARATOR);
    while (st.hasMoreTokens()) {
      // Only directory entries can match: for an entry "/opt/app/lib" the candidate is
      // "/opt/app/lib/BankServSimulator.properties", and a path under a JAR file never exists.
      file = new File(st.nextToken() + FILE_SEPARATOR + fileName);
      if (file != null && file.exists())
      	return file;
    }
    throw new Exception("Cannot find '" + fileName + "' in classpath: " + CLASSPATH);
  }
//////////////////////////////////////////////////////////////////////////
  private void setHeaderData(HttpServletResponse response, String contentType, int httpResponseCode) {
  	// Shared by every response: marks the body as not cacheable and sets the given type and
  	// status.
  	response.setContentType(contentType);
  	response.setHeader("Pragma", "No-Cache");
  	// An Expires date of 0 is the epoch, so the response counts as already expired.
  	response.setDateHeader("Expires", 0);
  	response.setHeader("Cache-Control", "no-Cache");
  	response.setStatus(httpResponseCode);
  }
//////////////////////////////////////////////////////////////////////////
  /**
   * Production responses to error conditions
   */
  public void handleError(HttpServletResponse response, String messageText, Object [] messageArgs, Throwable throwable) throws IOException {
    if ( WASTrace.isTracing(SIM_TRACE_ID)) {
      WASTrace.entry(SIM_TRACE_ID,"BankServSimulator","handleError");
    }
    // Errors are always sent with HTTP 200; the failure is signalled by SR_RESPONSE_CODE=DE in the
    // body.
    setHeaderData(response, "text/plain", 200);
    // Once written, the writer is closed in the finally block, so nothing else can add to this
    // response body.
    PrintWriter out = response.getWriter();
    if ( WASTrace.isTracing(SIM_TRACE_ID)) {
      StringWriter sw = new StringWriter();
      if (throwable != null) {
        throwable.printStackTrace(new PrintWriter(sw));
      }
      // Trace parameters are the stack trace text, empty when no Throwable was given, and the
      // message arguments.
      Object [] parms = {sw.toString(),messageArgs};
      WASTrace.debug(SIM_TRACE_ID,"BankServSimulator","handleError","Handling error: " + messageText,parms);
    }
    try {
      String errorString = null;

      // The text is treated as a MessageFormat pattern even when it holds free text such as an
      // exception string; a stray brace makes format throw IllegalArgumentException, caught below.
      if (messageText != null)
        errorString = MessageFormat.format(messageText, messageArgs);
      else
        errorString = "Unknown message: ";

        // The status line and the message go out as two printed lines.
        out.println("SR_RESPONSE_CODE=DE&SR_RESP_MSG=");
        // Messages of 255 characters or more are cut to their first 254; shorter ones are printed
        // whole.
        out.println(errorString.length() < 255 ? errorString : errorString.substring(0, 254));
    }
    catch(IllegalArgumentException iae) {
      // Replaces the message body when the pattern could not be formatted.
      out.println("Error processing message..");
    }
    finally {
      out.close();
    }
    if ( WASTrace.isTracing(SIM_TRACE_ID)) {
      WASTrace.exit(SIM_TRACE_ID,"BankServSimulator","handleError");
    }
    return;
  }
//////////////////////////////////////////////////////////////////////////  
  private void handleInit(HttpServletResponse response) throws IOException {
  	String message;
    // Headers are set before the reload is attempted.
    setHeaderData(response, "text/html", 200);
    PrintWriter out = response.getWriter();
    // On failure reInitialize has already written an error body through handleError on this same
    // response.
    if (reInitialize(response)) message = "Reinitialize succeeded";
    else {
    	message = "Reinitialize failed";
    }
    try {
      // The page text only reports whether the reload worked.
      out.println("<html>\n<head>\n<title>Init response</title>\n<head)");
      out.println("\n<body>\n<p>");
      out.println(message);
      out.println("</body>\n</html>");
    }
    catch(IllegalArgumentException iae) {
      out.println("<p>Error processing message..");
    }
    finally {
      out.close();
    }
  
    return;
  }
//////////////////////////////////////////////////////////////////////////  
  private void handleHelp(HttpServletResponse response) throws IOException {
    // Static placeholder page with no command list.
    setHeaderData(response, "text/html", 200);
    PrintWriter out = response.getWriter();
    try {
      out.println("<html>\n<head>\n<title>Simuator Help</title>\n<head)");
      out.println("\n<body>\n<p>");
      out.println("to be defined");
      out.println("</body>\n</html>");
    }
    catch(IllegalArgumentException iae) {
      out.println("<p>Error processing message..");
    }
    finally {
      out.close();
    }
  
    return;
  }
//////////////////////////////////////////////////////////////////////////
  private synchronized void setLastRequest(String transactionID) {
  	// A null ID leaves both the ID and the count unchanged.
  	if (transactionID != null) {
  		// IDs A, A, A give a count of 3; a following B resets the count to 1.
  		if (transactionID.equals(lastRequest)) {
  			lastRequestCount ++;
  		}
  		else {
  			lastRequestCount = 1;
  			lastRequest = transactionID;
  		}
  	}
  }
//////////////////////////////////////////////////////////////////////////
  private synchronized int getLastRequestCount() {
  	// Read by processRequest to shorten odd delays on repeated requests.
  	return lastRequestCount;
  }
//////////////////////////////////////////////////////////////////////////  
  // Handle the file trasanction commands
  
  public void handleFile(HttpServletRequest request, HttpServletResponse response) {
    if ( WASTrace.isTracing(SIM_TRACE_ID)) {
      WASTrace.entry(SIM_TRACE_ID,"BankServSimulator","handleFile");
    }
	if (request == null) {
		if ( WASTrace.isTracing(SIM_TRACE_ID)) {
			WASTrace.debug(SIM_TRACE_ID,"BankServSimulator","handleFile","null request");
		}
	}
    // GET or POST; only POST is processed further.
    String method = request.getMethod();     // GET or POST

	String contentType = request.getContentType();
	// A missing content type becomes empty, which the text/plain branch accepts.
	if (contentType == null) contentType = new String();
    // The query string is only traced; it is not used to choose a response.
    String fileName = request.getQueryString();    // filename=xxxx

    if ( WASTrace.isTracing(SIM_TRACE_ID)) {
      WASTrace.debug(SIM_TRACE_ID,"BankServSimulator","handleFile","Method: " + method + "\nContentType: " + contentType + "\nQueryString: " + fileName);
    }

    try {       
    	// Any other method gets an "Invalid request type" error response.
    	if (method.equalsIgnoreCase("POST")) {
    		BufferedReader reader = null;
    		StringBuffer readBuffer = new StringBuffer(500);
    		String readLine = null;
    		
    		// Lines are trimmed and joined with no separator, so a body split as "a=1&" and "b=2"
    		// reads as "a=1&b=2".
    		reader = request.getReader();
    		while ((readLine = reader.readLine()) != null) {
    			readBuffer.append(readLine.trim());
    		}
    		String strBody = readBuffer.toString();
			if ( WASTrace.isTracing(SIM_TRACE_ID)) {
				WASTrace.debug(SIM_TRACE_ID,"BankServSimulator","handleFile","Received request = " + strBody);
			}
    		Object result = null;
			// Accepts exactly "text/plain", ignoring case and outer spaces, or no type;
			// "text/plain; charset=UTF-8" is rejected as unrecognized.
			if (   contentType.trim().equalsIgnoreCase("text/plain") 
				|| contentType.length() == 0)
			{
    			// Try to create a request object off the input stream
    			Hashtable hashTable = new Hashtable();
    			// Pairs are split on '&' with no URL decoding of keys or values.
    			StringTokenizer st = new StringTokenizer(strBody,"&");
    			
    			while (st.hasMoreTokens()) {
    				String key = null;
    				String value = null;
    				// Splits at the first '=', so "A=b=c" stores key A with value "b=c"; pairs
    				// with no '=' or starting with '=' are dropped, and a repeated key keeps its
    				// last value.
    				String keyValuePair = st.nextToken();
    				int index = keyValuePair.indexOf("=");
    				if ( index > 0) {
    					hashTable.put(keyValuePair.substring(0,index),keyValuePair.substring(index + 1));
    				}
    			}
    			// The request kind is chosen from the rule set ID: absent means REPORT, TRXSTAT
    			// means TRX_STATUS_CHECK, anything else TRANSACTION; a REQUEST field sent in the
    			// body is overwritten.
    			String ruleSetID = (String) hashTable.get("BT_MERCH_RULE_SET_ID");
    			if (ruleSetID == null) {
    				hashTable.put("REQUEST","REPORT");
    			} else if (ruleSetID.equalsIgnoreCase("TRXSTAT")) {
    				hashTable.put("REQUEST","TRX_STATUS_CHECK");
    			} else {
    				hashTable.put("REQUEST","TRANSACTION");
    			}
    			// BSRequest decides which object the map becomes; a null result leads to the
    			// BankServException branch below.
    			result = BSRequest.newObject(hashTable);	
    		}
    		else {
				handleError(response,"Unrecognized content type: " + contentType,null,null);
				// Returns at once, since the error response has already been written and closed.
				return;
      		}
      		if (result != null) {
      			// We have either a transaction request, a status request or a report request
      			BSObject bsObject = null;
      			// The result is checked against the three request types in turn.
      			if (result instanceof BSObject) {
      				if ( WASTrace.isTracing(SIM_TRACE_ID)) {
      					WASTrace.debug(SIM_TRACE_ID,"BankServSimulator","handleFile","BSObject returned");
      				}
      				bsObject = (BSObject)result;
      				if (bsObject instanceof BSTransactionRequest) {
      					BSTransactionRequest bsTransactionRequest = (BSTransactionRequest)bsObject;
      					//
      					// Analyse the options
      					//
      					String testCase = bsTransactionRequest.getCheckAmount();
      					String transaction = ((BSTransactionRequest)bsObject).getMerchantTransactionID();
      					String ruleSet = ((BSTransactionRequest)bsObject).getMerchantRuleSetID();
      					String transactionReference = ((BSTransactionRequest)bsObject).getTransactionReference();
      					BankServTestResponse testResponse = testResponseContainer.getTestResponse(testCase); 
      					// ACHDEBIT and ACHDEBEX requests are tracked by merchant transaction ID;
      					// any other rule set is answered with the void response, tracked by
      					// transaction reference.
      					if (ruleSet.equals("ACHDEBIT") || ruleSet.equals("ACHDEBEX")) {
							// With enforced rules a transaction ID already active in the container
							// is refused; otherwise a repeat is accepted and recorded again.
							if (testResponse.isEnforceRules()) {
								if (testResponseContainer.isActiveTransaction(transaction)) {
									handleError(response,"Duplicate transaction " + transaction,null,null);
								} else {
									// Process request with test case response
									setLastRequest(transaction);
									// Links the transaction ID to this test case so later status
									// checks find it through lookUpTransaction.
									testResponseContainer.updateTransaction(transaction,testResponse);
								    processRequest(response, 
									    testResponse.getTransactionResponse(transaction),
									    testResponse.getDelayTransactionResponse(),
									    testResponse.getContentType(),
									    testResponse.getHttpResponseCode());
								}
      						} else {
								// Process request with test case response
								setLastRequest(transaction);
								testResponseContainer.updateTransaction(transaction,testResponse);
								processRequest(response, 
									testResponse.getTransactionResponse(transaction),
									testResponse.getDelayTransactionResponse(),
									testResponse.getContentType(),
									testResponse.getHttpResponseCode());
							} 
      					} else {
							// With enforced rules a second void of the same reference is refused.
							if (testResponse.isEnforceRules() && 
									testResponseContainer.isVoidedTransaction(transactionReference)) {
									handleError(response,"Transaction already voided " + transaction,null,null);
							} else {
								// Process request with test case response
								testResponseContainer.updateVoidedTransaction(transactionReference,testCase);
								processRequest(response, 
									testResponse.getVoidTransactionResponse(transaction),
									testResponse.getDelayTransactionResponse(),
									testResponse.getContentType(),
									testResponse.getHttpResponseCode());
							}
						}	
      				}
      				else if(bsObject instanceof BSStatusRequest) {
						// The answer comes from the test case recorded when the transaction was
						// submitted, not from this request's own fields.
						String transaction = ((BSStatusRequest)bsObject).getMerchantTransactionID();
						// Repeated status polls for one ID raise the count that shortens odd
						// delays.
						setLastRequest(transaction);
						BankServTestResponse testResponse  = testResponseContainer.lookUpTransaction(transaction);
						// Process request with test case response
						processRequest(response, 
							testResponse.getStatusResponse(transaction),
							testResponse.getDelayStatusResponse(),
							testResponse.getContentType(),
							testResponse.getHttpResponseCode());      					
      				}
      				else if (bsObject instanceof BSReportRequest) {
						// For reports the file date field selects the test case.
						String testCase = ((BSReportRequest)bsObject).getFileDate();
						BankServTestResponse testResponse = testResponseContainer.getTestResponse(testCase); 
						// Process request with test case response
						processRequest(response, 
							testResponse.getReportResponse(),
							testResponse.getDelayTransactionResponse(),
							testResponse.getContentType(),
							testResponse.getHttpResponseCode());
      				}
      				else {
      					// We could not recognize the request object
      					PrintWriter writer = response.getWriter();
      					// Unknown request objects get the parsed body echoed back unchanged.
      					writer.write(readBuffer.toString());
      					writer.close();
      				}
      			}
      			else {
      				if ( WASTrace.isTracing(SIM_TRACE_ID)) {
      					WASTrace.debug(SIM_TRACE_ID,"BankServSimulator","handleFile","Unrecogized object");
      				}
      				// Caught below and reported as a DE error response.
      				throw new BankServException();
      			}
      		}
    	}
    	else {
    		handleError(response,"Invalid request type: " + method,null,null);
    	}
    } catch (Exception e) {
      // Stack trace is traced here; the response gets only the exception text.
      if ( WASTrace.isTracing(SIM_TRACE_ID)) {
        StringWriter sw = new StringWriter();
        e.printStackTrace(new PrintWriter(sw));
        Object [] parms = {sw.toString()};
        WASTrace.debug(SIM_TRACE_ID,"BankServSimulator","handleError","Exception",parms);
      }
      try {
        // handleFile declares no checked exceptions, so an I/O failure while writing the error is
        // dropped.
        handleError(response,"Exception: "+e.toString(),null,null);
      }
      catch (IOException ioexc) {
      }
    }
    if ( WASTrace.isTracing(SIM_TRACE_ID)) { 
      WASTrace.exit(SIM_TRACE_ID,"BankServSimulator","handleFile");
    }
  }
//////////////////////////////////////////////////////////////////////////
  // Process the request to generate the corresponding response  
  private void processRequest(HttpServletResponse response, String responseString, int delayResponse, 
  							String contentType, int httpResponseCode) throws IOException  {
    // Writes the canned response, applying any delay and the test case's content type and status
    // code.
    if ( WASTrace.isTracing(SIM_TRACE_ID)) {
      WASTrace.entry(SIM_TRACE_ID,"BankServSimulator","processRequest");
      WASTrace.debug(SIM_TRACE_ID,"BankServSimulator","processRequest","ResponseString = " + responseString);
    }  
    // Handle any time delays 
    if (delayResponse > 0)
    {
      
      //
      // If the amount ends in an odd number of seconds then delay but reduce the delay time if it is already the 2nd or subsequent
      // request from the test system
      //
      //
      int delayTime = delayResponse;
      // Only odd delays shrink on repeats, by integer division: a 5-second delay on the third
      // request in a row for one ID becomes 5/3 = 1 second, while 4 seconds, or a first request,
      // keeps the full delay.
      if (delayTime % 2 == 1 && getLastRequestCount() > 1) {
	  delayTime = delayResponse/getLastRequestCount();
      }
      if ( WASTrace.isTracing(SIM_TRACE_ID)) {
      	WASTrace.debug(SIM_TRACE_ID,"BankServSimulator","processRequest","Delaying for " + delayTime + "seconds.");
      }
      try
      {
      	// The delay is in seconds; an interruption is only traced and the response is still sent.
      	Thread.sleep(delayTime * 1000);
      }
      catch (Exception e)
      {
        if ( WASTrace.isTracing(SIM_TRACE_ID)) {
          WASTrace.debug(SIM_TRACE_ID,"BankServSimulator","processRequest","Handling timeout - exception raised" + e.toString());
        }
      }
    }
    // Set up the header in the http response
    setHeaderData(response, (contentType == null ? "text/plain" : contentType),httpResponseCode);        
    
    // The length is only a starting capacity; the buffer grows as needed.
    ByteArrayOutputStream baos = new ByteArrayOutputStream(responseString.length());
	// Autoflush makes println push its text into the byte buffer, so the size read below covers
	// the whole body.
	PrintWriter out = new PrintWriter(baos,true);
    // Construct body of http response
    //write the response
    out.println(responseString);
	// Content length is the encoded byte count, including the line separator println adds.
	response.setContentLength(baos.size());
    // The body is copied to the response's output stream in one write.
    baos.writeTo(response.getOutputStream());
    out.close();
     
    if ( WASTrace.isTracing(SIM_TRACE_ID)) {
      WASTrace.exit(SIM_TRACE_ID,"BankServSimulator","processRequest");
    }
    return;
  }
//////////////////////////////////////////////////////////////////////////
}; // BankServSimulator class

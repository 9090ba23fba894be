package com.ibm.etill.visanetcassette.simulator;

import java.io.IOException;
import java.util.Date;
import java.util.Enumeration;
import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This class is the servlet that receives requests. Each request is handed
 * to a VisaNetHostSimulator that processes it.
 */

public class SimulatorServlet extends HttpServlet {
    Enumeration names;

    String paramname;

    String paramvalue;

    String reqContentType;
    /**
     * Static settings are shared by every instance and are read by the simulator classes.
     */
    private static final String COPYRIGHT =
            " Licensed Materials - Property of Example Vendor (c) Copyright Example Vendor 1997, 2001.  "
                    + "All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  "
                    + "disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

    // Define some constants that we're going to use for parameter parsing and
    // checking.

    static final int NOT_DEFINED = -100000;

    // Names for JVM defines
    private static final String DEFINE_VIRTUALNET = "VirtualNet";

    private static final String DEFINE_AUTH_DELAY = "AuthDelay";

    private static final String DEFINE_BATCH_RESPONSE_DELAY = "BatchResponseDelay";

    private static final String DEFINE_QUIET = "Quiet";

    private static final String DEFINE_DEBUG = "Debug";
	
	// Communication host type (VITAL or FHMS)
	private static final String DEFINE_CASSETTE_TYPE = "CommunicationHost";

    // JVM define static values
    public static boolean QUIET = false;

    public static boolean DEBUG = false;

    public static int defaultAuthDelay = 0;

    public static int defaultBatchResponseDelay = 0;

	public static String cassettetype = "VITAL";

    // ////////////////////////////////////////////////////////////////////////
    // Miscellaneous class-wide fields
    // ////////////////////////////////////////////////////////////////////////

    // Fields for handling the threads that get created.

    private static ThreadGroup visaNetHostThreadGroup = new ThreadGroup(
            "ThreadGroup");

    public static Vector vOutstandingResponses = new Vector();

    public static boolean doNotSendFirstENQ = false;

    static int dropConnectionAfterNAuthsReceived = -1;


    /**
     * Completes initialization of the simulator.
     *
     * @see javax.servlet.GenericServlet#init(javax.servlet.ServletConfig)
     */
    public void init(ServletConfig config) throws ServletException {
        super.init(config);

        names = config.getInitParameterNames();

        while (names.hasMoreElements()) {
            paramname = (String) names.nextElement();
            paramvalue = config.getInitParameter(paramname);
            System.out.println(paramname + " =  " + paramvalue);
        }

        String methodName = "init";

        int prop;

        // Delays are in seconds; a missing parameter keeps the previous static value.
        prop = getNonNegativeJVMDefine(DEFINE_AUTH_DELAY, config);
        if (prop != NOT_DEFINED)
            defaultAuthDelay = prop;

        prop = getNonNegativeJVMDefine(DEFINE_BATCH_RESPONSE_DELAY, config);
        if (prop != NOT_DEFINED)
            defaultBatchResponseDelay = prop;

        // Only the presence of Quiet or Debug counts, so "false" still turns the flag on.
        QUIET = config.getInitParameter(DEFINE_QUIET) != null;
        DEBUG = config.getInitParameter(DEFINE_DEBUG) != null;
		
		// communication host type
		if(config.getInitParameter(DEFINE_CASSETTE_TYPE) !=null)
			cassettetype = config.getInitParameter(DEFINE_CASSETTE_TYPE);
			
		
        System.out.println();
        System.out.println("SimulatorServlet started on " + (new Date()).toString());
        System.out.println("Settings:");
        System.out.println("  Quiet: " + QUIET);
        System.out.println("  Debug: "
                + (QUIET ? "ignored because Quiet is true" : "" + DEBUG));
		System.out.println("  Communication Host: " + cassettetype);
        System.out.println("  Default Auth delay: " + defaultAuthDelay
                + " seconds ");
        System.out.println("  Default Batch Response delay: "
                + defaultBatchResponseDelay + " seconds ");
        System.out.println();
    }

    /**
     * This method reads a string init parameter and converts it to an integer.
     * It allows for the fact that the parameter may not be defined or
     * that its string may not be a proper numeric format. In the latter case
     * this method bails out.
     */
    private static int getIntJVMDefine(String defineName, ServletConfig config) {
        // Absent gives NOT_DEFINED; a non-integer logs and throws IllegalArgumentException, which
        // makes init fail.
        int returnValue = NOT_DEFINED;

        String str =  config.getInitParameter(defineName);

        if (str != null) {
            try {
                returnValue = Integer.parseInt(str);
            } catch (NumberFormatException except) // will be NonInteger
            {
                System.out.println(msgErrorStatic() + "NonInteger -D"
                        + defineName + " value specified");
                throw new IllegalArgumentException();
            }
        }

        return returnValue;
    }

    /**
     * Returns an int value for the define named by defineName. It first reads
     * the define using getIntJVMDefine and then makes sure that the value is
     * non-negative. It bails out if that is not the case.
     */
    private static int getNonNegativeJVMDefine(String defineName,
            ServletConfig config) {
        int value = getIntJVMDefine(defineName, config);
        if (value != NOT_DEFINED) {
            // Zero is allowed; only values below zero are rejected.
            if (value < 0)
            {
                System.out.println(msgErrorStatic() + "Negative -D"
                        + defineName + " value specified");
                throw new IllegalArgumentException();
            }
        }
        return value;
    }


    public String getServletInfo() {
        return super.getServletInfo();
    }

    private static String msgErrorStatic() {
        return "VisaNetHostSimulator Error: ";
    }


	public void service(HttpServletRequest req, HttpServletResponse res)
		throws ServletException, IOException {
    	System.out.println("!!!!!!!!!! START OF SERVICE METHOD !!!!!!!!!!!!");

        // When this system property is set, every request gets an empty response, which simulates
        // a dropped connection.
        if (System.getProperty("wpm.visaNetDropConnection") != null) {
            System.out.println("!!!!!!!!! RETURNING WITHOUT DOING ANYTHING !!!!!!!!!!!!!!");
            return;
        }
		
		// set the response content type
		if (cassettetype.equals("VITAL"))
		{
			reqContentType = "x-data" + "/" + "xact-response";
			res.setContentType (reqContentType);
		}
		else
		{
			// The FHMS type is built by putting "text/" before the whole request content type, so
			// a null type becomes "text/null".
			reqContentType = "text" + "/" + req.getContentType();
			res.setContentType(reqContentType.trim().toLowerCase());
			System.out.println("This is the mimie type got from request and "+
			                      "set in response..." + reqContentType);
		}
			
		
        // Construct an object that will take care of the time-delay behavior
        // and sending to a host.
		new VisaNetHostSimulator(req, res);
       
        System.out.println("!!!!!!!!! END OF SERVICE METHOD !!!!!!!!!!!!!!");
    }
}

package com.ibm.etill.visanetcassette;

import com.ibm.etill.framework.admin.KeyAdmin;
import com.ibm.etill.framework.archive.ETillArchive;
import com.ibm.etill.framework.cassette.APIRequest;
import com.ibm.etill.framework.cassette.APIResponse;
import com.ibm.etill.framework.cassette.AcceptPaymentRequest;
import com.ibm.etill.framework.cassette.AdminRequest;
import com.ibm.etill.framework.cassette.ApprovalExpirationRequest;
import com.ibm.etill.framework.cassette.ApproveRequest;
import com.ibm.etill.framework.cassette.ApproveReversalRequest;
import com.ibm.etill.framework.cassette.BatchCloseRequest;
import com.ibm.etill.framework.cassette.BatchOpenRequest;
import com.ibm.etill.framework.cassette.BatchPurgeRequest;
import com.ibm.etill.framework.cassette.BatchRequest;
import com.ibm.etill.framework.cassette.CancelOrderRequest;
import com.ibm.etill.framework.cassette.Cassette;
import com.ibm.etill.framework.cassette.CassetteBatch;
import com.ibm.etill.framework.cassette.CassetteOrder;
import com.ibm.etill.framework.cassette.CassetteRequest;
import com.ibm.etill.framework.cassette.CassetteResponse;
import com.ibm.etill.framework.cassette.CassetteTransaction;
import com.ibm.etill.framework.cassette.CloseOrderRequest;
import com.ibm.etill.framework.cassette.DeleteBatchRequest;
import com.ibm.etill.framework.cassette.DepositRequest;
import com.ibm.etill.framework.cassette.DepositReversalRequest;
import com.ibm.etill.framework.cassette.OrderRequest;
import com.ibm.etill.framework.cassette.ProtocolRequest;
import com.ibm.etill.framework.cassette.ReceivePaymentRequest;
import com.ibm.etill.framework.cassette.RefundRequest;
import com.ibm.etill.framework.cassette.RefundReversalRequest;
import com.ibm.etill.framework.io.ETillConnection;
import com.ibm.commerce.payments.plugin.io.TcpipHost;
import com.ibm.etill.framework.log.ETillCassetteException;
import com.ibm.etill.framework.log.ErrorLog;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.framework.payapi.Batch;
import com.ibm.etill.framework.payapi.Credit;
import com.ibm.etill.framework.payapi.ETillAbortOperation;
import com.ibm.etill.framework.payapi.Order;
import com.ibm.etill.framework.payapi.ParameterTable;
import com.ibm.etill.framework.payapi.Payment;
import com.ibm.etill.framework.payapi.Transaction;
import com.ibm.etill.framework.payapi.validation.BooleanValidator;
import com.ibm.etill.framework.payapi.validation.IntegerValidator;
import com.ibm.etill.framework.payapi.validation.NumericStringValidator;
import com.ibm.etill.framework.payapi.validation.NumericTokenValidator;
import com.ibm.etill.framework.payapi.validation.StringValidator;
import com.ibm.etill.visanetcassette.link.VirtualNet;
import com.ibm.etill.visanetcassette.link.VirtualNetFactory;
import com.ibm.etill.visanetcassette.link.VisaNetTCPParms;

import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.sql.Connection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Cassette Service Provider Class for the el'Till Electronic Transaction Processing
 * Framework VisaNet cassette.
 *
 * When the VisaNetCassette is active it provides the following services:
 * <UL>
 *  <LI> Facilities for reading the cassette configuration
 *  <LI> Facilities for validating the cassette configuration
 *  <LI> Facilities for initializing the cassette
 *  <LI> Facilities for starting the cassette
 *  <LI> Facilities for determining cassette specific parameter
 *		validation
 *  <LI> Facilities for returning accessor objects for API Order,
 *		Payment, Credit and Batch class instances
 *  <LI> Facilities for servicing request from CassetteRequest instances
 *  <LI> Facilities for stopping the cassette
 * </UL>
 *
 * A VisaNetCassette Object interfaces the el'Till Framework to VisaNet.
 *
 * @see com.ibm.etill.framework.cassette.Cassette
 * @see VisaNetOrder
 * @see VisaNetPayment
 * @see VisaNetCredit
 * @see VisaNetBatch
 * @see VisaNetCassetteAdmin
 * @see VisaNetPaymentSystem
 * @see VisaNetAccount
 */

public final class VisaNetCassette extends Cassette implements VisaNetConstants, VisaNetReturnCodes {


    private static String Copyright() {
        return " Licensed Materials - Property of Example Vendor " +
               "(c) Copyright Example Vendor 1997, 2001.  " +
               "All Rights Reserved.   " +
               "US Government Users Restricted Rights - Use, duplication or  " +
               "disclosure restricted by GSA ADP Schedule Contract with Example Vendor."  ;
    }

    /**
     * Table of cassette specific parameter validation items
     */
    private static final Hashtable validationTable = new Hashtable();

    /**
     * Flag indicating whether this cassette is running in test mode or not.
     */
    private static boolean testMode = false;
    public static boolean inTestMode() {
	return testMode;
    }

    /**
     * Flag indicating whether this cassette is running with the loopback facility enabled (instead
     * of a connection to VisaNet).
     */
    private static boolean loopback = false;
    public static boolean doingLoopback() {
	return loopback;
    }

	
    /**
     * Communication object for the Vital host.
     */
    private VirtualNet vitalCommObject = null;
	
    /**
     * Communication object for the FHMS host.
     */
    private VirtualNet fhmsCommObject = null;

    private static String ISO8859_1 = "ISO8859_1";
	
    /*	Create and initialize the validation table. */
    static
    {
	NumericStringValidator        ns;
	IntegerValidator              in;
        StringValidator               st;
	
	// Account keywords
	validationTable.put("$PAN", new NumericStringValidator("$PAN", (short) 1015, false, 5, 22, new Long(1), null));
	// The expiry must be exactly 6 digits.
	validationTable.put("$EXPIRY", new NumericStringValidator("$EXPIRY", (short) 1016, false, 6, 6, new Long(1), null));
	validationTable.put("$ACCOUNTNUMBER", new NumericTokenValidator("$ACCOUNTNUMBER", (short) 10022));

	// The long and short street address keywords share this validator, so one change affects both.
	st = new StringValidator("$AVS.STREETADDRESS", (short) 1053, false,1,24,ISO8859_1);
	validationTable.put("$AVS.STREETADDRESS", st);
	validationTable.put("$AVS.STREETADDR", st);
	validationTable.put("$AVS.POSTALCODE", new StringValidator("$AVS.POSTALCODE", (short) 1056, false, 5, 9, ISO8859_1));

	st = new StringValidator("$PURCHASEORDERNUMBER", (short) 10001, false,1,25,ISO8859_1);
	validationTable.put("$PURCHASEORDERNUMBER", st);
	validationTable.put("$PURCHORDERNUM", st);

	// A card verification code is 3 or 4 digits.
	validationTable.put("$CARDVERIFYCODE", new NumericStringValidator("$CARDVERIFYCODE", (short) 10021, false, 3, 4, new Long(1), null));
	in = new IntegerValidator("$NUMBEROFPAYMENTS", (short) 10002, false, new Integer(1), new Integer(99));
	validationTable.put("$NUMBEROFPAYMENTS",in);
	validationTable.put("$NUMPAYMENTS", in);
	validationTable.put("$SECURECONNECTION", new BooleanValidator("$SECURECONNECTION", (short) 10003, false));
	// The boolean argument differs between entries; the CAVV and XID accept 20 to 28 characters
	// and the UCAF exactly 32.
	validationTable.put("$VISA_CAVV",
			    new StringValidator("$VISA_CAVV", (short) 10038, true, 20, 28, ISO8859_1));
	validationTable.put("$VISA_XID",
			    new StringValidator("$VISA_XID", (short) 10039, true, 20, 28, ISO8859_1));
	validationTable.put("$MC_UCAF",
			    new StringValidator("$MC_UCAF", (short) 10040, true, 32, 32, ISO8859_1));
	validationTable.put("$TRANSACTIONTYPE",
			    new StringValidator("$TRANSACTIONTYPE", (short) 10041, true, 1, 2, ISO8859_1));
	
	// Cassette Admin Keywords
	validationTable.put("$ACQUIRERBIN", new NumericStringValidator("$ACQUIRERBIN", (short) 10016, false, 6, 6, new Long(1), new Long(999999)));
	validationTable.put("$AGENTBANKNUMBER", new NumericStringValidator("$AGENTBANKNUMBER", (short) 10017, false, 1, 6, new Long(0), new Long(999999)));
	NumericStringValidator achainnum = new NumericStringValidator("$AGENTCHAINNUMBER", (short) 10018, false, 1, 6, new Long(0), new Long(999999));
	validationTable.put("$AGENTCHAINNUMBER", achainnum);
	validationTable.put("$AGENTCHAINNUM", achainnum);
	validationTable.put("$STORENUMBER", new NumericStringValidator("$STORENUMBER", (short) 10019, false, 1, 4, new Long(0), new Long(9999)));
	validationTable.put("$TERMINALNUMBER", new NumericStringValidator("$TERMINALNUMBER", (short) 10020, false, 1, 4, new Long(0), new Long(9999)));
	validationTable.put("$COMMUNICATIONHOST", new StringValidator("$COMMUNICATIONHOST", (short) 10034, false,1,5,ISO8859_1));
	// Merchant numbers allow up to 12 digits, so the upper bound needs a long literal:
	// 999999999999L.
	validationTable.put("$FHMSMERCHANTID", new NumericStringValidator("$FHMSMERCHANTID", (short) 10035, true, 1, 12, new Long(1), new Long(999999999999L)));
	validationTable.put("$CITYCODE", new StringValidator("$CITYCODE", (short) 10008, false,1,9,ISO8859_1));

	NumericStringValidator venum = new NumericStringValidator("$VISANETMERCHANTNUMBER", (short) 10009, false, 1, 12, new Long(1), new Long(999999999999L));
	validationTable.put("$VISANETMERCHANTNUMBER", venum);
	validationTable.put("$VISANETMERCHNUM", venum);
	
	st = new StringValidator("$VISANETMERCHANTNAME", (short) 10010, false,1,25,ISO8859_1);
	validationTable.put("$VISANETMERCHANTNAME", st);
	validationTable.put("$VISAMERCHNAME", st);
	
	// The merchant location must be exactly 11 characters.
	st = new StringValidator("$MERCHANTLOCATION", (short) 10011, false,11,11,ISO8859_1);
	validationTable.put("$MERCHANTLOCATION", st);
	validationTable.put("$MERCHLOCATION", st);
	validationTable.put("$MERCHANTSTATE", new StringValidator("$MERCHANTSTATE", (short) 10012, false,2,2,ISO8859_1));
	ns = new NumericStringValidator("$TIMEZONEDIFFERENTIAL", (short) 10013, false, 3, 3, new Long(1), new Long(999));
	validationTable.put("$TIMEZONEDIFFERENTIAL", ns);
	validationTable.put("$TIMEZONEDIFF", ns);
	in = new IntegerValidator("$MERCHANTCATEGORYCODE", (short) 10014, false, new Integer(1), new Integer(9999));
	validationTable.put("$MERCHANTCATEGORYCODE", in);
	validationTable.put("$MERCHANTCATCODE", in);
	validationTable.put("$COUNTRYCODE", new IntegerValidator("$COUNTRYCODE", (short) 10015, false, new Integer(1), new Integer(999)));
	validationTable.put("$VNUMBER", new NumericStringValidator("$VNUMBER", (short) 10023, true, 1, 8, new Long(1), new Long(99999999)));
	// Timeouts, retry and attempt counts have a lower bound of 0 and no upper bound.
	validationTable.put("$READTIMEOUT", new IntegerValidator("$READTIMEOUT", (short) 10036, true, new Integer(0), null));
	validationTable.put("$MAXRETRIES", new IntegerValidator("$MAXRETRIES", (short) 10037, true, new Integer(0), null));
	validationTable.put("$ATTEMPTINTERVAL", new IntegerValidator("$ATTEMPTINTERVAL", (short) 10005, true, new Integer(0), null));
	validationTable.put("$MAXATTEMPTS", new IntegerValidator("$MAXATTEMPTS", (short) 10006, true, new Integer(0), null));
	validationTable.put("$HOSTNAME", new StringValidator("$HOSTNAME", (short) 10024, true,1,254,ISO8859_1));
	// Host port numbers run from 1 to 65535, while the SOCKS port below also allows 0, matching
	// how an absent SOCKS port is turned into 0 during initialization.
	validationTable.put("$PORTNUMBER", new IntegerValidator("$PORTNUMBER", (short) 10025, true, new Integer(1), new Integer(65535)));
	// This entry uses StringValidator with the "8859_1" charset name instead of the ISO8859_1
	// constant used elsewhere.
	validationTable.put("$VITALURL", new StringValidator("$VITALURL", (short) 10029, true, 1, 254,"8859_1"));
	// The SOCKS host name may be empty, since the minimum length is 0.
	validationTable.put("$SOCKSHOSTNAME", new StringValidator("$SOCKSHOSTNAME", (short) 10026, true, 0, 254,ISO8859_1));
	validationTable.put("$SOCKSPORTNUMBER", new IntegerValidator("$SOCKSPORTNUMBER", (short) 10027, true, new Integer(0), new Integer(65535)));
	validationTable.put("$FHMSHOSTNAME", new StringValidator("$FHMSHOSTNAME", (short) 10031, true,1,254,ISO8859_1));
	validationTable.put("$FHMSAUTHPORTNUMBER", new IntegerValidator("$FHMSAUTHPORTNUMBER", (short) 10032, true, new Integer(1), new Integer(65535)));
	validationTable.put("$FHMSBATCHPORTNUMBER", new IntegerValidator("$FHMSBATCHPORTNUMBER", (short) 10033, true, new Integer(1), new Integer(65535)));
	validationTable.put("$FHMSURL", new StringValidator("$FHMSURL", (short) 10030, true,1,254,ISO8859_1));

	validationTable.put("$PCARD.LOCALTAXAMOUNT",
			    new NumericStringValidator("$PCARD.LOCALTAXAMOUNT", (short) 905, true, 1, 12, new Long(1), new Long(999999999999L)));
	validationTable.put("$PCARD.NATIONALTAXAMOUNT",
			    new NumericStringValidator("$PCARD.NATIONALTAXAMOUNT", (short) 903, true, 1, 12, new Long(1), new Long(999999999999L)));
	validationTable.put("$PCARD.TAXEXEMPTINDICATOR",
			    new BooleanValidator("$PCARD.TAXEXEMPTINDICATOR", (short) 910, true));
	validationTable.put("$PCARD.CUSTOMERREFERENCENUMBER",
			    new StringValidator("$PCARD.CUSTOMERREFERENCENUMBER", (short) 932, true, 1, 17, ISO8859_1));

	// Test only items
	validationTable.put("$TEST.AUTHRESPONSECODE", new StringValidator("$TEST.AUTHRESPONSECODE", (short) 29000, false,2,2,ISO8859_1));
	validationTable.put("$TEST.AUTHRESPONSETEXT", new StringValidator("$TEST.AUTHRESPONSETEXT", (short) 29000, false,16,16,ISO8859_1));
	validationTable.put("$TEST.AVSRESULTCODE", new StringValidator("$TEST.AVSRESULTCODE", (short) 29000, false,1,1,ISO8859_1));
	validationTable.put("$TEST.CVV2RESULTCODE", new StringValidator("$TEST.CVV2RESULTCODE", (short) 29000, false,1,1,ISO8859_1));
	validationTable.put("$TEST.CAVVRESULTCODE", new StringValidator("$TEST.CAVVRESULTCODE", (short) 29000, true,1,1,ISO8859_1));
	validationTable.put("$TEST.VALIDATIONCODE", new StringValidator("$TEST.VALIDATIONCODE", (short) 29000, true,4,4,ISO8859_1));
	validationTable.put("$TEST.RETURNEDACI", new StringValidator("$TEST.RETURNEDACI", (short) 29000, false,1,1,ISO8859_1));
	validationTable.put("$TEST.APPROVALCODE", new StringValidator("$TEST.APPROVALCODE", (short) 29000, false,6,6,ISO8859_1));
	validationTable.put("$TEST.AUTHSOURCECODE", new StringValidator("$TEST.AUTHSOURCECODE", (short) 29000, false,1,1,ISO8859_1));
	validationTable.put("$TEST.LOCALTRXTIME", new StringValidator("$TEST.LOCALTRXTIME", (short) 29000, false,6,6,ISO8859_1));
	validationTable.put("$TEST.LOCALTRXDATE", new StringValidator("$TEST.LOCALTRXDATE", (short) 29000, false,6,6,ISO8859_1));
	validationTable.put("$TEST.TRANSACTIONID", new StringValidator("$TEST.TRANSACTIONID", (short) 29000, true,15,15,ISO8859_1));
	validationTable.put("$TEST.RETRIEVALREFNUM", new StringValidator("$TEST.RETRIEVALREFNUM", (short) 29000, false,12,12,ISO8859_1));
	validationTable.put("$TEST.BATCHRESPONSECODE", new StringValidator("$TEST.BATCHRESPONSECODE", (short) 29000, false,2,2,ISO8859_1));
	validationTable.put("$TEST.ERRORRECORDNUM", new StringValidator("$TEST.ERRORRECORDNUM", (short) 29000, false,4,4,ISO8859_1));
	validationTable.put("$TEST.ERRORRECORDTYPE", new StringValidator("$TEST.ERRORRECORDTYPE", (short) 29000, false,1,1,ISO8859_1));
	validationTable.put("$TEST.ERRORFIELDNUM", new StringValidator("$TEST.ERRORFIELDNUM", (short) 29000, false,2,2,ISO8859_1));
	validationTable.put("$TEST.ERRORDATA", new StringValidator("$TEST.ERRORDATA", (short) 29000, false,32,32,ISO8859_1));
	validationTable.put("$TEST.DELAYRESPONSE",
			    new NumericStringValidator("$TEST.DELAYRESPONSE", (short) 29000, false,1,6,new Long(0), new Long(999999)));
	validationTable.put("$TEST.DONTRESPOND",
			    new StringValidator("$TEST.DONTRESPOND", (short) 29000, false,1,1,ISO8859_1));
	validationTable.put("$TEST.RESPONSEPACKET",
			    new StringValidator("$TEST.RESPONSEPACKET", (short) 29000, false,1,64,ISO8859_1));
    }

	

	
    /**
     * Checks that the message ID used by the framework to reference resource bundle
     * entries matches the one used by this cassette.
     *
     * If it does not match, the error is logged and an ETillCassetteException is
     * thrown (PRC = 15, SRC = 20001).
     *
     * @param msgID The message ID to be associated with this cassette.
     */
    public void setMessageID(String msgID) {
	if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("VisaNet", "VisaNetCassette.setMessageID()");

	// The comparison is case-sensitive, and a null ID fails it and throws.
	if (!"VisaNet".equals(msgID)) {
			
	    if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("VisaNet", "VisaNetCassette Resource bundle ID from framework does not match the constant used in the cassette\n\tPRC = 15\n\tSRC = 20001");
	    ErrorLog.logError("VisaNet", "1001", null, "VisaNet", msgID);
	    throw new ETillCassetteException();
	}
	if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("VisaNet", "VisaNetCassette.setMessageID()");
    }

	
	
    /**
     * Reads the cassette configuration data. It makes use of the VisaNetCassetteAdmin,
     * VisaNetPaymentSystem and VisaNetAccount classes.
     *
     * @exception	com.ibm.etill.framework.payapi.ETillAbortOperation
     *			"Abort Operation" exception
     */
    public void readCassetteConfig()
	throws ETillAbortOperation {
	if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("VisaNet", "VisaNetCassette.readCassetteConfig()");

	// The key must exist before the admin, payment system and account data are read, and the
	// accounts are resurrected last because they rely on the objects read before them.
	initializeKeyAdmin();
	VisaNetCassetteAdmin.initializeClass();
	VisaNetPaymentSystem.initializeClass();
	VisaNetAccount.resurrectAccounts();

	if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("VisaNet", "VisaNetCassette.readCassetteConfig()");
    }


    /**
     * Makes sure the cassette's 3DES key exists, generating it if needed.
     */
    private void initializeKeyAdmin() {

	try {
	    // The key is generated only when missing, so an existing key is never replaced on restart.
	    if (!KeyAdmin.doesKeyExist("VisaNetCassette", "3DES")) {
		KeyAdmin.generateCryptoKey("VisaNetCassette", "3DES");
	    }
	} catch (ETillAbortOperation abort) {
	    if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("VisaNet", "Encryption error: " + abort.toString());
	    // A key failure is rethrown as an unchecked ETillCassetteException, with the original
	    // abort only shown in the trace.
	    throw new ETillCassetteException("Key encryption error");
	}

	return;
    }


	

	
    /**
     * Verifies the cassette configuration by verifying the configured accounts.
     *
     * @exception	com.ibm.etill.framework.payapi.ETillAbortOperation
     *			"Abort Operation" exception
     */
    public void verifyConfig()
	throws ETillAbortOperation {
	if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("VisaNet", "VisaNetCassette.verifyConfig()");

	VisaNetAccount.verifyAccounts();

	if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("VisaNet", "VisaNetCassette.verifyConfig()");
    }

    /**
     * Method to initialize the cassette before it is started.
     *
     * This method creates the VirtualNet instances for the configured Vital and FHMS hosts
     * (or loopback instances) and passes them to the configured accounts.
     * If no host or URL is configured, it returns without initializing the accounts.
     *
     * @exception	ETillAbortOperation
     *			Method fails and "Abort Operation" exception is thrown.
     */
    public void initializeCassette()
	throws ETillAbortOperation {
	if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("VisaNet", "VisaNetCassette.initializeCassette()");

	// Determine whether we're in test mode
	String property = System.getProperty("eTill.visaNetTest");
	// Test mode is set only when the property is exactly "1"; it is never reset here, so once set
	// it stays on for the life of the class.
	if (property != null && property.equals("1")) {
	    testMode = true;
	}

	// Check to see whether loopback testing is enabled
	property = System.getProperty("eTill.visaNetLoopback");
	// Loopback is switched on by the mere presence of the property, whatever its value.
	if (property != null) {
	    loopback = true;
	}

	// Connect to the configured hosts unless loopback is enabled
	if (loopback == false) {
	    VisaNetTCPParms vitalparms = null;
	    VisaNetTCPParms fhmsparms = null;
	    
	    TcpipHost vitalHost = null;
	    TcpipHost socksHost = null;
	    TcpipHost fhmsAuthHost = null;
            TcpipHost fhmsBatchHost = null;

	    // get ready to create VisaNetTCPParm tcp/ip object
	    try {
	        VisaNetCassetteAdmin cassAdmn = VisaNetCassetteAdmin.obtainObject();
		String chn = cassAdmn.vitalHostName();
		// A missing port number becomes 0; the host is still created as long as a host name is
		// configured.
		int cpn = (cassAdmn.vitalPortNumber() == null) ? 0 : cassAdmn.vitalPortNumber().intValue();
		if ((chn != null) && (chn.length() != 0)) {
		    vitalHost = new TcpipHost(chn, cpn);
		}

		// The FHMS host name is shared by the authorization and batch hosts; only the port numbers
		// differ.
		chn = cassAdmn.fhmsHostName();
		cpn = (cassAdmn.fhmsAuthPortNumber() == null) ? 0 : cassAdmn.fhmsAuthPortNumber().intValue();
		if ((chn != null) && (chn.length() != 0)) {
		    fhmsAuthHost = new TcpipHost(chn, cpn);
		}

		cpn = (cassAdmn.fhmsBatchPortNumber() == null) ? 0 : cassAdmn.fhmsBatchPortNumber().intValue();
		if ((chn != null) && (chn.length() != 0)) {
		    fhmsBatchHost = new TcpipHost(cassAdmn.fhmsHostName() , cpn);
		}

		String fhmsURL		  = cassAdmn.fhmsURL();
		String vitalURL		  = cassAdmn.vitalURL();
		
		String hostname = cassAdmn.socksHostName();
		cpn = (cassAdmn.socksPortNumber() == null) ? 0 : cassAdmn.socksPortNumber().intValue();
		if ((hostname != null) && (hostname.length() != 0)) {
		    socksHost = new TcpipHost(hostname, cpn);
		}
		
		// With no Vital URL or host and no FHMS URL or authorization host configured, the method
		// returns before any communication object is created and before the accounts are
		// initialized.
		if ((vitalURL == null) &&
		    (vitalHost == null) && (fhmsURL == null) &&
		    (fhmsAuthHost == null)) {
		    if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("VisaNet", "VisaNetCassette.initializeCassette()");
		    return;
		}
		    
		// Vital parameters are built when either a URL or a host is present; the third host
		// argument is null because Vital has no separate batch host here.
		if ((vitalURL != null) || (vitalHost != null)) {
		    vitalparms = new VisaNetTCPParms(	vitalURL,
							vitalHost,
							null,
							socksHost,
							true,
							false,
							30, 3,
							cassAdmn.readTimeout(), 
							cassAdmn.maxRetries());
		    
		}

		// Without a URL, FHMS parameters need both the authorization and the batch host; one of
		// them alone is not enough.
		if ((fhmsURL != null) || ((fhmsAuthHost != null) && (fhmsBatchHost != null))) {
		    fhmsparms = new VisaNetTCPParms(	fhmsURL,
							fhmsAuthHost,
							fhmsBatchHost,
							socksHost,
							false,
							false,
							30, 3,
							cassAdmn.readTimeout(), 
							cassAdmn.maxRetries());
		    
		}

		    


	    } catch (UnknownHostException dhe) {
		// An unresolvable host name aborts initialization with PRC 12, SRC 306.
		throw new ETillAbortOperation((short) 12, (short) 306);
	    } catch (MalformedURLException murle) {
		// A malformed Vital or FHMS URL aborts initialization with PRC 12, SRC 30016.
		throw new ETillAbortOperation((short) 12, (short) 30016);
	    } 
	    try {

		if (vitalparms != null) {
		    vitalCommObject = VirtualNetFactory.createVirtualNet(vitalparms);
		}

		if (fhmsparms != null) {
		    fhmsCommObject = VirtualNetFactory.createVirtualNet(fhmsparms);
		}

	    } catch (IllegalArgumentException iae) {
		// A rejected parameter set from the factory aborts initialization with PRC 12, SRC 30022;
		// a Vital object created before the FHMS failure stays assigned.
		throw new ETillAbortOperation((short) 12, (short) 30022);
	    }
	    
	} else {
	    // In loopback mode both communication objects come from the no-argument factory method and
	    // no host configuration is read.
	    vitalCommObject = VirtualNetFactory.createVirtualNet();
	    fhmsCommObject  = VirtualNetFactory.createVirtualNet();
	}

	// Initialize the accounts to start themself
	VisaNetAccount.initializeAccounts(vitalCommObject, fhmsCommObject);
	
	if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("VisaNet", "VisaNetCassette.initializeCassette()");
    }

    /**
     * Method to return a Vector of cassette specific ETillComPoint instances representing
     * communication points used by this cassette.
     *
     * An empty Vector is always returned; the communication objects are created
     * in initializeCassette.
     *
     * @return	A Vector of cassette specific ETillComPoint objects.
     *
     * @exception	com.ibm.etill.framework.payapi.ETillAbortOperation
     *                  Method fails and "Abort Operation" exception is thrown.
     */
    public Vector createComPoints()
	throws ETillAbortOperation {
	if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("VisaNet", "VisaNetCassette.createComPoints()");

	// No communication points are returned because the Vital and FHMS objects are created in
	// initializeCassette instead.
	Vector comPoints = new Vector();

	if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("VisaNet", "VisaNetCassette.createComPoints()");
	return comPoints;
    }

    /**
     * Method to start the cassette after it has been initialized
     */
    public void start() {
	if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("VisaNet", "VisaNetCassette.start()");

	ErrorLog.logInfo("VisaNet", "1002", null);

	if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("VisaNet", "VisaNetCassette.start()");
    }
	
    /**
     * Return the table of cassette specific parameter validation actions
     *
     * @return	A hash table of validation actions
     */
    public Hashtable getParameterValidationTable() {
	// The shared static table itself is returned, not a copy, so callers see and could change the
	// same instance.
	return validationTable;
    }

    /**
     * Method to create a new VisaNetOrder instance from a previously created
     * Order instance.
     *
     * @return			The created VisaNet CassetteOrder instance.
     *
     * @param	order           	A reference to the API Order instance that
     *					owns this VisaNetOrder instance.
     * @param	protocolParms		Parms node for cassette specific
     *					parameters.
     */
    public CassetteOrder newCassetteOrder(Order order, ParameterTable protocolParms)
	throws ETillAbortOperation {
	if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("VisaNet", "VisaNetCassette.newCassetteOrder()");

	// Orders and batches receive this cassette instance; payments and credits are built without
	// it.
	CassetteOrder cassetteOrder = new VisaNetOrder(this, order, protocolParms);

	if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("VisaNet", "VisaNetCassette.newCassetteOrder()");
	return cassetteOrder;
    }
	
    /**
     * Method to resurrect a VisaNetOrder instance from a previously created
     * Order instance, restoring its previous state.
     *
     * @return		The CassetteOrder instance containing all the VisaNetOrder
     * 			information.
     *
     * @param	order           The API Order instance that owns this VisaNetOrder
     *				instance.
     */
    public CassetteOrder resurrectCassetteOrder(Order order)
	throws ETillAbortOperation {
	if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("VisaNet", "VisaNetCassette.resurrectCassetteOrder()");
	    
	CassetteOrder cassetteOrder = new VisaNetOrder(this, order);

	if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("VisaNet", "VisaNetCassette.resurrectCassetteOrder()");
	return cassetteOrder;
    }
	
    /**
     * Method to create a new VisaNetPayment instance from a previously created Payment instance.
     * The protocolParms are specific to the VisaNet cassette.
     *
     * @return		The created VisaNet CassetteTransaction instance.
     *
     * @param	payment         A reference to the API Payment instance that owns this VisaNetPayment instance.
     * @param	protocolParms	Parms node for cassette specific parameters.
     */
    public CassetteTransaction newCassettePayment(Payment payment, ParameterTable protocolParms)
	throws ETillAbortOperation {
	if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("VisaNet", "VisaNetCassette.newCassettePayment()");

	CassetteTransaction cassetteTransaction = new VisaNetPayment(payment, protocolParms);

	if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("VisaNet", "VisaNetCassette.newCassettePayment()");
	return cassetteTransaction;
    }

    /**
     * Method to resurrect a VisaNetPayment instance from a previously created
     * Payment instance, restoring its previous state.
     *
     * @return			The CassetteTransaction instance containing all the VisaNetPayment information.
     *
     * @param	payment		The API Payment instance that owns this VisaNetPayment instance.
     */
    public CassetteTransaction resurrectCassettePayment(Payment payment)
	throws ETillAbortOperation {
	if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("VisaNet", "VisaNetCassette.resurrectCassettePayment()");

	CassetteTransaction cassetteTransaction = new VisaNetPayment(payment);

	if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("VisaNet", "VisaNetCassette.resurrectCassettePayment()");
	return cassetteTransaction;
    }
	
    /**
     * Method to create a new VisaNetCredit instance from a previously created Credit instance.
     * The protocolParms are specific to the VisaNet cassette.
     *
     * @return		The created VisaNet CassetteTransaction instance.
     *
     * @param	credit          A reference to the API Credit instance that owns this VisaNetCredit instance.
     * @param	protocolParms	Parms node for cassette specific parameters.
     */
    public CassetteTransaction newCassetteCredit(Credit credit, ParameterTable protocolParms)
	throws ETillAbortOperation {
	if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("VisaNet", "VisaNetCassette.newCassetteCredit()");

	CassetteTransaction cassetteTransaction = new VisaNetCredit(credit, protocolParms);
	
	if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("VisaNet", "VisaNetCassette.newCassetteCredit()");
	return cassetteTransaction;
    }
	
    /**
     * Method to resurrect a VisaNetCredit instance from a previously created Credit instance,
     * restoring its previous state.
     *
     * @return			The CassetteTransaction instance containing all the VisaNetCredit information.
     *
     * @param	credit		The API Credit instance that owns this VisaNetCredit instance.
     */
    public CassetteTransaction resurrectCassetteCredit(Credit credit)
	throws ETillAbortOperation {
	if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("VisaNet", "VisaNetCassette.resurrectCassetteCredit()");

	CassetteTransaction cassetteTransaction = new VisaNetCredit(credit);

	if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("VisaNet", "VisaNetCassette.resurrectCassetteCredit()");
	return cassetteTransaction;
    }
	

    /**
     * Method to create a new VisaNetBatch instance from a previously created
     * Batch instance.
     *
     * @return			The created VisaNet CassetteBatch instance.
     *
     * @param	batch           A reference to the API Batch instance that
     *					owns this VisaNetBatch instance.
     * @param	protocolParms	Parms node for cassette specific
     *					parameters.
     */
    public CassetteBatch newCassetteBatch(Batch batch, ParameterTable protocolParms)
	throws ETillAbortOperation {
	if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("VisaNet", "VisaNetCassette.newCassetteBatch()");

	CassetteBatch cassetteBatch = new VisaNetBatch(this, batch, protocolParms);

	if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("VisaNet", "VisaNetCassette.newCassetteBatch()");
	return cassetteBatch;
    }

    /**
     * Method to resurrect a VisaNetBatch instance from a previously created
     * Batch instance, restoring its previous state.
     *
     * @return			The CassetteBatch instance containing all the VisaNetBatch
     *				information.
     *
     * @param	batch         The API Batch instance that owns this VisaNetBatch
     *				instance.
     */
    public CassetteBatch resurrectCassetteBatch(Batch batch)
	throws ETillAbortOperation {
	if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("VisaNet", "VisaNetCassette.resurrectCassetteBatch()");

	CassetteBatch cassetteBatch = new VisaNetBatch(this, batch);

	if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("VisaNet", "VisaNetCassette.resurrectCassetteBatch()");
	return cassetteBatch;
    }

    /**
     * Method to create a ProtocolRequest instance for the cassette.
     *
     * The VisaNet cassette does not use ProtocolRequest objects, so this method
     * logs an error (PRC=15, SRC=20000) and always throws an ETillCassetteException.
     *
     * @return		Never returns normally.
     *
     * @param	con	The connection to use for the request.
     *
     * @exception	com.ibm.etill.framework.payapi.ETillAbortOperation
     *			"Abort Operation" exception
     */
    public ProtocolRequest createProtocolRequest(ETillConnection con)
	throws ETillAbortOperation {
	if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("VisaNet", "VisaNetCassette.createProtocolRequest()");

	if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred("VisaNet", "VisaNetCassette The createProtocolRequest() method was called.\n\tPRC = 15\n\tSRC = 20000");

	ErrorLog.logError("VisaNet", "1000", null, "VisaNetCassette.createProtocolRequest()");

	Vector replaceStrings = new Vector();
	replaceStrings.addElement("VisaNetCassette.createProtocolRequest()");
	// The thrown message is looked up with the same message ID and replacement text as the logged
	// error.
	throw new ETillCassetteException(ErrorLog.lookupMessage("VisaNet", "1000", replaceStrings));
    }

    /**
     * Method to destroy cassette specific ETillComPoint instances.
     *
     * The VisaNet cassette creates no such instances, so this method does nothing.
     *
     * @exception	com.ibm.etill.framework.payapi.ETillAbortOperation
     *                  Method fails and "Abort Operation" exception is thrown.
     *
     */
    public void destroyComPoints()
	throws ETillAbortOperation {
	if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("VisaNet", "VisaNetCassette.destroyComPoints()");

	if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("VisaNet", "VisaNetCassette.destroyComPoints()");
    }

    /**
     * Method to shut down the cassette.
     *
     * A shutdown message is issued to the log.
     */
    public void shutdown() {
	if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("VisaNet", "VisaNetCassette.shutdown()");

	ErrorLog.logInfo("VisaNet", "1003", null);

	if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("VisaNet", "VisaNetCassette.shutdown()");
    }

    /**
     * Return true if AcceptPayment requests are supported, otherwise return false.
     *
     * @return		always true.
     */
    public boolean isAcceptPaymentSupported() {
	// VisaNet accepts payments; receiving payments is not supported and is answered by false
	// below.
	return true;
    }
	
    /**
     * Return true if ReceivePayment requests are supported, otherwise return false.
     *
     * @return		always false.
     */
    public boolean isReceivePaymentSupported() {
	return false;
    }

    /**
     * Return true if ApprovalExpiration requests are supported by the cassette
     */
    public boolean isApprovalExpirationSupported() {
	return true;
    }

    /**
     * Method used by the ETill framework to service Request instances for this cassette.
     *
     * @param	request		The VisaNet formatted request used to submit the
     *				desired operation to VisaNet.
     * @param	response	The VisaNet response used to return VisaNet
     *				response information.
     *
     * @exception	com.ibm.etill.framework.payapi.ETillAbortOperation
     *                  Method fails and "Abort Operation" exception is thrown.
     */
    public void service(CassetteRequest request, CassetteResponse response)
	throws ETillAbortOperation {

	// Requests serviced through this entry have no pending operation, so a null one is passed on.
	service(request, response, null);
    }
	


    /**
     * Method used by the ETill framework to service Request instances for this cassette.
     *
     * @param	request		The VisaNet formatted request used to submit the
     *				desired operation to VisaNet.
     * @param	response	The VisaNet response used to return VisaNet
     *				response information.
     * @param	pendingOp	The pending operation passed on to accept payment, approve,
     *                          approve reversal and batch close processing.
     *
     * @exception	com.ibm.etill.framework.payapi.ETillAbortOperation
     *                  Method fails and "Abort Operation" exception is thrown.
     */
    public void service(CassetteRequest request, CassetteResponse response, VisaNetPendingOperation pendingOp)
	throws ETillAbortOperation {
	// The protocol data is traced only when tracing is on; when the request carries no protocol
	// data an empty table is traced instead, so traceParameters never sees null.
	if (Trace.isAnyoneTracing()) {
	    Trace.traceFunctionEntry("VisaNet", "VisaNetCassette.service()");
	    // This cast assumes every request passed to service is also an APIRequest; the same
	    // assumption is made by the APIResponse casts below.
	    APIRequest apiRequest = (APIRequest)request;
	    ParameterTable keywords = (apiRequest.getProtocolData() != null) ? apiRequest.getProtocolData() : new ParameterTable();
	    traceParameters(keywords);
	}
		
	    
	// OrderRequest and BatchRequest are tested before AdminRequest, and inside each branch the
	// concrete subtypes are tested in order, so a request type that extends two of these would go
	// to the first match.
	if (request instanceof OrderRequest) {
	    // The framework order must already hold a VisaNetOrder as its cassette order, as created
	    // by newCassetteOrder or resurrectCassetteOrder.
	    VisaNetOrder order = (VisaNetOrder)((OrderRequest) request).getOrder().getCassetteOrder();
		
	    if (request instanceof ReceivePaymentRequest) {
		order.receivePayment((ReceivePaymentRequest)request, (APIResponse)response);
	    } else if (request instanceof AcceptPaymentRequest) {
		// The pending operation is passed only to accept payment, approve, approve reversal and
		// batch close; the other operations never see it.
		order.acceptPayment((AcceptPaymentRequest)request, (APIResponse)response, pendingOp);
	    } else if (request instanceof CancelOrderRequest) {
		order.cancelOrder((CancelOrderRequest)request, (APIResponse)response);
	    } else if (request instanceof CloseOrderRequest) {
		order.closeOrder((CloseOrderRequest)request, (APIResponse)response);
	    } else if (request instanceof ApproveRequest) {
		order.approve((ApproveRequest)request, (APIResponse)response, pendingOp);
	    } else if (request instanceof ApproveReversalRequest) {
		order.approveReversal((ApproveReversalRequest)request, (APIResponse)response, pendingOp);
	    } else if (request instanceof ApprovalExpirationRequest) {
		order.approvalExpiration((ApprovalExpirationRequest)request, (APIResponse)response);
	    } else if (request instanceof DepositRequest) {
		order.deposit((DepositRequest)request, (APIResponse)response);
	    } else if (request instanceof DepositReversalRequest) {
		order.depositReversal((DepositReversalRequest)request, (APIResponse)response);
	    } else if (request instanceof RefundRequest) {
		order.refund((RefundRequest)request, (APIResponse)response);
	    } else if (request instanceof RefundReversalRequest) {
		order.refundReversal((RefundReversalRequest)request, (APIResponse)response);
	    } else {
		if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred(
								      "VisaNet",
								      "VisaNetCassette Order request not recognized." +
								      "\n\tPRC = 55\n\tSRC = 0");
		// An order request of a type not listed above is rejected with PRC 55, SRC 0, and nothing
		// is committed.
		throw new ETillAbortOperation((short) 55, (short) 0);
	    }
	} else if (request instanceof BatchRequest) {
	    // The framework batch must already hold a VisaNetBatch, as created by newCassetteBatch or
	    // resurrectCassetteBatch.
	    VisaNetBatch batch = (VisaNetBatch)((BatchRequest) request).getBatch().getCassetteBatch();
		
	    if (request instanceof BatchOpenRequest) {
		batch.batchOpen((BatchOpenRequest)request, (APIResponse)response);
	    } else if (request instanceof BatchCloseRequest) {								    
		batch.batchClose((BatchCloseRequest)request, (APIResponse)response, pendingOp);
	    } else if (request instanceof BatchPurgeRequest) {
		batch.batchPurge((BatchPurgeRequest)request, (APIResponse)response);
	    } else if (request instanceof DeleteBatchRequest) {
		batch.batchDelete((DeleteBatchRequest)request, (APIResponse)response);
	    } else {
		    if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred(
								      "VisaNet",
								      "VisaNetCassette Batch request not recognized." +
								      "\n\tPRC = 55\n\tSRC = 0");
		throw new ETillAbortOperation((short) 55, (short) 0);
	    }
	} else if (request instanceof AdminRequest) {
	    serviceAdminRequest((AdminRequest)request, (APIResponse)response);
	} else {
	    if (Trace.isAnyoneTracing()) Trace.traceErrorOccurred(
								  "VisaNet",
								  "VisaNetCassette Request not recognized." +
								  "\n\tPRC = 55\n\tSRC = 0");
	    // Any request that is neither an order, batch nor admin request is rejected with PRC 55,
	    // SRC 0.
	    throw new ETillAbortOperation((short) 55, (short) 0);
	}

	// These post-processing steps run only after the dispatch above returned normally; an
	// exception thrown by the order or batch method skips them and the final commit.
	if (request instanceof ApproveRequest) {
	    // The request is known to be an OrderRequest here, because ApproveRequest was dispatched
	    // through the OrderRequest branch.
	    VisaNetOrder order = (VisaNetOrder)((OrderRequest) request).getOrder().getCassetteOrder();

	    // The payment is looked up by the transaction number of the approved transaction, so the
	    // state checked is that of the payment the approval applied to.
	    String tnum = ((ApproveRequest)request).getTransaction().transactionNumber;
	    Payment payment = ((ApproveRequest)request).getOrder().getPayment(tnum);

	    // The CVV2 data is deleted only when the payment has reached state 4 or 1 after the
	    // approve call; in any other state it is kept for a later retry of the approval.
	    if (((Transaction) payment).currentState == 4 ||
		((Transaction) payment).currentState == 1) {
		// Establish a commit point so that the database updates do not roll back
		com.ibm.etill.framework.supervisor.Supervisor.getThreadCommitPoint().commit();
				
		ETillArchive archive = new ETillArchive();
		Connection connection = null;
		connection = archive.beginTransaction();
		// The deletion runs on its own archive connection and is committed and closed right after,
		// separate from the thread commit point.
		order.DeleteCvv2(connection);
		archive.commitAndCloseTransaction(connection);
	    }
	}

	if (request instanceof CloseOrderRequest) {
	    VisaNetOrder order = (VisaNetOrder)((OrderRequest) request).getOrder().getCassetteOrder();
	    Order frameworkorder = ((OrderRequest)request).getOrder();
	    // CVV2 data is removed only once the framework order has reached state 6 after the close;
	    // a close that leaves the order in another state keeps it.
	    if (frameworkorder.getCurrentState() == 6) {
				
		// Establish a commit point so that the database updates do not roll back
		com.ibm.etill.framework.supervisor.Supervisor.getThreadCommitPoint().commit();
				
		ETillArchive archive = new ETillArchive();
		Connection connection = null;
		connection = archive.beginTransaction();
		order.DeleteCvv2(connection);
		archive.commitAndCloseTransaction(connection);
	    }
	}
	if (request instanceof CancelOrderRequest) {
	    VisaNetOrder order = (VisaNetOrder)((OrderRequest) request).getOrder().getCassetteOrder();
	    Order frameworkorder = ((OrderRequest)request).getOrder();
	    // Only a cancel that leaves the framework order in state 5 triggers deletion of the stored
	    // CVV2 data.
	    if (frameworkorder.getCurrentState() == 5) {
				
		// Establish a commit point so that the database updates do not roll back
		com.ibm.etill.framework.supervisor.Supervisor.getThreadCommitPoint().commit();
				
		ETillArchive archive = new ETillArchive();
		Connection connection = null;
		connection = archive.beginTransaction();
		order.DeleteCvv2(connection);
		archive.commitAndCloseTransaction(connection);
	    }
	}
	// Commit all changes made during processing
	com.ibm.etill.framework.supervisor.Supervisor.getThreadCommitPoint().commit();
		
	if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("VisaNet", "VisaNetCassette.service()");
    }

    /*
     * Trace the parameter table, masking card data
     */
    private void traceParameters(ParameterTable keywords) {
	Enumeration keyEnum = keywords.keys();
	StringBuffer traceBuffer = new StringBuffer(0);
	String newline= System.getProperty("line.separator");
	traceBuffer.append("Cassette Keywords" + newline);
	while (keyEnum.hasMoreElements()) {
	    String keyword = (String)keyEnum.nextElement();
	    Object value = keywords.get(keyword);
	    // Card number, expiry and verification code are replaced by fixed masks, so their length
	    // never appears in the trace.
	    if(keyword.equals("$PAN")) {
		traceBuffer.append(keyword + " = " +"**********"+ newline);
	    }else if(keyword.equals("$EXPIRY")) {
		traceBuffer.append(keyword + " = " +"******"+ newline);
	    }else if(keyword.equals("$CARDVERIFYCODE")) {
		traceBuffer.append(keyword + " = " +"****"+ newline);
	    }else
		traceBuffer.append(keyword + " = " +((value != null) ? value.toString() : null) + newline);
	    }
	Trace.traceApiCommand("VisaNet", "\nCassetteService\n", "\n"+ traceBuffer.toString());
    }

    /**
     * Method used to service administration requests for this cassette.
     *
     * @param request      The VisaNet formatted request used to
     *                     perform the cassette configuration change.
     *
     * @param response	   The VisaNet response used to return data
     *                     related to the VisaNetRequest
     *
     * @exception	com.ibm.etill.framework.payapi.ETillAbortOperation
     *			Method fails and "Abort Operation" exception is thrown.
     */
    private void serviceAdminRequest(AdminRequest request, APIResponse response)
	throws ETillAbortOperation {
	if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("VisaNet", "VisaNetCassette.serviceAdminRequest()");

	// In validation mode the request is only checked and nothing is changed; otherwise it is
	// carried out.
	if (request.validationMode()) {
	    validateAdminRequest(request, response);
	} else {
	    processAdminRequest(request, response);
	}

	if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("VisaNet", "VisaNetCassette.serviceAdminRequest()");
    }
	
    /**
     * Method used to validate the modification or creation requests of a VisaNet cassette
     * administation request.
     *
     * @param request      The VisaNet formatted request used to perform the
     *                     cassette configuration change.
     *
     * @param response	   The VisaNet response used to return data
     *                     related to the VisaNetRequest.
     *
     * @exception	com.ibm.etill.framework.payapi.ETillAbortOperation
     *			Method fails and "Abort Operation" exception is thrown.
     */
    private void validateAdminRequest(AdminRequest request, APIResponse response)
	throws ETillAbortOperation {
	if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("VisaNet", "VisaNetCassette.validateAdminRequest()");

	switch (request.getToken()) {
	    // modify the cassette administration object
	case 1252:
	    VisaNetCassetteAdmin.validateModifyRequest(request, response);
	    break;

	    // create and modify payment systems
	case 1256:
	    VisaNetPaymentSystem.validateCreateRequest(request, response);
	    break;
	case 1257:
	    VisaNetPaymentSystem.validateModifyRequest(request, response);
	    break;

	    // create and modify accounts
	case 1259:
	    VisaNetAccount.validateCreateRequest(request, response);
	    break;
	case 1260:
	    VisaNetAccount.validateModifyRequest(request, response);
	    break;
	default:
	    // Admin tokens with no validation step, such as deletes and start or stop, pass validation
	    // with return codes 0, 0.
	    response.setReturnCodes((short) 0, (short) 0);
	    break;
	}

	if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("VisaNet", "VisaNetCassette.validateAdminRequest()");
    }

    /**
     * Method used to process the modification, creation or delete of a VisaNet cassette
     * administation request.
     *
     * @param request      The VisaNet formatted request used to perform the cassette configuration change.
     * @param response	   The VisaNet response used to return data related to the VisaNetRequest.
     *
     * @exception	com.ibm.etill.framework.payapi.ETillAbortOperation
     *			Method fails and "Abort Operation" exception is thrown.
     */
    private void processAdminRequest(AdminRequest request, APIResponse response)
	throws ETillAbortOperation {
	if (Trace.isAnyoneTracing()) Trace.traceFunctionEntry("VisaNet", "VisaNetCassette.processAdminRequest()");

	VisaNetCassetteAdmin cassetteAdmin = null;
	VisaNetPaymentSystem paySystem = null;
	VisaNetAccount account = null;
	ParameterTable protocolParms = ((APIRequest)request).getProtocolData();

	switch (request.getToken()) {
	    // modify the cassette administration object
	case 1252:
	    cassetteAdmin = VisaNetCassetteAdmin.obtainObject();
	    cassetteAdmin.modifyObject(request, protocolParms, response);
	    break;

	    // create, modify and delete payment system instances (by merchant number)
	case 1256:
	    // A payment system is identified by its merchant number; creating one that already exists
	    // is rejected with PRC 8, SRC 202.
	    paySystem = VisaNetPaymentSystem.obtainObject((String)request.getValue("MERCHANTNUMBER"));

	    // Payment system already exists
	    if (paySystem != null) {
		throw new ETillAbortOperation((short) 8, (short) 202);
	    }
	    VisaNetPaymentSystem.createObject(request, protocolParms, response);
	    break;

	case 1258:
	    paySystem = VisaNetPaymentSystem.obtainObject((String)request.getValue("MERCHANTNUMBER"));
	    if (paySystem == null) {
		// Deleting or modifying a payment system that does not exist is rejected with PRC 2, SRC
		// 202.
		throw new ETillAbortOperation((short) 2, (short) 202);
	    }
	    paySystem.deleteObject(request, protocolParms, response);
	    break;

	case 1257:
	    paySystem = VisaNetPaymentSystem.obtainObject((String)request.getValue("MERCHANTNUMBER"));
	    if (paySystem == null) {
		throw new ETillAbortOperation((short) 2, (short) 202);
	    }
	    paySystem.modifyObject(request, protocolParms, response);
	    break;

	    // create delete and modify accounts (by merchant number and account number)
	case 1259:
	    // Accounts are keyed by the pair of merchant number and account number; a duplicate create
	    // is rejected with PRC 8, SRC 203.
	    account = VisaNetAccount.retrieveAccount((String)request.getValue("MERCHANTNUMBER"),
						     (String)request.getValue("ACCOUNTNUMBER"));
	    if (account != null) {
		throw new ETillAbortOperation((short) 8, (short) 203);
	    }
	    // The constructor itself registers the new account and fills in the response; the local
	    // reference is not used further.
	    account = new VisaNetAccount(request, response);
	    break;
	case 1260:
	    account = VisaNetAccount.retrieveAccount((String)request.getValue("MERCHANTNUMBER"),
						     (String)request.getValue("ACCOUNTNUMBER"));
				
	    if (account == null) {
		// Modifying or deleting an unknown account is rejected with PRC 2, SRC 203.
		throw new ETillAbortOperation((short) 2, (short) 203);
	    }
	    account.modifyAccount(request, response);
	    break;
	case 1261:
	    account = VisaNetAccount.retrieveAccount((String)request.getValue("MERCHANTNUMBER"),
						     (String)request.getValue("ACCOUNTNUMBER"));
	    if (account == null) {
		throw new ETillAbortOperation((short) 2, (short) 203);
	    }
	    account.deleteAccount(request, response);
	    break;

	    // Start and stop accounts (by merchant number and account number)
	case 1273:
	    account = VisaNetAccount.retrieveAccount((String)request.getValue("MERCHANTNUMBER"),
						     (String)request.getValue("ACCOUNTNUMBER"));
	    // Start and stop check that the account exists, as in the other account cases.
	    if (account == null) {
		throw new ETillAbortOperation((short) 2, (short) 203);
	    }
	    account.startAccount(request, response);
	    break;
	case 1276:
	    account = VisaNetAccount.retrieveAccount((String)request.getValue("MERCHANTNUMBER"),
						     (String)request.getValue("ACCOUNTNUMBER"));
	    if (account == null) {
		throw new ETillAbortOperation((short) 2, (short) 203);
	    }
	    account.stopAccount(request, response);
	    break;

	case 1274:
	    // Stop and release the communication objects
	    if (vitalCommObject != null) {
		vitalCommObject.stop();
		vitalCommObject = null;
	    }

	    if (fhmsCommObject != null) {
		fhmsCommObject.stop();
		fhmsCommObject = null;
	    }

	    // This request always reports success, even when neither communication object existed.
	    response.setReturnCodes((short) 0, (short) 0);
	    break;

	default:
	    // Unknown admin tokens are reported through the response with PRC 55 rather than thrown.
	    response.setReturnCodes((short) 55, (short) 0);
	    break;
	}

	if (Trace.isAnyoneTracing()) Trace.traceFunctionExit("VisaNet", "VisaNetCassette.processAdminRequest()");
    }
}

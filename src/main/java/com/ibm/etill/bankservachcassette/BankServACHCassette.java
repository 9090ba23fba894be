/*
 * Connects a BankServ ACH payment back end to the framework's cassette lifecycle. Startup hooks
 * make sure a 3DES key exists, load the admin, payment system and account state, then build HTTP
 * settings for the BankServ client from the admin object and two system properties. Factory
 * methods wrap framework orders, payments and batches in cassette objects, either new with
 * protocol data or rebuilt from an existing framework object. service() routes each request by its
 * type to an order, batch or admin handler and then commits the thread's commit point. A static
 * table of validators gives the framework the allowed shape of each protocol keyword.
 */
package com.ibm.etill.bankservachcassette;

import com.ibm.etill.bankservcommon.BankServReturnCodes;
import com.ibm.etill.bankservcommon.communications.BankServClient;
import com.ibm.etill.bankservcommon.communications.BankServHttpParms;
import com.ibm.etill.framework.admin.KeyAdmin;
import com.ibm.etill.framework.cassette.APIRequest;
import com.ibm.etill.framework.cassette.APIResponse;
import com.ibm.etill.framework.cassette.AcceptPaymentRequest;
import com.ibm.etill.framework.cassette.AdminRequest;
import com.ibm.etill.framework.cassette.ApproveRequest;
import com.ibm.etill.framework.cassette.ApproveReversalRequest;
import com.ibm.etill.framework.cassette.BatchCloseRequest;
import com.ibm.etill.framework.cassette.BatchOpenRequest;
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
import com.ibm.etill.framework.log.ETillCassetteException;
import com.ibm.etill.framework.log.ErrorLog;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.framework.payapi.Batch;
import com.ibm.etill.framework.payapi.Credit;
import com.ibm.etill.framework.payapi.ETillAbortOperation;
import com.ibm.etill.framework.payapi.Order;
import com.ibm.etill.framework.payapi.ParameterTable;
import com.ibm.etill.framework.payapi.Payment;
import com.ibm.etill.framework.payapi.validation.IntegerValidator;
import com.ibm.etill.framework.payapi.validation.NumericStringValidator;
import com.ibm.etill.framework.payapi.validation.StringValidator;
import com.ibm.etill.framework.supervisor.Supervisor;

import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * One instance serves every merchant. Per-merchant state is held by BankServACHAccount and
 * BankServACHPaymentSystem, and the admin handlers reach it through static lookups keyed by the
 * request's MERCHANTNUMBER value.
 */
public final class BankServACHCassette extends Cassette implements BankServACHConstants, BankServReturnCodes {

    //==========================================================================
    // Class Fields
    //==========================================================================

    private static String Copyright() {
        return(" Licensed Materials - Property of Northwind (c) Copyright Northwind Corporation 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Northwind Corp.");
    }

    // Used to store the parameters which require validation
    private static final Hashtable validationTable = new Hashtable();

    //==========================================================================
    // Values Used to support Testing
    //==========================================================================

    // Set when the eTill.bankServTest system property is "1"
    private static boolean testMode = false;

    /**
     * Static accessor, so other classes can read the test flag without holding the cassette
     * instance.
     */
    public static boolean inTestMode() {
        return(testMode);
    }

    // Set when the eTill.bankServLoopback system property is present
    private static boolean loopback = false;

    public static boolean doingLoopback() {
        return(loopback);
    }

    //==========================================================================

    private BankServClient bankServClient = null;

    static {
        // The charset name passed as the last argument to every string-style validator below,
        // including the state and country code validators.
        final String ISO8859_1 = "ISO8859_1";

        // For string validators, the two ints appear to bound the value's length. For example, a
        // buyer name is checked against 2 and 80. The boolean is true only for the second street
        // address and the email address among the buyer fields.
        validationTable.put("$BUYERNAME", new StringValidator("$BUYERNAME", (short) 1105, false, 2, 80, ISO8859_1));
        validationTable.put("$STREETADDRESS", new StringValidator("$STREETADDRESS", (short) 1093, false, 3, 50, ISO8859_1));
        validationTable.put("$STREETADDRESS2", new StringValidator("$STREETADDRESS2", (short) 1106, true, 3, 50, ISO8859_1));
        validationTable.put("$CITY", new StringValidator("$CITY", (short) 1094, false, 2, 50, ISO8859_1));
        // State and country codes use dedicated validator classes with the same argument shape.
        // Both bounds are 2, so only two-character codes fit.
        validationTable.put("$STATEPROVINCE", new StateCodeValidationItem("$STATEPROVINCE", (short) 1095, false, 2, 2, ISO8859_1));
        validationTable.put("$POSTALCODE", new StringValidator("$POSTALCODE", (short) 1096, false, 5, 9, ISO8859_1));
        validationTable.put("$COUNTRYCODE", new CountryCodeValidationItem("$COUNTRYCODE", (short) 1092, false, 2, 2, ISO8859_1));
        validationTable.put("$PHONENUMBER", new StringValidator("$PHONENUMBER", (short) 1107, false, 1, 10, ISO8859_1));

        validationTable.put("$EMAILADDRESS", new StringValidator("$EMAILADDRESS", (short) 1108, true, 1, 49, ISO8859_1));

        // The routing number is bounded at exactly 9 characters, and its numeric value must fall
        // from 1 to 999999999.
        validationTable.put("$CHECKROUTINGNUMBER", new NumericStringValidator("$CHECKROUTINGNUMBER", (short) 1109, false, 9, 9, new Long(1L), new Long(999999999L)));
        // The account number may be 1 to 17 characters long, with a numeric upper bound of
        // seventeen nines, the largest value 17 digits can hold.
        validationTable.put("$CHECKINGACCOUNTNUMBER", new NumericStringValidator("$CHECKINGACCOUNTNUMBER", (short) 1110, false, 1, 17, new Long(1L), new Long(99999999999999999L)));

        // The batch close time is fixed at 4 characters with a numeric range of 0 to 9999, and its
        // boolean flag is true like the other optional-looking settings.
        validationTable.put("$BATCHCLOSETIME", new NumericStringValidator("$BATCHCLOSETIME", (short) 1099, true, 4, 4, new Long(0L), new Long(9999L)));

        validationTable.put("$MERCHANTPIN", new StringValidator("$MERCHANTPIN", (short) 10001, false, 1, 200, ISO8859_1));
        // The timeout, retry and attempt settings all share a lower bound of 0 and a null upper
        // bound, so only the minimum is checked.
        validationTable.put("$CONNECTTIMEOUT", new IntegerValidator("$CONNECTTIMEOUT", (short) 10005, true, new Integer(0), null));
        validationTable.put("$READTIMEOUT", new IntegerValidator("$READTIMEOUT", (short) 10008, true, new Integer(0), null));
        validationTable.put("$CONNECTRETRIES", new IntegerValidator("$CONNECTRETRIES", (short) 10011, true, new Integer(0), null));
        validationTable.put("$MAXRETRIES", new IntegerValidator("$MAXRETRIES", (short) 10009, true, new Integer(0), null));
        validationTable.put("$ATTEMPTINTERVAL", new IntegerValidator("$ATTEMPTINTERVAL", (short) 10002, true, new Integer(0), null));
        validationTable.put("$MAXATTEMPTS", new IntegerValidator("$MAXATTEMPTS", (short) 10003, true, new Integer(0), null));
        validationTable.put("$BANKSERVURL", new StringValidator("$BANKSERVURL", (short) 10004, false, 1, 254, ISO8859_1));
        // The SOCKS host name is the only string keyword with a minimum of 0.
        validationTable.put("$SOCKSHOSTNAME", new StringValidator("$SOCKSHOSTNAME", (short) 10006, true, 0, 254, ISO8859_1));
        // The SOCKS port's range of 0 to 65535 matches the span of a TCP port number.
        validationTable.put("$SOCKSPORTNUMBER", new IntegerValidator("$SOCKSPORTNUMBER", (short) 10007, true, new Integer(0), new Integer(65535)));
    }

    //==========================================================================
    // Methods
    //==========================================================================

    public void setMessageID(String msgID) {
        // Accepts only the exact ID "BankServACH". Any other value, including null (equals is
        // called on the literal), is logged as message 1001 with the received ID and then throws
        // the unchecked ETillCassetteException.
        if (Trace.isAnyoneTracing()) {
            Trace.traceFunctionEntry("BankServACH",
                "BankServACHCassette.setMessageID()");
        }

        if (!"BankServACH".equals(msgID)) {
            if (Trace.isAnyoneTracing()) {
                Trace.traceErrorOccurred("BankServACH",
                    "BankServACHCassette Resource bundle ID from framework does not match the constant used in the cassette\n\tPRC = 15\n\tSRC = 20001");
            }

            ErrorLog.logError(
                "BankServACH", "1001",
                null, "BankServACH", msgID);

            throw new ETillCassetteException();
        }

        if (Trace.isAnyoneTracing()) {
            Trace.traceFunctionExit("BankServACH",
                "BankServACHCassette.setMessageID()");
        }
    }

    /**
     * Loads persisted configuration in a fixed order: the crypto key first, then the admin class,
     * the payment system class, and finally the stored accounts. A failure at any step leaves the
     * later steps unrun.
     */
    public void readCassetteConfig()
        throws ETillAbortOperation {
        if (Trace.isAnyoneTracing()) {
            Trace.traceFunctionEntry("BankServACH",
                "BankServACHCassette.readCassetteConfig()");
        }

        // Initialize our crypto key if it doesn't exist already
        initializeCassetteKeyAdmin();

        BankServACHCassetteAdmin.initializeClass();

        BankServACHPaymentSystem.initializeClass();

        BankServACHAccount.resurrectAccounts();

        if (Trace.isAnyoneTracing()) {
            Trace.traceFunctionExit("BankServACH",
                "BankServACHCassette.readCassetteConfig()");
        }
    }

    /**
     * Generates a key only when none exists under this cassette name, so a key from an earlier run
     * is kept. The checked ETillAbortOperation is turned into the unchecked
     * ETillCassetteException, which is why this method needs no throws clause.
     */
    private void initializeCassetteKeyAdmin() {
        try {
            if (!KeyAdmin.doesKeyExist("BankServACHCassette", "3DES")) {
                KeyAdmin.generateCryptoKey("BankServACHCassette",
                    "3DES");
            }
        } catch (ETillAbortOperation e) {
            if (Trace.isAnyoneTracing()) {
                Trace.traceErrorOccurred("BankServACH",
                    "Encryption error: " + e.toString());
            }

            throw new ETillCassetteException("Key encryption error");
        }
    }

    /**
     * Merchant accounts are the only objects checked here. Any failure surfaces as the
     * ETillAbortOperation declared by BankServACHAccount.verifyAccounts.
     */
    public void verifyConfig()
        throws ETillAbortOperation {
        if (Trace.isAnyoneTracing()) {
            Trace.traceFunctionEntry("BankServACH",
                "BankServACHCassette.verifyConfig()");
        }

        // The only thing we will verify is merchant accounts.

        BankServACHAccount.verifyAccounts();

        if (Trace.isAnyoneTracing()) {
            Trace.traceFunctionExit("BankServACH",
                "BankServACHCassette.verifyConfig()");
        }
    }

    /**
     * Reads the two mode properties, builds connection settings from the admin object, installs
     * them on BankServClient, and only then initializes the accounts, so the accounts start after
     * the HTTP settings are in place.
     */
    public void initializeCassette()
        throws ETillAbortOperation {
        if (Trace.isAnyoneTracing()) {
            Trace.traceFunctionEntry("BankServACH",
                "BankServACHCassette.initializeCassette()");
        }

        // Check for test mode

        String bankServTest = System.getProperty("eTill.bankServTest");

        if (bankServTest != null) {
            // Only the exact value "1" enables test mode. For example, "true" or "0" leaves
            // testMode unchanged.
            if (bankServTest.equals("1")) {
                testMode = true;
            }
        }

        // Check for loopback mode

        String bankServLoopback = System.getProperty("eTill.bankServLoopback");

        if (bankServLoopback != null) {
            loopback = true;
        }

        BankServACHCassetteAdmin cassetteAdmin = BankServACHCassetteAdmin.obtainObject();

        String bankServURL = cassetteAdmin.bankServURL();

        String socksHostName = cassetteAdmin.socksHostName();

        int socksHostPort = cassetteAdmin.socksPortNumber();

        BankServHttpParms httpParms = null;

        try {
            // The URL, SOCKS host and port, retry counts, attempt interval, attempt limit and
            // timeouts all come from the single admin object. The remaining arguments are fixed
            // nulls and booleans.
            httpParms =
                new BankServHttpParms(bankServURL, null, socksHostName,
                    socksHostPort, null, null, cassetteAdmin.connectRetries(),
                    cassetteAdmin.maxRetries(), cassetteAdmin.attemptInterval(),
                    cassetteAdmin.maxAttempts(), cassetteAdmin.connectTimeout(),
                    cassetteAdmin.readTimeout(), true, false);
        } catch (UnknownHostException e) {
            // A host that cannot be resolved becomes return codes 12/306, and a malformed URL
            // becomes 12/30010. Either way, the client parameters and the accounts are never set
            // up.
            throw new ETillAbortOperation((short) 12,
                (short) 306);
        } catch (MalformedURLException e) {
            throw new ETillAbortOperation((short) 12,
                (short) 30010);
        }

        // setHttpParms is a static call, so these settings apply to BankServClient as a whole
        // rather than to one client object.
        BankServClient.setHttpParms(httpParms);

        BankServACHAccount.initializeAccounts();

        if (Trace.isAnyoneTracing()) {
            Trace.traceFunctionExit("BankServACH",
                "BankServACHCassette.initializeCassette()");
        }
    }

    /**
     * Always returns a new, empty Vector, never null, so callers can iterate it safely.
     */
    public Vector createComPoints()
        throws ETillAbortOperation {
        if (Trace.isAnyoneTracing()) {
            Trace.traceFunctionEntry("BankServACH",
                "BankServACHCassette.createComPoints()");
        }

        // The cassette does not create any com points.

        Vector v = new Vector();

        if (Trace.isAnyoneTracing()) {
            Trace.traceFunctionExit("BankServACH",
                "BankServACHCassette.createComPoints()");
        }

        return (v);
    }

    public void start() {
        if (Trace.isAnyoneTracing()) {
            Trace.traceFunctionEntry("BankServACH",
                "BankServACHCassette.start()");
        }

        // Startup writes info message 1002. shutdown writes 1003, and neither releases any
        // resource.
        ErrorLog.logInfo("BankServACH",
            "1002", null);

        if (Trace.isAnyoneTracing()) {
            Trace.traceFunctionExit("BankServACH",
                "BankServACHCassette.start()");
        }
    }

    /**
     * Returns the shared static table itself, not a copy, so changes made through it would affect
     * every caller.
     */
    public Hashtable getParameterValidationTable() {
        return (validationTable);
    }

    public CassetteOrder newCassetteOrder(Order frameworkOrder,
        ParameterTable protocolData)
        throws ETillAbortOperation {
        if (Trace.isAnyoneTracing()) {
            Trace.traceFunctionEntry("BankServACH",
                "BankServACHCassette.newCassetteOrder()");
        }

        // The cassette passes itself in so the order can reach the cassette. The protocol data
        // supplies the new order's keyword values.
        BankServACHOrder cassetteOrder =
            new BankServACHOrder(this, frameworkOrder, protocolData);

        if (Trace.isAnyoneTracing()) {
            Trace.traceFunctionExit("BankServACH",
                "BankServACHCassette.newCassetteOrder()");
        }

        return (cassetteOrder);
    }

    public CassetteOrder resurrectCassetteOrder(Order frameworkOrder)
        throws ETillAbortOperation {
        if (Trace.isAnyoneTracing()) {
            Trace.traceFunctionEntry("BankServACH",
                "BankServACHCassette.resurrectCassetteOrder()");
        }

        // This is the resurrection path: it receives no protocol data and rebuilds the cassette
        // order from the framework order alone.
        BankServACHOrder cassetteOrder =
            new BankServACHOrder(this, frameworkOrder);

        if (Trace.isAnyoneTracing()) {
            Trace.traceFunctionExit("BankServACH",
                "BankServACHCassette.resurrectCassetteOrder()");
        }

        return (cassetteOrder);
    }

    public CassetteTransaction newCassettePayment(Payment frameworkPayment,
        ParameterTable protocolData)
        throws ETillAbortOperation {
        if (Trace.isAnyoneTracing()) {
            Trace.traceFunctionEntry("BankServACH",
                "BankServACHCassette.newCassettePayment()");
        }

        // Unlike orders and batches, payments are built without a reference to the cassette. This
        // is the only object made from protocol data without one.
        BankServACHPayment cassettePayment =
            new BankServACHPayment(frameworkPayment, protocolData);

        if (Trace.isAnyoneTracing()) {
            Trace.traceFunctionExit("BankServACH",
                "BankServACHCassette.newCassettePayment()");
        }

        return (cassettePayment);
    }

    public CassetteTransaction resurrectCassettePayment(Payment frameworkPayment)
        throws ETillAbortOperation {
        if (Trace.isAnyoneTracing()) {
            Trace.traceFunctionEntry("BankServACH",
                "BankServACHCassette.resurrectCassettePayment()");
        }

        BankServACHPayment cassettePayment = new BankServACHPayment(frameworkPayment);

        if (Trace.isAnyoneTracing()) {
            Trace.traceFunctionExit("BankServACH",
                "BankServACHCassette.resurrectCassettePayment()");
        }

        return (cassettePayment);
    }

    public CassetteTransaction newCassetteCredit(Credit frameworkCredit,
        ParameterTable protocolData)
        throws ETillAbortOperation {
        if (Trace.isAnyoneTracing()) {
            Trace.traceFunctionEntry("BankServACH",
                "BankServACHCassette.newCassetteCredit()");
        }

        // The ACH cassette does not support Credit transactions

        if (Trace.isAnyoneTracing()) {
            Trace.traceFunctionExit("BankServACH",
                "BankServACHCassette.newCassetteCredit()");
        }

        // The Credit factory paths return null rather than throwing, so the framework gets no
        // cassette object for a credit.
        return (null);
    }

    public CassetteTransaction resurrectCassetteCredit(Credit frameworkCredit)
        throws ETillAbortOperation {
        if (Trace.isAnyoneTracing()) {
            Trace.traceFunctionEntry("BankServACH",
                "BankServACHCassette.resurrectCassetteCredit()");
        }

        // The ACH cassette does not support Credit transactions

        if (Trace.isAnyoneTracing()) {
            Trace.traceFunctionExit("BankServACH",
                "BankServACHCassette.resurrectCassetteCredit()");
        }

        return (null);
    }

    public CassetteBatch newCassetteBatch(Batch frameworkBatch,
        ParameterTable protocolData)
        throws ETillAbortOperation {
        if (Trace.isAnyoneTracing()) {
            Trace.traceFunctionEntry("BankServACH",
                "BankServACHCassette.newCassetteBatch()");
        }

        // Batches, like orders, keep a reference to this cassette. service() later gets it back
        // through getCassetteBatch and casts it to BankServACHBatch.
        BankServACHBatch cassetteBatch =
            new BankServACHBatch(this, frameworkBatch, protocolData);

        if (Trace.isAnyoneTracing()) {
            Trace.traceFunctionExit("BankServACH",
                "BankServACHCassette.newCassetteBatch()");
        }

        return (cassetteBatch);
    }

    public CassetteBatch resurrectCassetteBatch(Batch frameworkBatch)
        throws ETillAbortOperation {
        if (Trace.isAnyoneTracing()) {
            Trace.traceFunctionEntry("BankServACH",
                "BankServACHCassette.resurrectCassetteBatch()");
        }

        BankServACHBatch cassetteBatch = new BankServACHBatch(this, frameworkBatch);

        if (Trace.isAnyoneTracing()) {
            Trace.traceFunctionExit("BankServACH",
                "BankServACHCassette.resurrectCassetteBatch()");
        }

        return (cassetteBatch);
    }

    /**
     * Always ends in an exception. It writes error 1000 to the log, then looks up the text of that
     * same message with the method name as its one argument and throws it as an
     * ETillCassetteException.
     */
    public ProtocolRequest createProtocolRequest(ETillConnection connection)
        throws ETillAbortOperation {
        if (Trace.isAnyoneTracing()) {
            Trace.traceFunctionEntry("BankServACH",
                "BankServACHCassette.createProtocolRequest()");
        }

        if (Trace.isAnyoneTracing()) {
            Trace.traceErrorOccurred("BankServACH",
                "BankServACHCassette The createProtocolRequest() method was called.\n\tPRC = 15\n\tSRC = 20000");
        }

        // The BankServACH Cassette does not utilize ProtocolRequests.
        ErrorLog.logError("BankServACH",
            "1000", null,
            "BankServACHCassette.createProtocolRequest()");

        Vector args = new Vector();
        args.addElement("BankServACHCassette.createProtocolRequest()");

        throw new ETillCassetteException(ErrorLog.lookupMessage(
                "BankServACH",
                "1000", args));
    }

    public void destroyComPoints()
        throws ETillAbortOperation {
        if (Trace.isAnyoneTracing()) {
            Trace.traceFunctionEntry("BankServACH",
                "BankServACHCassette.destroyComPoints()");
        }

        // The cassette does not create any so none are destroyed.

        if (Trace.isAnyoneTracing()) {
            Trace.traceFunctionExit("BankServACH",
                "BankServACHCassette.destroyComPoints()");
        }
    }

    public void shutdown() {
        if (Trace.isAnyoneTracing()) {
            Trace.traceFunctionEntry("BankServACH",
                "BankServACHCassette.shutdown()");
        }

        ErrorLog.logInfo("BankServACH",
            "1003", null);

        if (Trace.isAnyoneTracing()) {
            Trace.traceFunctionExit("BankServACH",
                "BankServACHCassette.shutdown()");
        }
    }

    /**
     * Accept-payment is reported as supported and receive-payment as not. service() still routes a
     * ReceivePaymentRequest to the order if one arrives.
     */
    public boolean isAcceptPaymentSupported() {
        return (true);
    }

    public boolean isReceivePaymentSupported() {
        return (false);
    }

    /**
     * Forwards with a null pending operation. Handlers that take one (acceptPayment, approve,
     * deposit, depositReversal, batchClose) receive null on this path.
     */
    public void service(CassetteRequest anAPIRequest,
        CassetteResponse anAPIResponse)
        throws ETillAbortOperation {
        service(anAPIRequest, anAPIResponse, null);
    }

    /**
     * Dispatch checks OrderRequest first, then BatchRequest, then AdminRequest. Anything else
     * throws 55/0. The commit at the end runs only when the chosen handler returns without
     * throwing.
     */
    public void service(CassetteRequest anAPIRequest,
        CassetteResponse anAPIResponse, BankServACHPendingOperation pendingOp)
        throws ETillAbortOperation {
        if (Trace.isAnyoneTracing()) {
            Trace.traceFunctionEntry("BankServACH",
                "BankServACHCassette.service()");

            // This cast and the parameter trace run only while tracing is on. A null protocol-data
            // table is swapped for an empty ParameterTable so traceParameters can enumerate it.
            APIRequest apiRequest = (APIRequest) anAPIRequest;

            ParameterTable protocolKeywords =
                (apiRequest.getProtocolData() != null) ? apiRequest.getProtocolData()
                                                       : (new ParameterTable());

            traceParameters(anAPIRequest.getToken(), protocolKeywords);
        }

        if (anAPIRequest instanceof OrderRequest) {
            // Gets the cassette order attached to the framework order and casts it to
            // BankServACHOrder, the type built by newCassetteOrder and resurrectCassetteOrder.
            BankServACHOrder cassetteOrder =
                (BankServACHOrder) ((OrderRequest) anAPIRequest).getOrder()
                                     .getCassetteOrder();

            if (anAPIRequest instanceof ReceivePaymentRequest) {
                cassetteOrder.receivePayment((ReceivePaymentRequest) anAPIRequest,
                    (APIResponse) anAPIResponse);
            } else if (anAPIRequest instanceof AcceptPaymentRequest) {
                cassetteOrder.acceptPayment((AcceptPaymentRequest) anAPIRequest,
                    (APIResponse) anAPIResponse, pendingOp);
            } else if (anAPIRequest instanceof CancelOrderRequest) {
                cassetteOrder.cancelOrder((CancelOrderRequest) anAPIRequest,
                    (APIResponse) anAPIResponse);
            } else if (anAPIRequest instanceof CloseOrderRequest) {
                cassetteOrder.closeOrder((CloseOrderRequest) anAPIRequest,
                    (APIResponse) anAPIResponse);
            } else if (anAPIRequest instanceof ApproveRequest) {
                cassetteOrder.approve((ApproveRequest) anAPIRequest,
                    (APIResponse) anAPIResponse, pendingOp);
            } else if (anAPIRequest instanceof ApproveReversalRequest) {
                cassetteOrder.approveReversal((ApproveReversalRequest) anAPIRequest,
                    (APIResponse) anAPIResponse);
            } else if (anAPIRequest instanceof DepositRequest) {
                cassetteOrder.deposit((DepositRequest) anAPIRequest,
                    (APIResponse) anAPIResponse, pendingOp);
            } else if (anAPIRequest instanceof DepositReversalRequest) {
                cassetteOrder.depositReversal((DepositReversalRequest) anAPIRequest,
                    (APIResponse) anAPIResponse, pendingOp);
            } else if (anAPIRequest instanceof RefundRequest) {
                cassetteOrder.refund((RefundRequest) anAPIRequest,
                    (APIResponse) anAPIResponse);
            } else if (anAPIRequest instanceof RefundReversalRequest) {
                cassetteOrder.refundReversal((RefundReversalRequest) anAPIRequest,
                    (APIResponse) anAPIResponse);
            } else {
                if (Trace.isAnyoneTracing()) {
                    Trace.traceErrorOccurred("BankServACH",
                        "BankServACHCassette Order request not recognized.\n\tPRC = 55\n\tSRC = 0");
                }

                // An order request whose subtype matches none of the branches above is rejected
                // with 55/0 before any order method is called.
                throw new ETillAbortOperation((short) 55,
                    (short) 0);
            }
        } else if (anAPIRequest instanceof BatchRequest) {
            BankServACHBatch cassetteBatch =
                (BankServACHBatch) ((BatchRequest) anAPIRequest).getBatch()
                                     .getCassetteBatch();

            if (anAPIRequest instanceof BatchOpenRequest) {
                cassetteBatch.batchOpen((BatchOpenRequest) anAPIRequest,
                    (APIResponse) anAPIResponse);
            } else if (anAPIRequest instanceof BatchCloseRequest) {
                cassetteBatch.batchClose((BatchCloseRequest) anAPIRequest,
                    (APIResponse) anAPIResponse, pendingOp);
            } else if (anAPIRequest instanceof DeleteBatchRequest) {
                cassetteBatch.batchDelete((DeleteBatchRequest) anAPIRequest,
                    (APIResponse) anAPIResponse);
            } else {
                if (Trace.isAnyoneTracing()) {
                    Trace.traceErrorOccurred("BankServACH",
                        "BankServACHCassette Batch request not recognized.\n\tPRC = 55\n\tSRC = 0");
                }

                // Unrecognized batch subtypes get the same 55/0 as unknown order requests.
                throw new ETillAbortOperation((short) 55,
                    (short) 0);
            }
        } else if (anAPIRequest instanceof AdminRequest) {
            serviceAdminRequest((AdminRequest) anAPIRequest,
                (APIResponse) anAPIResponse);
        } else {
            if (Trace.isAnyoneTracing()) {
                Trace.traceErrorOccurred("BankServACH",
                    "BankServACHCassette Request not recognized.\n\tPRC = 55\n\tSRC = 0");
            }

            throw new ETillAbortOperation((short) 55,
                (short) 0);
        }

        // Commit changes within this CommitPoint
        Supervisor.getThreadCommitPoint().commit();

        if (Trace.isAnyoneTracing()) {
            Trace.traceFunctionExit("BankServACH",
                "BankServACHCassette.service()");
        }
    }

    /**
     * Builds a single trace message listing the request token and every protocol keyword with its
     * value. Three sensitive keywords are masked.
     */
    private void traceParameters(int token, ParameterTable protocolKeywords) {
        Object value;

        // The trace stream
        StringBuffer trace = new StringBuffer(0);

        // The protocol keywords list enumerator
        Enumeration keys = protocolKeywords.keys();

        // The current keyword
        String key;

        // Retrieve the system line separator for cleaner formatting
        String lineSep = System.getProperty("line.separator");

        // begin message
        trace.append("Request Token = " + token + lineSep);
        trace.append("Cassette Keywords" + lineSep);

        // loop through the list of protocol data keywords, masking sensitive values
        while (keys.hasMoreElements()) {
            // Keys are cast to String, so the table is expected to hold only String keys.
            // Enumeration order follows the table and is not sorted.
            key = (String) keys.nextElement();
            value = protocolKeywords.get(key);

            // Masks are a fixed length whatever the real value is. For example, an account number
            // of 123456 appears as ten asterisks, so neither its digits nor its length reach the
            // trace.
            if (key.equals("$CHECKINGACCOUNTNUMBER")) {
                trace.append(key + " = " + "**********" + lineSep);
            } else if (key.equals("$CHECKROUTINGNUMBER")) {
                trace.append(key + " = " + "********" + lineSep);
            } else if (key.equals("$MERCHANTPIN")) {
                trace.append(key + " = " + "********" + lineSep);
            } else {
                // A key with a null value is written as the text "null" rather than being skipped.
                trace.append(key + " = " +
                    ((value != null) ? value.toString() : null) + lineSep);
            }
        }

        // The whole parameter list goes out in one trace call, so it appears as one entry per
        // request.
        Trace.traceApiCommand("BankServACH", "\nCassetteService\n",
            "\n" + trace.toString());
    }

    private void serviceAdminRequest(AdminRequest request, APIResponse response)
        throws ETillAbortOperation {
        if (Trace.isAnyoneTracing()) {
            Trace.traceFunctionEntry("BankServACH",
                "BankServACHCassette.serviceAdminRequest()");
        }

        // The request's validation flag decides whether it is only checked or is applied to the
        // stored configuration.
        if (request.validationMode()) {
            validateAdminRequest(request, response);
        } else {
            processAdminRequest(request, response);
        }

        if (Trace.isAnyoneTracing()) {
            Trace.traceFunctionExit("BankServACH",
                "BankServACHCassette.serviceAdminRequest()");
        }
    }

    private void validateAdminRequest(AdminRequest request, APIResponse response)
        throws ETillAbortOperation {
        if (Trace.isAnyoneTracing()) {
            Trace.traceFunctionEntry("BankServACH",
                "BankServACHCassette.validateAdminRequest()");
        }

        // Only the create and modify tokens that have a matching validate method are checked here.
        // Other tokens, such as the ones processAdminRequest uses for delete, start and stop, fall
        // to the default and pass with 0/0.
        switch (((CassetteRequest) request).getToken()) {
        case 1252:
            BankServACHCassetteAdmin.validateModifyRequest(request, response);

            break;

        case 1256:
            BankServACHPaymentSystem.validateCreateRequest(request, response);

            break;

        case 1257:
            BankServACHPaymentSystem.validateModifyRequest(request, response);

            break;

        case 1259:
            BankServACHAccount.validateCreateRequest(request, response);

            break;

        case 1260:
            BankServACHAccount.validateModifyRequest(request, response);

            break;

        default:
            // Always validate an unknown request
            response.setReturnCodes((short) 0, (short) 0);

            break;
        }

        if (Trace.isAnyoneTracing()) {
            Trace.traceFunctionExit("BankServACH",
                "BankServACHCassette.validateAdminRequest()");
        }
    }

    private void processAdminRequest(AdminRequest request, APIResponse response)
        throws ETillAbortOperation {
        if (Trace.isAnyoneTracing()) {
            Trace.traceFunctionEntry("BankServACH",
                "BankServACHCassette.processAdminRequest()");
        }

        // The protocol data is passed as-is to the create and modify methods. This method neither
        // checks it nor replaces it when null.
        ParameterTable protocolKeywords = ((APIRequest) request).getProtocolData();

        switch (((CassetteRequest) request).getToken()) {
        case 1252:
            BankServACHCassetteAdmin.obtainObject()
                                    .modifyObject(request, protocolKeywords,
                response);

            break;

        case 1256:
            // Payment systems are looked up by the MERCHANTNUMBER value. Creating one that already
            // exists throws 8/202 before createObject runs. Modify and delete on a missing one
            // throw 2/202.
            BankServACHPaymentSystem paySystem =
                BankServACHPaymentSystem.obtainObject((String) request.getValue(
                    "MERCHANTNUMBER"));

            if (paySystem != null) {
                throw new ETillAbortOperation((short) 8,
                    (short) 202);
            }

            BankServACHPaymentSystem.createObject(request, protocolKeywords,
                response);

            break;

        case 1257:
            paySystem = BankServACHPaymentSystem.obtainObject((String) request.getValue(
                        "MERCHANTNUMBER"));

            if (paySystem == null) {
                throw new ETillAbortOperation((short) 2,
                    (short) 202);
            }

            paySystem.modifyObject(request, protocolKeywords, response);

            break;

        case 1258:
            paySystem = BankServACHPaymentSystem.obtainObject((String) request.getValue(
                        "MERCHANTNUMBER"));

            if (paySystem == null) {
                throw new ETillAbortOperation((short) 2,
                    (short) 202);
            }

            paySystem.deleteObject(request, protocolKeywords, response);

            break;

        case 1259:
            // Accounts follow the same pattern with 203 as the second code. For example, a create
            // for a merchant number already held by an account throws 8/203, and a modify, delete,
            // start or stop for an unknown number throws 2/203.
            BankServACHAccount account =
                BankServACHAccount.retrieveAccount((String) request.getValue(
                    "MERCHANTNUMBER"));

            if (account != null) {
                throw new ETillAbortOperation((short) 8,
                    (short) 203);
            }

            // The constructor carries out the create and fills the response itself. Nothing else
            // is done with the new object here.
            account = new BankServACHAccount(request, response);

            break;

        case 1260:
            account = BankServACHAccount.retrieveAccount((String) request.getValue(
                        "MERCHANTNUMBER"));

            if (account == null) {
                throw new ETillAbortOperation((short) 2,
                    (short) 203);
            }

            account.modifyAccount(request, response);

            break;

        case 1261:
            account = BankServACHAccount.retrieveAccount((String) request.getValue(
                        "MERCHANTNUMBER"));

            if (account == null) {
                throw new ETillAbortOperation((short) 2,
                    (short) 203);
            }

            // Deleting an account is handed to the account itself once the lookup confirms it
            // exists.
            account.deleteAccount(request, response);

            break;

        case 1273:
            account = BankServACHAccount.retrieveAccount((String) request.getValue(
                        "MERCHANTNUMBER"));

            if (account == null) {
                throw new ETillAbortOperation((short) 2,
                    (short) 203);
            }

            // Starting and stopping an account also require an existing account. Each is handed to
            // its own method with the same request and response.
            account.startAccount(request, response);

            break;

        case 1274:

            // Always service this request - that way we won't have to return NOTSUPPORTED
            response.setReturnCodes((short) 0, (short) 0);

            break;

        case 1276:
            account = BankServACHAccount.retrieveAccount((String) request.getValue(
                        "MERCHANTNUMBER"));

            if (account == null) {
                throw new ETillAbortOperation((short) 2,
                    (short) 203);
            }

            account.stopAccount(request, response);

            break;

        default:
            // Unknown admin requests are reported as unsupported
            response.setReturnCodes((short) 55,
                (short) 0);

            break;
        }

        if (Trace.isAnyoneTracing()) {
            Trace.traceFunctionExit("BankServACH",
                "BankServACHCassette.processAdminRequest()");
        }
    }
}

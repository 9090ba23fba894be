/*
 * Plugs an offline payment method into the payment framework as a cassette: it validates protocol
 * parameters, builds the order, payment, credit and batch objects, and dispatches each incoming
 * request to them. service() routes order requests to CustomOfflineOrder, batch requests to
 * CustomOfflineBatch and admin requests to the validate or process steps, then commits the
 * thread's pending changes. Admin processing keeps two static tables shared by every instance and
 * thread: the method names registered per merchant, used to reject duplicate account creation, and
 * the timer entries that close each account's batches automatically. selectBatch() picks or
 * creates the open batch a transaction is filed into.
 */
package com.ibm.etill.customofflinecassette;

import com.ibm.etill.framework.admin.AccountAdmin;
import com.ibm.etill.framework.admin.Admin;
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
import com.ibm.etill.framework.log.ETillCassetteException;
import com.ibm.etill.framework.log.ErrorLog;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.framework.payapi.Batch;
import com.ibm.etill.framework.payapi.Credit;
import com.ibm.etill.framework.payapi.ETillAbortOperation;
import com.ibm.etill.framework.payapi.Order;
import com.ibm.etill.framework.payapi.ParameterTable;
import com.ibm.etill.framework.payapi.Payment;
import com.ibm.etill.framework.payapi.PaymentAPIConstants;
import com.ibm.etill.framework.payapi.Transaction;
import com.ibm.etill.framework.payapi.validation.IntegerValidator;
import com.ibm.etill.framework.payapi.validation.StringValidator;
import com.ibm.etill.framework.supervisor.AdminObjectKey;
import com.ibm.etill.framework.supervisor.PaymentServerThread;
import com.ibm.etill.framework.supervisor.Supervisor;
import com.ibm.etill.framework.supervisor.TimeableTransaction;

import java.util.Calendar;
import java.util.Date;
import java.util.Enumeration;
import java.util.GregorianCalendar;
import java.util.Hashtable;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * The CustomOffline Cassette Module Class.
 * This class is part of a CustomOffline Cassette Module that services API requests
 * and performs the back office processing required by the PaymentServer.
 */
public final class CustomOfflineCassette extends Cassette implements PaymentAPIConstants, CustomOfflineConstants {

	private final static String COPYRIGHT = " Licensed Materials - Property of Example Vendor "
			+ "(c) Copyright Example Vendor 1997, 2001.  "
			+ "All Rights Reserved.   "
			+ "US Government Users Restricted Rights - Use, duplication or  disclosure "
			+ "restricted by GSA ADP Schedule Contract with Example Vendor.";

	/**
	 * Maps each cassette-specific protocol parameter name to its validator; the framework reads it
	 * through getParameterValidationTable(), and traceParameters() uses its keys to decide which
	 * parameters to print.
	 */
	private final static Hashtable clsValidationTable = new Hashtable();
	/**
	 * Holds at most one scheduled auto batch close entry per (merchant number, account number)
	 * key, so that a later modify or stop request can find that entry and take it off the timer
	 * queue.
	 */
	private static Hashtable clsWorkItems = new Hashtable();

	/**
	 * Records (merchant number, method name) keys for created accounts: an entry is added when an
	 * account is created and removed when it is deleted, and methodNameExists() reads it to refuse
	 * a second account with the same method for one merchant.
	 */
	static Hashtable clsMethodsTable = new Hashtable();

	/**
	 * Encoding name passed to the validators for the currency, batch ID and method parameters; the
	 * other string parameters use UTF8.
	 */
	private static String ISO8859_1 = "ISO8859_1";

	static {
		clsValidationTable.put("$STREETADDRESS", new StringValidator("$STREETADDRESS", (short) 1053, true, 1, 128, "UTF8"));
		clsValidationTable.put("$CITY", new StringValidator("$CITY", (short) 1054, true, 1, 50, "UTF8"));
		clsValidationTable.put("$STATEPROVINCE", new StringValidator("$STATEPROVINCE", (short) 1055, true, 1, 50, "UTF8"));
		clsValidationTable.put("$COUNTRYCODE", new StringValidator("$COUNTRYCODE", (short) 1052, true, 1, 50, "UTF8"));
		clsValidationTable.put("$POSTALCODE", new StringValidator("$POSTALCODE", (short) 1056, true, 1, 14, "UTF8"));
		clsValidationTable.put("$CURRENCY", new StringValidator("$CURRENCY", (short) 1060, true, 1, 3, ISO8859_1));
		// The bounds 0 to 1439 cover the minutes of one day (24 * 60 - 1), which matches the
		// minutes-after-midnight value that processAdminRequest splits into hours and minutes.
		clsValidationTable.put("$BATCHCLOSETIME", new IntegerValidator("$BATCHCLOSETIME", (short) 1099, true, new Integer(0), new Integer(1439)));
		clsValidationTable.put("$FIBATCHID", new StringValidator("$FIBATCHID", (short) 1101, true, 1, 32, ISO8859_1));
		clsValidationTable.put("$AUTHCODE", new StringValidator("$AUTHCODE", (short) 1066, true, 1, 254, "UTF8"));
		clsValidationTable.put("$DECLINEREASON", new StringValidator("$DECLINEREASON", (short) 1104, true, 1, 254, "UTF8"));
		clsValidationTable.put("$AUXILIARY1", new StringValidator("$AUXILIARY1", (short) 1102, true, 1, 254, "UTF8"));
		clsValidationTable.put("$AUXILIARY2", new StringValidator("$AUXILIARY2", (short) 1103, true, 1, 254, "UTF8"));
// $METHOD is also used, together with clsMethodsTable, for Admin Duplicate checking
		clsValidationTable.put("$METHOD", new StringValidator("$METHOD", (short) 1100, false, 1, 40, ISO8859_1));

	}

	/**
	 * Checks the message ID supplied by the framework.
	 * The ID must match the one this cassette uses for all calls to the ErrorLog.
	 * @param argId 	The name of the resource bundle that contains all of the
	 *						cassette specific error messages.
	 */
	public void setMessageID(String argId) {
		// Any ID other than the one this class passes to every ErrorLog and Trace call is fatal,
		// because error lookups would use the wrong resource bundle.
		if (!"CustomOffline".equals(argId)) {
			if (Trace.isAnyoneTracing()) {
				Trace.traceErrorOccurred("CustomOffline", "CustomOfflineCassette Resource bundle ID from framework does not match the constant used in the cassette" + "\n\tPRC = 15" + "\n\tRC = 20001");
			}
			ErrorLog.logError("CustomOffline", "1003", null, "CustomOffline", argId);
			throw new ETillCassetteException();
		}
	}

	/**
	 * @see Cassette#readCassetteConfig()
	 */
	public void readCassetteConfig() throws ETillAbortOperation {
	if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("CustomOffline", "CustomOfflineCassette.readCassetteConfig()");
		// Read the CustomOffline local accounts configuration data
		CustomOfflineAccount.resurrectAccounts();
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("CustomOffline", "CustomOfflineCassette.readCassetteConfig()");
	}

	/**
	 * @see Cassette#verifyConfig()
	 */
	public void verifyConfig() throws ETillAbortOperation {
	if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("CustomOffline", "CustomOfflineCassette.verifyConfig()");
	   // Verify the CustomOffline local accounts configuration data
		CustomOfflineAccount.verifyAccounts();
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("CustomOffline", "CustomOfflineCassette.verifyConfig()");
	}

	/**
	 * @see Cassette#initializeCassette()
	 */
	public void initializeCassette() throws ETillAbortOperation {
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("CustomOffline", "CustomOfflineCassette.initializeCassette()");
		// Initialize the CustomOffline local accounts configuration data
		CustomOfflineAccount.initializeAccounts();
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("CustomOffline", "CustomOfflineCassette.initializeCassette()");
	}

	/**
	 * @see Cassette#createComPoints()
	 */
	public Vector createComPoints() throws ETillAbortOperation {
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("CustomOffline", "CustomOfflineCassette.createComPoints()");
		// The cassette opens no communication points of its own, so an empty vector is returned.
		Vector varVector = new Vector();
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("CustomOffline", "CustomOfflineCassette.createComPoints()");
		return varVector;
	}

	/**
	 * @see Cassette#start()
	 */
	public void start() {
	if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("CustomOffline", "CustomOfflineCassette.start()");
		ErrorLog.logInfo("CustomOffline", "1000", null);
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("CustomOffline", "CustomOfflineCassette.start()");
	}

	/**
	 * Returns this cassette's Protocol data parameter validation hashtable for
	 *	use by the framework's validation methods.
	 *	@return This cassette's Protocol data parameter validation hashtable
	 */
	public Hashtable getParameterValidationTable() {
		return clsValidationTable;
	}

	/**
	 * @see Cassette#newCassetteOrder(Order, ParameterTable)
	 */
	public CassetteOrder newCassetteOrder(Order argFrameworkOrder, ParameterTable argProtocolData) throws ETillAbortOperation {
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("CustomOffline", "CustomOfflineCassette.newCassetteOrder()");
		CustomOfflineOrder varCassetteOrder = new CustomOfflineOrder(this, argFrameworkOrder, argProtocolData);
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("CustomOffline", "CustomOfflineCassette.newCassetteOrder()");
		return varCassetteOrder;
	}

	/**
	 * @see Cassette#resurrectCassetteOrder(Order)
	 */
	public CassetteOrder resurrectCassetteOrder(Order argFrameworkOrder) throws ETillAbortOperation {
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("CustomOffline", "CustomOfflineCassette.resurrectCassetteOrder()");
		CustomOfflineOrder varCassetteOrder = new CustomOfflineOrder(this, argFrameworkOrder);
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("CustomOffline", "CustomOfflineCassette.resurrectCassetteOrder()");
		return varCassetteOrder;
	}

	/**
	 * @see Cassette#newCassettePayment(Payment, ParameterTable)
	 */
	public CassetteTransaction newCassettePayment(Payment argFrameworkPayment, ParameterTable argProtocolData) throws ETillAbortOperation {
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("CustomOffline", "CustomOfflineCassette.newCassettePayment()");
		CustomOfflinePayment varCassettePayment = new CustomOfflinePayment(argFrameworkPayment, argProtocolData);
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("CustomOffline", "CustomOfflineCassette.newCassettePayment()");
		return varCassettePayment;
	}

	/**
	 * @see Cassette#resurrectCassettePayment(Payment)
	 */
	public CassetteTransaction resurrectCassettePayment(Payment argFrameworkPayment) throws ETillAbortOperation {
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("CustomOffline", "CustomOfflineCassette.resurrectCassettePayment()");
		CustomOfflinePayment varCassettePayment = new CustomOfflinePayment(argFrameworkPayment);
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("CustomOffline", "CustomOfflineCassette.resurrectCassettePayment()");
		return varCassettePayment;
	}

	/**
	 * @see Cassette#newCassetteCredit(Credit, ParameterTable)
	 */
	public CassetteTransaction newCassetteCredit(Credit argFrameworkCredit, ParameterTable argProtocolData) throws ETillAbortOperation {
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("CustomOffline", "CustomOfflineCassette.newCassetteCredit()");
		CustomOfflineCredit varCassetteCredit = new CustomOfflineCredit(argFrameworkCredit, argProtocolData);
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("CustomOffline", "CustomOfflineCassette.newCassetteCredit()");
		return varCassetteCredit;
	}

	/**
	 * @see Cassette#resurrectCassetteCredit(Credit)
	 */
	public CassetteTransaction resurrectCassetteCredit(Credit argFrameworkCredit) throws ETillAbortOperation {
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("CustomOffline", "CustomOfflineCassette.resurrectCassetteCredit()");
		CustomOfflineCredit varCassetteCredit = new CustomOfflineCredit(argFrameworkCredit);
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("CustomOffline", "CustomOfflineCassette.resurrectCassetteCredit()");
		return varCassetteCredit;
	}

	/**
	 * @see Cassette#newCassetteBatch(Batch, ParameterTable)
	 */
	public CassetteBatch newCassetteBatch(Batch argFrameworkBatch, ParameterTable argProtocolData) throws ETillAbortOperation {
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("CustomOffline", "CustomOfflineCassette.newCassetteBatch()");
		CustomOfflineBatch varCassetteBatch = new CustomOfflineBatch(this, argFrameworkBatch, argProtocolData);
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("CustomOffline", "CustomOfflineCassette.newCassetteBatch()");
		return varCassetteBatch;
	}

	/**
	 * @see Cassette#resurrectCassetteBatch(Batch)
	 */
	public CassetteBatch resurrectCassetteBatch(Batch argFrameworkBatch) throws ETillAbortOperation {
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("CustomOffline", "CustomOfflineCassette.resurrectCassetteBatch()");
		CustomOfflineBatch varCassetteBatch = new CustomOfflineBatch(this, argFrameworkBatch);
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("CustomOffline", "CustomOfflineCassette.resurrectCassetteBatch()");
		return varCassetteBatch;
	}

	/**
	 * @see Cassette#createProtocolRequest(ETillConnection)
	 */
	public ProtocolRequest createProtocolRequest(ETillConnection argConnection) throws ETillAbortOperation {
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("CustomOffline", "CustomOfflineCassette.createProtocolRequest()");
		
    // Because createComPoints() returns no communication points, no protocol request should ever
    // be built here, so every call is logged and ends in an exception.
    if (Trace.isAnyoneTracing()) {
      Trace.traceErrorOccurred("CustomOffline", 
				"CustomOfflineCassette The createProtocolRequest() method was called." + "\n\tPRC = 15" + "\n\tRC = 1000");
		}
		ErrorLog.logError("CustomOffline", "1002", null, "CustomOfflineCassette.createProtocolRequest()");
		Vector varVector = new Vector();
		varVector.addElement("CustomOfflineCassette.createProtocolRequest()");
		throw new ETillCassetteException(ErrorLog.lookupMessage("CustomOffline", "1002", varVector));
	}

	/**
	 * @see Cassette#destroyComPoints()
	 */
	public void destroyComPoints() throws ETillAbortOperation {
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("CustomOffline", "CustomOfflineCassette.destroyComPoints()");
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("CustomOffline", "CustomOfflineCassette.destroyComPoints()");
	}

	/**
	 * @see Cassette#shutdown()
	 */
	public void shutdown() {
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("CustomOffline", "CustomOfflineCassette.shutdown()");
		ErrorLog.logInfo("CustomOffline", "1001", null);
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("CustomOffline", "CustomOfflineCassette.shutdown()");
	}

	/**
	 * Dispatches one request by its runtime type and, only if no exception escapes, commits the
	 * changes queued on the thread's commit point; an unrecognized request of any kind throws an
	 * abort with codes 55 and 0, so nothing is committed.
	 */
	public void service(CassetteRequest argRequest, CassetteResponse argResponse) throws ETillAbortOperation {
		if (Trace.isAnyoneTracing()) {
      Trace.traceFunctionEntry("CustomOffline", "CustomOfflineCassette.service()");
      traceParameters(argRequest);
		}

		// First get a protocol data hashtable (to pass to methods called below)
		ParameterTable varProtocolData = null;
		// Only API requests carry protocol data; every other request, and an API request with null
		// data, gets an empty table, so the admin path below never receives null.
		if (argRequest instanceof APIRequest) {
			APIRequest request = (APIRequest) argRequest;
			varProtocolData = request.getProtocolData() != null ? request.getProtocolData() : new ParameterTable();
		} else {
			varProtocolData = new ParameterTable();
		}

		// OrderRequest is tested before BatchRequest and AdminRequest, and within each group the
		// first matching subtype wins, so any new request subtype must be placed before a
		// supertype it extends.
		if (argRequest instanceof OrderRequest) {
			// The cassette order attached to the framework order is the CustomOfflineOrder built
			// earlier by newCassetteOrder() or resurrectCassetteOrder(), which makes this cast
			// hold.
			CustomOfflineOrder varCassetteOrder = (CustomOfflineOrder) ((OrderRequest) argRequest).getOrder().getCassetteOrder();
			// Call the appropriate method based on the particular type of OrderRequest.
			if ((Object) argRequest instanceof ReceivePaymentRequest)
				varCassetteOrder.receivePayment((ReceivePaymentRequest) (Object) argRequest, (APIResponse) argResponse);
			else if (argRequest instanceof AcceptPaymentRequest)
				varCassetteOrder.acceptPayment((AcceptPaymentRequest) argRequest, (APIResponse) argResponse);
			else if ((Object) argRequest instanceof CancelOrderRequest)
				varCassetteOrder.cancelOrder((CancelOrderRequest) (Object) argRequest, (APIResponse) argResponse);
			else if ((Object) argRequest instanceof CloseOrderRequest)
				varCassetteOrder.closeOrder((CloseOrderRequest) (Object) argRequest, (APIResponse) argResponse);
			else if ((Object) argRequest instanceof ApproveRequest)
				varCassetteOrder.approve((ApproveRequest) (Object) argRequest, (APIResponse) argResponse);
			else if ((Object) argRequest instanceof ApproveReversalRequest)
				varCassetteOrder.approveReversal((ApproveReversalRequest) (Object) argRequest, (APIResponse) argResponse);
			else if ((Object) argRequest instanceof DepositRequest)
				varCassetteOrder.deposit((DepositRequest) (Object) argRequest, (APIResponse) argResponse);
			else if ((Object) argRequest instanceof DepositReversalRequest)
				varCassetteOrder.depositReversal((DepositReversalRequest) (Object) argRequest, (APIResponse) argResponse);
			else if ((Object) argRequest instanceof RefundRequest)
				varCassetteOrder.refund((RefundRequest) (Object) argRequest, (APIResponse) argResponse);
			else if ((Object) argRequest instanceof RefundReversalRequest)
				varCassetteOrder.refundReversal((RefundReversalRequest) (Object) argRequest, (APIResponse) argResponse);
			else if ((Object) argRequest instanceof ApprovalExpirationRequest)
				varCassetteOrder.approvalExpiration((ApprovalExpirationRequest) (Object) argRequest, (APIResponse) argResponse);
			else {
				if (Trace.isAnyoneTracing()) {
					Trace.traceErrorOccurred("CustomOffline", "CustomOfflineCassette Order request not recognized." +
						"\n\tPRC = 55" +
						"\n\tRC = 0");
				}
				throw new ETillAbortOperation((short) 55, (short) 0);
			}
		} else if ((Object) argRequest instanceof BatchRequest) {
			// The cassette batch is the CustomOfflineBatch built by newCassetteBatch() or
			// resurrectCassetteBatch().
			CustomOfflineBatch varCassetteBatch = (CustomOfflineBatch) ((BatchRequest) (Object) argRequest).getBatch().getCassetteBatch();
			if ((Object) argRequest instanceof BatchOpenRequest)
				varCassetteBatch.batchOpen((BatchOpenRequest) (Object) argRequest, (APIResponse) argResponse);
			else if (argRequest instanceof BatchCloseRequest)
				varCassetteBatch.batchClose((BatchCloseRequest) argRequest, ((APIRequest) argRequest).getProtocolData(), (APIResponse) argResponse);
			else if ((Object) argRequest instanceof BatchPurgeRequest) {
				varCassetteBatch.batchPurge((BatchPurgeRequest) (Object) argRequest, (APIResponse) argResponse);
			}
			else if ((Object) argRequest instanceof DeleteBatchRequest) {
				varCassetteBatch.batchDelete((DeleteBatchRequest) (Object) argRequest, (APIResponse) argResponse);
			}
			else {
				if (Trace.isAnyoneTracing()) {
					Trace.traceErrorOccurred("CustomOffline", "CustomOfflineCassette Batch request not recognized." +
						"\n\tPRC = 55" +
						"\n\tRC = 0");
				}
				throw new ETillAbortOperation((short) 55, (short) 0);
			}
		} else if (argRequest instanceof AdminRequest) {
			this.serviceAdminRequest((AdminRequest) argRequest, varProtocolData, (APIResponse) argResponse);
		} else {
			if (Trace.isAnyoneTracing()) {
				Trace.traceErrorOccurred("CustomOffline", "CustomOfflineCassette Request not recognized." +
					"\n\tPRC = 55" +
					"\n\tRC = 0");
			}
			throw new ETillAbortOperation((short) 55, (short) 0);
		}
		// Commit any changes left pending while servicing the request.
		Supervisor.getThreadCommitPoint().commit();
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("CustomOffline", "CustomOfflineCassette.service()");
	}

	/**
	 * @see Cassette#isReceivePaymentSupported()
	 */
	public boolean isReceivePaymentSupported() {
		// This Cassette does not support ReceivePaymentRequest.
		return false;
	}

	/**
	 * @see Cassette#isApprovalExpirationSupported()
	 */
	public boolean isApprovalExpirationSupported() {
		// This Cassette supports ApprovalExpirationRequest.
		return true;
	}

	/**
	 * Decides which Batch to select for the given transaction.
	 * An open Batch with the account's method and the order's currency is reused;
	 * if no such Batch exists, a new one is created.
	 * Then returns the selected Batch.
	 */
	protected static synchronized Batch selectBatch(Transaction argTransaction) throws ETillAbortOperation {
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("CustomOffline", "CustomOfflineCassette.selectBatch");
		String varMerchantNumber = argTransaction.getMerchantName();
		String varAccountNumber = argTransaction.getOrder().getAccountNumber();
		String varOrderCurrency = argTransaction.getOrder().getAmount().getCurrencyAsString();
		CustomOfflineBatch.clsCurrency = varOrderCurrency;
		AccountAdmin varAccountAdmin = Admin.getAccountAdminObject("CustomOffline", varMerchantNumber, varAccountNumber);
		Batch varResult = null;
		Hashtable varBatches = varAccountAdmin.batchesForAccount();
		// With no batches at all for the account, a new batch is created in state 1, queued for
		// creation and committed at once, rather than left pending like the new batch made further
		// down.
		if (varBatches.size() == 0) {
			// This is the first batch for this account; create a new one.
			varResult = Supervisor.createBatch(varMerchantNumber, varAccountNumber, "CustomOffline");
			varResult.setCurrentState(1); // = OPEN
			PaymentServerThread.getCommitPoint().addToCreateList(varResult);
			Supervisor.getThreadCommitPoint().commit();
		}
		else {
			if (varBatches.size() < 1)
				throw new ETillCassetteException();
			// Filter the Batches to find an open one with the same method and currency code.
			CustomOfflineBatch varTempBatch = null;
			// The account's method is compared with each batch's method, so a batch is reused only
			// when both the method and the currency match the order.
			CustomOfflineAccount varCustomAccount = CustomOfflineAccount.retrieveAccount(varMerchantNumber, varAccountNumber);
			String varMethod = varCustomAccount.getMethod();
			boolean varNotFound = true;
			Enumeration varE = varBatches.elements();
			while (varE.hasMoreElements()) {
				Batch varBatch = (Batch) varE.nextElement();
				CustomOfflineBatch varCustomOfflineBatch = (CustomOfflineBatch) varBatch.getCassetteBatch();
				String varBatchCurrency = varCustomOfflineBatch.getCurrency();
				// A batch without a currency is remembered as the current result.
				if (varBatchCurrency == null) {
					varTempBatch = varCustomOfflineBatch;
					varResult=varBatch;
				}
				else {
					// First check against MethodName, and then check the OrderCurrency.
					if (varMethod.equals(varCustomOfflineBatch.getMethod()) && varOrderCurrency.equals(varBatchCurrency)) {
						// Only state 1 counts as reusable; a matching batch in any other state is
						// skipped and the search continues.
						if (varBatch.getCurrentState() == 1) {   //open
							varResult=varBatch;
							// A reused batch always leaves with purge allowed set to true; the
							// update is only queued when the flag actually changes.
							if(varResult.getPurgeAllowed() == false) {
								varResult.setPurgeAllowed(true);
								PaymentServerThread.getCommitPoint().addToUpdateList(varResult);
							}
							varNotFound = false;
							break;
						}
						else { // not open
							varNotFound = true;
							continue;
						}
					}
				}
			}
			// No open Batch was found for the current order's method and currency code.
			// Create a new Batch object, and return it.
			if (varNotFound) {
				varResult = Supervisor.createBatch(varMerchantNumber, varAccountNumber, "CustomOffline");
				varResult.setCurrentState(1); // = OPEN
				PaymentServerThread.getCommitPoint().addToCreateList(varResult);
			}
		}
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("CustomOffline", "CustomOfflineCassette.selectBatch");
		return varResult;
	}

	/**
	 * Called from service() only when tracing is active. It prints only the keys that are also in
	 * clsValidationTable, so framework parameters are left out.
	 */
	private void traceParameters(CassetteRequest argRequest) {
		// this code traces APIRequests only
		StringBuffer varCommand = new StringBuffer("\nCustomOffline Service Request:  ");
		StringBuffer varParameters = new StringBuffer("\n");
		if (argRequest instanceof APIRequest) {
			varCommand.append("APIRequest\n");
			ParameterTable varProtocolData = ((APIRequest) argRequest).getProtocolData();
			if (varProtocolData != null) {
				try {
					Enumeration varKeyList = varProtocolData.keys();
					while (varKeyList.hasMoreElements()) {
						String varKey = (String) varKeyList.nextElement();
						String varValue = null;
            // The close time value is not a String, so it is turned to text with String.valueOf
            // instead of the String cast used for the other keys.
            if (varKey.equals("$BATCHCLOSETIME")) {
              varValue = String.valueOf(varProtocolData.get(varKey));
            }
            else {
              varValue = (String) varProtocolData.get(varKey, null);
            }
						if (clsValidationTable.containsKey(varKey)) {
							varParameters.append(varKey + "=");
							varParameters.append(varValue);
							varParameters.append("\n");
						}
					}
				}
				catch (Exception varException) {
				}
			}
		}
		else
			varCommand.append("Unrecognized Request\n");
		// varParameters starts as a single newline (length 1), so a length below 2 means no
		// cassette parameter was appended.
		if (varParameters.length() < 2)
			varParameters.append("No cassette dependent protocol data was provided.\n");
    Trace.traceApiCommand("CustomOffline", varCommand.toString(), varParameters.toString());
	}

	/**
	 * Process an AdminRequest.
	 */
	private void serviceAdminRequest(AdminRequest argRequest, ParameterTable argProtocolData, APIResponse argResponse) throws ETillAbortOperation {
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("CustomOffline", "CustomOfflineCassette.serviceAdminRequest()");
		// The framework sends the same admin request in two passes: validation mode checks it, and
		// the later pass makes the changes.
		if (argRequest.validationMode())
			this.validateAdminRequest(argRequest, argProtocolData, argResponse);
		else
			this.processAdminRequest(argRequest, argProtocolData, argResponse);
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("CustomOffline", "CustomOfflineCassette.serviceAdminRequest()");
	}

	/**
	 * Performs the Front Office portion of the AdminRequest validation process.
	 */
	private void validateAdminRequest(AdminRequest argRequest, ParameterTable argProtocolData, APIResponse argResponse) throws ETillAbortOperation {
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("CustomOffline", "CustomOfflineCassette.validateAdminRequest()");
		switch (((CassetteRequest) argRequest).getToken()) {
			// add new method/account to the online account table
			case 1259 :
// This "if" is used for Admin Duplicate checking
      if (!(methodNameExists(argRequest, argProtocolData))) {
				CustomOfflineAccount.validateCreateRequest(argRequest, argResponse);
			}
			else
			   throw new ETillAbortOperation((short) 8, (short) 1100);
			   break ;
			// modify current account values
			case 1260 :
				CustomOfflineAccount.validateModifyRequest(argRequest, argResponse);
				break;
			// Any other admin request passes validation unchanged with return codes 0 and 0.
			default :
				argResponse.setReturnCodes((short) 0, (short) 0);
				break;
		}
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("CustomOffline", "CustomOfflineCassette.validateAdminRequest()");
	}

	/**
	 * Performs the Back Office portion of the AdminRequest processing.
	 */
	private void processAdminRequest(AdminRequest argRequest, ParameterTable argProtocolData, APIResponse argResponse) throws ETillAbortOperation {
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry("CustomOffline", "CustomOfflineCassette.processAdminRequest()");
		switch (((CassetteRequest) argRequest).getToken()) {
			// These request tokens are refused in the processing pass: the response gets codes 55
			// and 0 and the same codes are thrown, so service() does not commit.
			case 1219 :
			case 1262 :
			case 1263 :
			case 1264 :
			case 1265 :
			case 1266 :
			case 1267 :
				argResponse.setReturnCodes((short) 55, (short) 0);
				throw new ETillAbortOperation((short) 55, (short) 0);

			// add new method/account to the online account table
			case 1259 : { // Admin Duplicate checking
				// The method name is registered only after the account constructor returns, so a
				// constructor that throws leaves no entry behind to block a retry.
				new CustomOfflineAccount(argRequest, argResponse);
				String varMethodName = (String)(argProtocolData.get("$METHOD"));
				AdminObjectKey varKey = new AdminObjectKey((String)argRequest.getValue("MERCHANTNUMBER"),varMethodName);
				clsMethodsTable.put(varKey, varMethodName);
				break;
			}

			// modify current account values
			case 1260 : {
				// Modify-account request. The stored account is updated first, because the close
				// time scheduled below is read from the account, not from the request.
				CustomOfflineAccount varAccount = CustomOfflineAccount.retrieveAccount((String) argRequest.getValue("MERCHANTNUMBER"), (String) argRequest.getValue("ACCOUNTNUMBER"));
				varAccount.modifyAccount(argRequest, argResponse);

				// remove any existing auto batch close timer for this account
				TimeableTransaction varTT = null;
				// Any timer already scheduled for this account is removed before a new one is
				// added, keeping at most one entry per account in clsWorkItems.
				AdminObjectKey varKey = new AdminObjectKey(varAccount.getMerchantNumber(), varAccount.getAccountNumber());
				if (clsWorkItems.containsKey(varKey)) {
					varTT = (TimeableTransaction) clsWorkItems.get(varKey);
					Supervisor.removeItemFromTimerQueue(varTT);
					clsWorkItems.remove(varKey);
				}
				// Start the auto batch close work item if $BATCHCLOSETIME was set (not null).
				if (((Integer) (argProtocolData.get("$BATCHCLOSETIME"))) != null) {
					CustomOfflineAutoBCWorkItem varWorkItem = new CustomOfflineAutoBCWorkItem(varAccount);
					Calendar varTimeToClose = new GregorianCalendar();
					int varCloseTime = 0;
					long varExecuteTime = 0L;
					int varHours = 0;
					int varMinutes = 0;
					
					// The close time is given in minutes after midnight; schedule it for the next day.
					varCloseTime = varAccount.getBatchCloseTime();
					// The close time is minutes after midnight. For 90, hours = 1 and minutes = 90
					// - 60 = 30; setting HOUR_OF_DAY to 24 + 1 makes the lenient calendar roll
					// into the next day at 01:00, and adding 30 minutes gives 01:30 on the next
					// day.
					varHours = varCloseTime / 60;
					varMinutes = varCloseTime - (varHours * 60);
					varTimeToClose.set(Calendar.HOUR_OF_DAY, 24 + varHours);
					varTimeToClose.set(Calendar.MINUTE, 0);
					varTimeToClose.set(Calendar.SECOND, 0);
			    	varTimeToClose.add(Calendar.MINUTE, varMinutes);  	
					
					Calendar varCurrentTime = new GregorianCalendar();
					Date varDate = new Date();
					varCurrentTime.setTime(varDate);
					
					// if the close time is still ahead, run the batch close at that time (millis parsed from the calendar text)
					if (varCurrentTime.before(varTimeToClose)) {
						StringTokenizer varST3 = new StringTokenizer(varTimeToClose.toString(), ",");
						StringTokenizer varST4 = new StringTokenizer(varST3.nextToken(), "="); 
						String varMilliString = varST4.nextToken();
						varMilliString = varST4.nextToken();
						varMilliString = varMilliString.trim();
						try {
		    				varExecuteTime = Long.parseLong(varMilliString);
						} catch (NumberFormatException varE) { varExecuteTime = 0; }
					} else {
						// A close time that has already passed is scheduled for the current moment
						// instead.
						varExecuteTime = System.currentTimeMillis(); // start batch close work item now						
					}

					varTT = new TimeableTransaction(varWorkItem, varExecuteTime);

					Supervisor.addItemToTimerQueue(varTT);
					// The entry is stored under the same key built above, so a later modify or
					// stop request for this account finds and removes it.
					clsWorkItems.put(new AdminObjectKey(varAccount.getMerchantNumber(),varAccount.getAccountNumber()), varTT);
				}

				break;
			}

			// delete account record from the online account table
			case 1261 : {
				CustomOfflineAccount varAccount = CustomOfflineAccount.retrieveAccount((String) argRequest.getValue("MERCHANTNUMBER"), (String) argRequest.getValue("ACCOUNTNUMBER"));
				// The (merchant, method) key is removed before the account record is deleted,
				// while the method can still be read from the account, so the same method name can
				// be created again afterwards.
				clsMethodsTable.remove(new AdminObjectKey(varAccount.getMerchantNumber(),varAccount.getMethod()));
				varAccount.deleteAccount(argRequest, argResponse);
				break;
			}

			// Start auto batch close logic for this account
			case 1273 : {
				// Start request: the account is started if it exists, and auto batch close is then
				// scheduled from its stored close time.
				CustomOfflineAccount varAccount = CustomOfflineAccount.retrieveAccount((String) argRequest.getValue("MERCHANTNUMBER"), (String) argRequest.getValue("ACCOUNTNUMBER"));
				if (varAccount != null) {
					varAccount.startAccount(argRequest, argResponse);
				}

				TimeableTransaction varTT = null;
				Calendar varCurrentTime = null;
				Calendar varTimeToClose = null;
				Batch varBatch = null;
			
				int varCloseTime = 0;
				int varHours = 0;
				int varMinutes = 0;
				long varExecuteTime = 0L;

				// A timer is scheduled only when the account has a close time; otherwise starting
				// the account sets no timer.
				if (varAccount.getBatchCloseTime() != null) {
					varTimeToClose = new GregorianCalendar();
					varCurrentTime = new GregorianCalendar();
					Date varDate = new Date();
					varCurrentTime.setTime(varDate);

					CustomOfflineAutoBCWorkItem varWorkItem = new CustomOfflineAutoBCWorkItem(varAccount);
					
					varCloseTime = varAccount.getBatchCloseTime();
					// Same split as in the modify case: the value in minutes after midnight
					// becomes whole hours plus the leftover minutes.
					varHours = varCloseTime / 60;
					varMinutes = varCloseTime - (varHours * 60);

					AccountAdmin varAccountAdmin = Admin.getAccountAdminObject("CustomOffline", (String) argRequest.getValue("MERCHANTNUMBER"), (String) argRequest.getValue("ACCOUNTNUMBER"));

					// With existing batches, one timer is scheduled for each batch, each aimed at
					// midnight after that batch's creation day plus the close time offset.
					Hashtable varBatches = varAccountAdmin.batchesForAccount();
					if (varBatches.size() > 0) {
						Enumeration varEnum = varBatches.elements();
						while (varEnum.hasMoreElements()) {
							varBatch = (Batch) varEnum.nextElement();
							
							// The creation timestamp's text is expected to start with
							// year-month-day separated by '-' before the first space; each part
							// that fails to parse falls back to 0.
							String varTimestamp = varBatch.getTimeCreated().toString();
							StringTokenizer varST2 = new StringTokenizer(varTimestamp, " ");
							StringTokenizer varST = new StringTokenizer(varST2.nextToken(), "-"); 
							String varYYYY = varST.nextToken();
							String varMM = varST.nextToken();
							String varDD = varST.nextToken();
							varDD = varDD.trim();
							
							int varYear = 0;
							int varMonth = 0;
							int varDay = 0;

							try {
									varYear = Integer.parseInt(varYYYY);
								} catch (NumberFormatException e) { varYear = 0; }

							try {
									// The month is reduced by 1 because Calendar months start at
									// 0.
									varMonth = Integer.parseInt(varMM) - 1;
								} catch (NumberFormatException e) { varMonth = 0; } // must subtract 1 since months are 0 based

							try {
									varDay = Integer.parseInt(varDD);
								} catch (NumberFormatException e) { varDay = 0; }
						
							varTimeToClose.set(Calendar.YEAR, varYear);
							varTimeToClose.set(Calendar.MONTH, varMonth);
							varTimeToClose.set(Calendar.DATE, varDay);
							// Setting hour 24 makes the lenient calendar move to the following day
							// at 00:00, after which the close time offset is added in hours and
							// minutes.
							varTimeToClose.set(Calendar.HOUR_OF_DAY, 24);
					    	varTimeToClose.set(Calendar.MINUTE, 0);
							varTimeToClose.set(Calendar.SECOND, 0); 
					    	varTimeToClose.add(Calendar.HOUR_OF_DAY, varHours);
					    	varTimeToClose.add(Calendar.MINUTE, varMinutes);
					    	
					
							// As in the modify case, before() computes the calendar's time first;
							// the milliseconds are then read from the start of its toString()
							// text, falling back to 0 on a parse failure, while a close time that
							// has already passed runs now.
							if (varCurrentTime.before(varTimeToClose)) {
								StringTokenizer varST3 = new StringTokenizer(varTimeToClose.toString(), ",");
								StringTokenizer varST4 = new StringTokenizer(varST3.nextToken(), "="); 
								String varMilliString = varST4.nextToken();
								varMilliString = varST4.nextToken();
								varMilliString = varMilliString.trim();
								try {
				    				varExecuteTime = Long.parseLong(varMilliString);
								} catch (NumberFormatException varE) { varExecuteTime = 0; }
							} else {
								varExecuteTime = System.currentTimeMillis(); // in milliseconds
							}

		
							varTT = new TimeableTransaction(varWorkItem, varExecuteTime);
							Supervisor.addItemToTimerQueue(varTT);
							// Each iteration puts its entry under the same account key, so
							// clsWorkItems keeps only the entry from the last batch enumerated,
							// while every entry stays on the timer queue.
							clsWorkItems.put(new AdminObjectKey(varAccount.getMerchantNumber(),varAccount.getAccountNumber()), varTT);

						}
					} else {
						
						// With no batches, the close is scheduled for the next day at the close
						// time, counted from the current date held in the calendar.
						varTimeToClose.set(Calendar.HOUR_OF_DAY, 24);
						varTimeToClose.set(Calendar.MINUTE, 0);
						varTimeToClose.set(Calendar.SECOND, 0); 
				    	varTimeToClose.add(Calendar.HOUR_OF_DAY, varHours);
				    	varTimeToClose.add(Calendar.MINUTE, varMinutes);

						if (varCurrentTime.before(varTimeToClose)) {
							StringTokenizer varST3 = new StringTokenizer(varTimeToClose.toString(), ",");
							StringTokenizer varST4 = new StringTokenizer(varST3.nextToken(), "="); 
							String varMilliString = varST4.nextToken();
							varMilliString = varST4.nextToken();
							varMilliString = varMilliString.trim();
							try {
			    				varExecuteTime = Long.parseLong(varMilliString);
							} catch (NumberFormatException varE) { varExecuteTime = 0; }
						} else {
							varExecuteTime = System.currentTimeMillis(); // start batch close work item now
						}

						varTT = new TimeableTransaction(varWorkItem, varExecuteTime);
						Supervisor.addItemToTimerQueue(varTT);
						clsWorkItems.put(new AdminObjectKey(varAccount.getMerchantNumber(),varAccount.getAccountNumber()), varTT);
					}

				}

				break ;
			}

			// Stop auto batch close logic for this account
			case 1276 : {
				// Stop request: the account is stopped and its scheduled auto batch close, if any,
				// is taken off the timer queue and dropped from clsWorkItems.
				CustomOfflineAccount varAccount = CustomOfflineAccount.retrieveAccount((String) argRequest.getValue("MERCHANTNUMBER"), (String) argRequest.getValue("ACCOUNTNUMBER"));
				varAccount.stopAccount(argRequest, argResponse);
				TimeableTransaction varTT = null;
				AdminObjectKey varKey = new AdminObjectKey(varAccount.getMerchantNumber(), varAccount.getAccountNumber());
				if (clsWorkItems.containsKey(varKey)) {
					varTT = (TimeableTransaction) clsWorkItems.get(varKey);
					Supervisor.removeItemFromTimerQueue(varTT);
					clsWorkItems.remove(varKey);
				}
				break;
			}

			// Admin requests not handled above succeed with return codes 0 and 0.
			default :
				argResponse.setReturnCodes((short) 0, (short) 0);
				break;
		}
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit("CustomOffline", "CustomOfflineCassette.processAdminRequest()");
	}

// This method is used for Admin Duplicate checking
 	private boolean methodNameExists(AdminRequest argRequest, ParameterTable argProtocolData) {
		// The key is built the same way as in the create case of processAdminRequest, merchant
		// number plus $METHOD value, so an account is found as a duplicate only when both parts
		// match.
		String varMethodName = (String)(argProtocolData.get("$METHOD"));
		AdminObjectKey key = new AdminObjectKey((String)argRequest.getValue("MERCHANTNUMBER"),varMethodName);
		if (clsMethodsTable.containsKey(key))
			return true;
		else 
		return false;
	}
}

/*
 * Plugs the cassette into the payment framework. The framework calls the lifecycle methods, asks
 * the cassette to create or resurrect the cassette objects of orders, payments and credits, and
 * hands requests to service. readCassetteConfig stores the host settings in the static tcpParms,
 * which getLink passes to PaymentechLLP.initialize, so it must run before any link is requested;
 * every instance shares tcpParms. service passes each order request to the order's PaymentechOrder
 * and then commits the thread's commit point. Batches and protocol requests are refused with code
 * 55, and shutdown stops a link only if one exists.
 */
package com.ibm.etill.paymentechcassette;

import com.ibm.commerce.payments.plugin.io.TcpipHost;
import com.ibm.commerce.payments.plugin.paymentech.link.PaymentechLLP;
import com.ibm.commerce.payments.plugin.paymentech.link.PaymentechTCPParms;
import com.ibm.etill.framework.admin.KeyAdmin;
import com.ibm.etill.framework.cassette.APIResponse;
import com.ibm.etill.framework.cassette.AcceptPaymentRequest;
import com.ibm.etill.framework.cassette.AdminRequest;
import com.ibm.etill.framework.cassette.ApprovalExpirationRequest;
import com.ibm.etill.framework.cassette.ApproveRequest;
import com.ibm.etill.framework.cassette.ApproveReversalRequest;
import com.ibm.etill.framework.cassette.CancelOrderRequest;
import com.ibm.etill.framework.cassette.Cassette;
import com.ibm.etill.framework.cassette.CassetteBatch;
import com.ibm.etill.framework.cassette.CassetteOrder;
import com.ibm.etill.framework.cassette.CassetteRequest;
import com.ibm.etill.framework.cassette.CassetteResponse;
import com.ibm.etill.framework.cassette.CassetteTransaction;
import com.ibm.etill.framework.cassette.CloseOrderRequest;
import com.ibm.etill.framework.cassette.DepositRequest;
import com.ibm.etill.framework.cassette.DepositReversalRequest;
import com.ibm.etill.framework.cassette.OrderRequest;
import com.ibm.etill.framework.cassette.ProtocolRequest;
import com.ibm.etill.framework.cassette.ReceivePaymentRequest;
import com.ibm.etill.framework.cassette.RefundRequest;
import com.ibm.etill.framework.cassette.RefundReversalRequest;
import com.ibm.etill.framework.io.ETillConnection;
import com.ibm.etill.framework.log.ETillCassetteException;
import com.ibm.etill.framework.log.Trace;
import com.ibm.etill.framework.payapi.Batch;
import com.ibm.etill.framework.payapi.Credit;
import com.ibm.etill.framework.payapi.ETillAbortOperation;
import com.ibm.etill.framework.payapi.Order;
import com.ibm.etill.framework.payapi.ParameterTable;
import com.ibm.etill.framework.payapi.Payment;
import com.ibm.etill.framework.supervisor.Supervisor;

import java.net.UnknownHostException;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The Paymentech cassette: the cassette whose orders are PaymentechOrders. Its payments and
 * credits go to the Paymentech host through the Paymentech link layer (PaymentechLLP) of the
 * Paymentech plug-in, one link in the server that the plug-in shares: the online and batch hosts
 * are the plug-in's settings paymentech.host, paymentech.onlinePort and paymentech.batchPort
 * (this machine, ports 18031 and 18032, unless set). It keeps no batches of its own.
 */
public final class PaymentechCassette extends Cassette implements PaymentechConstants
{
	private static String Copyright() { return " Licensed Materials - Property of Example Corp (c) Copyright Example Corporation 1997, 2001.  All Rights Reserved.   US Government Users Restricted Rights - Use, duplication or  disclosure restricted by GSA ADP Schedule Contract with Example Corp."; }

	/** The cassette's protocol data needs no validation of the framework's. */
	private static final Hashtable clsValidationTable = new Hashtable();

	/** The parameters of the link with the Paymentech hosts, read by readCassetteConfig. */
	private static PaymentechTCPParms tcpParms = null;

	public PaymentechCassette()
	{
	}

	/**
	 * Every ErrorLog call of this cassette uses the "Paymentech" bundle ID, so any other ID stops
	 * the cassette.
	 */
	public void setMessageID(String messageID)
	{
		// The comparison is exact and case-sensitive, and a null ID also throws.
		if (!CASSETTE_NAME.equals(messageID))
			throw new ETillCassetteException("PaymentechCassette: message ID " + messageID + " is not " + CASSETTE_NAME);
	}

	/**
	 * Reads the Paymentech hosts and makes sure that the cassette's 3DES key, with which its
	 * orders keep the card data, exists.
	 */
	public void readCassetteConfig() throws ETillAbortOperation
	{
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry(CASSETTE_NAME, "PaymentechCassette.readCassetteConfig()");
		// The key is checked and created before the hosts are read, so it exists even if the host
		// settings fail afterwards.
		if (!KeyAdmin.doesKeyExist(CASSETTE_NAME, "3DES"))
			KeyAdmin.generateCryptoKey(CASSETTE_NAME, "3DES");
		try
		{
			// Both hosts use the same host name and differ only in port; with no settings they are
			// localhost:18031 and localhost:18032. A port that is not a number makes parseInt
			// throw NumberFormatException, which is not caught here.
			TcpipHost onlineHost = new TcpipHost(System.getProperty("paymentech.host", "localhost"),
				Integer.parseInt(System.getProperty("paymentech.onlinePort", "18031")));
			TcpipHost batchHost = new TcpipHost(System.getProperty("paymentech.host", "localhost"),
				Integer.parseInt(System.getProperty("paymentech.batchPort", "18032")));
			// The shared tcpParms is replaced only after both hosts were built, and each call to
			// readCassetteConfig builds a new one.
			tcpParms = new PaymentechTCPParms(onlineHost, batchHost, null, false, 1, 5000, 1, 1);
		}
		catch (UnknownHostException e)
		{
			// When a host name cannot be resolved, the call aborts with codes 12 and 0 and leaves
			// tcpParms as it was.
			throw new ETillAbortOperation((short)12, (short)0);
		}
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit(CASSETTE_NAME, "PaymentechCassette.readCassetteConfig()");
	}

	/**
	 * Nothing to check here; the configuration is read and validated by readCassetteConfig.
	 */
	public void verifyConfig() throws ETillAbortOperation
	{
	}

	public void initializeCassette() throws ETillAbortOperation
	{
	}

	public Vector createComPoints() throws ETillAbortOperation
	{
		// Returns an empty list: the cassette opens no communication points of its own.
		return new Vector();
	}

	public void start()
	{
	}

	public Hashtable getParameterValidationTable()
	{
		// Returns the one shared table, which this class never fills.
		return clsValidationTable;
	}

	/**
	 * The link with the Paymentech hosts, its listening thread started; a link that cannot start
	 * is a communication failure (12).
	 */
	static PaymentechLLP getLink() throws ETillAbortOperation
	{
		// initialize is called on every getLink, with tcpParms as it stands at that moment.
		PaymentechLLP link = PaymentechLLP.initialize(tcpParms);
		try
		{
			// A false result and any exception both end in abort code 12. The exception is only
			// traced, and only when tracing is on.
			if (link.initPlugin())
				return link;
		}
		catch (Exception e)
		{
			if (Trace.isAnyoneTracing())
				Trace.traceErrorOccurred(CASSETTE_NAME, "PaymentechCassette: the Paymentech link does not start: " + e);
		}
		throw new ETillAbortOperation((short)12, (short)0);
	}

	public CassetteOrder newCassetteOrder(Order order, ParameterTable protocolData) throws ETillAbortOperation
	{
		// Every order that the cassette makes or resurrects is a PaymentechOrder, which service
		// relies on when it casts the order's cassette order.
		return new PaymentechOrder(this, order, protocolData);
	}

	public CassetteOrder resurrectCassetteOrder(Order order) throws ETillAbortOperation
	{
		return new PaymentechOrder(this, order);
	}

	public CassetteTransaction newCassettePayment(Payment payment, ParameterTable protocolData) throws ETillAbortOperation
	{
		// protocolData is not passed on; the payment is built from the framework Payment alone.
		return new PaymentechPayment(payment);
	}

	public CassetteTransaction resurrectCassettePayment(Payment payment) throws ETillAbortOperation
	{
		// Unlike newCassettePayment, a resurrected payment also runs resurrectPayment before it is
		// returned.
		PaymentechPayment cassettePayment = new PaymentechPayment(payment);
		cassettePayment.resurrectPayment();
		return cassettePayment;
	}

	public CassetteTransaction newCassetteCredit(Credit credit, ParameterTable protocolData) throws ETillAbortOperation
	{
		return new PaymentechCredit(credit);
	}

	public CassetteTransaction resurrectCassetteCredit(Credit credit) throws ETillAbortOperation
	{
		// A resurrected credit is built exactly like a new one, with no extra restore step.
		return new PaymentechCredit(credit);
	}

	/** The cassette keeps no batches: a batch of its own is refused as not supported (55). */
	public CassetteBatch newCassetteBatch(Batch batch, ParameterTable protocolData) throws ETillAbortOperation
	{
		throw new ETillAbortOperation((short)55, (short)0);
	}

	public CassetteBatch resurrectCassetteBatch(Batch batch) throws ETillAbortOperation
	{
		// Resurrection is refused in the same way, so this cassette never reloads a stored batch.
		throw new ETillAbortOperation((short)55, (short)0);
	}

	/** The cassette has no communication points of its own, so no protocol request comes to it. */
	public ProtocolRequest createProtocolRequest(ETillConnection connection) throws ETillAbortOperation
	{
		throw new ETillAbortOperation((short)55, (short)0);
	}

	public void destroyComPoints() throws ETillAbortOperation
	{
	}

	public void shutdown()
	{
		// Only an existing link is stopped; when getExistingInstance returns null there is nothing
		// to stop.
		PaymentechLLP link = PaymentechLLP.getExistingInstance();
		if (link != null)
			link.stopPlugin();
	}

	public boolean isAcceptPaymentSupported()
	{
		// service handles AcceptPaymentRequest through the order's acceptPayment.
		return true;
	}

	public boolean isApprovalExpirationSupported()
	{
		// service handles ApprovalExpirationRequest through the order's approvalExpiration.
		return true;
	}

	/**
	 * Hands an order request to the order (which hands the payment and credit operations to the
	 * payment or credit), commits what it changed; an administration request changes nothing of
	 * the cassette's; other requests are not supported (55).
	 */
	public void service(CassetteRequest request, CassetteResponse response) throws ETillAbortOperation
	{
		if (Trace.isAnyoneTracing())
			Trace.traceFunctionEntry(CASSETTE_NAME, "PaymentechCassette.service()");

		// Order requests are dispatched to the order. An AdminRequest only gets return codes 0 and
		// 0, and any other request aborts with 55 before anything is committed.
		if (request instanceof OrderRequest)
		{
			// The cast holds because newCassetteOrder and resurrectCassetteOrder only make
			// PaymentechOrders.
			PaymentechOrder cassetteOrder = (PaymentechOrder) ((OrderRequest) request).getOrder().getCassetteOrder();
			APIResponse apiResponse = (APIResponse) response;
			// Each request kind goes to the order method of the same name, and acceptPayment and
			// approve get null as their third argument. An order request of any other kind aborts
			// with 55.
			if ((Object) request instanceof ReceivePaymentRequest)
				cassetteOrder.receivePayment((ReceivePaymentRequest) (Object) request, apiResponse);
			else if (request instanceof AcceptPaymentRequest)
				cassetteOrder.acceptPayment((AcceptPaymentRequest) request, apiResponse, null);
			else if ((Object) request instanceof CancelOrderRequest)
				cassetteOrder.cancelOrder((CancelOrderRequest) (Object) request, apiResponse);
			else if ((Object) request instanceof CloseOrderRequest)
				cassetteOrder.closeOrder((CloseOrderRequest) (Object) request, apiResponse);
			else if ((Object) request instanceof ApproveRequest)
				cassetteOrder.approve((ApproveRequest) (Object) request, apiResponse, null);
			else if ((Object) request instanceof ApproveReversalRequest)
				cassetteOrder.approveReversal((ApproveReversalRequest) (Object) request, apiResponse);
			else if ((Object) request instanceof DepositRequest)
				cassetteOrder.deposit((DepositRequest) (Object) request, apiResponse);
			else if ((Object) request instanceof DepositReversalRequest)
				cassetteOrder.depositReversal((DepositReversalRequest) (Object) request, apiResponse);
			else if ((Object) request instanceof RefundRequest)
				cassetteOrder.refund((RefundRequest) (Object) request, apiResponse);
			else if ((Object) request instanceof RefundReversalRequest)
				cassetteOrder.refundReversal((RefundReversalRequest) (Object) request, apiResponse);
			else if ((Object) request instanceof ApprovalExpirationRequest)
				cassetteOrder.approvalExpiration((ApprovalExpirationRequest) (Object) request, apiResponse);
			else
				throw new ETillAbortOperation((short)55, (short)0);
		}
		else if (request instanceof AdminRequest)
			((APIResponse) response).setReturnCodes((short)0, (short)0);
		else
			throw new ETillAbortOperation((short)55, (short)0);

		// Reached only when dispatch returns normally; a thrown ETillAbortOperation skips this
		// commit.
		Supervisor.getThreadCommitPoint().commit();

		if (Trace.isAnyoneTracing())
			Trace.traceFunctionExit(CASSETTE_NAME, "PaymentechCassette.service()");
	}
}
